/*
 * Lists the users who liked an item. It hosts LikeListFragment with the intent extras as its
 * arguments, so the ID passed to launch reaches the fragment. On API 19 and above the status bar
 * is made translucent and tinted with the theme color, and showTopSpace keeps the title clear of
 * it.
 */
package com.cn.sj.business.home2.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.cn.sj.business.home2.fragment.LikeListFragment;
import com.cn.sj.lib.base.ui.activity.BaseTitleActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.mirero.base.utils.StringUtil;

/**
 * 点赞用户Activity
 */
public class LikeListActivity extends BaseTitleActivity {
    /**
     * The extras key that launch uses to carry the item id to the fragment.
     */
    public static final String ID = "ID";

    /**
     * When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added before starting.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, LikeListActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, because window features must be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initWindow();

        Intent intent = getIntent();
        // If there is no intent, the bundle stays null and the fragment is created with no
        // arguments.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }

        mFragment = (BaseFragment) Fragment.instantiate(this,
                LikeListFragment.class.getName(), bundle);
        replaceFragment(mFragment);
    }

    @Override
    protected String getTitleText() {
        return StringUtil.getString(R.string.text_like);
    }

    /**
     * 设置顶部状态栏颜色
     */
    @Override
    @TargetApi(19)
    protected void initWindow() {
        // Translucent status flags and SystemBarTintManager tinting need API 19; on lower levels
        // nothing changes.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion >= 19) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance()
                    .getColor(R.color.skin_common_statusbar_color));
        }
    }

    /** The status bar initWindow makes translucent lies over the window's top: the title keeps below it. */
    @Override
    public boolean showTopSpace() {
        return true;
    }

    /**
     * Unlike the comment list, this screen allows fling-back but still turns off relative move.
     */
    @Override
    public boolean getCanFlingBack() {
        return true;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }
}
