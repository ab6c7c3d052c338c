/*
 * Fills feedback rows whose text can be expanded by a toggle that appears only when the text is
 * long enough. After the row is laid out, a posted task reads the text view's line count and
 * reveals the toggle at four or more lines. Tapping the toggle expands the text and hides the
 * toggle. Each call inflates a new row, so every row has its own holder and its own collapse
 * state.
 */
package com.ralnedor.pms.ralnedor_module.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class FeedBackRecordAdapter extends BaseAdapter {

    ArrayList arrayList;
    Context context;

    public FeedBackRecordAdapter(ArrayList arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
         // convertView is ignored and a new row is inflated on every call.
         view = LayoutInflater.from(context).inflate(R.layout.feedback_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.feedback_list_time.setText("2018/4/9");
        viewHolder.feedback_list_tv.setText("建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容");
        // A one-element array lets the posted task store the line count from inside the anonymous
        // class.
        final int[] nums = {0};
        // The line count is only known after layout, and getLineCount gives 0 before then, so the
        // check is posted to run once the view has been laid out.
        viewHolder.feedback_list_tv.post(new Runnable() {
            @Override
            public void run() {
                nums[0] = viewHolder.feedback_list_tv.getLineCount();
                if (nums[0] >= 4) {
                    viewHolder.feedback_list_gengduo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.feedback_list_gengduo, View.VISIBLE);
                }
            }
        });
        viewHolder.feedback_list_gengduo.setOnClickListener(new View.OnClickListener() {
            // Each row's listener keeps its own flag, starting true so the first tap takes the
            // expanding branch.
            Boolean collapsed = true;
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (collapsed == true) {
                    collapsed = false;
                    // Removing the ellipsis and raising the cap to 100 lines shows the full text,
                    // after which the toggle is hidden.
                    viewHolder.feedback_list_tv.setEllipsize(null);
                    viewHolder.feedback_list_tv.setMaxLines(100);
                    viewHolder.feedback_list_gengduo.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.feedback_list_gengduo, View.GONE);
                }else {
                    collapsed = true;
                    // Restores the four-line cap with a trailing ellipsis.
                    viewHolder.feedback_list_tv.setEllipsize(TextUtils.TruncateAt.END);
                    viewHolder.feedback_list_tv.setMaxLines(4);
                }

            }
        });
        return view;
    }

    /**
     * Looks up the three text views of a feedback row once from its root view.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView feedback_list_tv;
        public TextView feedback_list_gengduo;
        public TextView feedback_list_time;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.feedback_list_tv = rootView.findViewById(R.id.feedback_list_tv);
            this.feedback_list_gengduo = rootView.findViewById(R.id.feedback_list_gengduo);
            this.feedback_list_time = rootView.findViewById(R.id.feedback_list_time);


        }
    }
}
