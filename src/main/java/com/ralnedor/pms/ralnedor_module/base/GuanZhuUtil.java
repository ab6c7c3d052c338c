/*
 * Static helpers that post a follow or unfollow request for a house with OkGo and show a toast
 * when it succeeds. Each one builds a field map with the stored phone number and a fixed gcid. It
 * wraps that map through ZJson.toJSONMap as a single data parameter. It then checks status.code in
 * the JSON reply. Replies with another code, and bodies that are not valid JSON, show nothing to
 * the user.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.app.Activity;
import android.util.Log;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GuanZhuUtil {


    /**
     * Sends houseId, houseParentId, phone and gcid; unlike addConcern it sends no houseUserName.
     */
    public static void abolishConcern(Activity context , String houseId , String houseParentId){
        Map<String , Object> mapA = new HashMap<>();
        mapA.put("houseId" , houseId);
        mapA.put("phone" , MySharedPreferences.getInstance().getPhone());
        mapA.put("gcid" , "021137");
        mapA.put("houseParentId" , houseParentId);

        Map map = new HashMap<>();
        // The server gets one data field holding what ZJson.toJSONMap builds from mapA, not the
        // individual fields.
        map.put("data" , ZJson.toJSONMap(mapA));

        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<String>post(UrlPath.CANCELGUANZHUURL).tag(context)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // A missing status or code throws JSONException, which is caught
                            // below, so only an explicit "200" shows the toast.
                            if("200".equals(status.getString("code"))){
                                ToastUtil.getInstance().toastCentent("取消关注");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same request shape as abolishConcern plus houseUserName, posted to the add URL instead.
     */
    public static void addConcern(Activity context , String houseId , String houseParentId , String houseUserName){
        Map<String , Object> mapA = new HashMap<>();
        mapA.put("houseId" , houseId);
        mapA.put("phone" , MySharedPreferences.getInstance().getPhone());
        mapA.put("houseParentId" , houseParentId);
        mapA.put("houseUserName" ,houseUserName);
        mapA.put("gcid" , "021137");

        Map map = new HashMap<>();
        map.put("data" , ZJson.toJSONMap(mapA));

        OkGo.<String>post(UrlPath.ADDGUANZHUURL).tag(context)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Logs the raw reply before parsing, so the reply is recorded even when it
                        // is not valid JSON.
                        Log.e("tag_添加关注", body);
                        try {
                            JSONObject  jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            if("200".equals(status.getString("code"))){
                                ToastUtil.getInstance().toastCentent("关注成功");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
