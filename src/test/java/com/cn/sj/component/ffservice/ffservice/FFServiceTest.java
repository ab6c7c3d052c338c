/*
 * Registers a fetcher that always hands out one anonymous FQService under the FQ service name,
 * then checks that FQService.get returns that very object.
 */
package com.cn.sj.component.ffservice.ffservice;

import static org.junit.Assert.assertSame;

import com.cn.sj.component.ffservice.ffservice.common.FFServiceConstants;
import com.cn.sj.component.ffservice.ffservice.fetcher.SingleInstanceServiceFetcher;
import com.cn.sj.component.ffservice.ffservice.fqservice.FQLoginUtil;
import com.cn.sj.component.ffservice.ffservice.fqservice.FQService;

import org.junit.Test;

/** Services registered by name in FFanEnv come back from their get(). */
public class FFServiceTest {

    @Test
    public void fqServiceGetReturnsTheRegisteredService() {
        // Only identity is checked, so the login helper can stay null.
        final FQService service = new FQService() {
            @Override
            public FQLoginUtil loginUtil() {
                return null;
            }
        };
        FFanEnv.registerService(FFServiceConstants.SERVICE_FQ_SERVICE, new SingleInstanceServiceFetcher<FQService>() {
            @Override
            public FQService createService() {
                return service;
            }
        });
        // assertSame and not assertEquals: the registered object itself must come back.
        assertSame(service, FQService.get());
    }
}
