/*
 * Static entry points the home screens call for likes, follows, topic follows, collections,
 * comments and replies. Each one builds the matching request builder, fills its fields or extra
 * params, attaches the caller's DataCallback and submits. Repeated taps are throttled by static
 * timestamps shared across all callers, one per action group, and follow and topic follow share
 * the same timestamp. Follow, topic follow and collect send a logged-out user to the login screen
 * instead of sending the request. Unfollow actions first ask for confirmation in a two-button
 * dialog.
 */
package com.cn.sj.business.home2.request;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.model.Home2ReleaseCommentResponseModel;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;
import com.cn.sj.lib.base.view.dialog.CommonTwoBtnDialog;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.HashMap;

public class Home2HttpUtils {

    public static final int TYPE_BLOG = 1;
    public static final int TYPE_COMMIT = 2;
    public static final int TYPE_REPLY = 3;

    /**
     * Minimum gap in milliseconds between two accepted requests of the same group. A call that
     * arrives sooner returns without submitting, and its callback never fires.
     */
    private static int API_REQUEST_INTERVAL = 1000;

    /**
     * Shared by all four follow methods, so following a user also blocks a topic follow for the
     * next second, and the other way round.
     */
    private static long lastFollowTime = 0;

    /**
     * Used only by the Context overload of sendLikeRequest; the two-argument overload is not
     * throttled.
     */
    private static long lastLikeTime = 0;

    private static long lastCollectTime = 0;

    /**
     * Separate from lastLikeTime, so liking a post and then a comment within one second both go
     * through.
     */
    private static long lastCommentLikeTime = 0;

    /**
     * 点赞
     */
    public static void sendLikeRequest(String blogId, boolean status){
        // Type 1 with setId addresses a post, while sendCommentLikeRequest uses type 2 with blog
        // and comment ids. This overload has no callback, throttle or login check.
        ClickZanRequestBuilder builder = new ClickZanRequestBuilder();
        builder.setType(1);
        builder.setId(blogId);
        builder.setStatus(status);
        builder.build().submit();
    }

    public static void sendFollowRequestWithoutDialog(Context context, String targetUserId, String followAction, DataCallback dataCallback) {
        // The event is logged before the throttle check, so dropped taps are still counted.
        UmEventUtil.onEvent("APP_SHARE_SUB_FRIEND_SUB");
        // Example: with lastFollowTime at 10000, a call at 10600 gives 600 < 1000 and returns; a
        // call at 11000 gives 1000, which is not less, and proceeds.
        if (System.currentTimeMillis() - lastFollowTime < API_REQUEST_INTERVAL) {
            return;
        }
        // Stamped before the login check, so a logged-out tap that opens the login screen still
        // starts the one-second window.
        lastFollowTime = System.currentTimeMillis();
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(context);
            return;
        }

        ClickFollowRequestBuilder requestBuilder = new ClickFollowRequestBuilder();
        requestBuilder.setFollowAction(followAction).setTargetUserId(targetUserId).setDataCallback(dataCallback);
        requestBuilder.build().submit();
    }

    /**
     * Same flow as sendFollowRequestWithoutDialog, except that followAction "0" waits for the user
     * to confirm before the request is submitted.
     */
    public static void sendFollowRequest(Context context, final String targetUserId, String followAction, DataCallback dataCallback) {
        UmEventUtil.onEvent("APP_SHARE_SUB_FRIEND_SUB");
        if (System.currentTimeMillis() - lastFollowTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastFollowTime = System.currentTimeMillis();
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(context);
            return;
        }

        // Final so that the dialog's click handler can submit the same configured builder later.
        final ClickFollowRequestBuilder requestBuilder = new ClickFollowRequestBuilder();
        requestBuilder.setFollowAction(followAction).setTargetUserId(targetUserId).setDataCallback(dataCallback);
        if ("0".equals(followAction)) {
            final CommonTwoBtnDialog dialog = new CommonTwoBtnDialog();
            dialog.setDescriptionTextCenter(true).setDDes("确认取消关注么？").setDLeft("取消").setDRight("确定").setDOnClick(new IDialog() {
                @Override
                public void onClickButton(View view) {
                    // Only the right-hand button submits; any other click just closes the dialog
                    // if it is still showing.
                    if (view.getId() == R.id.tv_right_common_dialog) {
                        requestBuilder.build().submit();
                        dialog.dismissAllowingStateLoss();

                    } else if (dialog.isShowing()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public boolean onKeyBack() {
                    return true;
                }
            });
            // If the context is not a FragmentActivity, the dialog is never shown and the request
            // is never sent, although the throttle timestamp was already set.
            if (context instanceof FragmentActivity) {
                dialog.showD(((FragmentActivity) context).getSupportFragmentManager());
            }
        } else {
            // Any action other than "0" is submitted at once, without confirmation.
            requestBuilder.build().submit();
        }
    }

    /**
     * Topic counterpart of sendFollowRequest. A followStatus of "0" goes through the same
     * confirmation dialog, other values submit directly, and the throttle uses the shared follow
     * timestamp.
     */
    public static void followTopicRequest(Context context, final String id, final String followStatus, DataCallback dataCallback) {
        UmEventUtil.onEvent("APP_SHARE_SUB_TOPIC_SUB");
        if (System.currentTimeMillis() - lastFollowTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastFollowTime = System.currentTimeMillis();
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(context);
            return;
        }

        final TopicFollowRequestBuilder requestBuilder = new TopicFollowRequestBuilder();
        requestBuilder.setFollowStatus(followStatus).setId(id).setDataCallback(dataCallback);
        if ("0".equals(followStatus)) {
            final CommonTwoBtnDialog dialog = new CommonTwoBtnDialog();
            dialog.setDescriptionTextCenter(true).setDDes("确认取消关注么？").setDLeft("取消").setDRight("确定").setDOnClick(new IDialog() {
                @Override
                public void onClickButton(View view) {
                    if (view.getId() == R.id.tv_right_common_dialog) {
                        requestBuilder.build().submit();
                        dialog.dismissAllowingStateLoss();

                    } else if (dialog.isShowing()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public boolean onKeyBack() {
                    return true;
                }
            });
            if (context instanceof FragmentActivity) {
                dialog.showD(((FragmentActivity) context).getSupportFragmentManager());
            }
        } else {
            requestBuilder.build().submit();
        }
    }

    /**
     * Topic follow that submits any followStatus, "0" included, without a confirmation dialog.
     */
    public static void followTopicRequestWithoutDialog(Context context, final String id, final String followStatus, DataCallback dataCallback) {
        UmEventUtil.onEvent("APP_SHARE_SUB_TOPIC_SUB");
        if (System.currentTimeMillis() - lastFollowTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastFollowTime = System.currentTimeMillis();
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(context);
            return;
        }
        final TopicFollowRequestBuilder requestBuilder = new TopicFollowRequestBuilder();
        requestBuilder.setFollowStatus(followStatus).setId(id).setDataCallback(dataCallback);
        requestBuilder.build().submit();
    }

    /**
     * 删除回复
     */
    public static void deleteReply(String blogId, String replyId, DataCallback<BaseErrorModel> callback) {
        // No throttle or login check here, and the ids travel as extra params rather than as
        // builder fields.
        Home2DeleteReplyRequestBuilder requestBuilder = new Home2DeleteReplyRequestBuilder();
        HashMap<String, Object> extraPart = new HashMap<>();
        extraPart.put("blogId", blogId);
        extraPart.put("replyId", replyId);
        requestBuilder.addExtraParams(extraPart);
        // A null callback is simply not attached, so the delete still goes out without any result
        // handling.
        if (callback != null) {
            requestBuilder.setDataCallback(callback);
        }
        requestBuilder.build().submit();
    }

    /**
     * 发表评论回复
     */
    public static void releaseReply(String commitId, String content, String replyId, String replyPuid, String feedId, DataCallback<Home2ReleaseReplyResponseModel> callback) {
        Home2ReleaseReplyRequestBuilder requestBuilder = new Home2ReleaseReplyRequestBuilder();
        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put("commentId", commitId);
        extraParams.put("content", content);
        // replyId is sent as toReplyId and replyPuid as puid, while commitId becomes commentId.
        extraParams.put("toReplyId", replyId);
        extraParams.put("puid", replyPuid);
        extraParams.put("blogId", feedId);
        requestBuilder.addExtraParams(extraParams);
        if (callback != null) {
            requestBuilder.setDataCallback(callback);
        }
        requestBuilder.build().submit();
    }

    /**
     * 首页详情页发表评论
     */
    public static void releaseComment(String content, String uuid, String puid, DataCallback<Home2ReleaseCommentResponseModel> callback) {
        // Unlike deleteReply, the callback is attached even when it is null.
        Home2ReleaseCommentRequestBuilder requestBuilder = new Home2ReleaseCommentRequestBuilder();
        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put("content", content);
        extraParams.put("blogId", uuid);
        extraParams.put("puid", puid);
        requestBuilder.addExtraParams(extraParams);//这个添加的PUID作为业务参数放到body中。
        requestBuilder.setDataCallback(callback)
                .build().submit();
        // Logged on every call, whatever the outcome of the request.
        UmEventUtil.onEvent("APP_USER_ARTICLE_COMMENT");
    }

    /**
     * 删除评论
     */
    public static void deleteComment(String blogId, String puid, String commentId, DataCallback<BaseErrorModel> callback) {
        Home2DeleteCommentRequestBuilder requestBuilder = new Home2DeleteCommentRequestBuilder();
        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put("commentId", commentId);
        extraParams.put("blogId", blogId);
        extraParams.put("puid", puid);
        requestBuilder.addExtraParams(extraParams);//这个添加的PUID作为业务参数放到body中。
        requestBuilder.setDataCallback(callback)
                .build().submit();
    }

    /**
     * 收藏文章
     *
     * @param uuid 文章uuid
     */
    public static void sendCollectRequest(final Context activity, final String uuid, final boolean status, DataCallback dataCallback) {
        // Uses its own timestamp, so collecting is not blocked by a recent like or follow.
        if (System.currentTimeMillis() - lastCollectTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastCollectTime = System.currentTimeMillis();
        // Login is checked after the timestamp is stamped, as in the follow methods.
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(activity);
            return;
        }

        final ClickCollectRequestBuilder requestBuilder = new ClickCollectRequestBuilder();
        requestBuilder.setBlogId(uuid);
        requestBuilder.setStatus(status);
        requestBuilder.setDataCallback(dataCallback);
        requestBuilder.build().submit();
    }

    /**
     * 点赞文章
     */
    public static void sendLikeRequest(final Context context, final String uuid, final boolean status, DataCallback dataCallback) {
        // Counted before the throttle, so dropped taps are still logged. There is no login check
        // here, unlike collect and follow.
        UmEventUtil.onEvent("APP_USER_ARTICLE_LIKE");
        if (System.currentTimeMillis() - lastLikeTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastLikeTime = System.currentTimeMillis();
        ClickZanRequestBuilder requestBuilder = new ClickZanRequestBuilder();
        requestBuilder.setType(1);
        requestBuilder.setId(uuid);
        requestBuilder.setStatus(status);
        requestBuilder.setDataCallback(dataCallback);
        requestBuilder.build().submit();
    }

    /**
     * 点赞评论
     */
    public static void sendCommentLikeRequest(final Context context, final String blogId, final String commentId, final boolean status, DataCallback dataCallback) {
        if (System.currentTimeMillis() - lastCommentLikeTime < API_REQUEST_INTERVAL) {
            return;
        }
        lastCommentLikeTime = System.currentTimeMillis();
        ClickZanRequestBuilder requestBuilder = new ClickZanRequestBuilder();
        // Type 2 targets a comment and sends both the blog id and the comment id.
        requestBuilder.setType(2);
        requestBuilder.setBlogId(blogId);
        requestBuilder.setCommentId(commentId);
        requestBuilder.setStatus(status);
        requestBuilder.setDataCallback(dataCallback);
        requestBuilder.build().submit();
    }
}
