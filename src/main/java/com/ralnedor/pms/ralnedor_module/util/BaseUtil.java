/*
 * Keeps the application context in a static field and offers app-wide helpers. init must run
 * before getContext is used: it stores the context, starts the Baidu map SDK, and then initialises
 * PushManager, DevShapeUtils and logging. callPhone asks for CALL_PHONE through PermissionHelper,
 * and every callback it registers ends in callTel. setClipStr copies plain text to the clipboard.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.util.shapeutils.DevShapeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.oneway.log.LogUtil;
import com.oneway.log.inner.LogcatTree;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

/**
 * 基础工具类
 */
public class BaseUtil {
    /**
     * Shared by every caller of getContext, including the Glide banner loader and the Baidu
     * LocationClient; it stays null until init runs.
     */
    private static Context mContext;

    /**
     * 初始化方法
     */
    public static void init(Context mContext) {
        BaseUtil.mContext = mContext;
        /***
         * 初始化百度地图sdk
         */
        try {
            SDKInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PushManager.getInstance().init(mContext);
        DevShapeUtils.init(mContext);
        initLog();
    }

    public static void initLog() {
        // Output is switched off by configAllowLog(false), so the border, prefix, format and
        // VERBOSE level only matter once logging is allowed.
        LogUtil.getLogConfig()
                .configAllowLog(false)//是否输出日志
                .configShowBorders(true)//是否排版显示
                .configTagPrefix("test")//设置标签前缀
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")//顶栏显示时间、线程和类名
                .configLevel(Log.VERBOSE);//设置日志输出的等级
        LogUtil.plant(new LogcatTree());
    }

    /**
     * 获取context
     */
    public static Context getContext() {
        return mContext;
    }


    public static void callPhone(final Activity context, final String phoneNumber) {
        final PermissionHelper permissionHelper = new PermissionHelper();
        // The first Action runs when the permission is granted. The second runs on denial and
        // checks whether the denial is permanent.
        permissionHelper.requestPermission(context, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        callTel(context, phoneNumber);
                    }
                }, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On a permanent denial a settings dialog is offered. Its click handler
                        // and its return-from-settings action both still call callTel, as does the
                        // plain-denial branch.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            permissionHelper.showSettingDialog(context, permissions, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    callTel(context, phoneNumber);
                                }
                            }, new Setting.Action() {
                                @Override
                                public void onAction() {
                                    callTel(context, phoneNumber);
                                }
                            });
                        } else {
                            callTel(context, phoneNumber);
                        }
                    }
                },
                Manifest.permission.CALL_PHONE

        );

    }

    private static void callTel(Activity activity, String phoneNumber) {
        try {
            // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE. Any exception,
            // such as a SecurityException when the permission is missing, is printed instead of
            // crashing.
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));// 直接拨打电话
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setClipStr(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the label "text" and replaces whatever primary clip was set before.
        ClipData mClipData = ClipData.newPlainText("text", str);
        cm.setPrimaryClip(mClipData);
    }



}
