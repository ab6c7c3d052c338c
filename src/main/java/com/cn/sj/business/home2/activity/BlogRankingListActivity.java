/*
 * Hosts BlogRankingListFragment, passing it the intent's extras, under a visible action bar titled
 * from a string resource. The screen can be opened through the static launch method or through the
 * router URL declared in the annotations, which registers it in the suixiang module.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.BlogRankingListFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 排行界面
 */
@Module("suixiang")
@Router("harbourapp://article_rank")
public class BlogRankingListActivity extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Router launches and direct launches both arrive here, so any URL parameters reach the
        // fragment through the same extras.
        mFragment = (BaseFragment) Fragment.instantiate(this,
                BlogRankingListFragment.class.getName(), getIntent().getExtras());

        replaceFragment(mFragment);
    }

    public static void launch(Context ctx) {
        Intent launch = new Intent(ctx, BlogRankingListActivity.class);
        // Adds NEW_TASK only for non-Activity contexts, since those need it to start an activity.
        if (!(ctx instanceof Activity)) {
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(launch);
    }


    @Override
    protected String getTitleText() {
        return getString(R.string.blog_ranking_title);
    }

    /**
     * Keeps the action bar on so that the title from getTitleText is shown.
     */
    @Override
    public boolean showActionBar() {
        return true;
    }
}
