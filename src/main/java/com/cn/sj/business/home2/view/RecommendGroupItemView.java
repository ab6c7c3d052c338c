/*
 * Card that shows up to three recommended users in a grid, with a close button and a title.
 * setData copies the list into mSrc, which the inner GridAdapter binds from and also indexes when
 * a follow button is tapped. Tapping a user who is not yet followed records its position and sends
 * a follow request with status "1". A zero status in the reply flips that user's followed flag and
 * rebinds the grid, so the icon switches.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.base.BaseAdapter;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.InterestUsersItemModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class RecommendGroupItemView extends RelativeLayout implements BaseView {

    private ImageView mClose;

    private WrapGridview mGridview;

    private GridAdapter mAdapter;

    private TextView mTitle;

    /**
     * Index of the follow button tapped last. The follow request reads it when sent, so the
     * response updates the item that was requested.
     */
    private int currentClickedItem;

    /**
     * Shared copy of the displayed users. The adapter binds from it and sendFollowRequest indexes
     * it with currentClickedItem, so it must stay in step with the adapter's data.
     */
    private List<InterestUsersItemModel> mSrc = new ArrayList<>();

    public RecommendGroupItemView(Context context) {
        super(context);
    }

    public RecommendGroupItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendGroupItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    private FragmentManager fm;

    public static RecommendGroupItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.fragment_home2_recommend_group);
    }

    public static RecommendGroupItemView newInstance(ViewGroup viewGroup) {
        return ViewUtils.newInstance(viewGroup, R.layout.fragment_home2_recommend_group);
    }

    @Override
    protected void onFinishInflate() {

        initViews();
        super.onFinishInflate();
    }

    private void initViews() {
        mClose = (ImageView) findViewById(R.id.iv_close);
        mGridview = (WrapGridview) findViewById(R.id.grid_view);
        mTitle = (TextView) findViewById(R.id.tv_promotion);
    }

    public void setData(List<InterestUsersItemModel> src) {
        mSrc.clear();
        // Caps the card at three users: a list of five keeps indices 0 to 2, and three or fewer
        // are taken whole.
        if (src.size() > 3) {
            for (int i = 0; i < 3; i++) {
                mSrc.add(src.get(i));
            }
        } else {
            mSrc.addAll(src);
        }
        // One adapter is reused across calls; setting it on the grid again each time makes the
        // grid reload from the new list.
        if (mAdapter == null) {
            mAdapter = new GridAdapter(getContext());
        }
        mAdapter.setData(mSrc);
        mGridview.setAdapter(mAdapter);
    }

    public ImageView getClose() {
        return mClose;
    }

    public TextView getTitle() {
        return  mTitle;
    }

    public WrapGridview getGridview() {
        return mGridview;
    }

    @Override
    public View getView() {
        return this;
    }

    class GridAdapter extends BaseAdapter<InterestUsersItemModel> {

        private Context mContext;

        public GridAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
            return RecommendGroupGridItemView.newInstance(mContext);
        }

        @Override
        protected void bindView(final int position, final InterestUsersItemModel v, View convertView, ViewGroup parent) {
            RecommendGroupGridItemView v1 = (RecommendGroupGridItemView) convertView;
            ImageView avator = v1.getAvator();
            TextView name = v1.getName();
            ImageView action = v1.getAction();
            // The avatar is loaded only when its URL is non-empty, with home2_blog_default_icon as
            // the placeholder.
            if(!TextUtils.isEmpty(v.getUser().getAvatar())){
                GlideUtils.loadImageViewCrop(avator.getContext(), v.getUser().getAvatar(),
                        R.drawable.home2_blog_default_icon, avator);
            }
            name.setText(v.getUser().getNickName());
            // Followed users get home2_concern and others get home2_follow; this runs again after
            // a successful follow through notifyDataSetChanged.
            if(v.isFollowTo()){
                action.setImageResource(R.drawable.home2_concern);
            }else{
                action.setImageResource(R.drawable.home2_follow);
            }

            avator.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is stored before the branch, so sendFollowRequest reads the
                    // tapped user from mSrc.
                    currentClickedItem = position;
                    if (v.isFollowTo()) {
                        followDialog();
                    } else {
                        sendFollowRequest("1");
                    }
                }
            });
        }


        private void followDialog() {
        }
        private void sendFollowRequest(String status){
            // The item is captured when the request is sent, so a later tap on another position
            // cannot redirect this response.
            final InterestUsersItemModel item = mSrc.get(currentClickedItem);
            Home2HttpUtils.sendFollowRequestWithoutDialog(
                    getContext(),
                    item.getUser().getPuid(),
                    status,
                    new DataCallback<ClickFollowResultModel>() {
                @Override
                public void onDataCallback(ClickFollowResultModel payload) {
                    if (payload != null) {
                        // Status 0 means success: the followed flag is inverted rather than set,
                        // and the grid redraws. Any other status shows the server message, and a
                        // null payload is ignored.
                        if (payload.getStatus() == 0) {
                            boolean _s = !item.isFollowTo();
                            item.setFollowTo(_s);
                            notifyDataSetChanged();

                        } else {
                            MainThreadPostUtils.toast(payload.getMessage());
                        }
                    }
                }
            });
        }

        /**
         * Computes a cell width: the screen width minus 15dp of padding on each side and four
         * 1.67dp gaps, split three ways with integer division. For example, 1080 px with 45 px
         * padding and 5 px gaps gives (1080 - 90 - 20) / 3 = 323.
         */
        protected int getAbsListViewLayoutParams() {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            float padding = 15f;
            float p = DimensionPixelUtil.dip2px(mContext, padding);
            float itemMargin = DimensionPixelUtil.dip2px(mContext, 1.67f);
            int margin = (int)(displayMetrics.widthPixels - p * 2f - itemMargin * 4f);
            return margin/3;
        }
    }
}
