/*
 * Base fragment that hosts a BridgeWebView and answers the page's JS bridge requests. Subclasses
 * call registerHandlers to wire WebViewHandler, JsBridgeHelper and the blog service's handlers to
 * this fragment. Those handlers then call back into the IBridgeFragment methods here for the web
 * view, the host activity, the title bar, login and title changes. Back presses walk the web
 * history rather than leaving the page. The fragment keeps the WebViewHandler it creates and calls
 * its onDestory when the fragment is destroyed.
 */
package com.cn.sj.component.h5;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.ps.component.login.listener.LoginListener;
import com.cn.sj.component.ffservice.ffservice.blogservice.BlogService;
import com.cn.sj.component.h5.jsbridge.JsBridgeHelper;
import com.cn.sj.component.h5.jsbridge.WebViewHandler;
import com.cn.sj.component.h5.jsbridge.model.feedback.FeedbackWithCheckLoginModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.UserInfoModel;
import com.cn.sj.component.h5.jsbridge.model.message.BridgeTitleMessage;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.base.ui.activity.helper.ActivityTitleHelper;
import com.cn.sj.lib.base.ui.activity.helper.CnActivityHelper;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.jsbridge.interfaces.IBridgeFragment;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.model.BaseFeedbackModel;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public abstract class BridgeFragmentImp extends AsyncLoadFragment implements IBridgeFragment {
	protected WebViewHandler webViewHandler;
	/**
	 * Assigned by subclasses; until then it is null, which onBackPressed checks before touching
	 * it.
	 */
	protected BridgeWebView mWebView;

	/**
	 * Must run before the fragment is destroyed, because onDestroy calls webViewHandler without a
	 * null check.
	 */
	protected final void registerHandlers() {
		webViewHandler = new WebViewHandler(this);
		webViewHandler.registerHandlers();
		JsBridgeHelper.create(this).registerHandler();
		BlogService.get().util().registerJSHandlers(this);
	}

	@Override
	public BridgeWebView getWebView() {
		return mWebView;
	}
	@Override
	public void setDisableFlingBack(boolean isOpen) {
	}
    @Override
    public boolean onBackPressed() {
        // When offline the press is never consumed, so the host handles back itself instead of
        // stepping through page history.
        if (!NetworkUtil.isNetworkConnected()) {
            return false;
        }
        if (mWebView == null) {
            return false;
        }
        String url = mWebView.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains("file:///android_asset/error")) {
            // Skip back over the error page
            if (mWebView.canGoBackOrForward(-2)) {
                mWebView.goBackOrForward(-2);
                return true;
            }
            // With fewer than two earlier entries the press is left to the host.
            return false;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
	@Override
	public Context getContext() {
		return super.getContext();
	}

	@Override
	public FragmentActivity getFragmentActivity() {
		return getActivity();
	}
	@Override
    public void setRightTitleView(View view, boolean isOpen) {

		if (view == null) {
			return;
		}
		// getActivity returns null once the fragment is detached, so both lookups are guarded.
		FragmentActivity fragmentActivity = getActivity();
		if (getActivity() == null) {
			return;
		}
		if (fragmentActivity instanceof ActivityTitleHelper) {
			((ActivityTitleHelper) fragmentActivity).setRightTitleView(view);
		}
	}

    @Override
    public View getRightView() {
		FragmentActivity fragmentActivity = getActivity();
		if (getActivity() == null) {
			return null;
		}
		if (fragmentActivity instanceof ActivityTitleHelper) {
			return ((ActivityTitleHelper) fragmentActivity).getRightView();
		}

		return null;
    }

    /**
     * Replies to the page's callback id with the serialized user-info model; does nothing when
     * either argument is null.
     */
    public void loginSuccess(BridgeMessage message, OnJSMessageFeedBackListener callBack) {
        if(message != null && callBack != null) {
            UserInfoModel model = UserInfoModel.create();
            FeedbackWithCheckLoginModel feedbackModel = new FeedbackWithCheckLoginModel(model);
            callBack.onMessageFeedBack(message.getCallbackId(), GsonUtils.getGson().toJson(feedbackModel));
        }
    }
	@Override
	public void handleJSBridgeLogin(final BridgeMessage message, final OnJSMessageFeedBackListener callBack) {
        // When already logged in the reply is sent at once. Otherwise a listener is queued and the
        // login route opened, so the reply arrives only after a successful login; a failed login
        // sends nothing back.
        if (CnAccountManager.getInstance().isLogin()) {
            loginSuccess(message, callBack);
        } else {
            LoginManager.getInstance().addLoginListenersEx(new LoginListener() {

                @Override
                public void onLoginSuccess() {
                    loginSuccess(message, callBack);
                }

                @Override
                public void onLoginFailed(String failText) {

                }
            });
            RouterWrapper.open(getContext(), "harbourapp://login");
        }
    }

	@Override
	public void handleSetTitle(BridgeMessage message, OnJSMessageFeedBackListener callBack) {
		// A message without data returns early, so the page's callback gets no reply.
		if (message == null || message.isDataNull()) {
			return;
		}
		// Parses the data with Gson, so the payload must match the BridgeTitleMessage shape.
		BridgeTitleMessage bridgeTitleMessage = GsonUtils.getGson()
				.fromJson(message.getData(), BridgeTitleMessage.class);

		FragmentActivity fragmentActivity = getActivity();
		// Only a non-empty title reaches a CnActivityHelper host; other hosts keep their title,
		// but the page still gets its reply.
		if (fragmentActivity instanceof CnActivityHelper && !TextUtils.isEmpty(bridgeTitleMessage.getTitle())) {
			((CnActivityHelper) fragmentActivity).setTitle(bridgeTitleMessage.getTitle());
		}
        BaseFeedbackModel feedbackModel = new BaseFeedbackModel(200, "true");
        GsonUtils.getGson().toJson(feedbackModel);
        // The page receives the literal string "true" as its callback payload.
        callBack.onMessageFeedBack(message.getCallbackId(), String.valueOf(true));
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		webViewHandler.onDestory();
	}
}
