/*
 * Checks a phone number in three steps, toasting the first problem found and returning false, or
 * returning true.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class PhoneUtil {
    public static boolean validatePhone(Context context, String phone){
        if (TextUtils.isEmpty(phone)){
            com.cn.melvomex.util.ToastUtil.sendToast(context,"请输入手机号",Toast.LENGTH_SHORT);
            return false;
        }else if (!phone.startsWith("1")){
            com.cn.melvomex.util.ToastUtil.sendToast(context,"手机号必须以1开头",Toast.LENGTH_SHORT);
            return false;
        }else if (phone.length()<11){
            com.cn.melvomex.util.ToastUtil.sendToast(context,"请输入正确手机号",Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }
}
