/*
 * Shows all comments of one blog in Home2CommentListFragment and drives the reply input popup
 * inherited from ToggleInputActivity. onCreate passes blogId and firstItemIndex to the fragment
 * and subscribes to the "search_topic_link_tag" RxBus tag. Events on that tag carry a topic chosen
 * in SearchTopicActivity, which is inserted into the input the next time the keyboard opens.
 * Drafts are kept in mCachedContent. They are saved when the keyboard hides and restored when it
 * shows, keyed by the puid of the user being replied to, or by COMMON_COMMENT_PUID when there is
 * no reply target. Sending is handed to the fragment's clickSend.
 */
package com.cn.sj.business.home2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.fragment.Home2CommentListFragment;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.utils.StatusBarUtil;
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
 * Home2评论列表Activity
 * <p>
 * 入口：所有评论列表页面
 *
 */
public class Home2CommentListActivity extends ToggleInputActivity<ReplyObject> {
    /**
     * TAG doubles as an identifier. It is the flag accepted by receivedShowSoftKeyBoardRequest,
     * the sourceId matched against topic events, and the source passed to
     * SearchTopicActivity.launch.
     */
    public static final String TAG = "Home2CommentListActivity";
    public static final String BLOG_ID = "blogId";
    public static final String IS_PGC = "isPGC";
    // 跳转后定位到第几条
    public static final String FIRST_ITEM_INDEX = "firstItemIndex";

    /**
     * When true, onKeyboardShown hides the link button; when false it shows it.
     */
    private boolean isPGC;
    private Home2CommentListFragment mFragment;
    /**
     * Kept so onDestroy can unregister the same observable from the bus tag.
     */
    private Observable<SearchTopicEventModel> mObservableLink;
    /**
     * A pending topic event. While it is non-null, regaining window focus opens the keyboard;
     * onKeyboardShown inserts it into the input and then sets it back to null, so it is inserted
     * only once.
     */
    private SearchTopicEventModel mSearchTopicModel;
    private TextView mBottomTextView;

    /**
     * 通用评论或者普通品牌型blog的评论
     */
    private static final String COMMON_COMMENT_PUID = "COMMON_COMMENT_PUID";
    /**
     * Holds one draft per reply target, and one shared draft under COMMON_COMMENT_PUID for plain
     * comments; it is emptied in onDestroy.
     */
    private HashMap<String, String> mCachedContent = new HashMap<>();
    /**
     * Set by onLinkClicked and reset when a matching topic event arrives.
     */
    private boolean mLinkClicked = false; // 是否点击了链接跳转到"添加链接的页面"

    /**
     * The intent goes to LoginManager.launchAfterLogin instead of startActivity; without the extra
     * extras, onCreate falls back to isPGC false and firstItemIndex 0.
     */
    public static void launch(Context context, String blogId) {
        Intent intent = new Intent(context, Home2CommentListActivity.class);
        intent.putExtra(BLOG_ID, blogId);
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }


    /**
     * A true isPGC hides the link button whenever the keyboard opens.
     */
    public static void launch(Context context, String blogId,boolean isPGC) {
        Intent intent = new Intent(context, Home2CommentListActivity.class);
        intent.putExtra(BLOG_ID, blogId);
        intent.putExtra(IS_PGC,isPGC);
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }

    /**
     * firstItemIndex is forwarded to the fragment in its arguments bundle.
     */
    public static void launch(Context context, String blogId, int firstItemIndex) {
        Intent intent = new Intent(context, Home2CommentListActivity.class);
        intent.putExtra(BLOG_ID, blogId);
        intent.putExtra(FIRST_ITEM_INDEX, firstItemIndex);
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, R.color.home2_status_bar_color);
        initToolbar();
        initView();
        SlidingHelper.onCreate(this);

        // A fresh bundle is used instead of the intent extras, so only blogId and FIRST_ITEM_INDEX
        // reach the fragment; isPGC stays in this activity.
        Bundle bundle = new Bundle();

        int firstItemIndex = 0;
        String blogId = getIntent().getStringExtra(BLOG_ID);
        isPGC = getIntent().getBooleanExtra(IS_PGC,false);
        firstItemIndex = getIntent().getIntExtra(FIRST_ITEM_INDEX, 0);
        // A missing or empty blogId leaves the key out of the bundle entirely rather than storing
        // an empty value.
        if (!TextUtils.isEmpty(blogId)) {
            bundle.putString(BLOG_ID, blogId);
        }
        bundle.putInt(FIRST_ITEM_INDEX, firstItemIndex);
        mFragment = Home2CommentListFragment.getInstance(bundle);
        // commitAllowingStateLoss lets the commit run even after state has been saved, accepting
        // that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragment).commitAllowingStateLoss();

        // Other screens can post to this tag too, so the subscriber only acts on models whose
        // sourceId equals TAG, ignoring case.
        mObservableLink = RxBus.getInstance().register("search_topic_link_tag", SearchTopicEventModel.class);
        mObservableLink
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchTopicEventModel>() {
                    @Override
                    public void accept(@NonNull SearchTopicEventModel model) throws Exception {
                        if (model != null && mInputEditText != null) {
                            if (TAG.equalsIgnoreCase(model.sourceId)) {
                                mSearchTopicModel = model;
                                mLinkClicked = false;
                                // The keyboard opens after a 500 ms delay posted on the edit text;
                                // onKeyboardShown then inserts the stored model.
                                mInputEditText.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSoftKeyboard();
                                    }
                                }, 500);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home2_comment_list;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // If a topic is still pending when the window regains focus, the keyboard is opened so
        // onKeyboardShown can insert it.
        if (hasFocus && mSearchTopicModel != null) {
            showSoftKeyboard();
        }
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        // The current reply target; null means a plain comment with no target, which selects the
        // shared draft key.
        ReplyObject replyObject = getShowSoftKeyBoardObject();
        if(isPGC){
            mLinkView.setVisibility(View.GONE);
        }else{
            mLinkView.setVisibility(View.VISIBLE);
        }

        if(mInputEditText != null){
            if(replyObject != null){
                mInputEditText.setHint(getString(R.string.home2_reply_hint, replyObject.getUser().getNickName()));
                // Restores the draft saved under this user's puid by onKeyboardHidden; an empty or
                // absent draft leaves the field as is.
                String content = mCachedContent.get(replyObject.getUser().getPuid());
                if(!TextUtils.isEmpty(content)){
mInputEditText.setTextWithLink(content);                }
            }else {
                mInputEditText.setHint(R.string.home2_default_reply_hint);
                if (!TextUtils.isEmpty(mCachedContent.get(COMMON_COMMENT_PUID))) {
mInputEditText.setTextWithLink(mCachedContent.get(COMMON_COMMENT_PUID));                }
            }
            // Runs after the draft restore, so the highlighted topic is appended to the restored
            // text rather than replaced by it.
            if (mSearchTopicModel != null) {
                mInputEditText.requestFocus();
                mInputEditText.addHightLightContent(mSearchTopicModel);
                mSearchTopicModel = null;
            }
            // Puts the caret after all text, including any inserted topic.
            mInputEditText.setSelection(mInputEditText.getText().length());
        }
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();

        // The draft is saved under the same key that onKeyboardShown reads from. The field is then
        // cleared, so a draft for user A never shows up when replying to user B.
        ReplyObject replyObject = getShowSoftKeyBoardObject();
        if(mInputEditText != null){
            String content = mInputEditText.getTextString();
            if(replyObject != null){
                mCachedContent.put(replyObject.getUser().getPuid(),content);
            } else {
                mCachedContent.put(COMMON_COMMENT_PUID, content);
            }
            mInputEditText.setText("");
        }
        if (mLinkClicked) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Dismisses the input popup when the activity stops, so it is not left showing.
        if (mInputPopupWindow != null && mInputPopupWindow.isShowing()) {
            mInputPopupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bus subscription under the same tag it was registered with.
        if (mObservableLink != null) {
            RxBus.getInstance().unregister("search_topic_link_tag", mObservableLink);
        }
        mCachedContent.clear();
    }

    protected String getTitleText() {
        return getResources().getString(R.string.home2_all_comment);
    }

    /**
     * Puts a CommonTitleView as a full-size custom view in the support action bar; zeroing the
     * content insets lets it span the whole toolbar width.
     */
    private void initToolbar() {
        // 初始化toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.base_title_back);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        ActionBar.LayoutParams layoutParams =
                new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT);
        CommonTitleView commonTitleView = CommonTitleView.newInstance(this);
        commonTitleView.setTitle(getTitleText());
        actionBar.setCustomView(commonTitleView, layoutParams);

        toolbar.setContentInsetsAbsolute(0, 0);
    }

    private void initView() {
        // The bottom text view only looks like an input. Tapping it posts a SHOW_SOFT_KEYBOARD
        // request whose ReplyObject has a null flag.
        mBottomTextView = (TextView) findViewById(R.id.fake_et_input_reply);
        mBottomTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyObject replyObject = new ReplyObject();
                replyObject.flag = null;
                RxBus.getInstance().post("SHOW_SOFT_KEYBOARD", replyObject);
            }
        });
    }


    /**
     * A request with an empty flag is a plain comment: the reply target is reset and the keyboard
     * opens. Otherwise only a flag equal to TAG is handled, and any other flag is ignored.
     */
    @Override
    protected void receivedShowSoftKeyBoardRequest(ReplyObject replyObject) {
        // 是否思否评论列表的请求
        if (replyObject != null && TextUtils.isEmpty(replyObject.flag)) {
            // Clears any earlier reply target, so onKeyboardShown uses the default hint and the
            // shared draft.
            resetShowKeyBoardObject();
            showSoftKeyboard();
            return;
        }

        String fragTag = replyObject.flag;
        if (TextUtils.equals(fragTag, TAG)) {
            // The base implementation receives the request before the keyboard opens, so it can be
            // read back through getShowSoftKeyBoardObject.
            super.receivedShowSoftKeyBoardRequest(replyObject);
            showSoftKeyboard();
        }
    }

    /**
     * Launches SearchTopicActivity with TAG as its source, the value the bus subscriber compares
     * against sourceId.
     */
    @Override
    protected void onLinkClicked() {
        super.onLinkClicked();
        mLinkClicked = true;
        SearchTopicActivity.launch(this,TAG);
    }

    @Override
    protected void onSendClicked(String content) {
        super.onSendClicked(content);

        // The send itself is carried out by the fragment's clickSend.
        if(mFragment != null){
            mFragment.clickSend();
        }
    }

    /**
     * A null target removes the shared plain-comment draft; otherwise it removes the draft stored
     * under that user's puid.
     */
    public void clearCachedContent(ReplyObject replyObject) {
        if (replyObject == null) {
            mCachedContent.remove(COMMON_COMMENT_PUID);
        } else {
mCachedContent.remove(replyObject.getUser().getPuid());        }
    }

    /**
     * This screen turns off both fling-back and relative move.
     */
    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }
    
}
