/*
 * Receives Tencent XG push callbacks. Shown notifications and pass-through messages become
 * XGNoticeResult objects, broadcast with the PUSH_ACTION intent under PUSH_PARAMETER_KEY, and both
 * paths first raise the badge count through PushManager. Click, registration, unregistration and
 * tag callbacks only log a text built from the error code or message. Each callback can also toast
 * that text, but only when isDebug is true; it starts false and nothing here sets it.
 */
package com.ralnedor.pms.ralnedor_module.push.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.push.bean.XGNoticeResult;
import com.ralnedor.pms.ralnedor_module.push.constant.PushConstant;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
  public static final String LogTag = "TPush";

  /**
   * One Intent per receiver instance is reused for each broadcast; putExtra overwrites the same
   * key, so the extra always holds the latest result.
   */
  private Intent intent = new Intent(PushConstant.PUSH_ACTION);

  /**
   * Gates every toast from show; logging happens regardless.
   */
  private boolean isDebug = false;

  private void show(Context context, String text) {
    if (isDebug) {
      Toast toast=Toast.makeText(context, text, Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
    }
  }

  @Override
  public void onNotifactionClickedResult(Context context,
      XGPushClickedResult message) {
    Log.d(LogTag, "通知被点击 跳转到指定页面");

    // All of this app's notifications are cleared as soon as any one is clicked, before the other
    // steps.
    NotificationManager nm = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);

    nm.cancelAll();


    if (context == null || message == null) {
      return;
    }
    String text = "";
    // Action type 0 means opened and 2 means cleared; any other type leaves text empty, so an
    // empty line is logged and toasted.
    if (message.getActionType() == 0L) {
      // 通知在通知栏被点击
      text = "通知被打开 :" + message;
    } else if (message.getActionType() == 2L) {
      // 通知被清除
      text = "通知被清除 :" + message;
    }
    show(context, "广播接收到通知被点击:" + message.toString());

    // 获取自定义key-value
    String customContent = message.getCustomContent();
    // The custom JSON is parsed only to log its "key" value; invalid JSON is printed and skipped,
    // and the method goes on.
    if (customContent != null && customContent.length() != 0) {
      try {
        JSONObject obj = new JSONObject(customContent);
        // key为前台配置的key
        if (!obj.isNull("key")) {
          String value = obj.getString("key");
          Log.d(LogTag, "get custom value:" + value);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    Log.d(LogTag, text);
    show(context, text);

  }


  /**通知显示回调
   * @param context: 上下文
   * @param message: 通知对象
   */
  @Override
  public void onNotifactionShowedResult(Context context,
      XGPushShowedResult message) {
    if (context == null || message == null) {
      return;
    }

    // The badge is bumped before the result is built, so it counts the notification even if
    // building or broadcasting fails.
    PushManager.getInstance().addBadgerCount();

    XGNoticeResult result=new XGNoticeResult();
    result.setMsg_id(message.getMsgId());
    result.setTitle(message.getTitle());
    result.setContent(message.getContent());
    result.setNotificationActionType(message.getNotificationActionType());
    result.setActivity(message.getActivity());
    // Stamps the device's local time at receipt in 24-hour year-month-day hour:minute:second form,
    // not a time taken from the push.
    result.setUpdate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
    sendBroadcast(context, result);
    String text = "接收到1条新消息:" + message.toString();
    show(context, text);
    Log.d(LogTag, text);

  }

  /**
   * Every listener registered for PUSH_ACTION gets the result; both the shown-notification and
   * pass-through paths end here.
   */
  public void sendBroadcast(Context context,XGNoticeResult result) {
    intent.putExtra(PushConstant.PUSH_PARAMETER_KEY, result);
    context.sendBroadcast(intent);
  }


  /*
   * 反注册回调
   *
   * @param context 上下文
   *
   * @param errorCode 错误码
   */
  @Override
  public void onUnregisterResult(Context context, int errorCode) {
    if (context == null) {
      return;
    }
    String text = "";
    // Error code 0 is success; any other code is appended to the failure text as it stands.
    if (errorCode == 0) {
      text = "反注册成功";
    } else {
      text = "反注册失败" + errorCode;
    }
    Log.d(LogTag, text);
    show(context, text);
  }

  /*
   * 设置标签回调
   *
   * @param context 上下文
   * @param errorCode 错误码
   * @param tagName 设置的标签名
   */
  @Override
  public void onSetTagResult(Context context, int errorCode, String tagName) {
    if (context == null) {
      return;
    }
    String text = "";
    // The tag name is wrapped in quotes in both texts, so an empty name shows as a pair of quotes.
    if (errorCode == 0) {
      text = "\"" + tagName + "\"设置成功";
    } else {
      text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
    }
    Log.d(LogTag, text);
    show(context, text);

  }

  /*
   * 删除标签回调
   *
   * @param context 上下文
   *
   * @param errorCode 错误码
   *
   * @param tagName 设置的标签名
   */
  @Override
  public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    if (context == null) {
      return;
    }
    String text = "";
    if (errorCode == 0) {
      text = "\"" + tagName + "\"删除成功";
    } else {
      text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
    }
    Log.d(LogTag, text);
    show(context, text);

  }

  /*
   * 注册回调
   *
   * @param context 上下文
   *
   * @param errorCode 错误码
   */
  @Override
  public void onRegisterResult(Context context, int errorCode,
      XGPushRegisterResult message) {
    if (context == null || message == null) {
      return;
    }
    String text = "";
    if (errorCode == 0) {
      // The message's own toString leads the text in both branches.
      text = message + "注册成功";
      // 在这里拿token
      message.getToken();
    } else {
      text = message + "注册失败错误码：" + errorCode;
    }
    Log.d(LogTag, text);
    show(context, text);
  }

  @Override
  public void onTextMessage(Context context, XGPushTextMessage message) {

    // The badge grows for pass-through messages too, the same as for shown notifications.
    PushManager.getInstance().addBadgerCount();

    String text = "收到透传消息:" + message.toString();
    // Only title and content are filled in; msg_id and update_time are never set on this path.
    XGNoticeResult result=new XGNoticeResult();


    String customContent = message.getCustomContent();
    // For custom content like {"title":"A","msg":"B"}, the result gets title A and content B; a
    // missing or null key leaves that field unset, and invalid JSON leaves both unset.
    if (customContent != null && customContent.length() != 0) {
      try {
        JSONObject obj = new JSONObject(customContent);
        if (!obj.isNull("title")) {
          result.setTitle(obj.getString(("title")));
        }
        if (!obj.isNull("msg")) {
          result.setContent(obj.getString(("msg")));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    // The broadcast is sent even when the custom content is empty or could not be parsed.
    sendBroadcast(context, result);
    show(context, text);

  }

}
