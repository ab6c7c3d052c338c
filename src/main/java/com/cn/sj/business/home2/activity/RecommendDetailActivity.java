/*
 * Hosts the detail page of one blog post. onCreate adds the activity to a shared deque, sets a
 * transparent toolbar with a custom TitleView, and puts a RecommendDetailFragment into the
 * container, passing it the blog id extra. The fragment holds the loaded detail model, and the
 * activity reads it to share, edit, delete and check ownership. The keyboard callbacks share a
 * draft map: hiding the keyboard saves the reply text under the replied user's puid or a common
 * key, and showing it restores that text. A topic chosen on SearchTopicActivity comes back on an
 * RxBus tag and is added to the input on the next keyboard show.
 */
package com.cn.sj.business.home2.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayer;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.fragment.RecommendDetailFragment;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.NoteDraftModel;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.request.BlogDeleteRequestBuilder;
import com.cn.sj.business.home2.request.ShareCallBackRequestBuilder;
import com.cn.sj.business.home2.utils.ActivityDeque;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.StatusBarUtil;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.business.home2.view.detail.TitleView;
import com.cn.sj.lib.base.ui.activity.title.TitleContainer;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.dratevik.SlidingHelper;
import com.galvalio.sj.business.home2.R;
import com.github.mzule.activityrouter.annotation.Router;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * The router opens this screen from the URI and passes the BLOG_ID key as a string extra, the same
 * key launch() writes.
 */
@Router(value = {"harbourapp://pangu/articledetail"}, stringParams = {RecommendDetailActivity.BLOG_ID})
public class RecommendDetailActivity extends ToggleInputActivity<ReplyObject> {
    public static final String TAG = "RecommendDetailActivity";
    // Key for the draft of a comment that replies to no user, kept in mCachedContent next to the
    // per-user puid keys.
    private static final String COMMON_COMMENT_PUID = "COMMON_COMMENT_PUID";
    protected TitleView mTitleView;
    public static final String BLOG_ID = "articleId";
    private RecommendDetailFragment fragment;
    private SystemBarTintManager mTintManager;
    private int mSharePos = 0;
    // Draft reused by the edit sheet item, filled from the fragment's detail data before
    // PublishNotesActivity is launched.
    NoteDraftModel model = new NoteDraftModel();
    // Topic from the RxBus waiting to be inserted into the input; onKeyboardShown clears it after
    // inserting it, and onSendClicked also clears it.
    private SearchTopicEventModel mSearchTopicModel;
    // Unsent reply text, keyed by the replied user's puid or COMMON_COMMENT_PUID; written in
    // onKeyboardHidden, read in onKeyboardShown, emptied in onDestroy.
    private HashMap<String, String> mCachedContent = new HashMap<>();
    // Set true when the topic link opens the search page and reset when a topic event for this
    // page arrives.
    private boolean mLinkClicked = false;

    // Puts the blog id under BLOG_ID, where onCreate reads it to build the fragment's arguments.
    public static void launch(Context context, String blogId) {
        Intent intent = new Intent();
        intent.putExtra(BLOG_ID, blogId);
        intent.setClass(context, RecommendDetailActivity.class);
        context.startActivity(intent);
    }

    private ActivityDeque mActivityDeque;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This instance is added to the shared deque here, and onDestroy calls popActivity on it.
        mActivityDeque = ActivityDeque.getInstance();
        mActivityDeque.addActivity(this);
        SlidingHelper.onCreate(this);
        initWindow();

        initToolbar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            showStatusBar();
        }

        // BLOG_ID goes into the arguments only when the extra is non-empty; otherwise the fragment
        // gets an empty bundle.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(getIntent().getStringExtra(BLOG_ID)))
            bundle.putString(BLOG_ID, getIntent().getStringExtra(BLOG_ID));

        fragment = (RecommendDetailFragment) Fragment.instantiate(this, RecommendDetailFragment.class.getName(), bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

        // Topic picks come back on this tag. Only events whose sourceId equals TAG, ignoring case,
        // are taken, and onLinkClicked passes TAG as the source type, so each page takes only its
        // own picks. onDestroy unregisters the observable.
        mObservableLink = RxBus.getInstance().register("search_topic_link_tag", SearchTopicEventModel.class);
        mObservableLink.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchTopicEventModel>() {
            @Override
            public void accept(@NonNull SearchTopicEventModel model) throws Exception {
                if (model != null && TAG.equalsIgnoreCase(model.sourceId)) {
                    mSearchTopicModel = model;
                    mLinkClicked = false;
                    // postDelayed runs showSoftKeyboard 500 ms later on the UI thread. If focus
                    // comes back while the topic is still pending, onWindowFocusChanged also opens
                    // the keyboard.
                    mInputEditText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftKeyboard();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_detail_fragment_activity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard opens again only while a topic is pending; onKeyboardShown then inserts the
        // topic and clears it, so later focus changes do nothing.
        if (hasFocus && mSearchTopicModel != null) {
            showSoftKeyboard();
        }
        SlidingHelper.onWindowFocusChanged(this, hasFocus);
    }

    // Called from initToolbar after the toolbar becomes the action bar.
    protected void customizeToolbar(Toolbar toolbar) {
        setToolbarMarginTop(toolbar);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleView != null)
            mTitleView.setTitle(title);
    }

    // Acts only once the title view exists. A null url hides the avatar; any other url loads it
    // with Glide, cropped, with a default icon, and a tap routes to fragment.handleClickAuthor.
    public void setTitleIcon(String url) {
        if (mTitleView != null && mTitleView.getTitle() != null) {
            if (url == null) {
                mTitleView.getImageView().setVisibility(View.GONE);
            } else {
                mTitleView.getImageView().setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewCrop(
                        mTitleView.getImageView().getContext(), url, R.drawable.home2_blog_default_icon, mTitleView.getImageView());
                mTitleView.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.handleClickAuthor();
                    }
                });
            }
        }
    }

    // Drawable alpha runs from 0 (transparent) to 255 (opaque).
    public void setTitleViewBacGroundAlpha(int alpha) {
        if (mTitleView != null && mTitleView.getBackground() != null) {
            mTitleView.getBackground().setAlpha(alpha);
        }
    }

    protected String getTitleText() {
        return "详情页面";
    }

    // Builds a black TitleView with a white title, a white back icon and a right-hand "more" icon
    // that opens moreOptions. Then it fades the background and title to alpha 0, so the bar starts
    // invisible. setStatusBarAlpha acts only when mTintManager is set.
    protected TitleContainer getMyTitleContainer() {
        mTitleView = TitleView.newInstance(this);

        mTitleView.setBackgroundColor(getResources().getColor(R.color.black));
        mTitleView.getTitle().setTextColor(Color.parseColor("#FFFFFF"));
        mTitleView.getBottomDivide().setVisibility(View.GONE);
        setImageViewBackRes(R.drawable.home2_back_white);

        ImageView rightImg = new ImageView(this);
        rightImg.setImageResource(R.drawable.home2_more_white);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5 dp right margin for the more icon, converted to pixels for the layout params.
        rightParams.rightMargin = (int) DimensionPixelUtil.dip2px(this, 5);

        rightImg.setOnClickListener(menuListener);
        mTitleView.setRightView(rightImg, rightParams);
        setTitleViewBacGroundAlpha(0);
        setTitleAlpha(0);
        setStatusBarAlpha(0f);
        return mTitleView;
    }

    // Takes a float from 0 to 1, applied to both the title text and the avatar. Each call also
    // sets the status bar colour again.
    public void setTitleAlpha(float alpha) {
        if (mTitleView != null && mTitleView.getTitle() != null) {
            mTitleView.getTitle().setAlpha(alpha);
            mTitleView.getImageView().setAlpha(alpha);
            StatusBarUtil.setStatusBarColor(this, R.color.home2_detail_status_bar);
        }
    }

    public void setImageViewBackRes(int res) {
        if (mTitleView != null && mTitleView.getTitle() != null)
            mTitleView.getBackImageView().setImageResource(res);
    }

    @TargetApi(19)
    private void setToolbarMarginTop(Toolbar toolbar) {
        // On API 19 and lower, the toolbar's params are swapped for RelativeLayout params copied
        // from the current ones.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            ViewGroup.LayoutParams newParams = new RelativeLayout.LayoutParams(params);
            toolbar.setLayoutParams(newParams);
        }

    }

    protected void initWindow() {
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
    }

    // Looks up the system dimen "status_bar_height"; if the identifier is not found (id 0), the
    // result stays 0.
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setStatusBarAlpha(float alpha) {
        if (mTintManager != null) {
            mTintManager.setTintAlpha(alpha);
            StatusBarUtil.setStatusBarColor(this, R.color.home2_detail_status_bar);
        }
    }

    private void hideStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // OR sets FLAG_FULLSCREEN; showStatusBar clears only that bit by ANDing with its
        // complement, so other window flags are kept.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
    }

    private void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
    }

    //default is more
    public ImageView getRightChildImageView() {
        // Relies on the TitleView layout, where the third child is a LinearLayout holding the view
        // given to setRightView. If the structure differs, null is returned.
        if (mTitleView != null && mTitleView.getTitle() != null && mTitleView.getChildCount() >= 3 && mTitleView.getChildAt(2) instanceof LinearLayout) {
            LinearLayout titleView = (LinearLayout) mTitleView.getChildAt(2);
            if (titleView.getChildCount() > 0 && titleView.getChildAt(0) instanceof ImageView) {
                return (ImageView) titleView.getChildAt(0);
            }
        }
        return null;
    }

    public SystemBarTintManager getmTintManager() {
        return mTintManager;
    }

    public TitleView getmTitleView() {
        return mTitleView;
    }

    private View.OnClickListener menuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moreOptions();
        }
    };

    // The share item is always added. Edit is added when the fragment allows it, and delete when
    // the post belongs to the current user. allow stays true only when neither is added, and then
    // no sheet is shown: a tap on more shares at once. For example, another user's post that
    // cannot be edited is shared directly when status is 1, and otherwise a toast is shown.
    private void moreOptions() {
        SheetListDialog sheet = new SheetListDialog(this).setCancelable(false).setCanceledOnTouchOutside(true);
        boolean allow = true;
        sheet.addSheetItem("分享", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
            public void onClick(int which) {
                if (fragment != null) {
                    // Status 1 can be shared. Status 2 shows its own message, and any other value
                    // shows the generic one. The direct path below uses the generic message for
                    // every status other than 1.
                    if (fragment.getStatus() == 1) {
                        doShare(0);
                    } else if (fragment.getStatus() == 2) {
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.text_cant_share1));
                    } else {
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.text_cant_share));
                    }
                }

            }
        });

        if (fragment != null && fragment.isShowEditBtn()) {
            allow = false;
            sheet.addSheetItem("编辑", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                public void onClick(int which) {
                    // Copies the fragment's detail data into the draft, opens the publish page
                    // with it, and closes this page. Expects the main model and its data to be
                    // loaded.
                    model.setBlogId(fragment.getMainModel().getData().ID);
                    model.setTitle(fragment.getMainModel().getData().title);
                    model.setContent(fragment.getMainModel().getData().content);
                    model.setLocation(fragment.getMainModel().getData().location);
                    model.setImageWithTagsModels(fragment.getMainModel().getData().getImages());
                    PublishNotesActivity.launch(RecommendDetailActivity.this, model);
                    finish();
                }
            });
        }
        if (isSelfBlog()) {
            allow = false;
            sheet.addSheetItem("删除", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                public void onClick(int which) {
                    //delete
                    doDelete();
                }
            });
        }

        if (allow) {
            if (fragment != null) {
                if (fragment.getStatus() == 1) {
                    doShare(0);
                } else {
                    MainThreadPostUtils.toast(StringUtil.getString(R.string.text_cant_share));
                }
            }
        } else {
            sheet.show();
        }
    }

    // Asks for confirmation first; the delete request is sent only when the confirm item is
    // tapped. On a good status code, the detail model is posted on "blog_delete_event_tag" for
    // other listeners and the page closes. Otherwise the server message is shown, or a fallback
    // toast when there is none. Exceptions in the callback are printed, not thrown.
    private void doDelete() {
        new SheetListDialog(this).setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("确定删除", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                    public void onClick(int which) {
                        BlogDeleteRequestBuilder builder = new BlogDeleteRequestBuilder();
                        builder.setBlogId(fragment.getmDetailId());
                        builder.setDataCallback(new DataCallback<BaseErrorModel>() {
                            @Override
                            public void onDataCallback(BaseErrorModel model) {
                                try {
                                    if (model != null && HttpUtils.checkStatusCode(model.getStatus())) {
                                        RxBus.getInstance().post("blog_delete_event_tag", fragment.getMainModel());
                                        finish();
                                    } else {
                                        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
                                            MainThreadPostUtils.toast(model.getMessage());
                                        } else {
                                            MainThreadPostUtils.toast("请求失败，请重试");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        builder.build().submit();

                    }
                }).show();
    }

    // Shares only when the model holds share data and returns quietly otherwise. The picture url
    // fills both image arguments of shareWebPage.
    public void doShare(int pos) {
        Home2DetailModel model = fragment.getMainModel();
        if (model != null && model.getData() != null &&
                model.getData().shareData != null) {
            Home2DetailModel.DataBean.ShareDataBean dataBean = model.getData().shareData;
            ShareHelper.shareWebPage(this, dataBean.getContent(),
                    dataBean.getUrl(), dataBean.getTitle(), dataBean.getPic(), dataBean.getPic());
        }
    }


    // Any exception while walking fragment, model, data, author, user and uid, such as a null link
    // in the chain, gives false. Otherwise the author uid is compared with the logged-in platform
    // user id.
    public boolean isSelfBlog() {
        String userId = "";
        try {
            userId = fragment.getMainModel().getData().author.user.uid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return userId.equals(CnAccountManager.getInstance().getPlatformUserId());
    }

    // Makes the toolbar the action bar with a transparent background. The home/up parts are hidden
    // and the custom view fills the bar with the title container. Zero content insets let the
    // TitleView span the full width.
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_drawable));
        customizeToolbar(toolbar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        TitleContainer titleContainer = getMyTitleContainer();
        titleContainer.setTitle(getTitleText());
        actionBar.setCustomView((View) titleContainer, layoutParams);
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    // Returns early when no data intent comes back. The channel switch does nothing for any
    // channel. The share callback request is then sent with the detail id and channel, even when
    // channel is null, and errors are only printed.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String channel = data.getStringExtra("channel");

        //分享成功回调
        if (channel != null) {
            switch (channel) {
                case "weibo":
                    break;
                case "weixinFriend":

                    break;
                case "weixin":

                    break;
                case "qq":
                    break;
            }
        }

        ShareCallBackRequestBuilder.getObservable(fragment.getmDetailId(), channel).subscribe(new Consumer<BaseErrorModel>() {
            @Override
            public void accept(@NonNull BaseErrorModel model) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    // This method and the next two turn off the sliding gestures for this page.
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

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Videos are released on pause. The page-end event pairs with the page-start event in
        // onResume.
        JZVideoPlayer.releaseAllVideos();
        MobclickAgent.onPageEnd("APP_USER_ARTICLE_DETAIL_SHOW--原创详情页");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_USER_ARTICLE_DETAIL_SHOW--原创详情页");
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's setup: calls popActivity on the deque, unregisters the topic
        // observable and drops all drafts.
        super.onDestroy();
        if (mActivityDeque != null) {
            mActivityDeque.popActivity();
        }

        if (mObservableLink != null) {
            RxBus.getInstance().unregister("search_topic_link_tag", mObservableLink);
        }
        mCachedContent.clear();
        SlidingHelper.onDestroy(this);
    }

    @Override
    protected void onSendClicked(String content) {
        // Sending is handled by the fragment; the pending topic is dropped so it is not inserted
        // into the next input.
        if (fragment != null) {
            fragment.clickSend();
        }
        mSearchTopicModel = null;
    }

    private Observable<SearchTopicEventModel> mObservableLink;

    // The hint names the replied user, or a default hint is shown for a plain comment. The saved
    // draft for that key is restored. Then any pending topic is inserted and cleared, and the
    // cursor moves to the end of the text.
    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        ReplyObject object = getShowSoftKeyBoardObject();
        if (mInputEditText != null) {
            if (object != null) {
                mInputEditText.setHint(getString(R.string.home2_reply_hint, object.getUser().getNickName()));
                String cached = mCachedContent.get(object.getUser().getPuid());
                if (!TextUtils.isEmpty(cached)) {
                    mInputEditText.setTextWithLink(cached);
                }
            } else {
                mInputEditText.setHint(R.string.home2_default_reply_hint);
                String cached = mCachedContent.get(COMMON_COMMENT_PUID);
                if (!TextUtils.isEmpty(mCachedContent.get(COMMON_COMMENT_PUID))) {
                    mInputEditText.setTextWithLink(cached);
                }
            }

            if (mSearchTopicModel != null) {
                mInputEditText.requestFocus();
                mInputEditText.addHightLightContent(mSearchTopicModel);
                mSearchTopicModel = null;
            }

            mInputEditText.setSelection(mInputEditText.getText().length());
        }
    }

    // Saves the current text under the target's key, then empties the field so the next show
    // starts from its own target's draft. For example, a reply to user A is saved under A's puid,
    // and opening a plain comment next restores the common draft instead.
    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        ReplyObject object = getShowSoftKeyBoardObject();
        if (mInputEditText != null) {
            String inputStr = mInputEditText.getTextString();
            if (object != null) {
                mCachedContent.put(object.getUser().getPuid(), inputStr);
            } else {
                mCachedContent.put(COMMON_COMMENT_PUID, inputStr);
            }
            mInputEditText.setText("");
        }
    }

    // Opens the topic search with TAG as the source type, so the event it sends back passes the
    // sourceId check in onCreate.
    @Override
    protected void onLinkClicked() {
        super.onLinkClicked();
        mLinkClicked = true;
        SearchTopicActivity.launch(this, TAG);
    }

    // An empty flag opens the keyboard and then calls resetShowKeyBoardObject. A flag equal to TAG
    // lets the superclass keep the object before the keyboard opens. A null object or any other
    // flag is ignored.
    @Override
    protected void receivedShowSoftKeyBoardRequest(ReplyObject object) {
        if (object != null && TextUtils.isEmpty(object.flag)) {
            showSoftKeyboard();
            resetShowKeyBoardObject();
        } else if (object != null && TextUtils.equals(object.flag, TAG)) {
            super.receivedShowSoftKeyBoardRequest(object);
            showSoftKeyboard();
        }
    }

    // A null target removes the common draft; otherwise the draft under the target user's puid is
    // removed.
    public void clearCachedContent(ReplyObject object) {
        if (object == null) {
            mCachedContent.remove(COMMON_COMMENT_PUID);
        } else {
            mCachedContent.remove(object.getUser().getPuid());
        }
    }
}
