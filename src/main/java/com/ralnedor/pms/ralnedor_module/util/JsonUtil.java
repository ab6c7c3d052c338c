/*
 * Checks a server JSON reply for success by reading status.code with org.json, and only the string
 * "200" counts as success. One overload uses the caller's Context and toasts the server's
 * status.msg for every other code. The other takes its Context from BaseUtil and stays silent
 * except on the code "1000". In both, "1000" opens LoginActivity. getResultCode(Context, String,
 * boolean) picks between them, and jsonToHashMap flattens a fastjson object into string pairs.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

public class JsonUtil {

    /**
     * isTips true routes to the overload that toasts error messages; false routes to the silent
     * one, which still handles the login-expired code.
     */
    public static boolean getResultCode( Context context,String jsonData,boolean isTips){
        if (isTips){
            return getResultCode( context, jsonData);
        }
        else {
            return getResultCode( jsonData);
        }

    }
    /**
     * Each top-level key maps to jsonObject.getString(key), so nested objects become their JSON
     * text and a JSON null stays null; the key order follows HashMap, not the input.
     */
    public static HashMap<String,String> jsonToHashMap(JSONObject jsonObject) {
        HashMap<String, String> jsonMap = new HashMap<>();
        for (String jsonKey: jsonObject.keySet()){
            jsonMap.put(jsonKey , jsonObject.getString(jsonKey));
        }
        return jsonMap ;
    }

    /**
     * 获取返回的Json中的code值，并且含有1000状态弹出重新登录界面，和所有请求失败通用的toast
     * @param jsonData
     * @return
     */
    public static boolean getResultCode( Context context,String jsonData){
        // Starting from "" means every path that never reads a code ends in false.
        String resultCode = "";
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonData);
            org.json.JSONObject statusJson = jsonObject.getJSONObject("status");
            resultCode = statusJson.getString("code");
            try {
                // msg is read before the code is checked, so a reply without status.msg drops into
                // the catch below even when the code is "200". For example,
                // {"status":{"code":"200"}} re-reads code "200", fails on msg, shows the generic
                // network toast, and still returns true.
                String errorMsg = statusJson.getString("msg");
                if (resultCode.equals("200")){

                }else if (resultCode.equals("1000")){
                    // The login-expired code opens the login screen and shows a short toast; the
                    // same toast is also passed to VdsAgent.showToast.
                    context.startActivity(new Intent(context, LoginActivity.class));
                    Toast toast = Toast.makeText(context,"您的登录状态已失效!",Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }else {
                    // Any code other than "200" and "1000" shows the server's own msg text through
                    // ToastUtil.
                    ToastUtil.getInstance().toastCentent(errorMsg);
                }
            }catch (Exception e){
                try {
                    org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonData).getJSONObject("status");
                    resultCode = jsonObject2.getString("code");
                    String errorMsg = jsonObject2.getString("msg");
                    ToastUtil.getInstance().toastCentent(errorMsg);
                }catch (Exception cesae){
                    ToastUtil.getInstance().toastCentent("亲，网络开了个小差，请稍后重试!");
                }
            }
        } catch (Exception e) {
            // Reached when the body is not valid JSON or lacks status or status.code; the retry
            // repeats the same reads, so it ends in the generic network toast with resultCode
            // still "".
            try {
                org.json.JSONObject statusJson = new org.json.JSONObject(jsonData).getJSONObject("status");
                resultCode = statusJson.getString("code");
                String errorMsg = statusJson.getString("msg");
                ToastUtil.getInstance().toastCentent(errorMsg);
            }catch (Exception ex){
                ToastUtil.getInstance().toastCentent("亲，网络开了个小差，请稍后重试!");
            }

        }
        if ("200".equals(resultCode)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 获取返回的Json中的code值，并且含有1000状态弹出重新登录界面
     * @param jsonData
     * @return
     */
    public static boolean getResultCode(String jsonData){
        String resultCode = "";
        // There is no Context parameter here, so the login screen is opened from the context held
        // by BaseUtil.
        Context context=BaseUtil.getContext();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonData);
            org.json.JSONObject statusJson = jsonObject.getJSONObject("status");
            resultCode = statusJson.getString("code");
            try {
                // Only "1000" gets a reaction; other non-200 codes and all parse errors are silent
                // and return false.
                if (resultCode.equals("200")){

                }else if (resultCode.equals("1000")){
                    context.startActivity(new Intent(context, LoginActivity.class));
                    ToastUtil.getInstance().toastCentent("您的登录状态已失效，请重新登录!");
                }
            }catch (Exception e){
                try {
                    org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonData).getJSONObject("status");
                    resultCode = jsonObject2.getString("code");
                }catch (Exception cesae){

                }
            }
        } catch (Exception e) {
            // This is a silent retry of the same reads; a body that failed once fails again,
            // leaving resultCode "" and the result false.
            try {
                org.json.JSONObject statusJson = new org.json.JSONObject(jsonData).getJSONObject("status");
                resultCode = statusJson.getString("code");
            }catch (Exception ex){
            }

        }
        if ("200".equals(resultCode)){
            return true;
        }else {
            return  false;
        }

    }

}
