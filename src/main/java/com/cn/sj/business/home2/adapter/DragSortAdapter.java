/*
 * Base list adapter for a drag-to-sort grid: subclasses build item views in newView and fill them
 * in bindView. getView creates each view once, caches a DataAdapter.ViewHolder on it under a fixed
 * tag key, and reuses it when the view is recycled. Data is replaced as a whole through setData,
 * and moves are handed to subclasses through onDataModelMove. getAbsListViewLayoutParams gives
 * square cells sized for five columns.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DimensionPixelUtil;

import java.util.List;

/**
 * 使用拖动排序的Adapter
 */
public abstract class DragSortAdapter<T> extends BaseAdapter {

	/**
	 * ItemView上保存viewholder的tag key
	 */
	private static final int KEY_VIEW_HOLDER=R.id.image_picker_data_adapter_view_hoder;
	private LayoutInflater mLayoutInflater;
	protected Context mContext;
	protected  List<T> mList;
	/**
	 * The inflater is fetched once here and passed to every newView call.
	 */
	public DragSortAdapter(Context context) {
		mContext=context;
		mLayoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 是否使用clone view或者bitmap做为被拖动的view，默认为不使用，使用bitmap
	 *
	 */
	public boolean isUseCopyView(){
		return false;
	}
	/**
	 * 在长按拖动的时候，会拷贝该view，所以该view有义务清除掉一些特殊的状态，不要进入拖动的状态，比如拖动的时候，不要触发长按
	 */
	public View copyView(int position,View view, ViewGroup parent){
		return null;

	};
	/**
     * 批量设置数据
     */
    public void setData(  List<T> list){
        // The list is kept by reference, and null is allowed: it reads as an empty adapter.
        mList=list;
        notifyDataSetChanged();
    }
    public List<T> getData(){
        return mList;
    }
	public abstract void onDataModelMove(int fromPosition, int toPosition);

	@Override
	public int getCount() {
		return mList==null?0:mList.size();
	}

	@Override
	public Object getItem(int i) {
		return mList==null?null:mList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are just positions, so an item's id changes when it is moved.
		return i;
	}

	/**
     * 因为Adapter运行时需要获取一个“新View”，那么你可以在这里去layout文件或者调用View的构造函数，并设置{@link AbsListView.LayoutParams}<br/>
     * Adapter运行时需要获取一个“新View”时调用
     * @param i 位置，主要考虑在Grid中需要不同的子View，根据需要使用
	 */
	protected abstract View newView(LayoutInflater layoutInflater,int i, ViewGroup viewGroup);
    /**
     * 绑定View和数据<br/>
     * 每一个View关联到某个位置的时候被调用
     * @param i 位置
	 */
	protected abstract void bindView(int i, T t, DataAdapter.ViewHolder viewHolder, ViewGroup parent);
	
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		DataAdapter.ViewHolder viewHolder;
        // A holder is created only together with a new view, so a recycled view must have come
        // from this adapter's newView to carry the tag.
        if(view==null) {
            //如果回收的是空，那么我们就去newView。并setTag
            view= newView(mLayoutInflater, i, viewGroup);
            viewHolder=new DataAdapter.ViewHolder(view);
            view.setTag(KEY_VIEW_HOLDER,viewHolder);
        }else{
            //VIEW不是空的，可以复用。直接拿上次的
            viewHolder=(DataAdapter.ViewHolder)view.getTag(KEY_VIEW_HOLDER);
        }
        // 设置数据
        bindView(i,(T)getItem(i),viewHolder, viewGroup);

        return view;
	}
	/**
	 * Caches child lookups for one item view. The first lookup of an id searches the view and
	 * stores the result, and later lookups read it from the SparseArray. The root view is
	 * registered up front when it has an id.
	 */
	public static class ViewHolder{

	    private SparseArray<View> mArray;
	    private View mConvertView;
	    public ViewHolder(View view) {
            mArray=new SparseArray<View>();
            mConvertView=view;
            if (view.getId()!=View.NO_ID){
                mArray.put(view.getId(), view);
            }
        }
	    public View getConvertView(){
	        return mConvertView;
        }
        private View findViewById(int id){
            View view=mArray.get(id);
            if (view!=null){
                return view;
            }
            view=mConvertView.findViewById(id);
            mArray.put(id,view);
            return view;
        }
        public View getView(int id){
            return findViewById(id);
        }
        public TextView getTextView(int id){
            return (TextView)findViewById(id);
        }
        public ImageView getImageView(int id){
            return (ImageView)findViewById(id);
        }
    }

	protected AbsListView.LayoutParams getAbsListViewLayoutParams(){
		int width;
		DisplayMetrics metrics=mContext.getResources().getDisplayMetrics();
		float leftPadding= DimensionPixelUtil.dip2px(mContext,15);
		float itemSpace=DimensionPixelUtil.dip2px(mContext,1.67f);
		// Splits the screen into five equal columns after 15dp of padding on each side and four
		// 1.67dp gaps. The float result is truncated to int before the integer division, so with
		// 45px padding and 5px gaps on a 1080px screen, (1080-90-20)/5 gives 194 pixels, used for
		// both width and height.
		width=(int)(metrics.widthPixels-2*leftPadding-4*itemSpace)/5;
		return new AbsListView.LayoutParams(width,width);
	}
}
