/*
 * Shows one blog user's profile: a header with avatar, counts and follow state sits above a paged
 * feed of that user's published posts, and the title bar fades in as the list scrolls. The user id
 * is read from the fragment arguments before the base onCreate runs. onInflated then builds the
 * views, requests the header data, attaches the scroll listener and subscribes to RxBus events.
 * Header data arrives either from the detail request or from the feeds loader's callback, and both
 * paths go through updateUserHeaderView, which stores dataModel for the share and follow buttons.
 * The two RxBus subscriptions are unregistered in onDestroy.
 */
package com.cn.sj.business.home2.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.MyBlogFansActivity;
import com.cn.sj.business.home2.activity.MyBlogFollowActivity;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.data.CommonBlogFeedsDataLoader;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.model.UserEventModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.CommonBlogHeaderView;
import com.cn.sj.business.home2.view.Home2CommonTitleView;
import com.cn.sj.business.home2.view.HomeSelectionItemView;
import com.cn.sj.lib.share.ShareHelper;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Handles clicks on the share and follow buttons, which are registered with this listener in
 * initViews.
 */
public class CommonBlogFragment extends BaseFeedsFragment<HomeFeedsItemModel, HomeFeedsListModel> implements View.OnClickListener {

    private static final String TAG = CommonBlogFragment.class.getSimpleName();
    private CommonBlogHeaderView mHeader;
    private View mLayoutUser;
    private TextView mTvUserName;
    /**
     * Running sum of every dy reported since the scroll listener was attached, compared against
     * the user layout's top to compute the title bar fade.
     */
    private float mScrollY = 0;
    private Home2CommonTitleView mTitleView;
    private Observable<Integer> mEventObservable;
    private Observable mUserInfoObservable;
    /**
     * Stays empty when the fragment has no arguments bundle; a bundle without a "uid" key sets it
     * to null instead.
     */
    private String mPuid = "";
    private TextView mShare;
    private TextView mFollow;

    /**
     * Holds the FollowType value last shown on the follow button. It is empty until the first
     * header load, and onClick treats that like unfollowed.
     */
    private String followStatus = "";
    /**
     * Latest header payload, or null until a load succeeds. The share, follow and header click
     * handlers read it at click time.
     */
    private BlogUserDetailDataModel dataModel;
    private CommonBlogFeedsDataLoader commonBlogFeedsDataLoader;

    /**
     * String values sent to the follow request as the state being asked for.
     */
    public interface FollowType {
        String FOLLOWED = "1";//关注
        String UNFOLLOWED = "0";//取消关注
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mPuid is read first, so it is already set when the base class's onCreate runs.
        getArgumentDatas();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        // Views must exist before the request and the listeners, because the header callback
        // writes into mHeader and the scroll listener reads mLayoutUser and mTitleView.
        initViews(view);
        requestUserHeaderInfo();
        setListeners();
        registerMonitor();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_common_blog_fragment;
    }

    private void getArgumentDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPuid = bundle.getString("uid");
        }
    }

    //初始化view
    private void initViews(View view) {
        mHeader = CommonBlogHeaderView.newInstance(getContext());
        // Added as an adapter header, so it scrolls with the feed; the scroll listener relies on
        // this to measure progress.
        mAdapter.addHeader(mHeader);
        mTitleView = (Home2CommonTitleView) view.findViewById(R.id.title_view);
        mLayoutUser = mHeader.getLayoutUser();
        mTvUserName = mHeader.getUserName();

        // The share and follow buttons are looked up in the content view, not the header, so they
        // stay in place while the list scrolls.
        mShare = (TextView) mContentView.findViewById(R.id.blog_common_share);
        mFollow = (TextView) mContentView.findViewById(R.id.blog_common_follow);
        mShare.setOnClickListener(this);
        mFollow.setOnClickListener(this);
    }

    //设置监听
    private void setListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: if the user layout's top is 300 and the list has scrolled 150,
                // alpha is 0.5 and the background alpha is 127. From 300 onward the bar is fully
                // opaque, and negative sums clamp to 0.
                float top = mLayoutUser.getTop();
                mScrollY += dy;
                if (mScrollY < top) {
                    float alpha = mScrollY / top;
                    alpha = alpha > 0 ? alpha : 0;
                    mTitleView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    mTitleView.setBackgroundAlpha((int) (alpha * 255));
                    mTitleView.setTitleAlpha(alpha);
                    mTitleView.setImgBackAlpha(alpha);
                    mTitleView.setTopHeaderAlpha(alpha);
                } else {
                    mTitleView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    mTitleView.setBackgroundAlpha(255);
                    mTitleView.setTitleAlpha(1);
                    mTitleView.setImgBackAlpha(1);
                    mTitleView.setTopHeaderAlpha(1);
                }
            }
        });
    }

    //请求用户基本信息
    private void requestUserHeaderInfo() {
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        // The callback only forwards the model; null responses are ignored inside
        // updateUserHeaderView.
        builder.setPuid(mPuid).setDataCallback(new DataCallback<BlogUserDetailModel>() {
            @Override
            public void onDataCallback(BlogUserDetailModel model) {
                updateUserHeaderView(model);
            }
        });
        builder.build().submit();
    }

    //更新用户信息数据
    private void updateUserHeaderView(BlogUserDetailModel model) {
        if (model == null) {
            return;
        }
        if (mHeader != null) {
            // dataModel is overwritten before its null check, so a response without data clears
            // it, and share and follow do nothing until a later load fills it.
            dataModel = model.getData();
            if (dataModel == null) {
                return;
            }
            GlideUtils.loadImageView(mHeader.getImgBlog().getContext(), dataModel.getBackgroundImage(), mHeader.getImgBlog(), R.drawable.defualt_blog_header_bg);
            // Gender must be a numeric string, because Integer.parseInt throws on null or
            // non-numeric text.
            ProfileAvatorUtils.setAvator(mHeader.getImgUserHeader(), dataModel.getAvatar(), Integer.parseInt(dataModel.getGender()));
            mHeader.getFollowNum().setText(dataModel.getAttention());
            mHeader.getFansNum().setText(dataModel.getFans());
            mHeader.getBePraisedNum().setText(dataModel.getLike());
            mHeader.getCommentsNum().setText(dataModel.getComment());
            mHeader.getUserName().setText(dataModel.getNickName());

            //判断是达人还是普通用户
            if (1 == dataModel.getIconType()) {
                mHeader.getImgExpertUser().setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(dataModel.getSignature())){
                    mHeader.getUserIntroduction().setText(dataModel.getSignature());
                    mHeader.getUserIntroduction().setVisibility(View.VISIBLE);
                }else{
                    mHeader.getUserIntroduction().setVisibility(View.GONE);
                }
            } else {
                mHeader.getImgExpertUser().setVisibility(View.GONE);
                mHeader.getUserIntroduction().setVisibility(View.GONE);
            }

            // These listeners read dataModel when clicked rather than capturing its value, so they
            // open the lists of whichever user was loaded last.
            mHeader.getLayoutFollow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyBlogFollowActivity.launch(v.getContext(), false, false, dataModel.getUserId());
                }
            });
            mHeader.getLayoutFan().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyBlogFansActivity.launch(v.getContext(), false, false, dataModel.getUserId());
                }
            });
            mHeader.getImgUserHeader().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //更新标题栏用户信息和关注按钮
            mTitleView.setTitle(dataModel.getNickName());
            mTitleView.setTopHeader(dataModel);
            //随之添加底部是否关注
            setFollowStatus(dataModel.isAttentionStatus());
        }
    }

    /**
     * Keeps followStatus and the button text in step; onClick reads followStatus to decide which
     * request to send.
     */
    private void setFollowStatus(boolean isFollowed) {
        followStatus = isFollowed ? FollowType.FOLLOWED : FollowType.UNFOLLOWED;
        mFollow.setText(isFollowed ? StringUtil.getString(R.string.home2_blog_has_follow) : StringUtil.getString(R.string.home2_blog_follow));
    }


    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }

    @Override
    protected HomeFeedsAdapter getRecyclerViewAdapter() {
        // The override shows each feed item's own status on its item view.
        return new HomeFeedsAdapter(null) {

            @Override
            protected void dealFeedStatue(HomeSelectionItemView itemView, HomeFeedsItemModel model) {
                itemView.setFeedStatus(model.getStatus());
            }
        };
    }

    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> getDataLoader() {
        // The loader is created once and reused. The puid and the update callback are set again on
        // every call, so a repeated call keeps the current id and listener.
        if (commonBlogFeedsDataLoader == null) {
            commonBlogFeedsDataLoader = new CommonBlogFeedsDataLoader("published", mPuid);
        }
        commonBlogFeedsDataLoader.setPuid(mPuid);
        commonBlogFeedsDataLoader.setOnUpdateUserInfo(new CommonBlogFeedsDataLoader.OnUpdateUserInfo() {
            @Override
            public void updateUserInfo(BlogUserDetailModel blogUserDetailModel) {
                updateUserHeaderView(blogUserDetailModel);
            }
        });
        return commonBlogFeedsDataLoader;
    }

    @Override
    public void returnResponseModel(HomeFeedsListModel model, boolean nextPageFlag) {
        super.returnResponseModel(model, nextPageFlag);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mShare)) {
            doShare();
        } else if (v.equals(mFollow)) {
            if (dataModel != null) {
                // Asks for the opposite of the shown state: "1" sends "0", and anything else,
                // including the empty value before the first load, sends "1".
                final String realFollowStatus = FollowType.FOLLOWED.equals(followStatus) ? FollowType.UNFOLLOWED : FollowType.FOLLOWED;
                Home2HttpUtils.sendFollowRequest(v.getContext(), dataModel.getUserId(), realFollowStatus, new DataCallback<ClickFollowResultModel>() {
                    @Override
                    public void onDataCallback(ClickFollowResultModel clickFollowResultModel) {
                        //数据有效性校验
                        if (clickFollowResultModel != null && HttpUtils.checkStatusCode(clickFollowResultModel.getStatus())) {
                            // The header is refetched so the counts match the server, while the
                            // local state below is flipped immediately.
                            requestUserHeaderInfo();//刷新人头信息
                            UserEventModel userEventModel = new UserEventModel();
                            userEventModel.setId(dataModel.getUserId());
                            // followStatus still holds the state from before the request, so the
                            // old value picks the new one. For example, "1" becomes unfollowed and
                            // shows the cancel toast.
                            if (FollowType.FOLLOWED.equals(followStatus)) {
                                setFollowStatus(false);
                                userEventModel.setStatus(false);
                                MainThreadPostUtils.toast(StringUtil.getString(R.string.home2_blog_cancel_follow));
                            } else {
                                setFollowStatus(true);
                                userEventModel.setStatus(true);
                                MainThreadPostUtils.toast(StringUtil.getString(R.string.home2_blog_has_follow));
                            }
                            // This tag differs from the two registered in registerMonitor, so this
                            // fragment never receives its own post.
                            RxBus.getInstance().post("common_blog_follow_state_changed_event", userEventModel);
                        }
                    }
                });
            }
        }
    }

    /**
     * 执行分享的动作
     */
    public void doShare() {
        // Nothing is shared until a header load has set dataModel.
        if (dataModel == null) {
            return;
        }
        BlogUserDetailDataModel.ShareDataBean share = dataModel.getShareData();
        ShareHelper.shareWebPage(getActivity(), share.getContent(), share.getUrl(), share.getTitle(), share.getPic(), share.getPic());
    }

    private void registerMonitor() {
        // Both subscriptions only refetch the header; the event payload is ignored, and results
        // are handled on the main thread.
        mEventObservable = RxBus.getInstance().register("blog_follow_event_tag");
        mEventObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        requestUserHeaderInfo();
                    }
                });
        mUserInfoObservable = RxBus.getInstance().register("blog_user_info_follow_state_changed_event");
        mUserInfoObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        requestUserHeaderInfo();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Each tag must be paired with the same observable that registerMonitor obtained for it.
        RxBus.getInstance().unregister("blog_follow_event_tag", mEventObservable);
        RxBus.getInstance().unregister("blog_user_info_follow_state_changed_event", mUserInfoObservable);
        super.onDestroy();
    }

    @Override
    public View getRefreshEmptyView() {
        // Inflated with mRecyclerView as parent but not attached, so the layout parameters come
        // from the list.
        final View view = LayoutInflater.from(mActivityHolder.get()).inflate(R.layout.home2_base_empty_view, mRecyclerView, false);
        ((ImageView) view.findViewById(R.id.iv_hint)).setImageResource(R.drawable.home2_base_empty);
        // A hint resource id of 0 keeps the layout's default text.
        if (getRefreshEmptyViewHint() != 0) {
            ((TextView) view.findViewById(R.id.tv_hint)).setText(getRefreshEmptyViewHint());
        }
        // The bottom padding lifts the hint upward. On a density of 3 this is 200 * 3 + 0.5 =
        // 600.5, which becomes 600 px.
        view.findViewById(R.id.tv_hint).setPadding(0, 0, 0, dp2px(200));
        view.setId(R.id.id1);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Converts dp to pixels and rounds half up through the added 0.5 before truncation. For
     * example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px. It needs an attached activity.
     */
    public int dp2px(int dpValue) {
        Resources r = getActivity().getResources();
        float density = r.getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
