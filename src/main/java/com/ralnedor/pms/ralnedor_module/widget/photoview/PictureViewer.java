/*
 * Image pager that shows one zoomable PhotoView per picture URL, loaded through Glide, with an
 * optional bottom-left "n/total" index label. setNewData feeds the inner adapter, which creates
 * and removes pages as the pager asks. The shared page listener keeps CURRENT_POSITION, the label
 * and the PicCallbackListener in step. The viewer attaches that listener itself only when
 * isShowIndex runs, through either branch. setCurrentPosition moves the pager and records the
 * position directly.
 */
package com.ralnedor.pms.ralnedor_module.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.ImageOriginPager;

import java.util.List;

public class PictureViewer extends RelativeLayout {

    private PicCallbackListener picCallbackListener;

    /**
     * showPicIndex receives the one-based "n/total" text; onPageSelected receives the zero-based
     * position.
     */
    public interface PicCallbackListener {
        void showPicIndex(String pageIndex);
        void onPageSelected(int position);
    }

    public int DEF_TV_LOCATION = 14;
    /**
     * DEF_TV_SIZE and DEF_TV_COLOR are read only when initIndex builds the label, so they must be
     * changed before the first isShowIndex(true) to take effect.
     */
    public int DEF_TV_SIZE = 14;
    public int DEF_TV_COLOR = -1;
    /**
     * Zero-based index of the shown page, updated by mListener and by setCurrentPosition.
     */
    public int CURRENT_POSITION = 0;
    /**
     * The placeholder and error icons are read in instantiateItem, so changes apply only to pages
     * created afterwards.
     */
    public int ICON_PLACEHOLDER = R.mipmap.beijingquan;
    public int ICON_ERROR = R.mipmap.beijingquan;

    private ImageOriginPager mViewPager;
    private Context mContext;
    private PictureViewerAdapter mAdapter;
    private TextView mTextView;

    public PictureViewer(Context context) {
        this(context, null);
    }

    public PictureViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    ViewPager.OnPageChangeListener mListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // The label and callback are updated only when there is more than one picture; for
        // example, selecting position 2 of 5 sets the text to "3/5".
        @Override
        public void onPageSelected(int position) {
            CURRENT_POSITION = position;
            if (mTextView != null && mAdapter != null && mAdapter.getCount() > 1) {
                mTextView.setText((position + 1) + "/" + mAdapter.getCount());
            }
            if (picCallbackListener != null) {
                if (mAdapter != null) {
                    if (mAdapter.getCount() > 1) {
                        picCallbackListener.showPicIndex((position + 1) + "/" + mAdapter.getCount());
                        picCallbackListener.onPageSelected(position);

                    }
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public PictureViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        mViewPager = new ImageOriginPager(mContext);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(params);
        addView(mViewPager);

        mAdapter = new PictureViewerAdapter();
        mViewPager.setAdapter(mAdapter);
    }

    public void setNewData(List<String> pictures) {
        if (mAdapter != null) {
            mAdapter.setNewData(pictures);
        }
    }

    public void setPicIndexCallbackListener(PicCallbackListener picCallbackListener) {
        this.picCallbackListener = picCallbackListener;
    }

    /**
     * Showing creates the label on first use, which also attaches mListener; hiding attaches
     * mListener directly and hides any existing label. In both cases the callback then receives
     * the current index, even with a single picture: position 0 of 4 gives "1/4".
     */
    public void isShowIndex(boolean isShow) {
        if (isShow) {
            if (mTextView == null) {
                initIndex();
            }

            if (mAdapter != null && mAdapter.getCount() > 1) {
                mTextView.setText((CURRENT_POSITION + 1) + "/" + mAdapter.getCount());
            }
            mTextView.setVisibility(VISIBLE);
        } else {
            if (mViewPager != null) {
                mViewPager.addOnPageChangeListener(mListener);
            }
            if (mTextView != null) {
                mTextView.setVisibility(GONE);
            }
        }

        if (picCallbackListener != null) {
            picCallbackListener.showPicIndex((CURRENT_POSITION + 1) + "/" + mAdapter.getCount());

        }
    }

    /**
     * CURRENT_POSITION is set here as well, because mListener may not be attached yet.
     */
    public void setCurrentPosition(int position) {
        this.CURRENT_POSITION = position;
        mViewPager.setCurrentItem(position);
    }

    private void initIndex() {
        mTextView = new TextView(mContext);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The value -1 equals RelativeLayout.TRUE, which pins the label to the bottom; the margins
        // are 40dp on the left and 20dp at the bottom, via UiUtil.dp2px.
        params.addRule(ALIGN_PARENT_BOTTOM, -1);
        params.setMargins(UiUtil.dp2px(40), 0, 0, UiUtil.dp2px(20));
        mTextView.setTextSize(DEF_TV_SIZE);
        mTextView.setTextColor(DEF_TV_COLOR);
        mTextView.setLayoutParams(params);
        addView(mTextView);
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(mListener);
        }
    }


    /**
     * The parameter shadows the mListener field, so this attaches the caller's listener, not the
     * internal one.
     */
    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener mListener) {

        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(mListener);
        }
    }

    public class PictureViewerAdapter extends PagerAdapter {
        private List<String> pics;

        /**
         * Stores the list reference as given and tells the pager to refresh; a null list yields
         * zero pages.
         */
        public void setNewData(List<String> pics) {
            this.pics = pics;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pics == null ? 0 : pics.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String picUrl = pics.get(position);

            // Each page gets a new PhotoView sized to fill the pager. The view itself is returned
            // as the page key, which isViewFromObject compares by identity and destroyItem
            // removes.
            PhotoView photoView = new PhotoView(container.getContext());

            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            photoView.setLayoutParams(params);

            RequestOptions options = new RequestOptions()
                    .placeholder(ICON_PLACEHOLDER)
                    .error(ICON_ERROR).priority(Priority.HIGH);

            // The load is started from BaseUtil.getContext() rather than the container's context,
            // at high priority.
            Glide.with(BaseUtil.getContext()).
                    load(picUrl).apply(options).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
