/*
 * Pages through a list of image URLs using a full-size ViewPager whose adapter builds one
 * PhotoView per URL and loads it with Glide. The first isShowIndex(true) call creates an "n/total"
 * label at the bottom centre. From then on, the page-change listener keeps that label and
 * CURRENT_POSITION in step with the selected page. setNewData swaps the list and rebuilds every
 * page.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;

import java.util.List;

public class PictureViewer extends RelativeLayout {

    private ViewPager mViewPager;

    private PictureViewerAdapter mAdapter;

    private TextView mTextView;

    private Context mContext;

    public int DEF_TV_LOCATION = 14;

    /**
     * Passed to the one-argument TextView.setTextSize, which reads it as sp; it is read only when
     * the label is created, so change it before isShowIndex(true).
     */
    public int DEF_TV_SIZE = 14;

    public int DEF_TV_COLOR = Color.WHITE;


    /**
     * Zero-based index of the selected page, shown as CURRENT_POSITION + 1 in the label.
     */
    public int CURRENT_POSITION = 0;

    /**
     * This is an inner class, not a static one, so instantiateItem reads the viewer's
     * ICON_PLACEHOLDER and ICON_ERROR at the moment each page is built.
     */
    public class PictureViewerAdapter extends PagerAdapter {
        private List<String> pics;

        public void setNewData(List<String> pics) {
            // Keeps the caller's list itself, not a copy; null is allowed and counts as zero
            // pages.
            this.pics = pics;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pics == null ? 0 : pics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its PhotoView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String picUrl = pics.get(position);
            PhotoView photoView = new PhotoView(container.getContext());


            ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
            // -1 is MATCH_PARENT, so each photo fills the page.
            lp.width = -1;
            lp.height = -1;
            photoView.setLayoutParams(lp);
            photoView.setScaleType(ImageView.ScaleType.CENTER);

            RequestOptions priority = new RequestOptions()
                    .centerCrop()
                    .placeholder(ICON_PLACEHOLDER)
                    .error(ICON_ERROR)
                    // 设置优先级
                    .priority(Priority.HIGH);
            Glide.with(BaseUtil.getContext()).load(picUrl).apply(priority).into(photoView);
            // The view is added to the container before it is returned, because the view itself
            // serves as the page key.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager discard and rebuild every page on each
            // notifyDataSetChanged, so a new list never shows stale photos.
            return POSITION_NONE;
        }

    }

    public PictureViewer(Context context) {
        this(context, null);
    }

    public PictureViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mViewPager = new ViewPager(mContext);
        LayoutParams vp_lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(vp_lp);
        this.addView(mViewPager);

        mAdapter = new PictureViewerAdapter();
        mViewPager.setAdapter(mAdapter);
    }

    public void setNewData(List<String> pics) {
        if(mAdapter!=null){
            mAdapter.setNewData(pics);
        }
    }


    /**
     * The text is set only when there is more than one page. For example, 5 URLs with
     * CURRENT_POSITION 2 gives "3/5". Call setNewData first, or the label stays blank until the
     * page changes.
     */
    public void isShowIndex(boolean isShowIndex){
        if(isShowIndex){
            if(mTextView==null)
                initIndex();
            if(mAdapter!=null&&mAdapter.getCount()>1)
                mTextView.setText((CURRENT_POSITION+1)+"/"+mAdapter.getCount());
            mTextView.setVisibility(View.VISIBLE);
        }else if(mTextView!=null){
            mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the index and moves the pager; if the label exists, onPageSelected then updates it
     * when the page actually changes.
     */
    public void setCurrentPosition(int CURRENT_POSITION){
        this.CURRENT_POSITION = CURRENT_POSITION;
        mViewPager.setCurrentItem(CURRENT_POSITION);
    }

    /**
     * Builds the label once and registers mListener, so label and position tracking start only
     * after the first isShowIndex(true).
     */
    private void initIndex(){
        mTextView = new TextView(mContext);
        LayoutParams tv_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_lp.addRule(CENTER_HORIZONTAL, -1);
        tv_lp.addRule(ALIGN_PARENT_BOTTOM, -1);
        tv_lp.setMargins(0,0,0,20);
        mTextView.setTextSize(DEF_TV_SIZE);
        mTextView.setTextColor(DEF_TV_COLOR);
        mTextView.setLayoutParams(tv_lp);

        this.addView(mTextView);

        if(mViewPager!=null)
            mViewPager.addOnPageChangeListener(mListener);
    }

    ViewPager.OnPageChangeListener  mListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

        }
        // Keeps running while the label is hidden, because hiding the label never removes the
        // listener.
        public void onPageSelected(int position){
            CURRENT_POSITION = position;
            if(mTextView!=null){
                if(mAdapter!=null&&mAdapter.getCount()>1)
                    mTextView.setText((position+1)+"/"+mAdapter.getCount());
            }

        }
        public void onPageScrollStateChanged(int state){

        }

    };


    public int ICON_PLACEHOLDER = R.mipmap.beijingquan;
    public int ICON_ERROR = R.mipmap.beijingquan;
    /**
     * Adds listeners alongside mListener rather than replacing it.
     */
    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener) {
        if(mViewPager!=null)
            mViewPager.addOnPageChangeListener(listener);
    }
}
