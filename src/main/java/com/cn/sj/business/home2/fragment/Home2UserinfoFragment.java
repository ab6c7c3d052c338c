/*
 * Shows another user's profile (avatar, nickname, gender, city, follow button and an editable
 * remark name) and lets the viewer follow or unfollow that user and set a private remark for them.
 * Loading starts from the AsyncLoadFragment start hook and again after each successful login; the
 * response fills the views and sets the follow flag, remark baseline and avatar path that the
 * listeners read later. A follow tap sends the opposite of the current flag and flips the button
 * only once the server accepts. Hiding the soft keyboard submits the remark text when it is
 * non-empty and differs from the last remark the server accepted.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.ps.component.login.listener.LoginListener;
import com.cn.sj.business.home2.activity.DetailPhotoPreviewActivity;
import com.cn.sj.business.home2.listener.KeyboardChangeListener;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.Home2MemberDataModel;
import com.cn.sj.business.home2.model.Home2MemberModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.request.Home2UserInfoRequestBuilder;
import com.cn.sj.business.home2.request.RemarkUserRequestBuilder;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;

public class Home2UserinfoFragment extends AsyncLoadFragment {

    private static final String TAG = "Home2UserinfoFragment";
    /**
     * Id of the profile being viewed, sent with the user-info, follow and remark requests; if the
     * arguments lack the "hostPuid" key, getString yields null and replaces this empty default.
     */
    private String hostPuid = "";


    private ImageView mImage;
    private TextView mTvNickname;
    private TextView mTvAttention;
    private TextView mTvCity;

    private TextView mTvGender;
    private EditText mEtName;
    /**
     * Decides which follow action a tap sends, and is set from the server response or flipped
     * after a confirmed follow request.
     */
    private String mFollowState = "0";        // 0表示未关注，1 表示已关注
    /**
     * Holds at most one entry, the avatar URL from the latest load; it stays empty until a load
     * succeeds, so avatar taps do nothing before then.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Remark name the server is known to hold; a keyboard-hide submission is skipped when the text
     * equals it.
     */
    private String mRemarkName = "";
    /**
     * Remark sent by the request in flight, copied into mRemarkName only when that request
     * succeeds.
     */
    private String mNewRemarkName = "";
    private KeyboardChangeListener mKeyboardChangeListener;

    /**
     * Called by AsyncLoadFragment when loading should begin; the same request runs again from the
     * login listener.
     */
    @Override
    protected void onStartLoading() {
        requestUserInfo();
    }

    /**
     * Reloads the profile after a login so the follow state and remark match the newly logged-in
     * viewer; failure and logout are ignored.
     */
    private LoginListener loginListener = new LoginListener() {

        @Override
        public void onLoginSuccess() {
            requestUserInfo();
        }

        @Override
        public void onLoginFailed(String message) {
        }

        @Override
        public void onLogout() {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered on each view creation and removed in onDestroyView, so the listener is live
        // only while a view exists.
        LoginManager.getInstance().addLoginListeners(loginListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // The order matters: setListeners dereferences the view fields that findViews assigns, so
        // it has to run last.
        getArgumentDatas();
        findViews(contentView);
        setListeners();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_user_info_fragment;
    }

    /**
     * 获取传入参数
     */
    private void getArgumentDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            hostPuid = bundle.getString("hostPuid");
        }
    }

    private void findViews(View contentView) {
        mImage = (ImageView) contentView.findViewById(R.id.image_head);
        mTvNickname = (TextView) contentView.findViewById(R.id.tv_nick_name);
        mTvGender = (TextView) contentView.findViewById(R.id.tv_gender);
        mTvCity = (TextView) contentView.findViewById(R.id.tv_city);
        mEtName = (EditText) contentView.findViewById(R.id.et_remark_name);
        mTvAttention = (TextView) contentView.findViewById(R.id.tv_attention);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paths != null && paths.size() > 0) {
                    // Index 0 opens the preview on the only entry, the avatar.
                    DetailPhotoPreviewActivity.launch(v.getContext(), paths, 0);
                }
            }
        });

        mTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the inverse of the current state, e.g. mFollowState "0" sends "1" (follow)
                // and "1" sends "0" (unfollow).
                String action = "0".equals(mFollowState) ? "1" : "0";
                Home2HttpUtils.sendFollowRequest(Home2UserinfoFragment.this.getContext(), hostPuid, action,
                        new DataCallback<ClickFollowResultModel>() {
                            @Override
                            public void onDataCallback(ClickFollowResultModel data) {
                                if (data != null) {
                                    // On success the button is flipped locally without a reload;
                                    // on a failing status the server message is toasted if
                                    // present, and a null response changes nothing.
                                    if (HttpUtils.checkStatusCode(data.getStatus())) {
                                        updateFollowState();
                                    } else {
                                        if (!TextUtils.isEmpty(data.getMessage()))
                                            MainThreadPostUtils.toast(data.getMessage());
                                    }
                                }
                            }
                        });
            }
        });
        // A login prompt appears as soon as the remark field gains focus while logged out.
        mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 判断是否登录:未登录弹出登陆对话框
                    boolean isLogin = CnAccountManager.getInstance().isLogin();
                    if (!isLogin) {
                        LoginManager.getInstance().launchAfterLogin(
                                getContext(), null);
                    }
                }
            }
        });
        // The click check covers taps made while the field already has focus, when no focus change
        // fires.
        mEtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否登录
                boolean isLogin = CnAccountManager.getInstance().isLogin();
                if (!isLogin) {
                    LoginManager.getInstance().launchAfterLogin(
                            getContext(), null);
                }
            }
        });
        // The cast requires the fragment's context to be an Activity; the listener is destroyed in
        // onDestroyView.
        mKeyboardChangeListener = new KeyboardChangeListener((Activity) getContext());
        mKeyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                // Each keyboard hide submits the current text; requestRemarkUserName filters out
                // empty and unchanged values.
                if (!isShow) {
                    // 键盘收起时提交备注名
                    String remarkName = mEtName.getText().toString();
                    requestRemarkUserName(remarkName);
                }
            }
        });
    }

    /**
     * 请求用户信息数据
     */
    private void requestUserInfo() {
        // 展示 Loading 界面
        showLoadingView();
        // The builder carries hostPuid and a callback that hides the loading view and then hands
        // the response to updateUserInfo.
        Home2UserInfoRequestBuilder userInfoRequestBuilder = new Home2UserInfoRequestBuilder();
        userInfoRequestBuilder.setHostPuid(hostPuid);
        userInfoRequestBuilder.setDataCallback(new DataCallback<Home2MemberDataModel>() {
            @Override
            public void onDataCallback(Home2MemberDataModel networkModel) {
                // 隐藏 Loading 界面
                dismissLoadingView();
                // The loading view is dismissed whatever the response, including null or a failing
                // status.
                updateUserInfo(networkModel);
            }
        });
        userInfoRequestBuilder.build().submit();
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(Home2MemberDataModel userInfoModel) {
        // A null model, a failing status, a null data object or a null user leaves the matching
        // views as they were, including the follow state and remark baseline.
        if (userInfoModel != null && HttpUtils.checkStatusCode(userInfoModel.getStatus())) {
            // 赋值数据模型
            Home2MemberModel userBaseModel = userInfoModel.getData();
            if (userBaseModel != null) {
                // 地址
                if (!TextUtils.isEmpty(userBaseModel.getCity())) {
                    mTvCity.setText(userBaseModel.getCity());
                } else {
                    mTvCity.setText(StringUtil.getString(R.string.home2_unknown));
                }

                // 关注
                if (userBaseModel.isFollowTo()) {
                    mTvAttention.setBackgroundResource(R.drawable.home2_btn_attention_radius19_c13);
                    mTvAttention.setText(StringUtil.getString(R.string.home2_blog_has_follow));
                    mFollowState = "1";
                } else {
                    mTvAttention.setBackgroundResource(R.drawable.home2_btn_attention_radius19_c06);
                    mTvAttention.setText(StringUtil.getString(R.string.home2_blog_follow));
                    mFollowState = "0";
                }

                MyBlogUserModel user = userBaseModel.getUser();
                if (user != null) {
                    // 设置昵称
                    if (!TextUtils.isEmpty(user.getNickName())) {
                        mTvNickname.setText(user.getNickName());
                    } else {
                        mTvNickname.setText(StringUtil.getString(R.string.home2_unknown));
                    }

                    // Gender 1 shows male and 2 shows female; any other value, such as 0, shows
                    // the unknown text.
                    long gender = user.getGender();
                    // 设置用户性别
                    if (1l == gender) {
                        mTvGender.setText(StringUtil.getString(R.string.home2_gender_male));
                    } else if (2l == gender) {
                        mTvGender.setText(StringUtil.getString(R.string.home2_gender_female));
                    } else {
                        mTvGender.setText(StringUtil.getString(R.string.home2_unknown));
                    }

                    // The server remark becomes the baseline that the keyboard-hide submission
                    // compares against.
                    mRemarkName = user.getRemark();
                    if (!TextUtils.isEmpty(mRemarkName)) {
                        mEtName.setText(mRemarkName);
                    } else {
                        mEtName.setText("");
                    }

                    // Gender is narrowed to int for the avatar helper; the same URL is stored in
                    // paths for the preview.
                    ProfileAvatorUtils.setAvator(mImage, user.getAvatar(), (int) user.getGender());
                    String avatar = user.getAvatar();
                    // Clearing first keeps a single avatar entry across repeated loads, such as
                    // the reload after login.
                    paths.clear();
                    paths.add(avatar);
                }
            }
        }
    }

    /**
     * 更新关注状态
     */
    private void updateFollowState() {
        // Flips between the two known states; for any other value the button is left unchanged,
        // but the event below is still posted.
        if ("0".equals(mFollowState)) {
            mTvAttention.setBackgroundResource(R.drawable.home2_btn_attention_radius19_c13);
            mTvAttention.setText(StringUtil.getString(R.string.home2_blog_has_follow));
            mFollowState = "1";
        } else if ("1".equals(mFollowState)) {
            mTvAttention.setBackgroundResource(R.drawable.home2_btn_attention_radius19_c06);
            mTvAttention.setText(StringUtil.getString(R.string.home2_blog_follow));
            mFollowState = "0";
        }
        // Posts an event with this name and an empty payload, so RxBus subscribers can react to
        // the follow change.
        RxBus.getInstance().post("blog_user_info_follow_state_changed_event", "");
    }

    /**
     * 网络调用：发送备注用户信息
     *
     * @param remarkName 备注名称
     */
    private void requestRemarkUserName(String remarkName) {
        // Example: with stored remark "A", typing "A" sends nothing, "B" sends a request, and
        // clearing the field to "" also sends nothing, so a remark cannot be cleared this way.
        if (!remarkName.isEmpty() && !remarkName.equals(mRemarkName)) {
            mNewRemarkName = remarkName;
            RemarkUserRequestBuilder remarkUserRequestBuilder = new RemarkUserRequestBuilder();
            remarkUserRequestBuilder.setTargetId(hostPuid).setRemarkNickname(remarkName);
            remarkUserRequestBuilder.setDataCallback(new DataCallback<BaseErrorModel>() {
                @Override
                public void onDataCallback(BaseErrorModel networkModel) {
                    if (networkModel != null && HttpUtils.checkStatusCode(networkModel.getStatus())) {
                        MainThreadPostUtils.toast(networkModel.getMessage());
                        // The baseline moves only on success, so after a failure the same text is
                        // sent again on the next keyboard hide.
                        mRemarkName = mNewRemarkName;
                    } else {
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.remark_user_fail_message));
                    }
                }
            });
            remarkUserRequestBuilder.build().submit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the keyboard observer created in setListeners, since it belongs to this view's
        // lifetime.
        mKeyboardChangeListener.destroy();
        // registered per view creation (onCreateView): a login after the view is gone reloads nothing
        LoginManager.getInstance().removeLoginListeners(loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; this fragment handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
