/*
 * Hosts SearchTopicFragment, passing the launching intent's extras, including "type_source_type",
 * as its arguments. On KitKat and later the status bar is made translucent and tinted, and the
 * content is padded down by the bar's inset. Sliding gestures are turned off.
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

import com.cn.sj.business.home2.fragment.SearchTopicFragment;
import com.cn.sj.lib.base.ui.activity.BaseActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class SearchTopicActivity extends BaseActivity {
    public static void launch(Context context) {
        // With no source type, the extra is stored as null.
        launch(context, null);
    }

    public static void launch(Context context, String sourceType) {
        Intent intent = new Intent(context, SearchTopicActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type_source_type", sourceType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        initWindow();
        Intent intent = getIntent();
        // With no intent, the fragment is built with null arguments.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        mFragment = (BaseFragment) Fragment.instantiate(this, SearchTopicFragment.class.getName(), bundle);
        replaceFragment(mFragment);

    }

    @TargetApi(19)
    protected void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.skin_common_statusbar_color));
            // the translucent status bar lies over the window's top: the page starts below it
            findViewById(android.R.id.content).setPadding(0, tintManager.getConfig().getPixelInsetTop(false), 0, 0);
        }
    }

    /**
     * This method and the next two turn off the sliding gestures, as on the detail page.
     */
    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    @Override
    public boolean isSliding() {
        return false;
    }
}
