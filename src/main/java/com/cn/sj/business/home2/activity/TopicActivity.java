/*
 * Topic list screen, reached through the router or through launch, that hosts a TopicFragment
 * built from the intent extras under an action bar titled "话题".
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.TopicFragment;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;

@Module("suixiang")
@Router("harbourapp://article_topic")
public class TopicActivity extends CnBaseAsyncActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, TopicActivity.class);
        // Starting an activity from a non-activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras become the fragment's arguments.
        mFragment = (BaseFragment) Fragment.instantiate(this, TopicFragment.class.getName(), getIntent().getExtras());
        replaceFragment(mFragment);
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
