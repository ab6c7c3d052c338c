/*
 * Shows a full-window activity with the same five share targets and builds the share parameter
 * from JSON only when a target is tapped. initData parses the "share_params" extra and subscribes
 * to SHARE_FINISH_EVENT on RxBus. initViews then decodes the thumbnail bitmap and adds the grid. A
 * tap on ShareChannel.WX builds a parameter with path, env type and that bitmap; every other
 * channel gets a web-link parameter with URL and pictures. The activity closes only through the
 * cancel button or an RxBus post. Results from the QQ and Weibo SDKs are forwarded to callbacks
 * that callers install through the setters.
 */
package com.cn.sj.lib.share.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.ShareHandlerFactory;
import com.cn.sj.lib.share.ShareParamBuilder;
import com.cn.sj.lib.share.bean.ShareTarget;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.util.DpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;



public class ShareOldWithNewActivity extends Activity  {
    /**
     * Same value as SharePicActivity.SHARE_FINISH_EVENT, so a single post under this tag finishes
     * every subscribed instance of either activity.
     */
    public static final String SHARE_FINISH_EVENT = "SHARE_FINISH_EVENT";
    private Context mContext;
    /**
     * Stays null if the "share_params" extra fails to parse; a later tap then fails inside the
     * click handler's try block and nothing is shared.
     */
    private JSONObject shareParamsJson;
    private Observable shareFinishObservable;
    /**
     * Same order as in ShareChannelDialogFragment, so with three columns the first three targets
     * fill the top row.
     */
    final ShareTarget[] targets = new ShareTarget[]{
            new ShareTarget(ShareChannel.WX, R.string.share_channel_wx,
                    R.drawable.socialize_wechat),
            new ShareTarget(ShareChannel.WX_MOMENT, R.string.share_channel_wx_moment,
                    R.drawable.socialize_wxcircle),
            new ShareTarget(ShareChannel.WEIBO, R.string.share_channel_weibo,
                    R.drawable.socialize_weibo),
            new ShareTarget(ShareChannel.QQ, R.string.share_channel_qq,
                    R.drawable.socialize_qq),
            new ShareTarget(ShareChannel.QQZONE, R.string.share_channel_qqzone,
                    R.drawable.socialize_qzone)
    };
    /**
     * Decoded once in initViews and used only by the ShareChannel.WX branch of the click handler.
     */
    private Bitmap appletsThumb;
    /**
     * Null until setQqShareListener is called; onActivityResult forwards nothing while it is null.
     */
    private IUiListener qqShareListener;
    /**
     * Together with wbShareCallback, must be set before onNewIntent will pass Weibo results on.
     */
    private WbShareHandler wbShareHandler;
    private WbShareCallback wbShareCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_old_with_new);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Stretching the window to MATCH_PARENT in both directions makes the activity cover the
        // whole screen, whatever the window default is.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // initData must come first: it assigns mContext, which createShareGridView uses to build
        // the grid during initViews.
        initData();
        initViews();
    }

    protected GridView createShareGridView() {
        GridView shareView = new GridView(mContext);
        shareView.setSelector(new ColorDrawable(0));
        ArrayAdapter<ShareTarget> adapter = new ArrayAdapter<ShareTarget>(mContext, 0,
                targets) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, DpUtil.dp2px(mContext, 10), 0, DpUtil.dp2px(mContext, 10));
                ShareTarget target = getItem(position);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, target.icon, 0, 0);
                textView.setCompoundDrawablePadding(DpUtil.dp2px(mContext, 5));
                textView.setText(target.name);
                textView.setTextColor(0xff838383);
                textView.setTextSize(11);
                textView.setTag(target);
                textView.setBackgroundResource(android.R.color.transparent);
                return textView;
            }
        };
        shareView.setPadding(0, 0, 0, 0);

        shareView.setNumColumns(3);
        shareView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        shareView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        shareView.setAdapter(adapter);
        shareView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                ShareTarget tag = (ShareTarget) view.getTag();
                try {
                    // Posted before the parameter is built, so listeners for this tag are told
                    // even when reading the JSON fails below.
                    RxBus.getInstance().post("close_share_preview_dialog_tag", true);
                    BaseShareParam param = null;
                    // Each branch needs its own JSON keys. ShareChannel.WX needs text, applet_url,
                    // title and an int applets_env_type. Every other channel needs text,
                    // share_url, title, small_pic and large_pic. A missing key throws
                    // JSONException, which the catch below prints.
                    if (tag.channel == ShareChannel.WX) {
                        param = new ShareParamBuilder().text(shareParamsJson.getString("text"))
                                .path(shareParamsJson.getString("applet_url"))
                                .title(shareParamsJson.getString("title"))
                                .envType(shareParamsJson.getInt("applets_env_type"))
                                .thumb(appletsThumb)
                                .userName("YOUR_WX_MINI_PROGRAM_USERNAME")
                                .build();
                    } else {
                        param = new ShareParamBuilder().text(shareParamsJson.getString("text"))
                                .webUrl(shareParamsJson.getString("share_url"))
                                .title(shareParamsJson.getString("title"))
                                .smallPic(shareParamsJson.getString("small_pic"))
                                .largePic(shareParamsJson.getString("large_pic"))
                                .build();
                    }
                    if (param != null) {
                        // Unlike the bottom-sheet fragment, the activity is not finished after a
                        // tap; it stays until cancel or a SHARE_FINISH_EVENT post.
                        ShareHandlerFactory.createShareHandler(mContext,
                                (tag.channel)).share(param);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return shareView;

    }

    private void showBottomShareView() {
        LinearLayout llContainer = findViewById(R.id.ll_container);
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ShareOldWithNewActivity.this.finish();
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the grid fills the container's width and
        // wraps its rows.
        llContainer.addView(createShareGridView(), new LinearLayout.LayoutParams(-1, -2));

    }

    private void initData() {
        mContext = this;
        try {
            shareParamsJson = new JSONObject(getIntent().getStringExtra("share_params"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // register returns the Observable for this tag; onDestroy must pass this same instance to
        // unregister.
        shareFinishObservable = RxBus.getInstance().register(SHARE_FINISH_EVENT);
        shareFinishObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Any value posted under SHARE_FINISH_EVENT finishes this activity, whatever its
                // content.
                finish();
            }
        });
    }

    private void initViews(){
        // Decoded when the views are set up, so the bitmap is ready before any tap can reach the
        // ShareChannel.WX branch.
        appletsThumb = BitmapFactory.decodeResource(getResources(), R.drawable.old_with_new_share_pic);
        showBottomShareView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after setQqShareListener has supplied a listener.
        if (qqShareListener != null) {
            // Every result goes to the listener first; for the request and result codes checked
            // below, the data is also passed to Tencent.handleResultData with the same listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
            // QQ SDK request code and share result codes
            if (requestCode == 10100) {
                if (resultCode == 10103 ||
                        resultCode == 10104 ||
                        resultCode == 11103) {
                    Tencent.handleResultData(data, qqShareListener);
                }
            }
        }
    }



    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The VdsAgent hook runs before the superclass so it sees the intent first.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Weibo share results arrive here as new intents and are handed on only when both the
        // handler and the callback have been set.
        if (wbShareHandler != null && wbShareCallback != null) {
            wbShareHandler.doResultIntent(intent, wbShareCallback);
        }
    }

    public void setQqShareListener(IUiListener qqShareListener) {
        this.qqShareListener = qqShareListener;
    }

    public void setWbShareCallback(WbShareCallback wbShareCallback) {
        this.wbShareCallback = wbShareCallback;
    }

    public void setWbShareHandler(WbShareHandler wbShareHandler) {
        this.wbShareHandler = wbShareHandler;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initData with the same Observable instance, so later
        // posts no longer reach this finished activity.
        RxBus.getInstance().unregister(SHARE_FINISH_EVENT,shareFinishObservable);
    }
}
