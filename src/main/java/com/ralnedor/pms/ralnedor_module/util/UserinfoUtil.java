/*
 * Copies a login response from a JSONObject into MySharedPreferences. The four required fields are
 * read with getString before anything is stored, so a missing one throws JSONException with
 * nothing written. img is optional and a failure reading it is only logged. gender, houseItemName,
 * showCollection, showActivity and signature are stored only when their keys are present.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.util.Log;

import com.cn.account.util.MySharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class UserinfoUtil {

    public static void  saveUserInfo(JSONObject datajson, Context context) throws JSONException {
        String phone = datajson.getString("phone");
        String jwt = datajson.getString("jwt");
        String userId = datajson.getString("renterUserId");
        String nickname = datajson.getString("nickname");

        MySharedPreferences mySharedPreferences= MySharedPreferences.getInstance(context);//信息保存在本地

        // Any exception from reading img is caught, so a missing img leaves the stored image as it
        // was and logs under "tag_login".
        try {
            String img = datajson.getString("img");
            mySharedPreferences.setImg(img);
        } catch (Exception e) {
            Log.e("tag_login","img异常");
        }

        mySharedPreferences.setUserId(userId);
        mySharedPreferences.setJwt(jwt);
        mySharedPreferences.setNickname(nickname);
        mySharedPreferences.setPhone(phone);

        // has() only checks that the key exists. A non-numeric value still makes getInt throw, and
        // by then the user id, jwt, nickname and phone have already been saved.
        if(datajson.has("gender")){
            int gender = datajson.getInt("gender");
            mySharedPreferences.setSex(gender);
        }

        if (datajson.has("houseItemName")){ //社区
            String houseItemName = datajson.getString("houseItemName");
            mySharedPreferences.setCommunityName(houseItemName);
        }

        if (datajson.has("showCollection")){
            mySharedPreferences.setShowCollection(datajson.getInt("showCollection"));
        }

        if (datajson.has("showActivity")){
            mySharedPreferences.setShowActivity(datajson.getInt("showActivity"));
        }

        if (datajson.has("signature")){
            mySharedPreferences.setSignature(datajson.getString("signature"));
        }


    }


}
