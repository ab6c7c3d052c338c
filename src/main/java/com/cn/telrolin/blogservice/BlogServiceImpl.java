/*
 * Supplies BlogService's util as one lazily created BlogUtilImpl that every caller shares.
 */
package com.cn.telrolin.blogservice;

import com.cn.sj.component.ffservice.ffservice.blogservice.BlogService;
import com.cn.sj.component.ffservice.ffservice.blogservice.BlogUtil;

public class BlogServiceImpl extends BlogService {

    @Override
    public BlogUtil util() {
        return UtilHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first util() call, so the instance is created then, only once,
     * under class-initialization locking.
     */
    private static final class UtilHolder {
        private static final BlogUtil INSTANCE = new BlogUtilImpl();
    }
}
