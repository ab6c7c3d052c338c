/*
 * Binds a list of collected feed items into a RecyclerView. Blog feeds ("pgc"/"ugc", and any
 * unrecognised type) use a CollectSelectionItemView, and activity feeds ("pga"/"uga") use an
 * inflated party layout. updateItem dispatches on the holder's view type to displayBlog or
 * displayParty. Blog rows handle like toggling, author taps and opening the detail screen, and
 * report analytics maps built by getParams to an optional event listener. Like changes are posted
 * under LIKE_EVENT_TAG, which the constructor subscribes to; the subscriber writes the new state
 * into the matching item and redraws it if visible. onAttachedToRecyclerView keeps the
 * RecyclerView for those visibility checks, and detaching unsubscribes and clears it.
 */
package com.cn.sj.business.home2.adapter.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.utils.ClickUtils;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.ScaleImageView;
import com.cn.sj.business.home2.view.user.CollectSelectionItemView;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.common.utils.RoundCornersTransformation;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.GsonUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CollectFeedsAdapter extends BaseRecyclerViewAdapter<HomeFeedsItemModel, LinearLayout> {
    /**
     * Used only as the view-type key when sizing the recycled view pool in
     * onAttachedToRecyclerView.
     */
    private static final int ITEM_TYPE = 0x00EEFFAA;
    /**
     * Shared tag: the like click posts a LikeNotifyModel under it, and registerMonitor listens on
     * it.
     */
    private static final String LIKE_EVENT_TAG = "blog_like_event_tag";
    /**
     * Supplies resources, the context for image loading, and startActivity for the login and party
     * detail screens.
     */
    private Fragment mFragment;
    private CollectItemEventListener eventListener;


    /**
     * The bus subscription starts here, not on attach, so it is active from construction until
     * onDestroy runs.
     */
    public CollectFeedsAdapter(List<HomeFeedsItemModel> data, @NonNull Fragment fragment) {
        super(data);
        mFragment = fragment;
        // Stable ids come from getItemId, which makes each id equal to the item's current
        // position.
        setHasStableIds(true);
        registerMonitor();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // feedType must be non-null, because equals is called on it directly.
        final HomeFeedsItemModel itemData = getData().get(position);

        String feedType = itemData.getFeedType();

        boolean isBlog = false;
        boolean isActivity = false;
        if (feedType.equals("pgc") || feedType.equals("ugc")) {
            isBlog = true;
        } else if (feedType.equals("pga") || feedType.equals("uga")) {
            isActivity = true;
        }

        // For example, "ugc" gives 0, "uga" gives 1, and an unknown "xyz" also falls back to 0, so
        // it is drawn as a blog.
        if (isBlog) {
            return 0;
        } else if (isActivity) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder<LinearLayout> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a CollectSelectionItemView cast to LinearLayout. Any other type inflates
        // item_collect_list with no parent.
        if (viewType == 0) {
            CollectSelectionItemView view = CollectSelectionItemView.newInstance(parent.getContext());
            return new BaseViewHolder<>((LinearLayout) view, viewType);
        } else {
            LinearLayout partyView = (LinearLayout) View.inflate(parent.getContext(), R.layout.item_collect_list, null);
            return new BaseViewHolder<>(partyView, viewType);
        }
    }

    @Override
    public void updateItem(BaseViewHolder<LinearLayout> holder, final HomeFeedsItemModel model) {
        // Exceptions from binding are printed and swallowed. A malformed model, such as a bad
        // number or a missing pic, leaves the row partly bound instead of crashing the list.
        if (model == null || holder.viewType == -1) return;

        try {
            if (holder.viewType == 0) {
                displayBlog(model, holder);
            } else {
                displayParty(model, holder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayParty(final HomeFeedsItemModel model, final BaseViewHolder<LinearLayout> holder) throws RuntimeException {


        // Copies the feed fields into a party FeedsBean, which the collect button listener then
        // holds.
        final PartyListModel.DataBean.FeedsBean feedsBean = new PartyListModel.DataBean.FeedsBean();
        feedsBean.setTitle(model.getTitle());
        feedsBean.setAddress(model.getAddress());
        feedsBean.setTimesEnd(model.getTimesEnd());
        feedsBean.setTimesStart(model.getTimesStart());
        // An empty isActivity or isCollect defaults to 1, so the row shows as open and collected.
        // A non-numeric value throws NumberFormatException, which updateItem catches.
        feedsBean.setIsActivity(TextUtils.isEmpty(model.isActivity) ? 1 : Integer.parseInt(model.isActivity));
        feedsBean.setIsCollect(TextUtils.isEmpty(model.isCollect) ? 1 : Integer.parseInt(model.getIsCollect()));

        PartyListModel.DataBean.FeedsBean.PicBean pic = new PartyListModel.DataBean.FeedsBean.PicBean();
        // getPic() must be non-null here; otherwise the exception ends binding in updateItem's
        // catch.
        pic.setName(model.getPic().getName());
        pic.setWidth(model.getPic().getWidth());
        pic.setHeight(model.getPic().getHeight());
        feedsBean.setPic(pic);

        holder.view.findViewById(R.id.item_party_collect_status_layout).setOnClickListener(new MyClick(feedsBean));

        ((TextView)holder.view.findViewById(R.id.item_party_list_title)).setText(feedsBean.getTitle());
        ((TextView)holder.view.findViewById(R.id.item_party_list_location)).setText(feedsBean.getAddress());

        // timesEnd is parsed as epoch milliseconds, because Date.setTime takes milliseconds. The
        // time label shows TimeUtil.getDatePoor between that end time and now.
        Date dateEnd = new Date();
        dateEnd.setTime(Long.parseLong(feedsBean.getTimesEnd()));

        TextView itemTimes = (TextView)holder.view.findViewById(R.id.item_party_list_time);
        itemTimes.setText(TimeUtil.getDatePoor(dateEnd, new Date()));

        TextView itemStatus = (TextView)holder.view.findViewById(R.id.item_party_list_status);

        // Only isActivity == 1 shows the time and the open label and drawable. Any other value
        // hides the time with INVISIBLE, which keeps its space, and shows the ended label.
        if(feedsBean.getIsActivity() == 1) {
            itemTimes.setVisibility(View.VISIBLE);
            itemStatus.setText("火热报名中");
            itemStatus.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.drawable.party_list_status_open), null, null, null);
        } else {
            itemTimes.setVisibility(View.INVISIBLE);
            itemStatus.setText("已结束");
            itemStatus.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.drawable.party_list_status_close), null, null, null);
        }

        ImageView itemCollectStatus = (ImageView)holder.view.findViewById(R.id.item_party_collect_status);
        // isCollect == 1 picks the "on" collect icon; every other value picks "off".
        if(feedsBean.getIsCollect() == 1) {
            itemCollectStatus.setBackgroundResource(R.drawable.party_list_collect_on);
        }else {
            itemCollectStatus.setBackgroundResource(R.drawable.party_list_collect_off);
        }

        ImageView itemShot = (ImageView)holder.view.findViewById(R.id.item_party_list_pic);
        // Loads the cover with a 10-unit radius on the top corners only.
        GlideUtil.getInstance().loadRound(mFragment.getContext(), feedsBean.getPic().getName(), itemShot, 10, RoundCornersTransformation.CornerType.TOP);

        ImageView userImageView = (ImageView) holder.view.findViewById(R.id.item_party_user);
        // Loads the author's avatar as a circle, passing icon_login_yes as the drawable argument.
        // getAuthor() must be non-null here.
        GlideUtil.getInstance().loadCircle(mFragment.getContext(), model.getAuthor().getAvatar(), userImageView, R.drawable.icon_login_yes);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL is the H5 server base plus the actDetails route. It uses the
                // model's raw id, isActivity, productId and title, not the defaulted bean values.
                String partyUrl = NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" +  model.getContentId() + "&isActivity=" + model.getIsActivity() + "&productId=" + model.getProductId() + "&title=" + model.getTitle();
                jumpDetail(partyUrl, model.getTitle());
            }
        });
    }

    /**
     * One instance is created per party bind and holds that row's FeedsBean.
     */
    class MyClick implements View.OnClickListener {
        PartyListModel.DataBean.FeedsBean bean;
        public MyClick(PartyListModel.DataBean.FeedsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The collect button only opens the login screen, through the implicit
            // "com.miderex.login" action, and only when the user is not logged in.
            if(!MySharedPreferences.getInstance().isLogin()) {
                Intent i = new Intent("com.miderex.login");
                mFragment.startActivity(i);
            }
        }
    }

    /**
     * The row is chosen by union type: empty or "feed" binds a normal feed and "ad" binds an
     * advert. Any other union type changes nothing, so the recycled view keeps its earlier
     * content.
     */
    private void displayBlog(final HomeFeedsItemModel model, final BaseViewHolder<LinearLayout> holder) {
        CollectSelectionItemView itemView = (CollectSelectionItemView) holder.view;


        if (TextUtils.isEmpty(model.getUnionType()) || TextUtils.equals(model.getUnionType(), "feed")) {

            if (eventListener != null) {
                // itemSw is reported on every bind, with the adapter position as listNum.
                // Scrolling a row back into view reports it again.
                HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                eventListener.itemSw(params);
            }

            // The recycled view may last have shown an ad, so the ad tag is hidden and the follow
            // area is shown again.
            if (itemView.getAdTag() != null) {
                itemView.getAdTag().setVisibility(View.GONE);
            }
            if (itemView.getLlHomeFeedsFollow() != null)
                itemView.getLlHomeFeedsFollow().setVisibility(View.VISIBLE);
            itemView.getFollowNumView().setVisibility(View.VISIBLE);
            itemView.getFollowNumView().setText(DigitalUtils.toReadableString(model.getLikeTotal()));
            // Newlines are stripped and written back into the model, so later binds and the ad
            // branch reuse the cleaned text.
            if(!TextUtils.isEmpty(model.getTitle())){
                model.setTitle(model.getTitle().replace("\n",""));
            }
            itemView.getTitleView().setText(model.getTitle());

            if(!TextUtils.isEmpty(model.getPreviewText())){
                model.setPreviewText(model.getPreviewText().replace("\n",""));
            }
            itemView.getDescView().setText(model.getPreviewText());

            //show video mark
            if (2 == model.getIconType()) {
                itemView.getImgMark().setImageResource(R.drawable.icon_blog_video_mark);
                itemView.getImgMark().setVisibility(View.VISIBLE);
            } else {
                itemView.getImgMark().setVisibility(View.GONE);
            }

            //show read num
            if (!TextUtils.isEmpty(model.getReadTotal())) {
                itemView.getTvReadNum().setText(model.getReadTotal());
                itemView.getRlReadNum().setVisibility(View.VISIBLE);
            } else {
                itemView.getRlReadNum().setVisibility(View.GONE);
            }

            //deal the image
            dealFeedsImage(itemView, model);

            // A feed without an author hides the whole item view.
            final HomeFeedsItemModel.Author author = model.getAuthor();
            if (author != null) {
                itemView.setVisibility(View.VISIBLE);
                ProfileAvatorUtils.setAvator(itemView.getUserPicView(), author.getAvatar(), 1);
                itemView.getNameView().setText(author.getNickName());
                // The avatar gets a click listener only when the author has a puid. The name view
                // always gets one.
                if (!TextUtils.isEmpty(author.getPuid())) {
                    itemView.getUserPicView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoPersonalPage(v, model, holder);
                        }
                    });
                }
                itemView.getUserNameView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoPersonalPage(v, model, holder);
                    }
                });
            } else {
                itemView.setVisibility(View.GONE);
            }

            final ImageView praiseImageView = itemView.getFollowItemView();
            praiseImageView.setVisibility(View.VISIBLE);
            final TextView praiseTextView = itemView.getFollowNumView();
            praiseTextView.setVisibility(View.VISIBLE);
            // The heart icon reflects the model's current like status at bind time.
            if (model.getLikeStatus()) {
                praiseImageView.setImageResource(R.drawable.heart_selected);
            } else {
                praiseImageView.setImageResource(R.drawable.heart_unselected);
            }

            praiseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles optimistically: the model, the count text and the icon change before
                    // the request, which has a null callback. Unliking floors the count at 0, so
                    // "0" stays "0" and "5" becomes "4". Liking adds 1, so "5" becomes "6".
                    if (model.getLikeStatus()) {
                        model.setLikeStatus(false);
                        model.setLikeTotal("" + Math.max(0, model.getLikeTotal() - 1));
                        praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                        Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), false, null);
                        praiseImageView.setImageResource(R.drawable.heart_unselected);
                    } else {
                        model.setLikeStatus(true);
                        model.setLikeTotal("" + (model.getLikeTotal() + 1));
                        praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                        Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), true, null);
                        praiseImageView.setImageResource(R.drawable.heart_selected);
                        // Plays the particle animation only on like. This casts the view's context
                        // to Activity.
                        com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(), praiseImageView, -1);
                    }


                    if (eventListener != null) {
                        HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                        eventListener.clickLikeEvent(params);
                    }

                    // Posts the new state. This adapter's own subscriber then finds the same item
                    // by contentId, writes the same values again and redraws it if visible.
                    RxBus.getInstance().post(LIKE_EVENT_TAG, new LikeNotifyModel(model.getContentId(), String.valueOf(model.getLikeTotal()), model.getLikeStatus()));
                }
            });

            // A row tap opens RecommendDetailActivity for the contentId first, then reports
            // itemClickEvent.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendDetailActivity.launch(v.getContext(), model.getContentId());
                    if (eventListener != null) {
                        HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                        eventListener.itemClickEvent(params);
                    }
                }
            });

        } else if (TextUtils.equals(model.getUnionType(), "ad")) {

            // Ad rows hide the follow area and like count and show the ad tag, which reverses the
            // feed branch.
            if (itemView.getLlHomeFeedsFollow() != null)
                itemView.getLlHomeFeedsFollow().setVisibility(View.GONE);
            if (itemView.getAdTag() != null) {
                itemView.getAdTag().setVisibility(View.VISIBLE);
            }
            itemView.getFollowNumView().setVisibility(View.INVISIBLE);

            //deal the image
            try {
            // Image sizing or loading failures are ignored here, so the ad's text still binds.
            dealAdImage(itemView, model);
            }catch (Exception e) {

            }

            itemView.getFollowNumView().setVisibility(View.GONE);
            itemView.getImgMark().setVisibility(View.GONE);
            itemView.getRlReadNum().setVisibility(View.GONE);

            // Only the first impression is used. An empty impression list throws, and updateItem's
            // catch stops binding.
            if(!TextUtils.isEmpty(model.getImpressionList().get(0).getTitle())){
                model.getImpressionList().get(0).setTitle(model.getImpressionList().get(0).getTitle().replace("\n",""));
            }

            itemView.getTitleView().setText(model.getImpressionList().get(0).getTitle());

            if(!TextUtils.isEmpty(model.getPreviewText())){
                model.setPreviewText(model.getPreviewText().replace("\n",""));
            }

            itemView.getDescView().setText(model.getPreviewText());
            // The name view shows the impression's subtitle rather than an author.
            itemView.getNameView().setText(model.getImpressionList().get(0).getSubtitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ad tap reports its impression id through TopicDetailEventUtil and opens
                    // no screen.
                    TopicDetailEventUtil.stat_APP_PUB_FEED_ORIGINALTAB_AD(model.getImpressionList().get(0).getImpressionId());
                    if (null != model.getImpressionList().get(0).getClickTracking()) {
                        int len = model.getImpressionList().get(0).getClickTracking().size();

                    }
                }
            });
        }
    }


    /**
     * Empty hook called at the end of dealFeedsImage. Being protected, it can be overridden to
     * draw a status.
     */
    protected void dealFeedStatue(CollectSelectionItemView itemView, HomeFeedsItemModel model) {
    }


    /**
     * Sizes the ad image to half the screen width minus a 5dp gap, with a 230:172.5 aspect. On a
     * 1080 px screen where 5dp is 15 px: width = (1080 - 15) / 2 = 532.5, stored as 532. Height =
     * 230 × 532.5 / 172.5 = 710.
     */
    private void dealAdImage(CollectSelectionItemView itemView, HomeFeedsItemModel model) {
        ViewGroup.LayoutParams layoutParams = itemView.getItemImageView().getLayoutParams();
        int interval = DisplayUtil.dip2px(5, itemView.getContext());
        float width = (DisplayUtil.getScreenWidth(itemView.getContext()) - interval) / 2f;
        layoutParams.width = (int) width;
        double height = (230f * width) / (172.5);
        layoutParams.height = (int) height;
        itemView.getItemImageView().setLayoutParams(layoutParams);

        String picUrl = model.getImpressionList().get(0).getCreations().get(0).getCreationPicUrl();

        // Requests the bitmap at half the view size, here 266 × 355, to reduce decoding cost.
        int desireWidth = (int) (layoutParams.width * 0.5f);
        int desireHeight = (int) (layoutParams.height * 0.5f);
        // Uses mRe's context, so the adapter must be attached. If mRe is null, the exception is
        // swallowed by the try in displayBlog.
        GlideUtils.loadImageViewSize(mRe.getContext(), picUrl, desireWidth, desireHeight, itemView.getItemImageView());
    }


    /**
     * For normal feeds, a null pic clears the image and returns early, so the load and the status
     * hook are skipped.
     */
    protected void dealFeedsImage(CollectSelectionItemView itemView, HomeFeedsItemModel model) {
        HomeFeedsItemModel.PicMessage pic = model.getPic();
        if ((TextUtils.isEmpty(model.getUnionType()) || TextUtils.equals(model.getUnionType(), "feed"))) {
            if (pic == null) {
                itemView.getItemImageView().setImageDrawable(null);
                return;
            } else {
                if (pic.getHeight() != 0 && pic.getWidth() != 0) {
                    float height = pic.getHeight();
                    float w = pic.getWidth();
                }
            }
        }

        //show image
        ScaleImageView imageView = itemView.getItemImageView();

        String picUrl;
        // Ad rows take the first creation's picture URL from the first impression.
        if (TextUtils.isEmpty(model.getUnionType()) || TextUtils.equals(model.getUnionType(), "feed")) {
            picUrl = pic.getName();
        } else {
            picUrl = pic.getName();
            picUrl = model.getImpressionList().get(0).getCreations().get(0).getCreationPicUrl();
        }
        // Loads the picture with a corner radius of 18.
        GlideUtil.getInstance().loadRound(imageView.getContext(), picUrl, imageView, 18);

        //deal statue
        dealFeedStatue(itemView, model);

    }


    /**
     * 设置Item监听
     *
     * @param itemListener
     */
    public void setItemListener(CollectItemListener itemListener) {
        this.itemListener = itemListener;
    }


    public interface CollectItemListener extends HomeFeedsAdapter.HomeItemEventListener {
        public void onClick(HomeFeedsItemModel itemData);
    }

    /**
     * 设置Item点击事件
     *
     * @param eventListener
     */
    public void setEventListener(CollectItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Callbacks receive maps from getParams. itemSw fires on bind, clickLikeEvent on a heart tap,
     * itemClickEvent on a row tap, and clickAvartorEvent on an avatar or name tap.
     */
    public interface CollectItemEventListener extends HomeFeedsAdapter.HomeItemEventListener {
        public void itemClickEvent(HashMap<String, String> map);
        public void itemSw(HashMap<String, String> map);
        public void clickLikeEvent(HashMap<String, String> map);
        public void clickAvartorEvent(HashMap<String, String> map);
    }


    private CollectItemListener itemListener;

    /**
     * Caps the recycled pool at 15 holders for ITEM_TYPE.
     */
    private static final int VIEW_HOLDER_MAX_COUNT = 15;
    private RecyclerView mRe;

    /**
     * Which overload runs depends on the static type of getFeedCategory(). This String version
     * JSON-encodes the text, so news becomes "news" with the quotes included.
     */
    private HashMap<String, String> getParams(String articleId, String articleType, String articleCate, String listNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("arti_id", articleId);
        map.put("arti_type", articleType);
        map.put("arti_category", GsonUtils.getGson().toJson(articleCate));
        map.put("listNum", listNum);
        return map;
    }

    /**
     * In the list version, a null category becomes "[]", and ["a","b"] is stored as its JSON array
     * text.
     */
    private HashMap<String, String> getParams(String articleId, String articleType, List<String> articleCate, String listNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("arti_id", articleId);
        map.put("arti_type", articleType);
        List<String> arr = articleCate;
        if(arr == null){
            arr = new ArrayList<>();
        }
        map.put("arti_category", GsonUtils.getGson().toJson(arr));
        map.put("listNum", listNum);
        return map;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Kept for the like subscriber's visibility checks and for dealAdImage's context. It is
        // cleared in onDestroy.
        mRe = recyclerView;
        //设置一定的复用池大小

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // A fresh pool is created on every attach and replaces whatever pool the RecyclerView had.
        recycledViewPool.setMaxRecycledViews(ITEM_TYPE, VIEW_HOLDER_MAX_COUNT);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Detaching also runs onDestroy. The constructor is the only place that registers, so
        // after a detach and reattach this adapter no longer receives like updates.
        recyclerView.setRecycledViewPool(null);
        onDestroy();
    }

    public void onDestroy() {
        RxBus.getInstance().unregister(LIKE_EVENT_TAG, mEventObservable);
        mRe = null;
    }

    /**
     * Scans linearly for the first item whose contentId equals the event id and copies in its
     * count and status. It returns that data-list index, without any header offset, or -1.
     * contentId must be non-null.
     */
    private synchronized int updateData(LikeNotifyModel model) {
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getContentId().equals(model.getId())) {
                mList.get(i).setLikeTotal(model.getCount());
                mList.get(i).setLikeStatus(model.getLikeStatus());
                index = i;
                break;
            }
        }
        return index;
    }

    private Observable<Boolean> mEventObservable;

    private void registerMonitor() {
        mEventObservable = RxBus.getInstance().register(LIKE_EVENT_TAG);
        // observeOn moves handling to the main thread, so the view refresh below runs on the UI
        // thread.
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object object) throws Exception {
                // Objects of any other type posted under this tag are ignored.
                if (!(object instanceof LikeNotifyModel)) return;
                int index = updateData((LikeNotifyModel) object);
                if (index >= 0 && mRe != null) {
                    RecyclerView.LayoutManager layoutManager = mRe.getLayoutManager();
                    int first = -1;
                    int last = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        // For a staggered grid, first comes from the first span. last is the
                        // largest end position after sorting; for example, ends {9, 7} give 9.
                        int[] startLocations = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(new int[]{-1, -1});
                        int[] endLocations = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(new int[]{-1, -1});
                        if (startLocations.length > 0) {
                            first = startLocations[0];
                        }
                        if (endLocations.length > 0) {
                            Arrays.sort(endLocations);
                            last = endLocations[endLocations.length - 1];
                        }
                    }
                    // Only rows currently on screen are redrawn. Offscreen rows pick up the
                    // updated model the next time they are bound.
                    if (first >= 0 && last >= 0 && index >= first && index <= last) {
                        RecyclerView.Adapter adapter = mRe.getAdapter();
                        // When wrapped in a header/footer adapter, the header count is added so
                        // the position matches the outer adapter. Data index 3 with one header
                        // becomes 4.
                        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
                            ArrayList<View> headers = ((HeaderAndFooterRecyclerViewAdapter) adapter).getHeaderView();
                            if (!CollectionUtils.isEmpty(headers)) {
                                index += headers.size();
                            }
                        }
                        // Passing a payload asks for a partial rebind of that row instead of a
                        // full one.
                        mRe.getAdapter().notifyItemChanged(index, 0);
                    }
                }
            }
        });
    }


    /**
     * Opens PartyDetailActivity, passing the built URL and the title as the "url" and "title"
     * extras.
     */
    private void jumpDetail(String url, String title) {
        Intent intent = new Intent(mFragment.getContext(), PartyDetailActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title", title);
        mFragment.startActivity(intent);
    }

    private void gotoPersonalPage(View view, final HomeFeedsItemModel model, final BaseViewHolder<LinearLayout> holder) {
        // ClickUtils.isClickable() gates repeated taps. Only then is the avatar event reported,
        // with the adapter position as listNum.
        if (ClickUtils.isClickable()) {
            if (eventListener != null) {
                HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                eventListener.clickAvartorEvent(params);
            }
        }
    }
}
