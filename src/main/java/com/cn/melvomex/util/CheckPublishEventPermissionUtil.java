/*
 * Runs as a gate before the publish-event screen opens. The login check reads local preferences
 * and returns at once. Only a logged-in user sets off a network request for the user detail. Its
 * answer arrives later in a callback that starts the next screen, shows a tip dialog or toasts the
 * server message. The activity passed in is kept so that this callback can start screens and show
 * dialogs on it.
 */
package com.cn.melvomex.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.dialog.NotPublishEventTipDialog;
import com.cn.melvomex.view.activity.event.PublicEventStepOneActivity;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.mirero.rpc.http.callback.DataCallback;

/**
 * Decides whether the user may publish an event: a logged-out user goes to the login screen; a
 * logged-in user who lives in one of the communities (house name and id on the user detail) opens
 * the publish screen; anyone else gets a tip.
 */
public class CheckPublishEventPermissionUtil {

    private Activity mActivity;

    public CheckPublishEventPermissionUtil(Activity activity) {
        this.mActivity = activity;
    }

    public void checkHasPublishEventPermission() {
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        if (!mySharedPreferences.isLogin()) {
            mActivity.startActivity(new Intent("com.miderex.login"));
            return;
        }
        // The detail is requested for the stored user id; submit() only sends the request, so this
        // method returns before any outcome reaches the screen.
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        builder.setPuid(mySharedPreferences.getUserId());
        builder.setDataCallback(new DataCallback<BlogUserDetailModel>() {
            @Override
            public void onDataCallback(BlogUserDetailModel model) {
                // Success needs all three: a model, status 200 and a data block. A null model
                // gives no feedback at all, and a failed answer with an empty message gives none
                // either.
                if (model != null && model.getStatus() == 200 && model.getData() != null) {
                    BlogUserDetailDataModel userData = model.getData();
                    // Both the house name and the house id must be non-empty; either one alone
                    // counts as not living in a community.
                    if (!TextUtils.isEmpty(userData.getHouseItemName()) && !TextUtils.isEmpty(userData.getHouseItemId())) {
                        mActivity.startActivity(new Intent(mActivity, PublicEventStepOneActivity.class));
                    } else {
                        new NotPublishEventTipDialog(mActivity, "您当前未入住社区，暂不支持发布活动", null).show();
                    }
                } else if (model != null && !TextUtils.isEmpty(model.getMessage())) {
                    ToastUtil.sendToast(mActivity, model.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
        builder.build().submit();
    }
}
