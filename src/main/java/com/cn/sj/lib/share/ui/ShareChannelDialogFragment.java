/*
 * Shows a bottom sheet with a three-column grid of five share targets and shares a prepared
 * parameter through the one the user taps. onCreate reads the BaseShareParam from the
 * "share_param" argument before any view exists. onCreateView builds the grid through
 * createShareGridView. A tap posts SHARE_ITEM_CLICK_EVENT on RxBus, passes the parameter to the
 * handler ShareHandlerFactory makes for that target's channel, and dismisses the sheet. The
 * shareClick flag links the click listener to onDetach: if the sheet goes away without a tap
 * (cancel button or swipe), the hosting activity finishes as well.
 */
package com.cn.sj.lib.share.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.ShareHandlerFactory;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;


public class ShareChannelDialogFragment extends BottomSheetDialogFragment {
    /**
     * Posted with true on every grid tap before the share handler runs, so subscribers learn of
     * the tap even if sharing then throws.
     */
    public static final String SHARE_ITEM_CLICK_EVENT = "SHARE_ITEM_CLICK_EVENT";
    /**
     * Grid cells follow this array's order: with three columns the first three fill the first row
     * and the last two the second.
     */
    final ShareTarget[] targets = new ShareTarget[]{
            new ShareTarget(ShareChannel.WX, R.string.share_channel_wx,
                    R.drawable.socialize_wechat),
            new ShareTarget(ShareChannel.WX_MOMENT, R.string.share_channel_wx_moment,
                    R.drawable.socialize_wxcircle),
            new ShareTarget(ShareChannel.WEIBO, R.string.share_channel_weibo,
                    R.drawable.socialize_weibo),
            new ShareTarget(ShareChannel.QQ, R.string.share_channel_qq,
                    R.drawable.socialize_qq),
            new ShareTarget(ShareChannel.QQZONE, R.string.share_channel_qqzone,
                    R.drawable.socialize_qzone)
    };
    /**
     * Stays null when the fragment has no arguments or no "share_param" entry, and is then passed
     * to the share handler as null.
     */
    private BaseShareParam param;
    /**
     * Set to true only in the grid click listener and never reset; onDetach reads it to decide
     * whether the host activity closes.
     */
    private boolean shareClick = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // The cast assumes the stored Serializable is a BaseShareParam; any other type throws
            // ClassCastException during creation.
            param = (BaseShareParam) this.getArguments().getSerializable("share_param");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_share, container, false);
        LinearLayout llContainer = root.findViewById(R.id.ll_container);
        root.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ShareChannelDialogFragment.this.dismiss();
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the grid spans the container's width and
        // takes its height from its rows.
        llContainer.addView(createShareGridView(), new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public int getTheme() {
        return R.style.shareDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without a tap the host activity is finished together with the sheet; after a tap it is
        // left running.
        if (!shareClick && getActivity() != null) {
            getActivity().finish();
        }
    }

    protected GridView createShareGridView() {
        GridView shareView = new GridView(getContext());
        shareView.setSelector(new ColorDrawable(0));
        ArrayAdapter<ShareTarget> adapter = new ArrayAdapter<ShareTarget>(getContext(), 0,
                targets) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A new TextView is built on every call and convertView is ignored, which stays
                // cheap because the adapter only ever holds five targets.
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, dp2px(10), 0, dp2px(10));
                ShareTarget target = getItem(position);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, target.icon, 0, 0);
                textView.setCompoundDrawablePadding(dp2px(5));
                textView.setText(target.name);
                textView.setTextColor(0xff838383);
                textView.setTextSize(11);
                // The tag lets the click listener read the target straight from the tapped view
                // instead of looking it up by position.
                textView.setTag(target);
                textView.setBackgroundResource(android.R.color.transparent);
                return textView;
            }
        };
        shareView.setPadding(0, 0, 0, 0);

        shareView.setNumColumns(3);
        shareView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        shareView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        shareView.setAdapter(adapter);
        shareView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                RxBus.getInstance().post(SHARE_ITEM_CLICK_EVENT,true);
                // Set before the share and the dismissal below, so onDetach sees it and leaves the
                // host activity open.
                shareClick = true;
                ShareTarget tag = (ShareTarget) view.getTag();
                // Any exception from creating the handler or from sharing is printed and
                // swallowed, so the sheet is still dismissed afterwards.
                try {
                    ShareHandlerFactory.createShareHandler(getActivity(), (tag.channel))
                            .share(param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The state-loss variant does not throw if the host's state has already been
                // saved, which can happen once the share call has opened another screen.
                ShareChannelDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        return shareView;

    }

    private int dp2px(int point) {
        // Converts dp to pixels and rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which truncates to 28.
        return (int) (point * getContext().getResources().getDisplayMetrics().density + .5);
    }

    /**
     * Pairs a channel with its label and icon resources; the adapter reads name and icon, and the
     * click listener reads channel.
     */
    public static class ShareTarget {

        ShareChannel channel;
        @StringRes
        int name;
        @DrawableRes
        int icon;

        ShareTarget(ShareChannel channel, @StringRes int name, @DrawableRes int icon) {
            this.channel = channel;
            this.name = name;
            this.icon = icon;
        }
    }
}
