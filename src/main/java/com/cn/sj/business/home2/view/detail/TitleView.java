/*
 * Extends the common title bar with an avatar ImageView. newInstance inflates the detail title
 * layout, and onFinishInflate then finds the avatar so callers can load the author's picture
 * through getImageView.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.galvalio.sj.business.home2.R;

/**
 * Title bar of the note detail page: the common title bar plus the author's avatar beside the
 * title. Child order as CommonTitleView (left, title, right, divider), the avatar last.
 */
public class TitleView extends CommonTitleView {

    private ImageView mImageView;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TitleView newInstance(Context context) {
        // Inflated without a parent, so the caller adds it to a container; the cast throws if the
        // layout's root is not a TitleView.
        return (TitleView) LayoutInflater.from(context).inflate(R.layout.home2_detail_title_view, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = (ImageView) findViewById(R.id.img_title_avatar);
    }

    /**
     * The author's avatar next to the title.
     */
    public ImageView getImageView() {
        return mImageView;
    }
}
