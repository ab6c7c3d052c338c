/*
 * Binds the home feed list, where each row is either a content item or an ad, into
 * HomeSelectionItemView cards and keeps like states in sync. Binding goes through updateItem2,
 * which fills in the texts, picture and click handlers and reports exposure, click, avatar and
 * like events to an optional HomeItemEventListener. A like tap updates the model at once, sends
 * the request and posts a LikeNotifyModel on the RxBus tag "blog_like_event_tag". The subscription
 * made in the constructor finds the matching item and, if it is on screen, rebinds it without its
 * picture. Attaching stores the RecyclerView and installs a recycled-view pool, and detaching
 * unregisters the subscription.
 */
package com.cn.sj.business.home2.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.SelectionListHolder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.ClickUtils;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.HomeSelectionItemView;
import com.cn.sj.business.home2.view.ScaleImageView;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.common.utils.RoundCornersTransformation;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.GsonUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 首页精选列表的Adapter
 */
public class HomeFeedsAdapter extends BaseRecyclerViewAdapter<HomeFeedsItemModel, HomeSelectionItemView> {
    //精选流缓存池固定itemType
    private static final int ITEM_TYPE = 15663018;
    //精选流点缓存Holder上限
    private static final int VIEW_HOLDER_MAX_COUNT = 15;

    private HomeItemListener itemListener;

    /**
     * Receives the tracking maps built by getParams; every call site checks it for null, so
     * leaving it unset turns tracking off.
     */
    private HomeItemEventListener eventListener;

    /**
     * Kept so onDestroy can unregister the same Observable the constructor registered.
     */
    private Observable<Boolean> mEventObservable;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDestroy; used to find visible positions on
     * like events and as the context for ad images, so dealAdImage needs the adapter to be
     * attached.
     */
    private RecyclerView mRe;

    /**
     * Registers the like-event subscription here, once per instance; onDestroy ends it and nothing
     * registers it again.
     */
    public HomeFeedsAdapter(List<HomeFeedsItemModel> synchList) {
        super(synchList);
        setHasStableIds(true);
        registerMonitor();
    }

    /**
     * Returns the position itself as the id, so an id follows the slot rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public int getItemViewType(int position) {
        int pos = position;
        // A position at or past the end of the data, such as an extra trailing row, takes the type
        // of the last item.
        if (position >= getData().size()) {
            pos=getData().size()-1;
        }
        HomeFeedsItemModel itemModel = getData().get(pos);
        HomeFeedsItemModel.PicMessage picMessage = itemModel.getPic();
        if (picMessage == null || picMessage.getWidth() == 0) {
            return ITEM_TYPE;
        }
        // The view type is the picture's aspect ratio times 1000, using integer division. For
        // example, height 300 and width 200 give 1500. Items with the same ratio share a type and
        // its recycled holders. Items without a picture or with zero width share ITEM_TYPE.
        return picMessage.getHeight() * 1000 / picMessage.getWidth();
    }

    @Override
    public BaseViewHolder<HomeSelectionItemView> onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // Every view type gets the same holder and view, so types only split the recycled pools.
        return new SelectionListHolder(HomeSelectionItemView.newInstance(viewGroup.getContext()));
    }

    /**
     * Left empty; binding happens in updateItem2 through the overridden onBindViewHolder methods.
     */
    @Override
    public void updateItem(BaseViewHolder<HomeSelectionItemView> baseViewHolder, HomeFeedsItemModel model) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder<HomeSelectionItemView> holder, int position) {
        // A full bind also loads the picture.
        updateItem2(holder, position, true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<HomeSelectionItemView> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; any payload, such as the "refresh_header" sent
        // by the like subscription, rebinds text and like state but skips the picture so it does
        // not reload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            updateItem2(holder, position, false);
        }
    }

    /**
     * Looks up the model and returns if it is null, then branches on union type: empty or "feed"
     * binds a content card, "ad" binds an ad card from the first impression, and any other value
     * leaves the recycled view as it was. The click listeners created here capture the final model
     * and holder, and each one reads holder.getAdapterPosition() when it fires.
     */
    private void updateItem2(BaseViewHolder<HomeSelectionItemView> holder, int position, boolean updateImage) {
        final HomeFeedsItemModel model = getDataAtPosition(position);
        if (model == null) {
            return;
        }
        final HomeSelectionItemView itemView = holder.view;
        if (TextUtils.isEmpty(model.getUnionType()) || TextUtils.equals(model.getUnionType(), "feed")) {
            // Fires an exposure event on every bind of a content item, payload rebinds included,
            // with the holder's current adapter position as listNum.
            if(eventListener!=null){
                HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                eventListener.itemSw(params);
            }
            if (itemView.getAdTag() != null) {
                itemView.getAdTag().setVisibility(View.GONE);
            }
            if (itemView.getLlHomeFeedsFollow() != null) {
                itemView.getLlHomeFeedsFollow().setVisibility(View.VISIBLE);
            }
            itemView.getFollowNumView().setVisibility(View.VISIBLE);
            itemView.getFollowNumView().setText(DigitalUtils.toReadableString(model.getLikeTotal()));
            //处理标题中带换行空格的兼容显示
            if (!TextUtils.isEmpty(model.getTitle())) {
                // Writes the stripped title back into the model, so later binds already see it
                // without line breaks.
                model.setTitle(model.getTitle().replace("\n", ""));
            }
            itemView.getTitleView().setText(model.getTitle());
            //处理描述中带换行空格的兼容显示
            if (!TextUtils.isEmpty(model.getPreviewText())) {
                model.setPreviewText(model.getPreviewText().replace("\n", ""));
            }
            itemView.getDescView().setText(model.getPreviewText());
            // Icon type 2 shows the video mark; any other value hides it.
            if (2 == model.getIconType()) {
                itemView.getImgMark().setImageResource(R.drawable.icon_blog_video_mark);
                itemView.getImgMark().setVisibility(View.VISIBLE);
            } else {
                itemView.getImgMark().setVisibility(View.GONE);
            }
            // The read-count row shows only when readTotal is non-empty, and the value is
            // displayed as given.
            if (!TextUtils.isEmpty(model.getReadTotal())) {
                itemView.getTvReadNum().setText(model.getReadTotal());
                itemView.getRlReadNum().setVisibility(View.VISIBLE);
            } else {
                itemView.getRlReadNum().setVisibility(View.GONE);
            }
            if(updateImage){
                dealFeedsImage(itemView, model);
            }
            //数据处理
            HomeFeedsItemModel.Author userInfoModel = model.getAuthor();
            // A missing author hides the whole card rather than leaving the author fields blank.
            if (userInfoModel != null) {
                itemView.setVisibility(View.VISIBLE);
                ProfileAvatorUtils.setAvator(itemView.getUserPicView(), userInfoModel.getAvatar(), 1);
                itemView.getNameView().setText(userInfoModel.getNickName());
                //item头像点击事件
                if (!TextUtils.isEmpty(userInfoModel.getPuid())) {
                    // The avatar listener is set only when puid is non-empty, while the name
                    // listener below is set unconditionally; both lead to gotoPersonalPage.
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
            final TextView praiseTextView = itemView.getFollowNumView();
            praiseImageView.setVisibility(View.VISIBLE);
            praiseTextView.setVisibility(View.VISIBLE);
            // The heart shows the model's like status at bind time; the tap handler below flips
            // both the model and the icon.
            if (model.getLikeStatus()) {
                praiseImageView.setImageResource(R.drawable.heart_selected);
            } else {
                praiseImageView.setImageResource(R.drawable.heart_unselected);
            }
            praiseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both directions check login first; when logged out, the implicit login
                    // intent starts and the handler returns before any tracking or bus post.
                    if (model.getLikeStatus()) {
                        /**
                         * 取消点赞
                         */
                        if (!MySharedPreferences.getInstance(v.getContext())
                                .isLogin()) {
                            Intent i = new Intent("com.miderex.login");
                            v.getContext().startActivity(i);
                            return;
                        } else {
                            model.setLikeStatus(false);
                            // The count drops by one but never below zero, so 5 becomes 4 and 0
                            // stays 0; the model stores it as a string.
                            model.setLikeTotal(model.getLikeTotal() - 1 < 0 ? ("" + 0) : ("" + (model.getLikeTotal() - 1)));
                            praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                            // The request goes out after the local update with a null callback, so
                            // the card shows the new state without waiting for the server.
                            Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), false, null);
                            praiseImageView.setImageResource(R.drawable.heart_unselected);
                        }
                    } else {
                        if (!MySharedPreferences.getInstance(v.getContext())
                                .isLogin()) {
                            Intent i = new Intent("com.miderex.login");
                            v.getContext().startActivity(i);
                            return;
                        } else {
                            model.setLikeStatus(true);
                            model.setLikeTotal("" + (model.getLikeTotal() + 1));
                            praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                            Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), true, null);
                            praiseImageView.setImageResource(R.drawable.heart_selected);
                            // The cast requires the view to live in an Activity context.
                            com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(), praiseImageView, -1);
                        }
                    }
                    if (eventListener != null) {
                        HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                        eventListener.clickLikeEvent(params);
                    }
                    // This post also reaches this adapter's own subscription, which writes the
                    // same values into the matching item of mList and rebinds it if it is visible;
                    // other subscribers to the tag get the new count and status.
                    RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(model.getContentId(), String.valueOf(model.getLikeTotal()), model.getLikeStatus()));
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail page by content id, then reports the click.
                    RecommendDetailActivity.launch(view.getContext(), model.getContentId());
                    if (eventListener != null) {
                        HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                        eventListener.itemClickEvent(params);
                    }
                }
            });
        } else if (TextUtils.equals(model.getUnionType(), "ad")) {//广告数据处理
            // Ad cards hide the follow row and counts and show the ad tag; all texts and the click
            // stat come from the first entry of the impression list, so an ad model needs a
            // non-empty list.
            itemView.setVisibility(View.VISIBLE);
            if (itemView.getLlHomeFeedsFollow() != null) {
                itemView.getLlHomeFeedsFollow().setVisibility(View.GONE);
            }
            if (itemView.getAdTag() != null) {
                itemView.getAdTag().setVisibility(View.VISIBLE);
            }
            itemView.getFollowNumView().setVisibility(View.INVISIBLE);
            // Exceptions thrown while sizing or loading the ad picture are caught here, so the
            // text fields below are still bound.
            try {
                dealAdImage(itemView, model);
            } catch (Exception e) {
            }
            itemView.getFollowNumView().setVisibility(View.GONE);
            itemView.getImgMark().setVisibility(View.GONE);
            itemView.getRlReadNum().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getImpressionList().get(0).getTitle())) {
                model.getImpressionList().get(0).setTitle(model.getImpressionList().get(0).getTitle().replace("\n", ""));
            }
            itemView.getTitleView().setText(model.getImpressionList().get(0).getTitle());
            //处理描述中带换行空格的兼容显示
            if (!TextUtils.isEmpty(model.getPreviewText())) {
                model.setPreviewText(model.getPreviewText().replace("\n", ""));
            }
            itemView.getDescView().setText(model.getPreviewText());
            // The subtitle fills the name line in place of an author nickname.
            itemView.getNameView().setText(model.getImpressionList().get(0).getSubtitle());


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the ad click with the first impression's id.
                    TopicDetailEventUtil.stat_APP_PUB_FEED_ORIGINALTAB_AD(model.getImpressionList().get(0).getImpressionId()); //广告点击统计
                    if (model.getImpressionList().get(0).getClickTracking() != null) {
                        model.getImpressionList().get(0).getClickTracking().size();
                    }
                }
            });
        }
    }

    /**
     * description：处理广告位图片显示
     **/
    private void dealAdImage(HomeSelectionItemView itemView, HomeFeedsItemModel model) {
        // Sizes the ad picture to half of the screen width minus 5dp, with a height-to-width ratio
        // of 230 to 172.5, then loads it at half those pixel sizes. For example, on a 1080px
        // screen where 5dp is 15px the width is 532.5, so the view becomes 532 by 710 and Glide
        // requests 266 by 355.
        ViewGroup.LayoutParams params = itemView.getItemImageView().getLayoutParams();
        int mDpValue = DisplayUtil.dip2px(5, itemView.getContext());
        float width = (DisplayUtil.getScreenWidth(itemView.getContext()) - mDpValue) / 2.0f;
        params.height = (int) (width * 230 / 172.5);
        params.width = (int) width;
        itemView.getItemImageView().setLayoutParams(params);

        String url = model.getImpressionList().get(0).getCreations().get(0).getCreationPicUrl();
        // The context comes from mRe, so this works only while the adapter is attached.
        GlideUtils.loadImageViewSize(mRe.getContext(), url, (int) (params.width * 0.5f), (int) (params.height * 0.5f), itemView.getItemImageView());
    }

    /**
     * description：处理信息流图片显示
     **/
    protected void dealFeedsImage(HomeSelectionItemView itemView, HomeFeedsItemModel model) {
        HomeFeedsItemModel.PicMessage picMessages = model.getPic();
        // A content item with no picture data gets its image cleared and nothing is loaded.
        if ((TextUtils.isEmpty(model.getUnionType()) || TextUtils.equals(model.getUnionType(), "feed")) && picMessages == null) {
            itemView.getItemImageView().setImageDrawable(null);
            return;
        }
        int mDpValue = DisplayUtil.dip2px(5, itemView.getContext());
        int width = DisplayUtil.getScreenWidth(itemView.getContext()) - mDpValue;
        int height = width;
        // Keeps the picture's ratio at the full width, for example 1065 wide with a 400 by 600
        // picture gives 1597; a zero side falls back to a square.
        if (picMessages.getHeight() != 0 && picMessages.getWidth() != 0) {
            height = (picMessages.getHeight() * width) / picMessages.getWidth();
        } else {
            height = width;
        }
        final ScaleImageView imageView = itemView.getItemImageView();
        imageView.setInitSize(picMessages.getWidth(), picMessages.getHeight());
        String url = "";
        // Non-feed union types take the picture from the first creation of the first impression;
        // content items use the picture name as the URL.
        if (!TextUtils.isEmpty(model.getUnionType()) && !TextUtils.equals(model.getUnionType(), "feed")) {
            url = model.getImpressionList().get(0).getCreations().get(0).getCreationPicUrl();
        } else {
            url = picMessages.getName();
        }
        // Loads the picture with radius 10 rounding on the top corners only, then calls the
        // dealFeedStatue hook.
        GlideUtil.getInstance().loadRound(imageView.getContext(), url, imageView, 10, RoundCornersTransformation.CornerType.TOP);
        dealFeedStatue(itemView, model);
    }

    /**
     * Empty hook run after each feed picture load; subclasses can override it to add state to the
     * card.
     */
    protected void dealFeedStatue(HomeSelectionItemView itemView, HomeFeedsItemModel model) {

    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setEventListener(HomeItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Builds the tracking map shared by every event: content id, type, category as JSON, and the
     * list position as listNum. A String category is JSON-encoded as a quoted string, so travel is
     * stored with surrounding quotes.
     */
    private HashMap<String, String> getParams(String contentId, String feedType, String feedCategory, String listNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("arti_id", contentId);
        params.put("arti_type", feedType);
        params.put("arti_category", GsonUtils.getGson().toJson(feedCategory));
        params.put("listNum", listNum);
        return params;
    }

    /**
     * Same map for a list category; null becomes an empty list, so arti_category is "[]" rather
     * than "null".
     */
    private HashMap<String, String> getParams(String contentId, String feedType, List<String> feedCategory, String listNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("arti_id", contentId);
        params.put("arti_type", feedType);
        if(feedCategory == null){
            feedCategory = new ArrayList<>();
        }
        params.put("arti_category", GsonUtils.getGson().toJson(feedCategory));
        params.put("listNum", listNum);
        return params;
    }

    //register一个Observable
    private void registerMonitor() {
        // The subscription lasts until onDestroy; events are handled on the main thread because
        // they lead to notifyItemChanged.
        mEventObservable = RxBus.getInstance().register("blog_like_event_tag");
        mEventObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object data) throws Exception {
                        if (data instanceof LikeNotifyModel) {
                            // updateData returns -1 when no item has the content id, and then
                            // nothing is refreshed.
                            int pos = updateData((LikeNotifyModel) data);
                            if (pos >= 0 && mRe != null) {
                                int firstVisiblePos = -1;
                                int lastVisibleItemPos = -1;
                                // Only linear and staggered layout managers give a visible range;
                                // with any other manager both ends stay -1 and no rebind happens,
                                // although the model is already updated.
                                final RecyclerView.LayoutManager vLayoutManager = mRe.getLayoutManager();
                                if (vLayoutManager instanceof LinearLayoutManager) {
                                    firstVisiblePos = ((LinearLayoutManager) vLayoutManager).findFirstVisibleItemPosition();
                                    lastVisibleItemPos = ((LinearLayoutManager) vLayoutManager).findLastVisibleItemPosition();
                                } else if (vLayoutManager instanceof StaggeredGridLayoutManager) {
                                    final StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) vLayoutManager;
                                    // The arrays are sized for two spans. The first visible
                                    // position comes from span 0, and the last is the largest
                                    // across spans after sorting, so last positions {9, 7} sort to
                                    // {7, 9} and give 9.
                                    final int[] firstPositions = staggeredManager.findFirstVisibleItemPositions(new int[]{-1, -1});
                                    final int[] lastPositions = staggeredManager.findLastVisibleItemPositions(new int[]{-1, -1});
                                    if (firstPositions.length > 0) {
                                        firstVisiblePos = firstPositions[0];
                                    }
                                    if (lastPositions.length > 0) {
                                        Arrays.sort(lastPositions);
                                        lastVisibleItemPos = lastPositions[lastPositions.length - 1];
                                    }
                                }
                                if (firstVisiblePos >= 0 && lastVisibleItemPos >= 0) {
                                    int position = pos;
                                    // Items off screen are not notified; their updated model shows
                                    // on the next bind.
                                    if (position >= firstVisiblePos && position <= lastVisibleItemPos) {
                                        //说明当前item可见
                                        final RecyclerView.Adapter adapter = mRe.getAdapter();
                                        // When the RecyclerView's adapter is the header-and-footer
                                        // wrapper, its positions are shifted by the header count,
                                        // so pos 3 with one header is notified as 4.
                                        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
                                            final ArrayList<View> headerViews = ((HeaderAndFooterRecyclerViewAdapter) adapter).getHeaderView();
                                            if (!CollectionUtils.isEmpty(headerViews)) {
                                                position += headerViews.size();
                                            }
                                        }
                                        // The non-empty payload makes onBindViewHolder rebind
                                        // without reloading the picture.
                                        mRe.getAdapter().notifyItemChanged(position, "refresh_header");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //源数据更新
    private synchronized int updateData(LikeNotifyModel data) {
        // Updates only the first item whose content id matches and returns its index, or -1 if
        // none matches; the model changes even if the row is off screen.
        int result = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getContentId().equals(data.getId())) {
                mList.get(i).setLikeTotal(data.getCount());
                mList.get(i).setLikeStatus(data.getLikeStatus());
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recycleView) {
        super.onAttachedToRecyclerView(recycleView);
        mRe = recycleView;
        // A new pool on each attach caps ITEM_TYPE, which items without a usable picture size
        // share, at 15 spare holders; each ratio type keeps the pool's default limit.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        //setRecycledViewPool 控制缓存池大小
        recycledViewPool.setMaxRecycledViews(ITEM_TYPE, VIEW_HOLDER_MAX_COUNT);
        recycleView.setRecycledViewPool(recycledViewPool);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        // Drops the pool, then onDestroy unregisters the like subscription and clears mRe; since
        // registration happens only in the constructor, a reattached adapter no longer receives
        // like events.
        view.setRecycledViewPool(null);
        onDestroy();
    }

    public void onDestroy() {
        // With mRe cleared, a later like event skips the visible-range lookup.
        RxBus.getInstance().unregister("blog_like_event_tag", mEventObservable);
        mRe = null;
    }

    /**
     * 跳转到个人主页
     */
    private void gotoPersonalPage(View v, HomeFeedsItemModel model, BaseViewHolder<HomeSelectionItemView> holder) {
        // Reports the avatar event only when ClickUtils.isClickable() returns true.
        if (ClickUtils.isClickable()) {
            if (eventListener != null) {
                HashMap<String, String> params = getParams(model.getContentId(), model.getFeedType(), model.getFeedCategory(), ""+holder.getAdapterPosition());
                eventListener.clickAvartorEvent(params);
            }
        }
    }

    public interface HomeItemListener {
        void onClick(HomeFeedsItemModel item);
    }

    /**
     * Each callback takes the map from getParams: itemSw on every content bind, itemClickEvent on
     * a card tap, clickAvartorEvent on an avatar or name tap, and clickLikeEvent after a like
     * toggle.
     */
    public interface HomeItemEventListener {
        void itemSw(HashMap<String,String> params);
        void itemClickEvent(HashMap<String,String> params);
        void clickAvartorEvent(HashMap<String,String> params);
        void clickLikeEvent(HashMap<String,String> params);
    }
}
