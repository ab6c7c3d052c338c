/*
 * Topic detail screen, opened by launch or by the router with a topic id, which reaches a
 * TopicDetailFragment through the intent extras. The activity adds a share icon to its title bar.
 * Tapping the icon reads the share data the fragment has loaded and passes it to ShareHelper. A
 * later activity result that carries a channel extra is reported as a share statistic. On API 19
 * and up the activity also tints a translucent status bar.
 */
package com.cn.sj.business.home2.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.fragment.TopicDetailFragment;
import com.cn.sj.business.home2.model.TopicDetailModel;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.lib.base.ui.activity.BaseTitleActivity;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.github.mzule.activityrouter.annotation.Router;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.mirero.base.utils.DimensionPixelUtil;

/**
 * stringParams declares topicId as a string route parameter, read under the same KEY_ID that
 * launch sets.
 */
@Router(value = "harbourapp://pangu/topicdetail", stringParams = TopicDetailActivity.KEY_ID)
public class TopicDetailActivity extends BaseTitleActivity {
    public static final String KEY_ID = "topicId";

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // TopicDetailFragment receives this extra through the bundle built in onCreate.
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }
    private String mId;
    private ImageView mRight;
    private TopicDetailFragment mTopicDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initWindow();
        Intent intent = getIntent();
        mId = intent.getStringExtra(KEY_ID);
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        // All intent extras, topicId included, become the fragment's arguments; bundle stays null
        // when there is no intent.
        mTopicDetailFragment = (TopicDetailFragment) Fragment.instantiate(this,
                TopicDetailFragment
                        .class
                        .getName(), bundle);
        replaceFragment(mTopicDetailFragment);
    }

    @Override
    protected void onCreateMenu() {
        super.onCreateMenu();
        // The null check adds the share icon only on the first call, so later calls do not add a
        // second one.
        if (mRight == null) {
            mRight = new ImageView(getContext());
            mRight.setImageResource(R.drawable.home2_share);
            mRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    doShare();
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 5 dp right margin, converted to pixels for the current density.
            layoutParams.rightMargin = (int) DimensionPixelUtil.dip2px(this, 5.0F);
            setRightTitleView(mRight, layoutParams);
        }
    }

    public void doShare() {
        // Returns, logging an error when the model or its share data is missing, so taps before
        // the fragment has loaded its data do nothing.
        if (mTopicDetailFragment == null) {
            return;
        }
        TopicDetailModel model = mTopicDetailFragment.getDetailModel();
        if (model == null || model.getData() == null || model.getData().shareData ==
                null) {
            Log.e("", "can not get vaild share data!!!!");
            return;
        }
        TopicDetailModel.ShareData shareData = model.getData().shareData;
        // The same picture is passed for both image parameters of shareWebPage.
        ShareHelper.shareWebPage(this, shareData.getContent(), shareData.getUrl(),
                shareData.getTitle(), shareData.getPic(), shareData.getPic());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result that carries data is handled, whatever the request code.
        if (data == null) {
            return;
        }
        String channel = data.getStringExtra("channel");
        // Maps the share channel to a statistics action code; for example, "weixinFriend" yields
        // "WXO11-8-2". A missing or unknown channel leaves the action empty, and the event is
        // still sent.
        String action = "";
        if (channel != null) {
            switch (channel) {
                case "weibo":

                    action =  "WB11-8-2";
                    break;
                case "weixinFriend":

                    action = "WXO11-8-2";
                    break;
                case "weixin":

                    action = "WX11-8-2";
                    break;

                case "qq":

                    action = "QQ11-8-2";
                    break;
            }
        }

        TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_SHARE(action);
    }

    /**
     * 初始化StatusBar
     */
    @TargetApi(19)
    @Override
    protected void initWindow() {
        // Translucent status bars and the SystemBarTintManager tint need API 19; below that the
        // status bar is left as it is.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            // 自定义颜色
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color
                    .skin_common_statusbar_color));
        }
    }

    /** The status bar initWindow makes translucent lies over the window's top: the title keeps below it. */
    @Override
    public boolean showTopSpace() {
        return true;
    }

    @Override
    public boolean getCanFlingBack() {
        return true;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "话题";
    }

    @Override
    public boolean showActionBar() {
        return true;
    }

}
