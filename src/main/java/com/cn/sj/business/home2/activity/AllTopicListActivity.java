/*
 * Shows the all-topics list by installing AllTopicListFragment with the launching intent's extras
 * as its arguments. There are two entry points: one puts the type_source_type extra, which may be
 * null, and the other puts a keyword under KEYWORD. The window has no title feature, and from API
 * 19 up it gets a translucent status bar tinted with the theme's status bar colour.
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

import com.cn.sj.business.home2.fragment.AllTopicListFragment;
import com.cn.sj.lib.base.ui.activity.BaseTitleActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.mirero.base.utils.StringUtil;

public class AllTopicListActivity extends BaseTitleActivity {

    /**
     * The extra key used by launchForKeyword; the fragment receives it with the rest of the
     * extras.
     */
    public static final String KEYWORD = "keyword";

    public static void launch(Context ctx) {
        // Passes null, so the type_source_type extra is present but null.
        launch(ctx, null);
    }

    public static void launch(Context ctx,String type_source_type) {
        Intent intent = new Intent(ctx, AllTopicListActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type_source_type", type_source_type);
        ctx.startActivity(intent);
    }

    public static void launchForKeyword(Context ctx, String keyword) {
        Intent intent = new Intent(ctx, AllTopicListActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEYWORD, keyword);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before any content is added, so the request comes
        // before super.onCreate.
        super.onCreate(savedInstanceState);
        initWindow();
        Intent intent = getIntent();
        // Guards against a null intent; the fragment then gets null arguments.
        Bundle args = intent != null ? intent.getExtras() : null;
        mFragment = (BaseFragment) Fragment.instantiate(this,
                AllTopicListFragment.class.getName(), args);
        replaceFragment(mFragment);
    }

    @Override
    protected String getTitleText() {
        return StringUtil.getString(R.string.text_all_topic);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void initWindow() {
        // 19 is KITKAT, the first level with translucent status bars, which matches the TargetApi
        // annotation; older devices keep the default window.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.skin_common_statusbar_color));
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
