/*
 * Header for the blog home follow feed. After inflation it finds six children by id: an
 * address-book entrance, a followed-topics section, a followed-blogs section, two
 * recommended-topic sections and a recommended-users section. Its setters only forward each list
 * to the matching child, so any hiding on empty data is left to that child. The address-book
 * entrance is shown on every inflation and hidden by hideAddressBookEntrance, which also stores a
 * false flag that isShowAddressBookInfo reads back.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.InterestUsersItemModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.view.UserFollowListHeaderView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.SPUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.List;

public class BlogHomeFollowHeaderView extends LinearLayout implements BaseView {
    /**
     * Preference key for whether the address-book entrance should be shown. It is read with a
     * default of true and written here only as false.
     */
    public static final String KEY_BLOG_ADDRESS_BOOK_MESSAGE = "blog_address_book_message";
    private UserFollowListHeaderView userFollowListHeaderView;
    private AttentionTopicView attentionTopicView;
    private AttentionBlogTwoView attentionBlogTwoView;
    private RecommendTopicView recommendTopicView;
    private RecommendTopicView recommendTopicView2;
    private RecommendUserView recommendUserView;

    public BlogHomeFollowHeaderView(Context context) {
        super(context);
    }

    public BlogHomeFollowHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogHomeFollowHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static BlogHomeFollowHeaderView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_blog_home_follow_header_view);
    }

    public static BlogHomeFollowHeaderView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_blog_home_follow_header_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // Each cast needs the layout to hold the matching custom view under that id. Both
        // recommended-topic sections are RecommendTopicView instances under separate ids.
        userFollowListHeaderView = (UserFollowListHeaderView) findViewById(R.id.ll_address_book);
        attentionTopicView = (AttentionTopicView) findViewById(R.id.ll_attention_topic);
        attentionBlogTwoView = (AttentionBlogTwoView) findViewById(R.id.ll_attention_blog);
        recommendTopicView = (RecommendTopicView) findViewById(R.id.ll_recommend_topic);
        recommendTopicView2 = (RecommendTopicView) findViewById(R.id.ll_recommend_topic_2);
        recommendUserView = (RecommendUserView) findViewById(R.id.ll_recommend_user);

        // The entrance is forced visible here without reading KEY_BLOG_ADDRESS_BOOK_MESSAGE. To
        // honour a stored false, the owner has to check isShowAddressBookInfo and call
        // hideAddressBookEntrance itself.
        userFollowListHeaderView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(userFollowListHeaderView, View.VISIBLE);
    }

    public boolean isShowAddressBookInfo() {
        // Asks SPUtils for the flag with true as the default. hideAddressBookEntrance is the only
        // place in this class that writes the flag, and it always writes false.
        return SPUtils.getBoolean(KEY_BLOG_ADDRESS_BOOK_MESSAGE, true);
    }

    public void hideAddressBookEntrance() {
        userFollowListHeaderView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(userFollowListHeaderView, View.GONE);
        // The flag is saved after the entrance is hidden, so later calls to isShowAddressBookInfo
        // report the entrance as dismissed, including on other instances.
        SPUtils.putBoolean(KEY_BLOG_ADDRESS_BOOK_MESSAGE, false);
    }


    /**
     * For the followed-topics child, a null or empty list hides that section.
     */
    public void setAttentionTopicData(List<TopicItemModel> list) {
        attentionTopicView.setData(list);
    }

    /**
     * For the followed-blogs child, a null or empty list hides that section.
     */
    public void setAttentionBlogTwoData(List<HomeFeedsItemModel> list) {
        attentionBlogTwoView.setData(list);
    }

    public void setRecommendTopicData(List<TopicItemModel> list) {
        recommendTopicView.setData(list);
    }

    public void setRecommendTopicData2(List<TopicItemModel> list) {
        recommendTopicView2.setData(list);
    }

    public void setRecommendUserData(List<InterestUsersItemModel> list) {
        // The recommended-users child always receives false as its second argument from this
        // header.
        recommendUserView.setData(list, false);
    }

    public UserFollowListHeaderView getUserFollowListHeaderView() {
        return userFollowListHeaderView;
    }

    public AttentionTopicView getAttentionTopicView() {
        return attentionTopicView;
    }

    public AttentionBlogTwoView getAttentionBlogTwoView() {
        return attentionBlogTwoView;
    }

    public RecommendTopicView getRecommendTopicView() {
        return recommendTopicView;
    }

    public RecommendTopicView getRecommendTopicView2() {
        return recommendTopicView2;
    }

    public RecommendUserView getRecommendUserView() {
        return recommendUserView;
    }

    @Override
    public View getView() {
        return this;
    }
}
