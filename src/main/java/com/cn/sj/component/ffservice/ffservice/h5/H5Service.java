/*
 * Looks up the service registered under "h5" and casts it; a failed lookup prints the stack trace
 * and returns null.
 */
package com.cn.sj.component.ffservice.ffservice.h5;

import com.cn.sj.component.ffservice.ffservice.FFService;
import com.cn.sj.component.ffservice.ffservice.exception.NoServiceExcepion;

public abstract class H5Service extends FFService implements IH5Service {
    public static H5Service get() {
        try {
            return (H5Service) getService(SERVICE_NAME);
        } catch (NoServiceExcepion e) {
            e.printStackTrace();
        }
        return null;
    }
}
