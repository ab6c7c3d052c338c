/*
 * Builds the rows of a feedback list, each showing a time and a text body that starts collapsed
 * and can be expanded. getView inflates a new row on every call and binds its three TextViews
 * through ViewHolder. It then posts a check that runs after layout and shows the expand toggle for
 * long text. The toggle's click listener keeps its own expanded/collapsed flag for that row.
 */
package com.ralnedor.pms.ralnedor_module.ui.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

import java.util.ArrayList;

public class FeedBackRecordAdapter extends BaseAdapter {

    ArrayList arrayList;
    Context context;
    public FeedBackRecordAdapter(ArrayList arrayList, Context context){
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_item,null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.feedback_list_time.setText("2018/4/9");
        viewHolder.feedback_list_tv.setText("建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容建议内容");
        //适配文本
        final int[] i = {0};
        // getLineCount only reflects wrapped lines once the TextView has been laid out, so the
        // check is posted to run after layout. A body of 4 or more lines makes the toggle visible;
        // shorter text leaves it as the layout set it.
        viewHolder.feedback_list_tv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = viewHolder.feedback_list_tv.getLineCount();
                i[0] = lineCount;
                if (i[0]>=4){
                    viewHolder.feedback_list_gengduo.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.feedback_list_gengduo.setOnClickListener(new View.OnClickListener() {
            // Each inflated row gets its own listener, so this flag is per row; true means the
            // next click expands.
            Boolean flag= true;
            @Override
            public void onClick(View v) {
                if (flag){
                    flag = false;
                    // Expanding clears the end ellipsis and lifts the cap to 100 lines, so text
                    // longer than 100 lines would still be cut off.
                    viewHolder.feedback_list_tv.setEllipsize(null);
                    viewHolder.feedback_list_tv.setMaxLines(100);
                    viewHolder.feedback_list_gengduo.setVisibility(View.GONE);

                }else {
                    flag = true;
                    // Collapsing restores an end ellipsis at 4 lines, the same threshold the
                    // posted line-count check uses.
                    viewHolder.feedback_list_tv.setEllipsize(TextUtils.TruncateAt.END);
                    viewHolder.feedback_list_tv.setMaxLines(4);
                }
            }
        });
        return view;

    }
    /**
     * Looks up the three row TextViews once per inflated view; getView builds a fresh holder for
     * each row it inflates.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView feedback_list_tv;
        public TextView feedback_list_gengduo;
        public TextView feedback_list_time;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.feedback_list_tv = (TextView) rootView.findViewById(R.id.feedback_list_tv);
            this.feedback_list_gengduo = (TextView) rootView.findViewById(R.id.feedback_list_gengduo);
            this.feedback_list_time = (TextView) rootView.findViewById(R.id.feedback_list_time);
        }

    }
}
