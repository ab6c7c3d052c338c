package com.ralnedor.pms.ralnedor_module.interfaces;

/**
 * OKHTTP请求返回信息接口
 */

public interface HttpResponseListener {
    //请求成功，接收返回的数据
    void onSuccess(String response);   //判断是否请求成功，然后把值传回去

    //请求失败
    void onFailure(String status);

    //请求完成
    void onFinish();
}
