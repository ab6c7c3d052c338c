/*
 * Shows a card of up to three recommended users, each with avatar, nickname and a follow toggle,
 * plus a refresh link and a close button. setData fills a shared mList that the inner GridAdapter
 * renders. The refresh link requests page mPage and feeds the response back through
 * updateRecommendUserData into setData. Tapping a follow icon records the cell index in
 * currentClickedItem. It then either follows at once or, for a user already followed, asks for
 * confirmation in a dialog shown on fm before unfollowing. A successful follow reply flips that
 * user's flag locally and redraws the grid.
 */
package com.cn.sj.business.home2.view.topic;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseAdapter;
import com.cn.sj.business.home2.dialog.TwoBtnStyleDialog;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.InterestUsersItemModel;
import com.cn.sj.business.home2.model.RecommendUserListDataModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.request.UpdateRecommendUserRequestBuilder;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.RecommendGroupGridItemView;
import com.cn.sj.business.home2.view.WrapGridview;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserView extends LinearLayout implements BaseView {

    private ImageView mClose;
    private TextView mTitle;
    private TextView mUpdateRecommendUser;
    private WrapGridview mGridview;
    private GridAdapter mAdapter;
    private List<InterestUsersItemModel> mList = new ArrayList<>();
    /**
     * Fragment manager used to show the unfollow confirmation dialog; it is only ever set through
     * setFm.
     */
    private FragmentManager fm;
    /**
     * Grid index of the last tapped follow icon. sendFollowRequest reads mList at this index at
     * the moment it runs, and its callback updates that same user.
     */
    private int currentClickedItem;
    private boolean isClosed = false;//是否手动关闭过

    /**
     * Page the refresh link asks for next. It starts at 2 and is reset to 2 by setData with
     * showAll false; updateRecommendUserData advances it or wraps it to 1.
     */
    private int mPage = 2;

    public RecommendUserView(Context context) {
        super(context);
    }

    public RecommendUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public static RecommendUserView newInstance(Context context) {
        return (RecommendUserView) ViewUtils.newInstance(context, R.layout.layout_blog_home_recommend_user_view);
    }

    public static RecommendUserView newInstance(ViewGroup parent) {
        return (RecommendUserView) ViewUtils.newInstance(parent, R.layout.layout_blog_home_recommend_user_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews() {
        mClose = (ImageView) findViewById(R.id.iv_close);
        mGridview = (WrapGridview) findViewById(R.id.grid_view);
        mTitle = (TextView) findViewById(R.id.tv_promotion);
        mUpdateRecommendUser = (TextView) findViewById(R.id.tv_update_user);

        mAdapter = new GridAdapter(getContext());
        mAdapter.setData(mList);
        mGridview.setAdapter(mAdapter);
    }

    private void setListeners() {
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Setting the flag makes later setData calls, including refresh results, return
                // without showing the card.
                isClosed = true;
                getView().setVisibility(GONE);
                VdsAgent.onSetViewVisibility(getView(), GONE);
            }
        });

        mUpdateRecommendUser.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                UpdateRecommendUserRequestBuilder builder = new UpdateRecommendUserRequestBuilder();
                // The current mPage is sent as is; it only moves on when the response is handled
                // in updateRecommendUserData.
                builder.setPage(mPage)
                        .setDataCallback(new DataCallback<RecommendUserListDataModel>() {
                            @Override
                            public void onDataCallback(RecommendUserListDataModel recommendUserListDataModel) {
                                RecommendUserView.this.updateRecommendUserData(recommendUserListDataModel);
                            }
                        });
                builder.build().submit();

                // Logs the list-change analytics event once per tap, whatever the response.
                UmEventUtil.onEvent("APP_SHARE_SUB_FRIENDS_LIST_CHANGE");
            }
        });
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public void setData(List<InterestUsersItemModel> data, boolean showAll) {

        if (isClosed) {
            //如果手动关闭了，不展示
            return;
        }
        // A call with showAll false restarts paging at 2. updateRecommendUserData passes true, so
        // its own page counter survives.
        if (!showAll) {
            mPage = 2;
        }
        // An empty list hides the card while leaving the old mList in the adapter.
        if (null == data || data.isEmpty()) {
            getView().setVisibility(GONE);
            VdsAgent.onSetViewVisibility(getView(), GONE);
            return;
        }

        //只保存3个数据
        mList.clear();
        // Keeps only the first three users: ten users leave indices 0 to 2, and two users are kept
        // whole.
        if (data.size() > 3) {
            for (int i = 0; i < 3; i++) {
                mList.add(data.get(i));
            }
        } else {
            mList.addAll(data);

        }

        mAdapter.setData(mList);
        getView().setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(getView(), VISIBLE);
    }

    private void updateRecommendUserData(RecommendUserListDataModel model) {
        // Responses that are missing or carry a failing status are dropped without changing the
        // page or the grid.
        if (null == model || !HttpUtils.checkStatusCode(model.getStatus())) {
            return;
        }
        if (model.getData() == null) {
            return;
        }

        // Paging advances before the list is checked, so a response with an empty list still moves
        // the counter. Example: starting at 2, a reply with more sets 3; a later reply without
        // more sets 1, so the next tap starts over from page 1.
        if (model.isMore()) {
            mPage++;
        } else {
            mPage = 1;
        }

        List<InterestUsersItemModel> list = model.getData().getList();
        if (list == null || list.size() <= 0) {
            return;
        }

        // Passes showAll true so setData does not reset mPage back to 2.
        setData(list, true);
    }

    public ImageView getClose() {
        return mClose;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getUpdateRecommendUser() {
        return mUpdateRecommendUser;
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
            mContext = context;
        }

        @Override
        protected View newView(LayoutInflater inflater, int viewType, ViewGroup parent) {
            return RecommendGroupGridItemView.newInstance(mContext);
        }

        @Override
        protected void bindView(final int position, final InterestUsersItemModel model, View convertView, ViewGroup parent) {

            RecommendGroupGridItemView view = (RecommendGroupGridItemView) convertView;
            ImageView avator = view.getAvator();
            TextView textView = view.getName();
            ImageView action = view.getAction();

            // An empty avatar URL shows the default icon directly. Otherwise GlideUtils loads a
            // cropped avatar with that same icon as placeholder.
            if (TextUtils.isEmpty(model.getUser().getAvatar())) {
                avator.setImageResource(R.drawable.home2_blog_default_icon);
            } else {
                GlideUtils.loadImageViewCrop(avator.getContext(), model.getUser().getAvatar(), R.drawable.home2_blog_default_icon, avator);
            }

            textView.setText(model.getUser().getNickName());

            // The icon follows the model's flag, so after sendFollowRequest flips it,
            // notifyDataSetChanged redraws the matching icon.
            if (model.isFollowTo()) {
                action.setImageResource(R.drawable.home2_concern);
            } else {
                action.setImageResource(R.drawable.home2_follow);
            }


            // Listeners are set anew on each bind because cells are reused, so each captures its
            // current position and model.
            avator.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    CommonBlogActivity.launch(v.getContext(), model.getUser().getPuid());
                }
            });

            action.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Recorded before branching because both the dialog path and the direct path
                    // read it later in sendFollowRequest.
                    currentClickedItem = position;
                    if (model.isFollowTo()) {
                        followDialog();
                    } else {
                        // "1" is sent for a user not yet followed; "0" is sent only after the
                        // unfollow is confirmed in the dialog.
                        sendFollowRequest("1");
                    }
                }
            });
        }


        private void followDialog() {
            final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
            // The dialog asks whether to cancel the follow, with cancel on the left and confirm on
            // the right.
            dialog.setDescriptionTextCenter(true).setDDes("是否取消关注").setDLeft("取消").setDRight("确认").setDOnClick(new IDialog() {
                @Override
                public void onClickButton(View view) {
                    // Only the right-hand confirm button sends the unfollow; either button
                    // dismisses the dialog.
                    if (view.getId() == R.id.tv_right_common_dialog) {
                        sendFollowRequest("0");
                    }
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public boolean onKeyBack() {
                    return true;
                }
            });

            dialog.showD(fm);
        }

        private void sendFollowRequest(final String op) {
            final InterestUsersItemModel item = mList.get(currentClickedItem);
            Home2HttpUtils.sendFollowRequestWithoutDialog(getContext(), item.getUser().getPuid(), op, new DataCallback<ClickFollowResultModel>() {
                @Override
                public void onDataCallback(ClickFollowResultModel clickFollowResultModel) {
                    // On failure nothing is toggled; the server message is toasted when a reply
                    // object exists.
                    if (null == clickFollowResultModel || !HttpUtils.checkStatusCode(clickFollowResultModel.getStatus())) {
                        if (clickFollowResultModel != null) {
                            MainThreadPostUtils.toast(clickFollowResultModel.getMessage());
                        }
                        return;
                    }

                    // The flag is flipped locally rather than reread from the server, then the
                    // whole grid is redrawn.
                    boolean follow = item.isFollowTo();
                    item.setFollowTo(!follow);
                    notifyDataSetChanged();
                }
            });
        }

        protected int getAbsListViewLayoutParams() {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();//获取屏幕信息
            float padding = 15;
            float interval = 1.67f;
            // Splits the screen width into three columns after removing 15 dp padding on each side
            // and four 1.67 dp gaps; the int cast and integer division both truncate. If dip2px
            // gave 45 px and 5 px, a 1080 px screen yields (1080 - 90 - 20) / 3 = 323.
            return (int) (metrics.widthPixels - 2 * DimensionPixelUtil.dip2px(mContext, padding) - 4 * DimensionPixelUtil.dip2px(mContext, interval)) / 3;
        }
    }

}
