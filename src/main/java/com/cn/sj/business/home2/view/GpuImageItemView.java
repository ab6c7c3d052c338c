/*
 * Wraps the photo_edit_gpuimage_viewpage layout as a BaseView page; it binds no child widgets and
 * only hands itself back through getView.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class GpuImageItemView extends RelativeLayout implements BaseView{

    public GpuImageItemView(Context context) {
        super(context);
    }

    public GpuImageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GpuImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate the same layout through ViewUtils and cast the result, so that
     * layout's root must be this class; they differ only in passing a Context or a parent
     * ViewGroup.
     */
    public static GpuImageItemView newInstance(Context ctx) {
        return (GpuImageItemView) ViewUtils.newInstance(ctx, R.layout.photo_edit_gpuimage_viewpage);
    }

    public static GpuImageItemView newInstance(ViewGroup parent) {
        return (GpuImageItemView) ViewUtils.newInstance(parent, R.layout.photo_edit_gpuimage_viewpage);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    public View getView() {
        return this;
    }
}
