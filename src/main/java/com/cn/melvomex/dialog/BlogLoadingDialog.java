/*
 * Shows a small centered dialog that plays an animated loading image and ignores back presses and
 * outside touches, so only the caller's own dismiss call can close it.
 */
package com.cn.melvomex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;

public class BlogLoadingDialog extends Dialog{
    private Context mContext;
    private ImageView blogLoadDialogImgIv;

    public BlogLoadingDialog(@NonNull Context context) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Gravity is written into the window's live attributes object, the same one the next lines
        // fetch and edit before setAttributes applies them all.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);

        blogLoadDialogImgIv= (ImageView) findViewById(R.id.blog_loading_dialog_img_iv);
        GlideUtil.getInstance().loadGif(getContext(), com.cn.o2ocommon.R.drawable.fresh_head_view_by_load_animation_loading, blogLoadDialogImgIv);
    }

    /**
     * Any layout returned from an override must still contain blog_loading_dialog_img_iv for
     * onCreate to find the image view.
     */
    public int getLayoutId(){
        return R.layout.blog_loading_dialog;
    }
}
