/*
 * Wraps a single image in a frame so callers can get at the video cover picture, which is looked
 * up once the layout has been inflated.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class VideoCover extends FrameLayout  implements BaseView{
    private ImageView mVideoCoverImg;
    public VideoCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoCover(Context context) {
        super(context);
    }

    public static VideoCover newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.videocover);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mVideoCoverImg = (ImageView) findViewById(R.id.video_cover_img);
    }

    /**
     * Returns null for an instance made with a plain constructor rather than newInstance, because
     * only onFinishInflate assigns the field.
     */
    public ImageView getVideoCoverImg() {
        return mVideoCoverImg;
    }

    @Override
    public View getView() {
        return this;
    }
}
