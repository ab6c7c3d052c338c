/*
 * Shared string constants: two blog content-type codes, a publish-protocol page path and a key
 * name.
 */
package com.cn.sj.business.home2.config;

/**
 * @className BlogDataConstants
 * 常量定义
 */

public interface BlogDataConstants {
	String BLOG_ZHUANTI ="pgc";//专题
	String BLOG_YUANCHUANG="ugc";//原创
	String PUBLISH_PROTOCOL_URL="/aperture/#/special";
	String ANYTIMESHAREMD5KEY="anytimesharemd5key";
}
