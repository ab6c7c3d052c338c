/*
 * Shows one recommended post in detail. onInflated binds the layout views and immediately requests
 * the first page of similar posts, onStartLoading fetches the post itself, and setModel hands the
 * response to a set of per-section view controllers. The header is either a 16:9 video player or a
 * swipeable image pager whose height follows each image's aspect ratio. A scroll listener fades
 * the host activity's title bar over the first 300 px, switches the title text by which section is
 * under it, and pulls the next feeds page at the bottom. Comments and replies typed in the host's
 * input box are sent and inserted into the local comment list, and onDestroy detaches observers
 * and drops view references.
 */
package com.cn.sj.business.home2.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ScrollerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.activity.MyBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.activity.ToggleInputActivity;
import com.cn.sj.business.home2.adapter.Home2CommentListAdapter;
import com.cn.sj.business.home2.adapter.RecommendDetailAdapter;
import com.cn.sj.business.home2.animator.NoAlphaItemAnimator;
import com.cn.sj.business.home2.controller.detail.BottomContentViewController;
import com.cn.sj.business.home2.controller.detail.BottomInputViewController;
import com.cn.sj.business.home2.controller.detail.CommentListViewController;
import com.cn.sj.business.home2.controller.detail.ContentViewController;
import com.cn.sj.business.home2.controller.detail.DetailLikeViewController;
import com.cn.sj.business.home2.controller.detail.DetailProfileViewController;
import com.cn.sj.business.home2.controller.detail.DetailRecommendController;
import com.cn.sj.business.home2.controller.detail.DetailTagsViewController;
import com.cn.sj.business.home2.controller.detail.FeedsListViewController;
import com.cn.sj.business.home2.listener.GalvalioVideoActionStandard;
import com.cn.sj.business.home2.model.DetailParamsModel;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PublishCommentModel;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.cn.sj.business.home2.model.TagItems;
import com.cn.sj.business.home2.model.UserFollow;
import com.cn.sj.business.home2.mvp.dataloader.ThreadPool;
import com.cn.sj.business.home2.request.ClickPublishCommentRequestBuilder;
import com.cn.sj.business.home2.request.DetailRecommendListRequestBuilder;
import com.cn.sj.business.home2.request.Home2DetailRequestBuilder;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.ImageUtils;
import com.cn.sj.business.home2.view.ITagView;
import com.cn.sj.business.home2.view.InitView;
import com.cn.sj.business.home2.view.SlapWordCompatScrollView;
import com.cn.sj.business.home2.view.TagImageViewNoFilter;
import com.cn.sj.business.home2.view.TagViewGroup;
import com.cn.sj.business.home2.view.commonview.CommonNestedScrollView;
import com.cn.sj.business.home2.view.commonview.CommonViewPager;
import com.cn.sj.business.home2.view.detail.DetailBottomContentView;
import com.cn.sj.business.home2.view.detail.DetailBottomInputView;
import com.cn.sj.business.home2.view.detail.DetailCommentListView;
import com.cn.sj.business.home2.view.detail.DetailFeedsListView;
import com.cn.sj.business.home2.view.detail.DetailLikeView;
import com.cn.sj.business.home2.view.detail.DetailProfileView;
import com.cn.sj.business.home2.view.detail.DetailRecommendView;
import com.cn.sj.business.home2.view.detail.DetailTagsView;
import com.cn.sj.business.home2.view.detail.ImageTipsView;
import com.cn.sj.business.home2.view.detail.TitleView;
import com.cn.sj.business.home2.view.video.CnVideoPlayerStandard;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.cn.sj.business.home2.widget.DepthPageTransformer;
import com.cn.sj.business.home2.widget.SlidingLinearLayout;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ToastUtils;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host must be a RecommendDetailActivity: onInflated, the scroll listener, clickSend and
 * releaseComment cast getActivity() to it without a check, so any other host throws
 * ClassCastException there.
 */
public class RecommendDetailFragment extends AsyncLoadFragment {

    public static final String TAG = "RecommendDetailFragment";
    /**
     * RxBus channel key; onCreate registers mObservable on it and onDestroy unregisters the same
     * observable.
     */
    public static final String STATISTICS_FLAG_1 = "statistics1";
    /**
     * Floor, in pixels, for every pager page height. Pages whose image has no usable size, or
     * whose scaled height comes out lower, use this value instead.
     */
    private final static int IMG_MIN_HEIGHT = 600;
    private int screenWidth;
    /**
     * One target pager height per image, indexed like the image list. handleCoverList allocates
     * it, handleViewPager's first layout pass fills it, and onPageScrolled reads neighbouring
     * entries to blend heights while swiping.
     */
    private int[] heights;
    /**
     * Page views for the image pager; handleCoverList sizes it to the image count, and the layout
     * callback in handleViewPager adds one view per image before notifying the adapter.
     */
    private List<TagImageViewNoFilter> imageViews;
    private PagerAdapter adapter;

    private Observable<String> mObservable;
    /**
     * Scroll distance in pixels over which the title bar fades in; at 150 px the fade fraction is
     * 0.5.
     */
    public static final float SCROLL_LIMIT = 300f;
    /**
     * Cap on the title bar background opacity as a fraction of 255, so the fully scrolled
     * background alpha is (int)(255 * 0.7) = 178.
     */
    public static final double MAX_ALPHA = 0.7;

    /**
     * Next similar-posts page to request. It starts at 1 in initFeedsListView and increments after
     * each page that reports more. The value -1 marks that no pages remain, and
     * onScrollBottomListener then stops calling loadNextPage.
     */
    private int pageNum;
    private long enterTime;
    /**
     * Parameters shared across this post's sections: id, author ids, type, tags, status and
     * whether a video header is shown. onInflated and setModel fill it, and several controllers
     * receive it or its values.
     */
    private DetailParamsModel mParamsModel = new DetailParamsModel();
    private ArrayList<String> mImagePath = new ArrayList<>();

    private LinearLayout detailTopContainer;
    private SlidingLinearLayout detailContainer;
    private CnVideoPlayerStandard mVideoPlayer;
    private CommonViewPager mViewPager;
    private ViewStub mCommentListStub;
    private ViewStub mFeedsListStub;
    private DetailProfileView mProfileView;

    protected BridgeWebView mWebView;
    private InitView mInitView;
    private SlapWordCompatScrollView scrollView;

    protected TitleView mTitleView;
    private DetailTagsView mTagsView;
    private DetailLikeView mLikeView;
    private DetailRecommendView mRecommendView;
    private DetailCommentListView mCommentListView;
    private DetailFeedsListView mFeedsListView;
    private DetailBottomContentView mBottomContentView;
    private DetailBottomInputView mBottomInputView;
    private ImageTipsView mImgTipsView;
    private BottomInputViewController mInputViewController;
    private DetailLikeViewController mLikeViewController;
    private CommentListViewController commentListViewController;

    /**
     * Kept so onDestroy can unregister it from the comment adapter that updateCommentList attached
     * it to.
     */
    private RecyclerView.AdapterDataObserver mCustomObserver;
    /**
     * Guards loadNextPage so only one similar-posts request is in flight at a time. Both the data
     * callback (in finally) and the fail callback clear it.
     */
    private boolean isLoading = false;
    /**
     * Detail response stored by setModel. It is null until the first successful load, which is why
     * showRecommend, the scroll listener and isShowEditBtn all check it first.
     */
    private Home2DetailModel mainModel;
    /**
     * Tag value that, when present in the post's tags, makes showRecommend look for a store
     * recommendation.
     */
    private final String RECOMMEND_TAG = "美食";

    public Home2DetailModel getMainModel() {
        return mainModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImagePath.clear();
        enterTime = System.currentTimeMillis();
        screenWidth = DisplayUtil.getScreenWidth(getContext());
        // Registers on the statistics channel only once per fragment instance. The subscription
        // delivers on the main thread.
        if (mObservable == null) {
            mObservable = RxBus.getInstance().register(STATISTICS_FLAG_1);
            mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String content) throws Exception {
                }
            });
        }

    }

    /**
     * Runs on every scroll change and once after a successful load; it returns at once until
     * mainModel exists.
     */
    private void showRecommend() {
        if (mainModel == null) {
            return;
        }
        // The view counts as at the bottom only when the scroll offset exceeds twice the scroll
        // view's bottom edge. With a bottom of 1800 px, a scroll of 3700 px counts and 3600 px
        // does not.
        boolean isbottom = false;
        if (scrollView != null) {
            int scrollViewBottom = scrollView.getBottom();
            int scrollViewScrollY = scrollView.getScrollY();
            if (scrollViewScrollY > scrollViewBottom * 2) {
                isbottom = true;
            }
        }

        Home2DetailModel.DataBean data = mainModel.getData();
        if (isbottom) {
            if (data == null) {
                return;
            }
            List<String> tags = data.tags;
            if (tags == null) {
                return;
            }
            // Only posts tagged with RECOMMEND_TAG go on to check for a store entry; a null data
            // or tag list ends the check.
            if (tags.contains(RECOMMEND_TAG)) {
                haveRecommedStore(data);
            }
        }
    }

    /**
     * Scans data.recommend in order and returns true at the first entry whose type equals "store"
     * ignoring case and whose resultStore is set. A null or empty list returns false. Each entry's
     * type must be non-null, since equalsIgnoreCase is called on it.
     */
    private boolean haveRecommedStore(Home2DetailModel.DataBean data) {
        List<SearchTopicItemModel> recommend = data.recommend;
        if (recommend == null || data.recommend.size() <= 0) {
            return false;
        }

        for (int i = 0; i < data.recommend.size(); i++) {
            SearchTopicItemModel recomModel = data.recommend.get(i);
            String type = recomModel.type;
            if (type.equalsIgnoreCase("store")) {
                if (recomModel.resultStore != null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // Reads the post id from the "articleId" argument. Without arguments blogId keeps its
        // initial value, and the feeds request started below goes out with that value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mParamsModel.blogId = bundle.getString("articleId");
        }
        // The title view belongs to the host activity, so this line needs a
        // RecommendDetailActivity host.
        mTitleView = ((RecommendDetailActivity) getActivity()).getmTitleView();
        mVideoPlayer = (CnVideoPlayerStandard) contentView.findViewById(R.id.play_standard);
        mViewPager = (CommonViewPager) contentView.findViewById(R.id.common_view_pager);
        mCommentListStub = (ViewStub) contentView.findViewById(R.id.view_stub_comment_list);
        mFeedsListStub = (ViewStub) contentView.findViewById(R.id.view_stub_feeds_list);
        mProfileView = (DetailProfileView) contentView.findViewById(R.id.profile_layout);
        scrollView = (SlapWordCompatScrollView) contentView.findViewById(R.id.layout_scroll);
        mInitView = (InitView) mContentView.findViewById(R.id.init_view);
        // The init view covers the scroll view from here until a callback in loadData hides it.
        mInitView.setVisibility(View.VISIBLE);
        mInitView.bindView(scrollView);
        // Installs the scroll listener before any data exists, so it can fire with mainModel still
        // null; its title code checks for that.
        handleScrollView();
        detailContainer = (SlidingLinearLayout) contentView.findViewById(R.id.layout_detail_container);
        // The sliding container starts with both scrolling and sliding turned off.
        detailContainer.setScrollEnabled(false);
        detailContainer.setSlideable(false);
        detailTopContainer = (LinearLayout) contentView.findViewById(R.id.layout_detail_top_container);
        mTagsView = (DetailTagsView) contentView.findViewById(R.id.tags_layout);
        mLikeView = (DetailLikeView) contentView.findViewById(R.id.layout_like_view);
        mRecommendView = (DetailRecommendView) contentView.findViewById(R.id.recommend_layout);
        mImgTipsView = (ImageTipsView) contentView.findViewById(R.id.layout_img_tips);
        mBottomContentView = (DetailBottomContentView) contentView.findViewById(R.id.layout_bottom_content_view);
        mBottomInputView = (DetailBottomInputView) contentView.findViewById(R.id.detail_bottom_input);
        // Order matters here. initCommentView and initFeedsListView inflate their stubs, and
        // initFeedsListView sends the first similar-posts request using the blogId read above.
        initCommentView();
        initFeedsListView();


        // Tapping the comment prompt posts a SHOW_SOFT_KEYBOARD event on RxBus carrying a
        // ReplyObject with a null flag. The tap is ignored when the fragment has no activity.
        mBottomInputView.getTvComment().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                ReplyObject replyObject = new ReplyObject();
                replyObject.flag = null;
                RxBus.getInstance().post("SHOW_SOFT_KEYBOARD", replyObject);
            }
        });

        initFanfanRecommendLayout((RelativeLayout) contentView.findViewById(R.id.rl_layout), mBottomInputView.getId());
    }

    /**
     * Linear scan for the largest value; an empty array returns Integer.MIN_VALUE.
     */
    private int getMaxElem(int[] arr) {
        int len = arr.length;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < len; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
        return max;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Each resume schedules showFolowGuide on the bottom input view 600 ms later, through the
        // view's own message queue.
        mBottomInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFolowGuide(mBottomInputView);
            }
        }, 600);


    }

    /**
     * Builds one TagImageViewNoFilter per image during the pager's first global layout, when
     * mViewPager.getWidth() is known. The adapter and page listener are wired right away, below.
     * imageViews and heights must already be sized by handleCoverList, and an empty list returns
     * before any of this.
     */
    private void handleViewPager(final List<ImageWithTagsModel> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        // The listener removes itself at the end of its first run, so the pages are created once
        // and not on every layout pass.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                           ViewTreeObserver.OnGlobalLayoutListener() {
                                                                               @Override
                                                                               public void onGlobalLayout() {
                                                                                   for (int i = 0; i < data.size(); i++) {
                                                                                       final TagImageViewNoFilter imageView = new TagImageViewNoFilter
                                                                                               (getContext());
                                                                                       final Img img = data.get(i).getImg();
                                                                                       imageView.setTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
                                                                                           @Override
                                                                                           public void onCircleClick(TagViewGroup parent) {
                                                                                           }

                                                                                           @Override
                                                                                           public void onTagClick(TagViewGroup tagView, ITagView tag, int position) {
                                                                                               TagItems model = imageView.getClickedTagModel(tagView, tag, position);
                                                                                               // Only tags with type 1 and a non-empty value open a
                                                                                               // route through RouterWrapper; other tag types do
                                                                                               // nothing when clicked.
                                                                                               if (model != null && model.getType() == 1 && !TextUtils.isEmpty(model.getValue())) {
                                                                                                   RouterWrapper.open(getContext(),model.getValue());
                                                                                               }
                                                                                           }

                                                                                           @Override
                                                                                           public void onLongPress(TagViewGroup tagView) {

                                                                                           }
                                                                                       });
                                                                                       imageView.setOnClickListener(new View.OnClickListener() {
                                                                                           @Override
                                                                                           public void onClick(View v) {
                                                                                               // Tapping the image itself, outside a tag, runs the
                                                                                               // tag animation.
                                                                                               imageView.excuteTagsAnimation();
                                                                                           }
                                                                                       });
                                                                                       if (data != null && data.get(i) != null) {
                                                                                           if (data.get(i).getPins() != null) {
                                                                                               imageView.setTagList(data.get(i).getPins());
                                                                                           }
                                                                                       }

                                                                                       imageViews.add(imageView);

                                                                                       // A missing image, or a zero width or height, falls
                                                                                       // back to IMG_MIN_HEIGHT instead of dividing by
                                                                                       // zero.
                                                                                       if (data.get(i).getImg() == null || data.get(i).getImg().getWidth() == 0 || data.get(i).getImg().getHeight() == 0) {
                                                                                           heights[i] = IMG_MIN_HEIGHT;
                                                                                       } else {
                                                                                           // Scales each page to the pager's width while
                                                                                           // keeping the image's aspect ratio. A 1000x1500
                                                                                           // image on a 1080 px pager gives rate 0.667 and
                                                                                           // height 1620. A 2000x500 image gives rate 4 and
                                                                                           // height 270, which is raised to 600.
                                                                                           int scrollviewWidth = mViewPager.getWidth();
                                                                                           try {
                                                                                               int imgWidth = data.get(i).getImg().getWidth();
                                                                                               int imgHeigth = data.get(i).getImg().getHeight();
                                                                                               float rate = (float) imgWidth / imgHeigth;
                                                                                               heights[i] = (int) (scrollviewWidth / rate);
                                                                                           } catch (Exception e) {
                                                                                               heights[i] = IMG_MIN_HEIGHT;
                                                                                           }
                                                                                           if (heights[i] == 0 || heights[i] < IMG_MIN_HEIGHT) {
                                                                                               heights[i] = IMG_MIN_HEIGHT;
                                                                                           }
                                                                                       }

                                                                                       if (img != null) {
                                                                                           // The page's URL is derived from the image name,
                                                                                           // width and height by
                                                                                           // ImageUtils.convertImageMD5ToUrl.
                                                                                           String imageUrl = ImageUtils.convertImageMD5ToUrl(img.getName(), img.getWidth(), img.getHeight());
                                                                                           imageView.setImageUrl(imageUrl);
                                                                                       }

                                                                                   }
                                                                                   // Notifies the adapter only after every page is in
                                                                                   // imageViews. setAdapter ran earlier, synchronously,
                                                                                   // while this callback was still pending.
                                                                                   adapter.notifyDataSetChanged();
                                                                                   if (android.os.Build.VERSION.SDK_INT >= 16) {
                                                                                       mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                   } else {
                                                                                       mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                                   }
                                                                                   // The pager starts at the first page's height; the
                                                                                   // heights of later pages are applied while swiping.
                                                                                   if (heights != null && heights.length > 0) {
                                                                                       ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
                                                                                       params.height = heights[0];
                                                                                       mViewPager.setLayoutParams(params);
                                                                                   }
                                                                                   // Returns the scroll view to the top after the pages
                                                                                   // and the new pager height are in place.
                                                                                   scrollView.scrollTo(0, 0);
                                                                               }
                                                                           });

        // These lines run before the layout callback above, so the adapter is attached while
        // imageViews is still empty.
        adapter = new RecommendDetailAdapter(imageViews);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {
                // Updates the one-based page counter on every scroll frame.
                TextView cpn = mImgTipsView.getCurrentPageNum();
                cpn.setText(String.valueOf(position + 1));
                // On the last page there is no next height to blend with, so the height is left as
                // it is.
                if (position == heights.length - 1) {
                    return;
                }
                // Blends the current and next page heights by the swipe offset. With heights 900
                // and 600 and offset 0.25, the pager is 900*0.75 + 600*0.25 = 825 px tall.
                int height = (int) (heights[position] * (1 - v) + heights[position + 1] * v);
                ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
                params.height = height;
                mViewPager.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Opens the author's blog. When the author id matches the logged-in id, it opens the user's
     * own blog and posts an event on blog_refrsh_event_tag; otherwise it opens the other user's
     * blog. It does nothing until setModel has filled otherPuid.
     */
    public void handleClickAuthor() {
        if (TextUtils.isEmpty(mParamsModel.otherPuid)) {
            return;
        }
        if (mParamsModel.otherPuid.equals(mParamsModel.myPuid)) {
            MyBlogActivity.launch(getContext());
            RxBus.getInstance().post("blog_refrsh_event_tag", "");
        } else {
            CommonBlogActivity.launch(getContext(), mParamsModel.otherPuid);
        }

    }

    private void handleScrollView() {
        scrollView.setScrollListener(new CommonNestedScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Reruns the store-recommendation check on every scroll change.
                showRecommend();
                RecommendDetailActivity activity = (RecommendDetailActivity) getActivity();
                float scrollY = t;
                // With a video header the bar stays fully transparent, with the white back icon
                // and no title. The listener returns here, so the section-title logic below never
                // runs for video posts.
                if (mParamsModel.isHaveVideo) {
                    activity.setTitleViewBacGroundAlpha(0);
                    activity.setImageViewBackRes(R.drawable.home2_back_white);
                    activity.setTitleAlpha(0f);
                    activity.setStatusBarAlpha(0);
                    return;
                } else {
                    // Below SCROLL_LIMIT the bar fades with the offset. At t = 150 the fraction is
                    // 0.5, giving background alpha (int)(0.5*255*0.7) = 89 and title and status
                    // bar alpha 0.5. Zero or negative offsets clamp the fraction to 0.
                    if (scrollY < SCROLL_LIMIT) {
                        float tempAlpha = scrollY / SCROLL_LIMIT;
                        if (!(tempAlpha > 0)) {
                            tempAlpha = 0f;
                        }
                        activity.setTitleViewBacGroundAlpha((int) (tempAlpha * 255 * MAX_ALPHA));
                        activity.setTitleAlpha(tempAlpha);
                        activity.setImageViewBackRes(R.drawable.home2_back_white);
                        activity.setStatusBarAlpha(tempAlpha);
                        // When fully transparent, the title icon is cleared as well.
                        if (tempAlpha == 0f) {
                            activity.setTitleIcon((String) null);
                        }
                        if (activity.getRightChildImageView() != null) {
                            activity.getRightChildImageView().setImageResource(R.drawable.home2_more_white);
                        }
                    } else {
                        // Past the limit the title and status bar are fully opaque. The background
                        // stays capped at (int)(255*0.7) = 178.
                        activity.setTitleViewBacGroundAlpha((int) (255 * MAX_ALPHA));
                        activity.setImageViewBackRes(R.drawable.home2_back_white);
                        activity.setTitleAlpha(1);
                        activity.setStatusBarAlpha(1);
                        if (activity.getRightChildImageView() != null) {
                            activity.getRightChildImageView().setImageResource(R.drawable.home2_more_white);
                        }
                    }
                }

                // Chooses the title text from the section the scroll offset t lies in. The
                // boundaries come from measured heights, so they shift as sections load and lay
                // out.
                if (mCommentListView.getRecyclerView() != null) {
                    int imgTop = 0;
                    int contentTop = detailTopContainer.getMeasuredHeight();
                    if (mViewPager != null) {
                        imgTop = mViewPager.getMeasuredHeight();
                    }
                    int commentListHeight = mCommentListView.getRecyclerView().getMeasuredHeight();
                    int recommendHeight = mRecommendView.getLayout().getMeasuredHeight();
                    int titleHeight = mTitleView.getMeasuredHeight();
                    // imgTitleHeight is the title bar height plus 33 dp.
                    int imgTitleHeight = titleHeight + (int) DimensionPixelUtil.dip2px(getContext(), 33);
                    int titleHeiShortcut = (int) DimensionPixelUtil.dip2px(getContext(), 13);
                    // The shortcut offset is overwritten with 0 after the conversion, so the
                    // comment and notes bounds below subtract nothing.
                    titleHeiShortcut = 0;
                    int imgHeight = contentTop + imgTop;
                    // recomTop is the top container height plus the pager height, minus
                    // imgTitleHeight. Example: top container 400, pager 1200, title bar 150 and 33
                    // dp = 99 px give imgHeight 1600 and recomTop 1351.
                    int recomTop = imgHeight - imgTitleHeight;

                    // Above recomTop the title shows the author's nickname and avatar; the literal
                    // "avatar" is passed when the avatar is empty. Any missing link in the model
                    // chain returns and leaves the title unchanged.
                    if (t < recomTop) {
                        if (mainModel == null) {
                            return;
                        }
                        if (mainModel.getData() == null) {
                            return;
                        }
                        if (mainModel.getData().author == null) {
                            return;
                        }
                        if (mainModel.getData().author.user == null) {
                            return;
                        }
                        if (mainModel.getData().author.user.nickName == null) {
                            return;
                        }


                        activity.setTitle(mainModel.getData().author.user.nickName);
                        activity.setTitleIcon(TextUtils.isEmpty(mainModel.getData().author.user.avatar) ? "avatar" : mainModel.getData().author.user.avatar);
                    } else if (t >= recomTop + recommendHeight && t <= imgHeight + commentListHeight + recommendHeight - titleHeiShortcut) {
                        // The comment band runs from the end of the recommend section to the end
                        // of the comment list. It is tested before the recommend band, so where
                        // the two overlap the comment title wins. With the example above, a
                        // recommend height of 500 and a comment list of 800, this band covers t
                        // from 1851 to 2900.
                        activity.setTitle(getResources().getString(R.string.home2_recomment_detail_comment_tag));
                        activity.setTitleIcon(null);

                    } else if (t >= recomTop && t <= imgHeight + recommendHeight) {
                        // An empty recommend section, with height 0, never switches the title to
                        // the recommend text.
                        if (recommendHeight != 0) {
                            activity.setTitle(getResources().getString(R.string.home2_recomment_detail_recommend));
                            activity.setTitleIcon(null);

                        }
                    } else if (t >= imgHeight + recommendHeight + commentListHeight - titleHeiShortcut) {
                        // Past the comment list the notes title is used, but only once the feeds
                        // list view has a recycler.
                        if (mFeedsListView.getRecycleView() != null) {
                            activity.setTitle(getResources().getString(R.string.home2_recomment_detail_note_tag));
                            activity.setTitleIcon(null);

                        }
                    }
                }
            }

            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // At the bottom it loads the next feeds page unless pageNum is -1. loadNextPage
                // itself drops calls while a request is running.
                if (isBottom && pageNum != -1) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Inflates the comment stub only on the first call; later calls reuse the inflated view. The
     * divider and the empty-comment layout both start hidden.
     */
    private void initCommentView() {
        if (mCommentListView == null) {
            mCommentListView = (DetailCommentListView) mCommentListStub.inflate();

        }
        View divider = mCommentListView.getDivider();
        divider.setVisibility(View.GONE);
        LinearLayout noCommentLayout = mCommentListView.getNoCommentLayout();
        noCommentLayout.setVisibility(View.GONE);

        mCommentListView.getTvAllComments().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list only when the adapter exists and holds at least one
                // item, and the fragment still has an activity.
                if (mCommentListView.getRecyclerView() != null && mCommentListView.getRecyclerView().getAdapter() != null && mCommentListView.getRecyclerView().getAdapter().getItemCount() != 0) {
                    if (getActivity() == null) {
                        return;
                    }
                    Home2CommentListActivity.launch(getContext(), mParamsModel.blogId);
                }
            }
        });
        mCommentListView.getRecyclerView().setItemAnimator(new NoAlphaItemAnimator());
        // The layout manager refuses vertical scrolling, so vertical scrolling is left to the
        // outer scroll view.
        mCommentListView.getRecyclerView().setLayoutManager(new LinearLayoutManager(GlobalConfig.getAppContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Inflates the feeds stub once and turns off nested scrolling for its recycler. It then resets
     * paging to page 1 and requests that page immediately, independently of the main detail
     * request.
     */
    private void initFeedsListView() {
        if (mFeedsListView == null) {
            mFeedsListView = (DetailFeedsListView) mFeedsListStub.inflate();
        }
        mFeedsListView.getRecycleView().setNestedScrollingEnabled(false);
        pageNum = 1;
        loadNextPage();
    }


    @Override
    protected void onStartLoading() {
        // Shows the loading state, then requests the post. Every response path in loadData hides
        // the init view again.
        mInitView.loading();
        loadData();
    }

    private void loadData() {
        Home2DetailRequestBuilder builder = new Home2DetailRequestBuilder();
        builder.setId(mParamsModel.blogId);
        builder.setDataCallback(new DataCallback<Home2DetailModel>() {
            @Override
            public void onDataCallback(Home2DetailModel model) {
                try {
                    // Success needs a non-null model whose status passes
                    // HttpUtils.checkStatusCode. On success the model is bound and the store check
                    // runs once.
                    if (model != null && HttpUtils.checkStatusCode(model.getStatus())) {
                        mInitView.success();
                        setModel(model);
                        showRecommend();
                    } else {
                        // On a rejected response, the server message is toasted if present,
                        // otherwise a fixed fallback text. The activity is then finished 1 s
                        // later, if it is still attached.
                        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
                            MainThreadPostUtils.toast(model.getMessage());
                        } else {
                            MainThreadPostUtils.toast("请求失败，请重试");
                        }
                        MainThreadPostUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }, 1000);
                        mInitView.empty();
                    }
                } catch (Exception e) {
                } finally {
                    // Runs whether the branch succeeded, was rejected or threw, so the init view
                    // is hidden after every data callback.
                    mInitView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode error) {
                super.onFailCallback(error);
                // A transport failure also finishes the activity 1 s later and hides the init
                // view.
                MainThreadPostUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 1000);
                mInitView.setVisibility(View.GONE);
            }
        });
        builder.build().submit();
    }


    protected void loadNextPage() {
        if (isLoading) {
            return;
        }
        // Set before the request and cleared in finally or in onFailCallback, so a second bottom
        // event during a load is ignored.
        isLoading = true;
        DetailRecommendListRequestBuilder builder = new DetailRecommendListRequestBuilder();
        builder.setSimilarBlogId(mParamsModel.blogId);
        builder.setPage(pageNum);
        builder.setDataCallback(new DataCallback<HomeFeedsListModel>() {
            @Override
            public void onDataCallback(HomeFeedsListModel model) {
                try {
                    if (model != null && HttpUtils.checkStatusCode(model.getStatus())) {
                        // Each page gets a fresh FeedsListViewController, bound to the same list
                        // view with that page's model.
                        FeedsListViewController feedsListViewController = new FeedsListViewController();
                        feedsListViewController.bind(mFeedsListView, model);
                    } else {
                        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
                            MainThreadPostUtils.toast(model.getMessage());
                        } else {
                            MainThreadPostUtils.toast("请求失败，请重试");
                        }
                    }
                    // Paging advances whenever a model arrives, whatever its status. If it reports
                    // more, pageNum increments and the loading footer shows; otherwise pageNum
                    // becomes -1 and the no-more footer shows. A null model leaves pageNum
                    // unchanged.
                    if (model != null) {
                        if (model.isMore()) {
                            pageNum++;
                            mFeedsListView.getRecycleView().showLoadingMoreView();
                        } else {
                            mFeedsListView.getRecycleView().showNoMoreView();
                            pageNum = -1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    isLoading = false;
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode error) {
                super.onFailCallback(error);
                isLoading = false;
            }
        });
        // The loading footer is shown before the request is submitted.
        mFeedsListView.getRecycleView().showLoadingMoreView();
        builder.build().submit();
    }

    private void setModel(Home2DetailModel model) {
        mainModel = model;

        // Copies status, content type, type, origin channel and non-empty tags into mParamsModel
        // before any controller is built, because the controllers below are constructed from these
        // values. Empty tags keep any earlier category.
        if (mainModel.getData() != null) {
            mParamsModel.status = mainModel.getData().status;
            mParamsModel.contentType = mainModel.getData().contentType;
            mParamsModel.blogType = mainModel.getData().type + "";
            mParamsModel.originChannel = mainModel.getData().originChannel;
            if (!CollectionUtils.isEmpty(mainModel.getData().tags)) {
                mParamsModel.blogCategory = mainModel.getData().tags;
            }
            UserFollow author = model.getData().author;
            // Author ids are what handleClickAuthor compares. A non-null author must carry a
            // non-null user here.
            if (author != null) {
                mParamsModel.myPuid = CnAccountManager.getInstance().getPlatformUserId();
                mParamsModel.otherPuid = author.user.uid;
            }
            BottomContentViewController bottomController = new BottomContentViewController(mParamsModel.blogId);
            bottomController.bind(mBottomContentView, mainModel);
        }

        // Each section is bound in its own try block, so a failure in one section is logged and
        // the rest still bind.
        try {
            DetailProfileViewController profileController = new DetailProfileViewController(mParamsModel.blogId, mParamsModel.blogType, mParamsModel.blogCategory);
            profileController.setFragmentManager(getSupportFragmentManager());
            profileController.bind(mProfileView, model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            ContentViewController contentViewController = new ContentViewController(mParamsModel, getChildFragmentManager());
            contentViewController.bind(detailContainer, model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // handleCoverList chooses the header and sets isHaveVideo, which the scroll listener
            // and updateCommentList read.
            handleCoverList(model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            DetailTagsViewController tagsController = new DetailTagsViewController();
            tagsController.bind(mTagsView, model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            mLikeViewController = new DetailLikeViewController(mParamsModel.blogId, mParamsModel.blogType, mParamsModel.blogCategory);
            mLikeViewController.bind(mLikeView, model);
            // The like view and the bottom input bar mirror each other: a like toggle in one sets
            // the like state and count in the other. The null check matters because the input
            // controller is created further down.
            mLikeViewController.setOnClickLikeListener(new DetailLikeViewController.OnClickLikeListener() {
                @Override
                public void setOnClickListener(boolean isLike) {
                    if (mInputViewController != null) {
                        mInputViewController.setLike(isLike);
                        mInputViewController.setLikeCount(isLike);
                    }

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            DetailRecommendController recommendController = new DetailRecommendController(mParamsModel.blogId, mParamsModel.blogType, mParamsModel.blogCategory);
            recommendController.bind(mRecommendView, model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            // The comment list controller is kept in a field so onDestroy can unbind it.
            commentListViewController = new CommentListViewController(RecommendDetailFragment.this, mParamsModel.blogId);
            commentListViewController.bind(mCommentListView, model);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            mInputViewController = new BottomInputViewController(mParamsModel);
            mInputViewController.bind(mBottomInputView, model);
            mInputViewController.setOnClickLikeListener(new BottomInputViewController.OnClickLikeListener() {
                @Override
                public void setOnClickListener(boolean isLike) {
                    if (mLikeViewController != null) {
                        mLikeViewController.setLike(isLike);
                        mLikeViewController.setLikeCount(isLike);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleVideos(List<Home2DetailModel.DataBean.VideoBean> videos) {
        if (CollectionUtils.isEmpty(videos)) {
            return;
        }
        // Only the first video in the list is set up in the player.
        Home2DetailModel.DataBean.VideoBean videoBean = videos.get(0);
        mVideoPlayer.setUp(videoBean.url, 0, "");
        // Hides the player's back button, tiny back image and battery/time layout.
        mVideoPlayer.backButton.setVisibility(View.INVISIBLE);
        mVideoPlayer.tinyBackImageView.setVisibility(View.INVISIBLE);
        mVideoPlayer.batteryTimeLayout.setVisibility(View.INVISIBLE);
        // The cover URL is built from its name and size and loaded into the thumbnail, with a
        // default placeholder while it loads.
        if (videoBean.cover != null) {
            Uri uri = Uri.parse(ImageUtils.convertImageMD5ToUrl(videoBean.cover.name, videoBean.cover.width, videoBean.cover.height));
            Glide.with(getContext()).load(uri).apply(RequestOptions.placeholderOf(R.drawable.home_image_default)).into(mVideoPlayer.thumbImageView);
        }

        int screenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayer.getLayoutParams();
        if (layoutParams != null) {
            // Sizes the player to 16:9 of the screen width. At 1080 px wide this is 1080*9/16 =
            // 607 px in integer math.
            layoutParams.height = screenWidth * 9 / 16;
            mVideoPlayer.setLayoutParams(layoutParams);
        }

        // The non-Wi-Fi tip text includes the video's size. Playback starts automatically only
        // when Wi-Fi is connected.
        mVideoPlayer.setShowWifiDialogTips(StringUtil.getString(R.string.text_tips_not_wifi, videoBean.size));
        if (JZUtils.isWifiConnected(getContext())) {
            mVideoPlayer.startVideo();
        }

        JZVideoPlayer.setJzUserAction(new GalvalioVideoActionStandard() {
            @Override
            public void onEvent(int type, Object url, int screen, Object... objects) {

            }
        });
    }

    private void handleCoverList(Home2DetailModel model) throws Exception {
        // Videos take precedence: any video hides the pager and tips and shows the player. Without
        // videos, an empty image list hides all three, and a non-empty one shows the pager and
        // builds its pages. model.getData() must be non-null.
        List<Home2DetailModel.DataBean.VideoBean> videos = model.getData().getVideos();
        if (!CollectionUtils.isEmpty(videos)) {
            mImgTipsView.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.GONE);
            mVideoPlayer.setVisibility(View.VISIBLE);
            mParamsModel.isHaveVideo = true;
            handleVideos(videos);
        } else {
            mParamsModel.isHaveVideo = false;
            List<ImageWithTagsModel> imageList = model.getData().getImages();
            if (CollectionUtils.isEmpty(imageList)) {
                mImgTipsView.setVisibility(View.INVISIBLE);
                mViewPager.setVisibility(View.GONE);
                mVideoPlayer.setVisibility(View.GONE);
            } else {
                mImgTipsView.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.GONE);
                // The pager starts at IMG_MIN_HEIGHT until the layout callback in handleViewPager
                // measures the real page heights.
                ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
                params.height = IMG_MIN_HEIGHT;
                mViewPager.setLayoutParams(params);
                mViewPager.setVisibility(View.VISIBLE);

                // A single image hides the page-number tips.
                if (imageList.size() == 1) {
                    mImgTipsView.setVisibility(View.GONE);
                }
                mImgTipsView.getCurrentPageNum().setText("1");
                mImgTipsView.getTotalPageNum().setText(imageList.size() + "");
                // imageViews and heights are sized to the image count here, before handleViewPager
                // fills them during layout.
                imageViews = new ArrayList<>(imageList.size());
                heights = new int[imageList.size()];
                handleViewPager(imageList);
                // getAdapter() returns the adapter that handleViewPager just set.
                mViewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Entry point for sending. It needs an attached activity, a logged-in account (otherwise the
     * login screen opens) and non-empty input. A pending ReplyObject on the activity makes the
     * send a reply; none makes it a new top-level comment.
     */
    public void clickSend() {
        if (getActivity() == null) {
            return;
        }
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(getActivity());
            return;
        }
        RecommendDetailActivity activity = (RecommendDetailActivity) getActivity();
        AtEmojiEditText editText = activity.getInputEditText();
        if (editText == null) {
            return;
        }
        if (TextUtils.isEmpty(editText.getText())) {
            ToastUtils.showToast(R.string.home2_comment_can_not_null);
            return;
        }
        ReplyObject replyObject = activity.getShowSoftKeyBoardObject();
        if (replyObject == null) {
            releaseComment();
        } else {
            releaseReply(replyObject);
        }
    }

    /**
     * Posts the input text as a new comment. On success the comment goes into the local list, the
     * all-comments link shows, the reply target and input are cleared, and the activity is told to
     * clear its cached content. A failure toasts the server message or a fixed text. The input
     * stays filled unless the request succeeds.
     */
    private void releaseComment() {
        UmEventUtil.onEvent("APP_USER_ARTICLE_COMMENT");
        final RecommendDetailActivity activity = (RecommendDetailActivity) getActivity();
        AtEmojiEditText editText = activity.getInputEditText();
        ClickPublishCommentRequestBuilder requestbuilder = new
                ClickPublishCommentRequestBuilder();
        requestbuilder.setBlogId(mParamsModel.blogId);
        requestbuilder.setContent(editText.getTextString());
        requestbuilder.setDataCallback(new DataCallback<PublishCommentModel>() {
            @Override
            public void onDataCallback(PublishCommentModel publishCommentModel) {
                try {
                    if (publishCommentModel != null && HttpUtils.checkStatusCode
                            (publishCommentModel.getStatus())) {
                        updateCommentList(publishCommentModel);
                        TextView tvComment = mCommentListView.getTvAllComments();
                        tvComment.setVisibility(View.VISIBLE);
                        LinearLayout noCommentLayout = mCommentListView.getNoCommentLayout();
                        noCommentLayout.setVisibility(View.GONE);
                        activity.resetShowKeyBoardObject();
                        activity.getInputEditText().resetText();
                        MainThreadPostUtils.toast(R.string.home2_release_success);
                        notifyReleaseSuccess(null);
                    } else {
                        if (publishCommentModel != null && !TextUtils.isEmpty
                                (publishCommentModel.getMessage())) {
                            MainThreadPostUtils.toast(publishCommentModel.getMessage());
                        } else {
                            MainThreadPostUtils.toast(R.string.home2_release_comment_failed_tips);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        requestbuilder.build().submit();
    }

    /**
     * Returns when no recycler exists. Otherwise it builds the new comment on a ThreadPool thread
     * and prepends it to mainModel's comment list, creating that list if absent, then updates the
     * RecyclerView on the main thread. mainModel and its data must be set.
     */
    private void updateCommentList(final PublishCommentModel publishCommentModel) throws Exception {
        if (mCommentListView.getRecyclerView() == null) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                PublishCommentModel.DataBean dataBean = publishCommentModel.getData();
                List<Home2CommentListResponseModel.DataBean> dataBeanList = mainModel.getData().commentList;
                if (dataBeanList == null) {
                    dataBeanList = new ArrayList<Home2CommentListResponseModel.DataBean>();
                    RecommendDetailFragment.this.mainModel.getData().setCommentList(dataBeanList);
                }
                Home2CommentListResponseModel.DataBean dataBean1 = new Home2CommentListResponseModel
                        .DataBean();
                dataBean1.setContent(dataBean.getContent());
                dataBean1.setReplyTotal(dataBean.getReplyTotal());
                dataBean1.setCreateTime(dataBean.getCreateTime());
                dataBean1.setID(dataBean.getID());
                dataBean1.setLikeStatus(false);
                dataBean1.setLikeTotal(dataBean.getLikeTotal());
                Home2CommentListResponseModel.DataBean.UserBean userBean1 = new
                        Home2CommentListResponseModel.DataBean.UserBean();
                userBean1.setPuid(dataBean.getUser().getPuid());
                // The avatar comes from the local account; the other user fields come from the
                // server response.
                userBean1.setAvatar(CnAccountManager.getInstance().getAvatar());
                userBean1.setNickName(dataBean.getUser().getNickName());
                userBean1.setGender(dataBean.getUser().getGender());
                dataBean1.setUser(userBean1);
                // Index 0 puts the new comment at the top of the list.
                dataBeanList.add(0, dataBean1);
                final List<Home2CommentListResponseModel.DataBean> finalList = dataBeanList;
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        View divider = mCommentListView.getDivider();
                        divider.setVisibility(View.VISIBLE);
                        Home2CommentListAdapter adapter = (Home2CommentListAdapter)
                                mCommentListView
                                .getRecyclerView().getAdapter();
                        // The adapter is created the first time a comment is posted with none
                        // attached. It gets an observer that hides the list and divider and shows
                        // the empty layout whenever the item count drops to 0.
                        if (adapter == null) {
                            adapter = new Home2CommentListAdapter(RecommendDetailFragment.this);
                            adapter.setBelongBlogId(mParamsModel.blogId);
                            final Home2CommentListAdapter finalAdapter = adapter;
                            mCustomObserver = new RecyclerView.AdapterDataObserver() {
                                @Override
                                public void onChanged() {
                                    try {
                                        if (mCommentListView.getRecyclerView().getAdapter()
                                                .getItemCount
                                                        () == 0) {
                                            RecyclerView recycleView = mCommentListView
                                                    .getRecyclerView();
                                            recycleView.setVisibility(View.GONE);
                                            View divider = mCommentListView.getDivider();
                                            divider.setVisibility(View.GONE);
                                            LinearLayout
                                                    noCommentLayout = mCommentListView
                                                    .getNoCommentLayout();
                                            noCommentLayout.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            finalAdapter.registerAdapterDataObserver(mCustomObserver);
                        }
                        mCommentListView.getRecyclerView().setAdapter(adapter);
                        adapter.setInDetailFragment(true);
                        // Raises the adapter's shown-item count by one for the new comment before
                        // handing over the updated list.
                        adapter.setShowItemCount(adapter.getItemCount() + 1);
                        adapter.setData(finalList);
                        adapter.notifyDataSetChanged();
                        // Scrolls so the comment list sits near the top. Its screen y is added to
                        // the current scroll, minus 200 px, or 400 px with a video header.
                        // Example: scrollY 500 and list at y 900 give scrollTo 1200. A list
                        // already at y 200 is not scrolled, and a running fling is stopped first.
                        final int[] locationInScreen = new int[2];
                        mCommentListView.getLocationOnScreen(locationInScreen);
                        if (locationInScreen[1] != 200) {
                            abortAnimation();
                            MainThreadPostUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mParamsModel.isHaveVideo) {
                                        scrollView.scrollTo(locationInScreen[0],
                                                scrollView.getScrollY() + locationInScreen[1] - 400);
                                    } else {
                                        scrollView.scrollTo(locationInScreen[0],
                                                scrollView.getScrollY() + locationInScreen[1] - 200);
                                    }
                                }
                            });
                        }

                    }
                });
            }
        });

    }


    /**
     * Adds a reply optimistically. The reply is appended to the local comment and shown at once,
     * then sent. When the call succeeds, the server's id, blog id, comment id, time and like
     * status are copied onto that same reply object. The host must be a ToggleInputActivity, and
     * the method returns early without an input box, a target or a comment adapter.
     */
    public void releaseReply(ReplyObject replyObject) {
        ToggleInputActivity activity = (ToggleInputActivity) getActivity();
        AtEmojiEditText editText = activity.getInputEditText();

        if (replyObject == null || editText == null) {
            return;
        }
        if (mCommentListView == null || mCommentListView.getRecyclerView() == null) {
            return;
        }

        Home2CommentListAdapter adapter = (Home2CommentListAdapter) mCommentListView
                .getRecyclerView().getAdapter();
        if (adapter == null) {
            return;
        }
        String type = replyObject.type;
        // MAIN_REPLY answers a comment directly: commentIndex selects the comment, and "0" is sent
        // as the parent reply id.
        if (TextUtils.equals("MAIN_REPLY", type)) {
            final int commentIndex = replyObject.commentIndex;
            // commentIndex must be a valid position in the adapter's data; otherwise get throws.
            // The reply total is raised before the request is sent.
            final Home2CommentListResponseModel.DataBean dataBean = adapter.getData().get(commentIndex);
            dataBean.setReplyTotal(dataBean.getReplyTotal() + 1);
            List<Home2CommentListResponseModel.DataBean.ReplyBean> dataBeanList = dataBean.getReplyList();
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<Home2CommentListResponseModel.DataBean.ReplyBean>();
                dataBean.setReplyList(dataBeanList);
            }
            final Home2CommentListResponseModel.DataBean.ReplyBean replyBean = new Home2CommentListResponseModel.DataBean.ReplyBean();
            Home2CommentListResponseModel.DataBean.UserBean userBean = new Home2CommentListResponseModel.DataBean.UserBean();
            userBean.setPuid(CnAccountManager.getInstance().getPlatformUserId());
            userBean.setNickName(CnAccountManager.getInstance().getNickName());
            userBean.setAvatar(CnAccountManager.getInstance().getAvatar());
            replyBean.setUser(userBean);
            replyBean.setContent(editText.getTextString());
            dataBeanList.add(replyBean);
            // Refreshes only the affected comment row.
            adapter.notifyItemChanged(commentIndex);

            Home2HttpUtils.releaseReply(dataBean.getID(), editText.getTextString(), "0", CnAccountManager.getInstance().getPlatformUserId(), mParamsModel.blogId, new DataCallback<Home2ReleaseReplyResponseModel>() {
                @Override
                public void onDataCallback(Home2ReleaseReplyResponseModel releaseReplyModel) {
                    if (releaseReplyModel != null && HttpUtils.checkStatusCode(releaseReplyModel.getStatus())) {
                        Home2ReleaseReplyResponseModel.DataBean model = releaseReplyModel.getData();
                        if (model != null) {
                            replyBean.setID(model.getID());
                            replyBean.setBlogId(model.getBlogId());
                            replyBean.setCommentId(model.getCommentId());
                            replyBean.setReplyTime(model.getReplyTime());
                            replyBean.setLikeStatus(model.isLikeStatus());
                            MainThreadPostUtils.toast(R.string.home2_release_success);
                            notifyReleaseSuccess(replyObject);
                        }
                    }
                }
            });
        } else if (TextUtils.equals("CHILD_REPLY", type)) {
            // CHILD_REPLY answers an existing reply. The new reply records the replied-to user, is
            // appended to the same comment's reply list, and is sent with the target reply's
            // comment id and its id as the parent. That reply list must exist and replyIndex must
            // lie within it.
            int commentIndex = replyObject.commentIndex;
            int replyIndex = replyObject.replyIndex;
            Home2CommentListResponseModel.DataBean.UserBean inReplyUser = replyObject.user;
            final Home2CommentListResponseModel.DataBean dataBean = adapter.getData().get(commentIndex);
            dataBean.setReplyTotal(dataBean.getReplyTotal() + 1);
            List<Home2CommentListResponseModel.DataBean.ReplyBean> replyBeanList = dataBean.getReplyList();
            Home2CommentListResponseModel.DataBean.ReplyBean replyBean = replyBeanList.get(replyIndex);

            final Home2CommentListResponseModel.DataBean.ReplyBean replyBean1 = new Home2CommentListResponseModel.DataBean.ReplyBean();
            Home2CommentListResponseModel.DataBean.UserBean userBean1 = new Home2CommentListResponseModel.DataBean.UserBean();
            userBean1.setPuid(CnAccountManager.getInstance().getPlatformUserId());
            userBean1.setNickName(CnAccountManager.getInstance().getNickName());
            userBean1.setAvatar(CnAccountManager.getInstance().getAvatar());
            replyBean1.setUser(userBean1);
            replyBean1.setReplyUser(inReplyUser);
            replyBean1.setContent(editText.getTextString());
            replyBeanList.add(replyBean1);
            adapter.notifyItemChanged(commentIndex);


            Home2HttpUtils.releaseReply(replyBean.getCommentId(), editText
                    .getTextString(), replyBean.getID(), CnAccountManager.getInstance
                    ().getPlatformUserId(), mParamsModel.blogId, new DataCallback<Home2ReleaseReplyResponseModel>() {
                @Override
                public void onDataCallback(Home2ReleaseReplyResponseModel releaseReplyModel) {
                    if (releaseReplyModel != null && HttpUtils.checkStatusCode(releaseReplyModel.getStatus())) {
                        Home2ReleaseReplyResponseModel.DataBean model = releaseReplyModel.getData();
                        if (model != null) {
                            replyBean1.setID(model.getID());
                            replyBean1.setBlogId(model.getBlogId());
                            replyBean1.setCommentId(model.getCommentId());
                            replyBean1.setReplyTime(model.getReplyTime());
                            replyBean1.setLikeStatus(model.isLikeStatus());
                            MainThreadPostUtils.toast(R.string.home2_release_success);
                            notifyReleaseSuccess(replyObject);
                        }
                    }
                }
            });
        }
        // Clears the input after either reply type is sent; the text was read for the request
        // beforehand. Any other type only clears the input and the reply target.
        editText.resetText();
        try {
            // Resetting the reply target needs a RecommendDetailActivity host; if the cast fails,
            // the exception is ignored.
            RecommendDetailActivity activity1 = (RecommendDetailActivity) getActivity();
            activity1.resetShowKeyBoardObject();
        } catch (Exception e) {

        }
    }

    // Stops a running fling via reflection so it doesn't override the following scrollTo.
    private void abortAnimation() {
        // getDeclaredField looks only at the scroll view's own runtime class. If that class has no
        // mScroller field, or the field is not a ScrollerCompat, the exception is swallowed and
        // nothing is aborted.
        try {
            Field progressMsgField = scrollView.getClass().getDeclaredField("mScroller");
            progressMsgField.setAccessible(true);
            ScrollerCompat scroller = (ScrollerCompat) progressMsgField.get(scrollView);
            scroller.abortAnimation();

        } catch (Exception e) {

        }
    }

    public String getmDetailId() {
        return mParamsModel.blogId;
    }

    public int getStatus() {
        return mParamsModel.status;
    }

    public String getBlogType() {
        return mParamsModel.blogType;
    }

    public ArrayList<String> getBlogCategory() {
        return mParamsModel.blogCategory;
    }

    /**
     * True only when loaded data exists and marks the post editable.
     */
    public boolean isShowEditBtn() {
        return mainModel != null && mainModel.getData() != null && mainModel.getData().editable;
    }

    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recommend_detail;
    }

    /**
     * Asks the host activity to clear its cached content for the given target, which is null after
     * a top-level comment. Hosts that are not a RecommendDetailActivity are ignored.
     */
    private void notifyReleaseSuccess(ReplyObject baseModel) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RecommendDetailActivity) {
            ((RecommendDetailActivity) activity).clearCachedContent(baseModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same observable that onCreate registered on this channel.
        RxBus.getInstance().unregister(STATISTICS_FLAG_1, mObservable);
        if (!CollectionUtils.isEmpty(mImagePath)) {
            mImagePath.clear();
        }
        // The web view is detached from its bridge fragment, emptied and destroyed only if
        // mWebView was assigned.
        if (mWebView != null) {
            mWebView.setIBridgeFragment(null);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        // Resets the player's play state before dropping the reference.
        if (mVideoPlayer != null) {
            mVideoPlayer.resetPlayState();
            mVideoPlayer = null;
        }

        if (commentListViewController != null) {
            commentListViewController.unbind();
            commentListViewController = null;
        }

        // The custom observer is removed and the adapter detached only when the comment list, its
        // recycler and its adapter all still exist; the list reference is dropped either way.
        if (mCommentListView == null || mCommentListView
                .getRecyclerView() == null || mCommentListView.getRecyclerView().getAdapter() == null) {
        } else {
            if (mCustomObserver != null) {
                mCommentListView.getRecyclerView().getAdapter().unregisterAdapterDataObserver(mCustomObserver);
            }
            mCommentListView.getRecyclerView().setAdapter(null);
        }
        mCommentListView = null;

        if (mFeedsListView == null || mFeedsListView.getRecycleView() == null) {
        } else {
            mFeedsListView.getRecycleView().setAdapter(null);
        }
        // View and controller fields are nulled so the fragment keeps no references to its views
        // after destruction.
        mFeedsListView = null;
        mBottomInputView = null;
        mInputViewController = null;
        mLikeViewController = null;
        mInitView = null;
        imageViews = null;
        detailContainer = null;
        detailTopContainer = null;
        scrollView = null;
        mTitleView = null;
    }

    private void showEnshrineGuide(final View viewById) {
    }

    /**
     * One-shot layout listener: it calls showFolowGuide with the bottom input view, then removes
     * itself, using the API 16+ removal method when available and the older method otherwise.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            showFolowGuide(mBottomInputView);

            if (Build.VERSION.SDK_INT >= 16) {
                mBottomInputView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                mBottomInputView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    };

    private void showFolowGuide(final View viewById) {
    }



    public void initFanfanRecommendLayout(final RelativeLayout rlroot, int topViewId) {
    }
}
