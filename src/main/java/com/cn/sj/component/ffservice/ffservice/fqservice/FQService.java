/*
 * Abstract base for the service that exposes FQLoginUtil; get() resolves the registered
 * implementation through FFService.getService, casts it, and prints the stack trace when the
 * lookup throws.
 */
package com.cn.sj.component.ffservice.ffservice.fqservice;

import com.cn.sj.component.ffservice.ffservice.FFService;
import com.cn.sj.component.ffservice.ffservice.exception.NoServiceExcepion;

public abstract class FQService extends FFService implements IFQService{

    /**
     * Looks up "fq_service"; gives null when the lookup fails.
     */
    public static FQService get() {
        try {
            return (FQService) getService(SERVICE_NAME);
        } catch (NoServiceExcepion e) {
            e.printStackTrace();
        }
        return null;
    }
}
