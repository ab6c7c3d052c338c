/*
 * Receives request results through onDataCallback; failure handling and the noNeedDataDeal check
 * are optional overrides, the latter returning false.
 */
package com.mirero.rpc.http.callback;

import com.mirero.base.http.BaseErrorCode;

/**
 * 数据回调
 * @param <T>
 */
public abstract class DataCallback<T> {

   public boolean noNeedDataDeal(T data){
       return false;
   }

   public abstract void onDataCallback(T data);

   public void onFailCallback(BaseErrorCode errorCode){

   }

}
