/*
 * Serializable user snapshot built only through create(), from the current CnAccountManager values
 * and the device id, with appId read when the object is constructed.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.cn.account.CnAccountManager;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;

import java.io.Serializable;

public class UserInfoModel implements Serializable{
    private String name;     //真实姓名

    private String nick;     //用户昵称

    private String avatar;   //用户头像

    private String uid;      //会员Id

    private String puid;     //平台用户Id

    private String pucid;

    private String sex;      //性别

    private String area;     //地区

    private String mobile;   //手机号

    private String jwt;      //jwt

    private String devId;    //设备id

    private String haveMobile;

    private String loginToken;

    private String pLoginToken;

    private String pwid;

    /**
     * Read from DeviceInfoUtils each time a model is instantiated, before create() sets the other
     * fields.
     */
    private String appId = DeviceInfoUtils.getAppId(); //应用id

    private UserInfoModel() {
    }

    /**
     * Fills only uid, puid, nick, avatar, mobile, devId and jwt; name, pucid, sex, area,
     * haveMobile, loginToken, pLoginToken and pwid stay null.
     */
    public static UserInfoModel create() {
        UserInfoModel model = new UserInfoModel();
        CnAccountManager cnAccountManager = CnAccountManager.getInstance();
        model.uid = cnAccountManager.getUserId();
        model.puid = cnAccountManager.getPlatformUserId();
        model.nick = cnAccountManager.getNickName();
        model.avatar = cnAccountManager.getAvatar();
        model.mobile = cnAccountManager.getPhone();
        model.devId = DeviceInfoUtils.getDeviceId();
        model.jwt = cnAccountManager.getJwt();
        return model;
    }
}
