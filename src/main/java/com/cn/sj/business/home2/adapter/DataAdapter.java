/*
 * Base list adapter for image grids. It holds a context, an inflater and a list, and keeps a
 * ViewHolder of cached child views tagged on each row. Subclasses supply newView to inflate a row
 * and bindView to fill it. getView calls newView only when no view is being recycled, and calls
 * bindView every time. The default cell size fits five squares per row.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DimensionPixelUtil;

import java.util.List;

public abstract class DataAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    /**
     * May be null until setData is called; getCount treats null as empty.
     */
    protected List<T> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * The holder is stored under this key, which leaves the row's plain tag free for other uses.
     */
    private static final int KEY_VIEW_HOLDER = R.id.image_picker_data_adapter_view_hoder;


    public DataAdapter(Context context) {
        mContext = context;
        // The inflater is fetched once from the context given here.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<T> data) {
        // The list is kept by reference, not copied, so later changes to it show on the next
        // refresh.
        mList = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets a new holder stored under KEY_VIEW_HOLDER; a recycled view reuses the
        // holder stored when it was created.
        if (convertView == null) {
            convertView = newView(mLayoutInflater, position, parent);
            holder = new ViewHolder(convertView);
            convertView.setTag(KEY_VIEW_HOLDER, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(KEY_VIEW_HOLDER);
        }

        // Unchecked cast; it holds because the list's elements are of type T.
        bindView(position, (T) getItem(position), holder, parent);
        return convertView;
    }

    protected AbsListView.LayoutParams getAbsListViewLayoutParams() {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float margin = DimensionPixelUtil.dip2px(mContext, 15.0F);
        float horizontalSpacing = DimensionPixelUtil.dip2px(mContext, 1.67F);   //图片间间隔

        // five square items per row
        int width = (int) (displayMetrics.widthPixels - margin * 2.0F - horizontalSpacing * 4.0F) / 5;
        int height = width;
        return new AbsListView.LayoutParams(width, height);
    }

    protected abstract View newView(LayoutInflater inflater, int position, ViewGroup parent);

    protected abstract void bindView(int position, T item, ViewHolder holder, ViewGroup parent);

    public static class ViewHolder {
        private View mConvertView;
        /**
         * Caches child views by id, so each lookup through the view tree happens once per row.
         */
        private SparseArray<View> mArray = new SparseArray<View>();

        public ViewHolder(View convertView) {
            mConvertView = convertView;
            // The row root is cached under its own id when it has one, so a lookup with that id
            // returns the root.
            if (convertView.getId() != View.NO_ID) {
                mArray.put(convertView.getId(), convertView);
            }
        }

        public View getConvertView() {
            return mConvertView;
        }

        private View findViewById(int id) {
            View result = mArray.get(id);
            if (result == null) {
                result = mConvertView.findViewById(id);
                // A missing id stores null, and SparseArray returns that the same as an absent
                // key, so a missing view is searched for again on each call.
                mArray.put(id, result);
            }
            return result;
        }

        public View getView(int id) {
            return findViewById(id);
        }

        public TextView getTextView(int id) {
            // These casts throw ClassCastException if the id belongs to a view of another type.
            return (TextView) findViewById(id);
        }

        public ImageView getImageView(int id) {
            return (ImageView) findViewById(id);
        }
    }
}
