package com.cn.sj.component.ffservice.ffservice.fqservice;

import com.cn.sj.component.ffservice.ffservice.FFService;
import com.cn.sj.component.ffservice.ffservice.blogservice.BlogService;
import com.cn.sj.component.ffservice.ffservice.exception.NoServiceExcepion;

public abstract class FQService extends FFService implements IFQService{

    /**
     * Looks up "fq_service" and returns the result cast as shown; gives null when the lookup
     * fails.
     */
    public static BlogService get() {
        try {
            return (BlogService) getService(SERVICE_NAME);
        } catch (NoServiceExcepion e) {
            e.printStackTrace();
        }
        return null;
    }
}
