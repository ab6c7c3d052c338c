/*
 * Bottom sheet that lists share channels in a grid and starts the chosen share. It reads the
 * BaseShareParam from its arguments in onCreate and builds one cell per ShareTarget in
 * createShareGridView. On a tap it asks ShareHandlerFactory for a handler for that channel and
 * shares the payload. The shareClick flag links the tap to onDetach: when the sheet goes away
 * without a tap, the host activity is finished; after a tap it stays open. Cancel and item taps
 * are also announced on RxBus.
 */
package com.cn.sj.lib.share.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.ShareHandlerFactory;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class BottomSharePicFragment extends BottomSheetDialogFragment {
    /**
     * RxBus tag posted with true whenever a channel cell is tapped, before the share starts.
     */
    public static final String SHARE_ITEM_CLICK_EVENT ="SHARE_ITEM_CLICK_EVENT";
    /**
     * Null when the fragment was created without arguments; passed unchanged to the share handler.
     */
    private BaseShareParam param;
    /**
     * Set on a channel tap before dismissal; onDetach reads it to decide whether to finish the
     * host activity.
     */
    private boolean shareClick = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            param = (BaseShareParam) getArguments().getSerializable("share_param");
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Get the content View
        View contentView = inflater.inflate(R.layout.layout_share, container, false);

        LinearLayout ll_container = (LinearLayout) contentView.findViewById(R.id.ll_container);

        // Cancel posts the finish event so the host activity closes, then dismisses the sheet.
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                RxBus.getInstance().post(BottomSharePicActivity.SHARE_FINISH_EVENT,true);
                dismiss();
            }
        });

        // The grid fills the container width and wraps its height to its rows.
        ll_container.addView(createShareGridView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return contentView;
    }


    @Override
    public int getTheme() {
        return R.style.shareDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dismissed by cancel, back or an outside tap, so the host activity is closed too; after a
        // channel tap it is left running, since it holds the callbacks that receive the share
        // result.
        if (!shareClick) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Two channels in a three-column grid, so the single row leaves the third column empty; array
     * order is display order.
     */
    final ShareTarget[] targets = new ShareTarget[]{
            new ShareTarget(ShareChannel.WX, R.string.share_channel_wx, R.drawable.socialize_wechat),
            new ShareTarget(ShareChannel.WX_MOMENT, R.string.share_channel_wx_moment, R.drawable.socialize_wxcircle),
    };

    protected GridView createShareGridView() {
        final GridView grid = new GridView(getContext());
        // A fully transparent selector hides the default pressed highlight.
        grid.setSelector(new ColorDrawable(0x00000000));

        // Resource id 0 is never inflated because getView is overridden and builds every cell
        // itself; convertView is not reused.
        final ListAdapter adapter = new ArrayAdapter<ShareTarget>(getContext(), 0, targets) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final TextView item = new TextView(parent.getContext());
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, dp2px(10), 0, dp2px(10));

                final ShareTarget target = getItem(position);

                // Icon drawn above the text; target.icon and target.name are resource ids.
                item.setCompoundDrawablesWithIntrinsicBounds(0, target.icon, 0, 0);
                item.setCompoundDrawablePadding(dp2px(5));

                item.setText(target.name);
                item.setTextColor(0xFF838383);
                item.setTextSize(11);
                // The click listener reads the target back from this tag rather than from the
                // adapter position.
                item.setTag(target);

                item.setBackgroundResource(android.R.color.transparent);

                return item;
            }
        };


        grid.setPadding(0, 0, 0, 0);
        grid.setNumColumns(3);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Instrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                RxBus.getInstance().post(SHARE_ITEM_CLICK_EVENT,true);

                // Set before dismissal so that onDetach keeps the host activity alive for the
                // share result.
                shareClick = true;
                ShareTarget target = (ShareTarget) view.getTag();
                // Any failure creating the handler or sharing is printed and swallowed; the sheet
                // is still dismissed.
                try {
                    ShareHandlerFactory.createShareHandler(getActivity(),target.channel).share(param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Allows state loss so dismissing does not throw if the activity has already saved
                // its state, for instance after the share app took the foreground.
                dismissAllowingStateLoss();
            }
        });

        return grid;
    }


    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, cast to 28; 5dp
     * gives 14.25, cast to 14.
     */
    private int dp2px(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5);
    }

    /**
     * One grid cell: the channel handed to ShareHandlerFactory plus string and drawable resource
     * ids for the label and icon.
     */
    public static class ShareTarget {

        ShareChannel channel;
        int name;
        int icon;

        ShareTarget(ShareChannel channel, int name, int icon) {
            this.channel = channel;
            this.name = name;
            this.icon = icon;
        }
    }
}
