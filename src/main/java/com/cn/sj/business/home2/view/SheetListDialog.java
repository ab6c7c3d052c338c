/*
 * Builds a bottom action sheet inside a Dialog. The constructor inflates the layout, wires the
 * cancel row to dismiss, stretches the content to the screen width and pins the window to the
 * bottom-left corner. The add methods only collect items in a list; show builds one TextView row
 * per item before showing the dialog, so items added after show appear only at the next show.
 * Tapping a row passes its 1-based position to the item's listener and then dismisses, and destroy
 * dismisses and empties the list.
 */
package com.cn.sj.business.home2.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: an optional title, a list of items and a cancel row.
 * Items are numbered from 1 in the order they were added; that number goes to the item's
 * listener.
 */
public class SheetListDialog {

    /**
     * Text colours for rows; setSheetItems hands each constant's colour string to
     * Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * One added row, fixed at creation; the listener may be null.
     */
    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context mContext;
    /**
     * Shared by the cancel row and every item row, which all dismiss through it.
     */
    private final Dialog mDialog;
    private final TextView mTitle;
    private final LinearLayout mContent;
    /**
     * Kept in insertion order; a row's number is its index here plus one.
     */
    private final List<SheetItem> mItems = new ArrayList<>();

    public SheetListDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home2_sheet_list_dialog, null);
        mTitle = (TextView) view.findViewById(R.id.tv_sheet_title);
        mContent = (LinearLayout) view.findViewById(R.id.ll_sheet_content);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is created before mDialog is assigned, but it only runs on a click,
                // by which time the constructor has finished.
                mDialog.dismiss();
            }
        });
        // A minimum width equal to the screen width in pixels makes the sheet span the screen
        // instead of wrapping its content.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        mDialog = new Dialog(context, R.style.home2_sheet_dialog);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero x and y offsets puts the window flush against the
            // bottom-left corner.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    public SheetListDialog setTitle(String title) {
        mTitle.setText(title);
        // The title row becomes visible only here, so a sheet without setTitle shows no title.
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SheetListDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public SheetListDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds an item; a null colour shows it in blue.
     */
    public SheetListDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        mItems.add(new SheetItem(name, color, listener));
        return this;
    }

    /**
     * Adds one item per name, all with the same listener; colours are taken by position.
     */
    public SheetListDialog addSheetItemList(String[] names, SheetItemColor[] colors, OnSheetItemClickListener listener) {
        // A null names array adds nothing. A null or shorter colours array leaves the remaining
        // items with a null colour, which shows blue; names of length 3 with colours of length 1
        // give colours[0], null, null.
        if (names == null) {
            return this;
        }
        for (int i = 0; i < names.length; i++) {
            SheetItemColor color = colors != null && i < colors.length ? colors[i] : null;
            addSheetItem(names[i], color, listener);
        }
        return this;
    }

    private void setSheetItems() {
        // Rows are rebuilt from the list on every show, so repeated shows do not duplicate them.
        mContent.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        for (int i = 0; i < mItems.size(); i++) {
            // Copied into a final local so each click listener keeps its own 1-based number; the
            // first row reports 1.
            final int index = i + 1;
            final SheetItem item = mItems.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(item.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor((item.color == null ? SheetItemColor.Blue : item.color).getColor()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density));
            // Leaves a one-pixel gap below each row.
            params.bottomMargin = 1;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onClick(index);
                    }
                    // Dismissing after the listener runs closes the sheet whether or not a
                    // listener was given.
                    mDialog.dismiss();
                }
            });
            mContent.addView(textView, params);
        }
    }

    public void show() {
        setSheetItems();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Closes the sheet and forgets its items.
     */
    public void destroy() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // After clearing, a later show builds a sheet with only the title and the cancel row.
        mItems.clear();
    }
}
