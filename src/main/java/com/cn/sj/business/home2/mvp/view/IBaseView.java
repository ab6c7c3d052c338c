package com.cn.sj.business.home2.mvp.view;

/**
 * View层基类
 */

public interface IBaseView {

}
