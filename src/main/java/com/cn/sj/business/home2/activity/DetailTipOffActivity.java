/*
 * Hosts DetailTipOffFragment in a titled screen with a white, translucent status bar. launch packs
 * a blog id, reference id and type into the intent and records an analytics event. onCreate then
 * passes the whole extras bundle, unchanged, as the fragment's arguments. The status bar is styled
 * in two passes: initWindow tints it through SystemBarTintManager, then ImmersionBar sets dark
 * status icons and a white navigation bar.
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

import com.cn.sj.business.home2.fragment.DetailTipOffFragment;
import com.cn.sj.lib.base.ui.activity.BaseTitleActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.gyf.barlibrary.ImmersionBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class DetailTipOffActivity extends BaseTitleActivity {
    public static final String KEY_BLOG_ID = "blogId";
    public static final String KEY_REF_ID = "refId";
    public static final String KEY_TYPE = "type";
    protected ImmersionBar mImmersionBar;

    public static void launch(final Context pContext, String blogId, String refId, String type) {
        Intent intent = new Intent(pContext, DetailTipOffActivity.class);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is needed.
        if (!(pContext instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_BLOG_ID, blogId);
        intent.putExtra(KEY_REF_ID, refId);
        intent.putExtra(KEY_TYPE, type);
        pContext.startActivity(intent);
        // The report event is logged as soon as launch is called, whether or not anything is
        // submitted afterwards.
        UmEventUtil.onEvent("APP_USER_ARTICLE_REPORT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        initWindow();

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Reconfigures the ImmersionBar instance created just above and calls init again, so the
        // later settings take effect.
        setWhitetStatusBar();
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }

        // All extras, including the three KEY_ values, become the fragment's arguments. bundle
        // stays null when there is no intent.
        mFragment = (BaseFragment) Fragment.instantiate(this, DetailTipOffFragment.class.getName(), bundle);
        replaceFragment(mFragment);
    }

    public void setWhitetStatusBar() {
        // Does nothing if called before onCreate has created mImmersionBar.
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentNavigationBar()
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void initWindow() {
        // The translucent-status flag and the tinting apply only from KitKat on; older versions
        // keep the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.white));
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

}
