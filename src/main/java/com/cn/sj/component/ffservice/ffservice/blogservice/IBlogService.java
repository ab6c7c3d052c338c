/*
 * Lookup key "blog_service" and the accessor for the blog utility.
 */
package com.cn.sj.component.ffservice.ffservice.blogservice;

interface IBlogService {
    String SERVICE_NAME = "blog_service";

    BlogUtil util();
}
