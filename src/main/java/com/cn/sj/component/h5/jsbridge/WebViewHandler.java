/*
 * Connects a BridgeWebView's JavaScript calls to native actions. registerHandlers binds each call
 * name the page can use to one OnJSMessageHandler field. Each handler reads the BridgeMessage
 * data, acts through the IBridgeFragment or the account, preference, clipboard or network helpers,
 * and answers by handing the message's callback id and a JSON string to the feedback listener.
 * Sharing is asynchronous: doCustomShare starts the share and parks the listener and message in
 * fields, and the RxBus subscription made in the constructor answers them when a share result
 * event arrives. Construct the handler, call registerHandlers, and call onDestory when the page is
 * torn down.
 */
package com.cn.sj.component.h5.jsbridge;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.account.CnAccountManager;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.component.h5.R;
import com.cn.sj.component.h5.jsbridge.model.feedback.ClientInfoModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.DevEncryptionModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.FeedbackWithCheckLoginModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.LocationCityModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.LocationModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.RequestModel;
import com.cn.sj.component.h5.jsbridge.model.feedback.UserInfoModel;
import com.cn.sj.component.h5.jsbridge.model.message.BridgeHttpRequestMessage;
import com.cn.sj.component.h5.jsbridge.model.message.NativeConfigModel;
import com.cn.sj.component.h5.jsbridge.model.message.SaveDataModel;
import com.cn.sj.component.h5.jsbridge.model.message.ShareModel;
import com.cn.sj.component.h5.jsbridge.request.GetRequestBuilder;
import com.cn.sj.component.h5.jsbridge.request.PostRequestBuilder;
import com.cn.sj.component.h5.screen.ScreenShotListenManager;
import com.cn.sj.lib.base.ui.activity.helper.AsyncLoadHelper;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.sj.lib.share.param.ShareResultObject;
import com.galvalio.fingerprint.DeviceFingerPrintManager;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DensityUtils;
import com.mirero.base.utils.GsonUtils;
import com.mirero.jsbridge.WandaH5Preferences;
import com.mirero.jsbridge.interfaces.IBridgeFragment;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BaseFeedbackModel;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class WebViewHandler
{
    protected static final String TAG = "WebViewHandler";

    /**
     * Host page that every handler acts on. Handlers read it only when they run, so the anonymous
     * handler fields, which are built before the constructor body assigns this, can still use it.
     */
    protected IBridgeFragment mIBridgeFragment;

    /**
     * Fetched once in the constructor and never refreshed; if the fragment has no web view at that
     * moment, registerHandlers later does nothing.
     */
    protected BridgeWebView bridgeWebView;

    /**
     * Stream of share result events from RxBus. It is kept so that onDestory can unregister
     * exactly this observable under the same event name.
     */
    private Observable shareCallBackObservable;

    /**
     * Listener of the one pending share request. doCustomShare sets it and the first result event
     * clears it, so a second share started before that event replaces it, and only the latest
     * request gets an answer.
     */
    private OnJSMessageFeedBackListener shareCallBack;

    /**
     * Message of the pending share, paired with shareCallBack; its callback id is what addresses
     * the reply to the right page callback.
     */
    private BridgeMessage sharebridgeMessage;

    public WebViewHandler(IBridgeFragment iBridgeFragment)
    {
        mIBridgeFragment = iBridgeFragment;
        bridgeWebView = mIBridgeFragment.getWebView();

        //注册分享回调
        shareCallBackObservable = RxBus.getInstance().register("SHARE_SUCCESS_EVENT");
        // Results are observed on the main thread. Each event object is cast to ShareResultObject,
        // wrapped as feedback data and sent once, and then both pending fields are cleared, so a
        // later event with no new share sends nothing.
        shareCallBackObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(@NonNull Object shareResultObject) throws Exception
            {
                if (shareCallBack != null && sharebridgeMessage != null)
                {
                    BaseFeedbackModel<ShareResultObject> baseFeedbackModel = new BaseFeedbackModel<>();
                    baseFeedbackModel.setData((ShareResultObject) shareResultObject);
                    String msg = GsonUtils.getGson().toJson(baseFeedbackModel);
                    shareCallBack.onMessageFeedBack(sharebridgeMessage.getCallbackId(), msg);
                    shareCallBack = null;
                    sharebridgeMessage = null;
                }
            }
        });
    }

    /**
     * Applies page settings from a NativeConfigModel JSON body, passing the parsed flag to
     * setDisableFlingBack. It then answers with a BaseFeedbackModel carrying code 200 and no data.
     * Gson turns empty or null data into null, so nothing is applied but the 200 reply is still
     * sent; malformed JSON answers with the bare string false.
     */
    protected OnJSMessageHandler mInitNativeConfigHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            try
            {
                NativeConfigModel nativeConfigModel = GsonUtils.getGson().fromJson(bridgeMessage.getData(), NativeConfigModel.class);
                if (nativeConfigModel != null)
                {
                    mIBridgeFragment.setDisableFlingBack(nativeConfigModel.getEnableFlingBack());
                }
                if (onJSMessageFeedBackListener != null)
                {
                    BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(200, null);
                    onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
                }
            } catch (JsonSyntaxException e)
            {
                e.printStackTrace();
                if (onJSMessageFeedBackListener != null)
                {
                    onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(false));
                }
            }
        }
    };

    /**
     * webView 返回时调用
     */
    protected OnJSMessageHandler mGoBackHandler = new OnJSMessageHandler()
    {


        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            // onBackPressed reports whether the fragment consumed the back step, and that boolean
            // is sent as the string true or false. The activity is finished only when it is false.
            // The reply is sent before exit so the page's callback runs before its activity
            // closes.
            boolean has = mIBridgeFragment.onBackPressed();
            if(onJSMessageFeedBackListener != null){
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(has));
            }
            if (!has){
                exit();
            }
        }
    };

    /**
     * Login is handed entirely to the fragment, which receives the listener and owns any reply.
     * Calls that come without a listener or message are dropped here, so they never reach the
     * fragment.
     */
    protected OnJSMessageHandler mGetLoginHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(final BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener == null || bridgeMessage == null)
            {
                return;
            }
            mIBridgeFragment.handleJSBridgeLogin(bridgeMessage, onJSMessageFeedBackListener);
        }
    };

    /**
     * Finishes the hosting activity when the fragment returns one, and otherwise does nothing. It
     * is shared by page_exit and by go-back when the back step was not consumed.
     */
    private void exit(){
        if(mIBridgeFragment.getFragmentActivity() != null){
            mIBridgeFragment.getFragmentActivity().finish();
        }
    }

    /**
     * 退出当前页面
     */
    private OnJSMessageHandler mExitHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            exit();
        }
    };


    /**
     * Stores one key and value from a SaveDataModel JSON body in WandaH5Preferences and answers
     * true. Empty data parses to null, so nothing is stored, yet true is still sent; malformed
     * JSON answers false instead.
     */
    private OnJSMessageHandler mSaveDataHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            try
            {
                SaveDataModel saveDataModel = GsonUtils.getGson().fromJson(bridgeMessage.getData(), SaveDataModel.class);
                if (saveDataModel != null)
                {
                    WandaH5Preferences.setValue(saveDataModel.getKey(), saveDataModel.getValue());
                }
                if (onJSMessageFeedBackListener != null)
                {
                    onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(true));
                }
            } catch (JsonSyntaxException e)
            {
                e.printStackTrace();
                if (onJSMessageFeedBackListener != null)
                {
                    onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(false));
                }
            }
        }
    };

    /**
     * Unlike save, the data here is the raw key string, not JSON. The stored value goes back as
     * the reply text itself, with no BaseFeedbackModel wrapper. Empty data returns without any
     * reply, so the page callback is never called.
     */
    private OnJSMessageHandler mGetDataHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            if (TextUtils.isEmpty(bridgeMessage.getData()))
            {
                return;
            }
            String value = WandaH5Preferences.getValue(bridgeMessage.getData());
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), value);
            }
        }
    };

    /**
     * The data is the raw key to remove. Empty data returns with no reply; otherwise the entry is
     * removed and true is sent.
     */
    private OnJSMessageHandler mDeleteDataHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            if (TextUtils.isEmpty(bridgeMessage.getData()))
            {
                return;
            }
            WandaH5Preferences.removeValue(bridgeMessage.getData());
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(true));
            }
        }
    };

    /**
     * Clears every WandaH5Preferences entry and answers true. The content of the data is not read,
     * but empty data still returns early without clearing or replying.
     */
    private OnJSMessageHandler mClearDataHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null)
            {
                return;
            }
            if (TextUtils.isEmpty(bridgeMessage.getData()))
            {
                return;
            }
            WandaH5Preferences.clear();
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(true));
            }
        }
    };

    /**
     * Builds the user snapshot with UserInfoModel.create at the moment of the call and wraps it in
     * FeedbackWithCheckLoginModel. Nothing is built or sent when no listener is given.
     */
    private OnJSMessageHandler mGetUserInfoHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                UserInfoModel userInfoModel = UserInfoModel.create();
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new FeedbackWithCheckLoginModel(userInfoModel)));
            }
        }
    };

    /**
     * A new ClientInfoModel is created for every call and sent as the data of a BaseFeedbackModel.
     */
    private OnJSMessageHandler mGetClientInfoHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                ClientInfoModel clientInfoModel = new ClientInfoModel();
                BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(clientInfoModel);
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
            }
        }
    };

    /**
     * Device details come from DeviceInfoUtils at call time and are sent as the feedback data.
     */
    private OnJSMessageHandler mGetDevInfoHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(DeviceInfoUtils.getDeviceInfo());
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
            }
        }
    };

    /**
     * DevEncryptionModel.create runs on each call, so the page gets a freshly built model rather
     * than a cached one.
     */
    private OnJSMessageHandler mGetDevEncryptionHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                DevEncryptionModel devEncryptionModel = DevEncryptionModel.create();
                BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(devEncryptionModel);
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
            }
        }
    };

    /**
     * The fingerprint string comes from DeviceFingerPrintManager, which is obtained with the
     * application context from GlobalConfig rather than the page's context.
     */
    private OnJSMessageHandler mGetSiedcHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                String siedc = DeviceFingerPrintManager.getInstance(GlobalConfig.getAppContext()).getDeviceFingerPrint();
                BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(siedc);
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
            }
        }
    };

    /**
     * This handler and the puid and sid handlers below each read one CnAccountManager value when
     * called and wrap it in FeedbackWithCheckLoginModel. The page therefore sees the account state
     * at the moment of the call.
     */
    private OnJSMessageHandler mGetUidHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new FeedbackWithCheckLoginModel(CnAccountManager.getInstance().getUserId())));
            }
        }
    };

    private OnJSMessageHandler mGetPuidHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new FeedbackWithCheckLoginModel(CnAccountManager.getInstance().getPlatformUserId())));
            }
        }
    };

    private OnJSMessageHandler mGetSidHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new FeedbackWithCheckLoginModel(CnAccountManager.getInstance().getUid())));
            }
        }
    };

    private OnJSMessageHandler mGetPsidHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new FeedbackWithCheckLoginModel(CnAccountManager.getInstance().getUid())));
            }
        }
    };

    private OnJSMessageHandler mHomeTypeHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
        }
    };

    /**
     * Answers with a freshly built LocationCityModel and never reads the request data;
     * getLocationCity below sends the same kind of reply.
     */
    private OnJSMessageHandler mGetCityHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new LocationCityModel()));
            }
        }
    };

    private OnJSMessageHandler mGetLocationCityHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new LocationCityModel()));
            }
        }
    };

    /**
     * A new LocationModel is serialized directly, without a BaseFeedbackModel wrapper.
     */
    private OnJSMessageHandler mGetLocationHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                LocationModel locationModel = new LocationModel();
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(locationModel));
            }
        }
    };

    /**
     * Logout runs only when a listener is present. The reply, an empty BaseFeedbackModel, is sent
     * right after LoginManager.logout returns.
     */
    private OnJSMessageHandler mGetLogoutHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                LoginManager.getInstance().logout();
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new BaseFeedbackModel()));

            }
        }
    };

    /**
     * The current login state is sent as a boolean in the feedback data.
     */
    private OnJSMessageHandler mGetIsLoginHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener != null)
            {
                BaseFeedbackModel baseFeedbackModel = new BaseFeedbackModel(CnAccountManager.getInstance().isLogin());
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
            }
        }
    };

    /**
     * Runs an HTTP call for the page. The JSON body becomes a BridgeHttpRequestMessage whose
     * isPost flag picks the POST or the GET builder. Both builders get the same url, params map
     * and cache flag, and both route the result through onHttpRequestDataCallback. A missing
     * listener, missing data or unparseable JSON all return without a reply.
     */
    private OnJSMessageHandler mGetHttpRequestHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(final BridgeMessage msg, final OnJSMessageFeedBackListener callBack)
        {
            if (callBack == null || msg == null || msg.getData() == null)
            {
                return;
            }
            BridgeHttpRequestMessage message = parseData(msg.getData(), BridgeHttpRequestMessage.class);
            if (message == null)
            {
                return;
            }
            if (message.isPost())
            {
                PostRequestBuilder builder = new PostRequestBuilder();
                builder.setUrl(message.getUrl()).setParams(message.getDataMap()).setNeedCache(message.isCache());
                // The message and listener are captured as final so that the asynchronous result
                // can still be addressed to the original callback id.
                builder.setDataCallback(new DataCallback<String>()
                {
                    @Override
                    public void onDataCallback(String s)
                    {
                        onHttpRequestDataCallback(s, callBack, msg);
                    }
                });
                builder.build().submit();
            } else
            {
                GetRequestBuilder builder = new GetRequestBuilder();
                builder.setUrl(message.getUrl()).setParams(message.getDataMap()).setNeedCache(message.isCache());
                builder.setDataCallback(new DataCallback<String>()
                {
                    @Override
                    public void onDataCallback(String s)
                    {
                        onHttpRequestDataCallback(s, callBack, msg);
                    }
                });
                builder.build().submit();
            }
        }
    };

    /**
     * Title changes are handed to the fragment together with the listener, so the fragment decides
     * what reply, if any, is sent.
     */
    private OnJSMessageHandler mSetTitleRequestHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(final BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (onJSMessageFeedBackListener == null || bridgeMessage == null)
            {
                return;
            }
            mIBridgeFragment.handleSetTitle(bridgeMessage, onJSMessageFeedBackListener);
        }
    };

    private OnJSMessageHandler mAddRightViewHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {

        }
    };

    private OnJSMessageHandler mDelRightViewHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            // Empties the right title container. Only a LinearLayout container is cleared; any
            // other view, or none, is left alone. No reply is sent either way.
            View rightView = mIBridgeFragment.getRightView();
            if (rightView == null)
            {
                return;
            }
            if (!(rightView instanceof LinearLayout)){
                return;
            }
            ((LinearLayout)rightView).removeAllViews();
        }
    };

    /**
     * Most recent screenshot listener. Each start call creates a new manager and replaces this
     * field, so a stop call stops only the latest one.
     */
    ScreenShotListenManager mScreenShotManager;
    private OnJSMessageHandler mStartScreenShotListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            mScreenShotManager = ScreenShotListenManager.newInstance(GlobalConfig.getAppContext());
            mScreenShotManager.setListener(new ScreenShotListenManager.OnScreenShotListener()
            {
                @Override
                public void onShot(String imagePath)
                {

                }
            });
            mScreenShotManager.startListen();
        }
    };

    private OnJSMessageHandler mStopScreenShotListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (mScreenShotManager != null)
            {
                mScreenShotManager.stopListen();
            }
        }
    };

    /**
     * The loading view is shown only when the host activity implements AsyncLoadHelper; otherwise
     * the call is ignored. No reply is sent in either case.
     */
    private OnJSMessageHandler mShowLoadingListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (mIBridgeFragment.getFragmentActivity() instanceof AsyncLoadHelper)
            {
                ((AsyncLoadHelper) mIBridgeFragment.getFragmentActivity()).showLoadingView();
            }
        }
    };

    /**
     * This mirrors showLoading: it dismisses the view only for an AsyncLoadHelper activity and
     * sends no reply.
     */
    private OnJSMessageHandler mHideLoadingListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (mIBridgeFragment.getFragmentActivity() instanceof AsyncLoadHelper)
            {
                ((AsyncLoadHelper) mIBridgeFragment.getFragmentActivity()).dismissLoadingView();
            }
        }
    };

    private OnJSMessageHandler mGetClipboardListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            ClipboardManager cmb = (ClipboardManager) mIBridgeFragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // An empty clipboard has no text
            CharSequence text = cmb.getText();
            String value = text == null ? "" : text.toString();
            // The text is first serialized into a JSON object string, and that string becomes the
            // feedback data, so it is encoded twice. For example, clipboard text abc is sent as
            // the data string {"value":"abc"}, which the page must parse again.
            HashMap map = new HashMap();
            map.put("value", value);
            value = GsonUtils.getGson().toJson(map);
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), GsonUtils.getGson().toJson(new BaseFeedbackModel(value)));
            }
        }
    };

    /**
     * Reads the value entry of a JSON object body: {"value":"abc"} puts abc on the clipboard.
     * Unparseable data returns early, and no reply is sent in any case.
     */
    private OnJSMessageHandler mSetClipboardListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            ClipboardManager cmb = (ClipboardManager) mIBridgeFragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            HashMap map = parseData(bridgeMessage.getData(), HashMap.class);
            if (map == null)
            {
                return;
            }
            String value = (String) map.get("value");
            cmb.setText(value);
        }
    };

    private OnJSMessageHandler mScanCameraListen = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {

        }
    };

    private OnJSMessageHandler mH5AutoPrePage = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {

        }
    };

    /**
     * Starts a share at once. The answer is not sent here; it waits for the share result event
     * handled in the constructor's subscription.
     */
    private OnJSMessageHandler mShareToHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
        {
            if (bridgeMessage == null) return;
            doCustomShare(bridgeMessage, onJSMessageFeedBackListener);
        }
    };

    /**
     * Does not share right away. Instead it puts a share icon in the right title area, and each
     * tap shares with the message and listener captured here, so the content is fixed when this
     * call is made. Calls without a context, listener or data are dropped.
     */
    private OnJSMessageHandler mCustomShareHandler = new OnJSMessageHandler()
    {
        @Override
        public void onHandleJSMessage(final BridgeMessage msg, final OnJSMessageFeedBackListener callBack)
        {
            if (mIBridgeFragment == null || mIBridgeFragment.getContext() == null)
                return;
            if (callBack == null || msg == null || msg.getData() == null)
            {
                return;
            }
            ImageView imageView = new ImageView(mIBridgeFragment.getContext());
            imageView.setImageResource(R.drawable.common_icon_share);
            // setCropToPadding exists only from API level 16, which is why the call is guarded by
            // the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                imageView.setCropToPadding(true);
            }
            // 10dp of padding on every side of the wrap-content icon makes the tappable view
            // larger than the drawable itself.
            imageView.setPadding((int) DensityUtils.dp2px(10f), (int) DensityUtils.dp2px(10f), (int) DensityUtils.dp2px(10f), (int) DensityUtils.dp2px(10f));
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @Instrumented
                public void onClick(View view)
                {
                    VdsAgent.onClick(this, view);
                    doCustomShare(msg, callBack);
                }
            });
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mIBridgeFragment.setRightTitleView(imageView, true);
        }
    };

    /**
     * Turns a network result into the page reply. Null data gives BaseFeedbackModel(-1, null); any
     * other string gives RequestModel(200, data), so a body "ok" is sent as a RequestModel
     * carrying code 200 and ok.
     */
    private void onHttpRequestDataCallback(String data, OnJSMessageFeedBackListener onJSMessageFeedBackListener, BridgeMessage msg)
    {
        BaseFeedbackModel baseFeedbackModel;
        if (data == null)
        {
            baseFeedbackModel = new BaseFeedbackModel(-1, null);
        } else
        {
            baseFeedbackModel = new RequestModel(200, data);
        }
        onJSMessageFeedBackListener.onMessageFeedBack(msg.getCallbackId(), GsonUtils.getGson().toJson(baseFeedbackModel));
    }

    /**
     * Parses a ShareModel and asks ShareHelper to share a web page from the host activity. Rather
     * than replying now, it parks the listener and message for the RxBus result subscription.
     * Empty data parses to null, which skips the share but still parks the listener; malformed
     * JSON answers false immediately.
     */
    private void doCustomShare(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener)
    {
        try
        {
            ShareModel shareModel = GsonUtils.getGson().fromJson(bridgeMessage.getData(), ShareModel.class);
            if (shareModel != null
                    && mIBridgeFragment != null
                    && mIBridgeFragment.getFragmentActivity() != null)
            {
                ShareHelper.shareWebPage(mIBridgeFragment.getFragmentActivity(),shareModel.getContent(),shareModel.getUrl(),shareModel.getTitle(),shareModel.getPicSrc(),shareModel.getPicSrc());
            }
            if (onJSMessageFeedBackListener != null)
            {
                shareCallBack = onJSMessageFeedBackListener;
                sharebridgeMessage = bridgeMessage;
            }
        } catch (JsonSyntaxException e)
        {
            e.printStackTrace();
            if (onJSMessageFeedBackListener != null)
            {
                onJSMessageFeedBackListener.onMessageFeedBack(bridgeMessage.getCallbackId(), String.valueOf(false));
            }
        }
    }

    /** A bridge message's data read as type, or null when it is missing or not such JSON. */
    private static <T> T parseData(String data, Class<T> type)
    {
        try
        {
            return GsonUtils.getGson().fromJson(data, type);
        } catch (JsonSyntaxException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Binds each call name the page uses to its handler. A page that calls a name missing from
     * this list cannot reach the handler. Does nothing when the fragment had no web view at
     * construction.
     */
    public void registerHandlers()
    {
        if (bridgeWebView == null)
        {
            return;
        }
        bridgeWebView.registerHandler("page_goback", mGoBackHandler);

        bridgeWebView.registerHandler("page_exit", mExitHandler);

        bridgeWebView.registerHandler("page_save_data", mSaveDataHandler);

        bridgeWebView.registerHandler("page_get_data", mGetDataHandler);

        bridgeWebView.registerHandler("page_delete_data", mDeleteDataHandler);

        bridgeWebView.registerHandler("page_clear_data", mClearDataHandler);

        bridgeWebView.registerHandler("common.getUserInfo", mGetUserInfoHandler);

        bridgeWebView.registerHandler("common.getClientInfo", mGetClientInfoHandler);

        bridgeWebView.registerHandler("common.getDevInfo", mGetDevInfoHandler);

        bridgeWebView.registerHandler("common.getDevEncryption", mGetDevEncryptionHandler);

        bridgeWebView.registerHandler("common.getSiedc", mGetSiedcHandler);

        bridgeWebView.registerHandler("common.getUid", mGetUidHandler);

        bridgeWebView.registerHandler("common.getPuid", mGetPuidHandler);

        bridgeWebView.registerHandler("common.getSid", mGetSidHandler);

        bridgeWebView.registerHandler("common.getPsid", mGetPsidHandler);

        bridgeWebView.registerHandler("common.getABType", mHomeTypeHandler);

        bridgeWebView.registerHandler("common.getCity", mGetCityHandler);

        bridgeWebView.registerHandler("common.getLocationCity", mGetLocationCityHandler);

        bridgeWebView.registerHandler("common.getLocation", mGetLocationHandler);

        bridgeWebView.registerHandler("common.login", mGetLoginHandler);

        bridgeWebView.registerHandler("common.logout", mGetLogoutHandler);

        bridgeWebView.registerHandler("common.isLogin", mGetIsLoginHandler);

        bridgeWebView.registerHandler("common.h5AutoPrePage", mH5AutoPrePage);

        bridgeWebView.registerHandler("common.httpRequest", mGetHttpRequestHandler);

        bridgeWebView.registerHandler("common.initNativeConfig", mInitNativeConfigHandler);

        bridgeWebView.registerHandler("common.setTitle", mSetTitleRequestHandler);

        bridgeWebView.registerHandler("common.addRightButton", mAddRightViewHandler);

        bridgeWebView.registerHandler("common.delRightButton", mDelRightViewHandler);

        bridgeWebView.registerHandler("common.startScreenShotListen", mStartScreenShotListen);

        bridgeWebView.registerHandler("common.stopScreenShotListen", mStopScreenShotListen);

        bridgeWebView.registerHandler("common.showLoading", mShowLoadingListen);

        bridgeWebView.registerHandler("common.hideLoading", mHideLoadingListen);

        bridgeWebView.registerHandler("common.getClipboard", mGetClipboardListen);

        bridgeWebView.registerHandler("common.setClipboard", mSetClipboardListen);

        bridgeWebView.registerHandler("common.scanCamera", mScanCameraListen);

        bridgeWebView.registerHandler("common.shareTo", mShareToHandler);

        bridgeWebView.registerHandler("common.customShare", mCustomShareHandler);
    }

    /**
     * Removes the share result subscription made in the constructor, using the same event name and
     * observable. Without this call the bus keeps this handler and can still send a share reply
     * after the page is gone.
     */
    public void onDestory()
    {
        RxBus.getInstance().unregister("SHARE_SUCCESS_EVENT", shareCallBackObservable);
    }
}
