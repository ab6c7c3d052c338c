/*
 * Shows the draft list by hosting DraftListFragment under a custom title bar titled 草稿箱, with a
 * back action on the left and a 管理 text button on the right. onCreate tints the status bar, hides
 * the action bar and puts in a fresh fragment that has no arguments. Both the back key and the
 * left title button simply finish the activity.
 */
package com.cn.sj.business.home2.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.fragment.DraftListFragment;
import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.sj.lib.base.ui.activity.title.TitleContainer;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.mirero.base.utils.DimensionPixelUtil;

public class DraftListActivity extends BaseAsyncActivity {
    public static void launch(final Context pContext) {
        Intent intent = new Intent(pContext, DraftListActivity.class);
        if (!(pContext instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        hideActionBar();
        // Each onCreate, including one after the activity is recreated, builds a new fragment with
        // null arguments and hands it to replaceFragment.
        newFragment();
    }

    private void newFragment() {
        DraftListFragment fragment = (DraftListFragment) Fragment.instantiate(this, DraftListFragment.class.getName(), null);
        replaceFragment(fragment);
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
    protected TitleContainer getMyTitleContainer() {
        // The title view is built in code. Its left click closes the screen, and a plain TextView
        // labelled 管理 is installed as the right view.
        CommonTitleView myTitleView = CommonTitleView.newInstance(this);
        myTitleView.setOnLeftViewClickListener(new CommonTitleView.LeftViewClickListener() {
            @Override
            public void onLeftViewClickListener(View view) {
                finish();
            }
        });
        TextView rightView = new TextView(this);
        rightView.setText("管理");

        // Margins are given in dp and converted to pixels, so they scale with screen density. The
        // int cast drops any fractional pixel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        layoutParams.topMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        layoutParams.rightMargin = (int) DimensionPixelUtil.dip2px(this, 15);
        layoutParams.bottomMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        myTitleView.setRightView(rightView, layoutParams);

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
            }
        });
        return myTitleView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void initWindow() {
        // From KitKat on, the status bar becomes translucent and is tinted with the skin
        // status-bar colour that ThemeManager resolves.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.skin_common_statusbar_color));
        }
    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
        // Back finishes the activity directly and returns false, so the event counts as not
        // consumed. The default back handling in super is skipped.
        switch (pKeyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                return super.onKeyDown(pKeyCode, pEvent);
        }
    }

    @Override
    protected String getTitleText() {
        return "草稿箱";
    }
}
