/*
 * Shows the user's own replies in MyBlogCommentsFragment and drives the superclass's shared reply
 * box through its keyboard callbacks. When the keyboard opens, the box gets a draft cached under
 * the reply target's uid, or under a common key when there is no target. When it closes, the text
 * goes back into that cache and the box is cleared. Tapping the link button opens topic search
 * tagged with TAG; the picked topic comes back over RxBus, waits in mSearchTopicModel and is
 * inserted the next time the keyboard shows. Sending passes the text and current target to the
 * fragment.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.MyBlogCommentsFragment;
import com.cn.sj.business.home2.model.MyBlogCommentsItemModel;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.dratevik.SlidingHelper;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 *@description 我的回复
 */

public class MyBlogCommentsActivity extends ToggleInputActivity<MyBlogCommentsItemModel> {

    /**
     * Cache key for the draft typed while no reply target is set, kept in the same map as the
     * per-user uid keys.
     */
    private static final String COMMON_COMMENT_PUID = "COMMON_COMMENT_PUID";
    /**
     * Also used as the source id for topic search; RxBus events whose sourceId does not match it,
     * ignoring case, are dropped.
     */
    public static final String TAG = "MyBlogCommentsActivity";
    private MyBlogCommentsFragment mFragment;

    private Observable<SearchTopicEventModel> mObservableLink;
    /**
     * Topic chosen in search that still has to be inserted; set by the RxBus event, then used and
     * cleared in onKeyboardShown.
     */
    private SearchTopicEventModel mSearchTopicModel;
    /**
     * Set to true when the link opens search and back to false when a topic event arrives; nothing
     * else in this class reads it.
     */
    private boolean mLinkClicked = false;
    /**
     * Drafts keyed by uid or COMMON_COMMENT_PUID: written on keyboard hide, read on keyboard show,
     * emptied in onDestroy. A second hide for the same key overwrites the earlier draft.
     */
    private HashMap<String, String> mCachedContent = new HashMap<String, String>();

    /**
     * Opens the screen with no login check; FLAG_ACTIVITY_NEW_TASK is added when the caller is not
     * an Activity, because Android needs a task to start from such a context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyBlogCommentsActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isAfterLogin is not read; when logged out, only the login screen is opened and this activity
     * is not started.
     */
    public static void launch(Context context, boolean isAfterLogin) {
        Intent intent = new Intent(context, MyBlogCommentsActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (CnAccountManager.getInstance().isLogin()) {
            context.startActivity(intent);
        } else {
            LoginManager.getInstance().launch(context);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        SlidingHelper.onCreate(this);

        // Registered under the same tag that onDestroy unregisters with; both strings must stay
        // equal.
        mObservableLink = RxBus.getInstance().register("search_topic_link_tag", SearchTopicEventModel.class);
        mObservableLink.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchTopicEventModel>() {
            @Override
            public void accept(@NonNull final SearchTopicEventModel searchTopicEventModel) throws Exception {
                if (searchTopicEventModel == null) return;
                if (mInputEditText == null) return;
                if (!MyBlogCommentsActivity.TAG.equalsIgnoreCase(searchTopicEventModel.sourceId)) return;
                mSearchTopicModel = searchTopicEventModel;
                mLinkClicked = false;
                // The keyboard is raised half a second later; onWindowFocusChanged also raises it
                // whenever focus returns while a topic is still pending.
                mInputEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftKeyboard();
                    }
                }, 500);
            }
        });

        // The fragment gets this activity's intent extras as its arguments.
        mFragment = (MyBlogCommentsFragment) Fragment.instantiate(
                this, MyBlogCommentsFragment.class.getName(), getIntent().getExtras());

        replaceFragment(mFragment);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && mSearchTopicModel != null) {
            showSoftKeyboard();
        }

        SlidingHelper.onWindowFocusChanged(this, hasFocus);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setHomeAsUpIndicator(R.drawable.base_title_back);
        // A back icon is set but kept hidden; the title comes from a CommonTitleView that fills
        // the bar, and zero content insets let it span the full width.
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowCustomEnabled(true);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        CommonTitleView customLayout = CommonTitleView
                .newInstance(MyBlogCommentsActivity.this);
        customLayout.setTitle(getTitleText());
        mActionBar.setCustomView(customLayout, params);
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    protected String getTitleText() {
        return getString(R.string.home2_blog_my_pl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_blog_comments;
    }

    @Override
    protected void onLinkClicked() {
        super.onLinkClicked();
        mLinkClicked = true;
        // Passing TAG as the source is what makes the returned topic event pass the sourceId check
        // above.
        SearchTopicActivity.launch(this, MyBlogCommentsActivity.TAG);
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();

        // Current reply target held by the superclass, stored through
        // receivedShowSoftKeyBoardRequest.
        MyBlogCommentsItemModel replyItem = getShowSoftKeyBoardObject();

        // The link button is hidden only when the target's feed type is "pgc"; no target or any
        // other type shows it.
        if (replyItem != null && "pgc".equals(replyItem.getFeedType())) {
            mLinkView.setVisibility(View.GONE);
        } else {
            mLinkView.setVisibility(View.VISIBLE);
        }

        if (mInputEditText == null) return;
        if (replyItem != null) {
            mInputEditText.setHint(getString(R.string.home2_reply_hint, replyItem.getUser().getNickName()));

            // A missing or empty draft leaves the box as onKeyboardHidden left it, which is empty.
            String content = mCachedContent.get(replyItem.getUser().getUid());
            if (!TextUtils.isEmpty(content)) {
                mInputEditText.setTextWithLink(content);
            }
        } else {
            mInputEditText.setHint(R.string.home2_default_reply_hint);

            if (!TextUtils.isEmpty(mCachedContent.get(COMMON_COMMENT_PUID))) {
                mInputEditText.setTextWithLink(mCachedContent.get(COMMON_COMMENT_PUID));
            }
        }

        // The topic is inserted after the draft is restored and then cleared, so it goes in only
        // once.
        if (mSearchTopicModel != null) {
            mInputEditText.requestFocus();
            mInputEditText.addHightLightContent(mSearchTopicModel);
            mSearchTopicModel = null;
        }

        mInputEditText.setSelection(mInputEditText.getText().length());

    }

    @Override
    protected void receivedShowSoftKeyBoardRequest(MyBlogCommentsItemModel model) {
        // An empty flag clears the target and opens the box with no target, which uses the common
        // draft. A flag equal to TAG lets the superclass store the model as the target. Any other
        // flag does nothing.
        if(model != null && TextUtils.isEmpty(model.flag)){
            resetShowKeyBoardObject();
            showSoftKeyboard();

        } else if(TextUtils.equals(model.flag,TAG)){
            super.receivedShowSoftKeyBoardRequest(model);
            showSoftKeyboard();
        }
    }

    /**
     * Nothing is sent unless there is a reply target, so text typed under the common key is never
     * sent from here.
     */
    @Override
    protected void onSendClicked(String content) {

        //数据未初始化
        if (mFragment == null) {
            return;
        }

        //没有回复对象时不发送
        if (getShowSoftKeyBoardObject() == null) {
            return;
        }

        mFragment.releaseReply(getShowSoftKeyBoardObject(), content);

    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();

        MyBlogCommentsItemModel replyItem = getShowSoftKeyBoardObject();
        // Even empty text is stored, replacing any earlier draft for that key; clearing the box
        // afterwards means the next target starts blank.
        if (mInputEditText != null) {
            String cacheContent = mInputEditText.getTextString();

            if (replyItem != null) {
                mCachedContent.put(replyItem.getUser().getUid(), cacheContent);
            } else {
                mCachedContent.put(COMMON_COMMENT_PUID, cacheContent);
            }

            mInputEditText.setText("");
        }
    }

    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    /**
     * Unregisters the topic subscription with the same tag it was registered with and drops all
     * cached drafts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mObservableLink != null) {
            RxBus.getInstance().unregister("search_topic_link_tag", mObservableLink);
        }
        mCachedContent.clear();

        SlidingHelper.onDestroy(this);
    }
}
