/*
 * Looks up the service registered under "blog_service" through FFService.getService and casts it;
 * a failed lookup prints the stack trace and returns null.
 */
package com.cn.sj.component.ffservice.ffservice.blogservice;

import com.cn.sj.component.ffservice.ffservice.FFService;
import com.cn.sj.component.ffservice.ffservice.exception.NoServiceExcepion;

public abstract class BlogService extends FFService implements IBlogService {
    public static BlogService get() {
        try {
            return (BlogService) getService(SERVICE_NAME);
        } catch (NoServiceExcepion e) {
            e.printStackTrace();
        }
        return null;
    }
}
