/*
 * Shows a labelled image tile. The label and the image are child views found once when inflation
 * finishes, and callers set them through the setters. The image comes either from the network
 * through GlideUtils or from a local URI string. An empty or null string shows the placeholder
 * resource instead.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;

public class CommonImageItemView extends RelativeLayout {
    private TextView mLabel;
    private ImageView mImage;

    public CommonImageItemView(Context context) {
        super(context);
    }

    public CommonImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate the same layout. They differ only in whether ViewUtils gets a parent
     * view group or just a context.
     */
    public static CommonImageItemView newInstance(ViewGroup parent){
        return ViewUtils.newInstance(parent, R.layout.layout_common_image_item_view);
    }

    public static CommonImageItemView newInstance(Context context){
        return ViewUtils.newInstance(context, R.layout.layout_common_image_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Runs from onFinishInflate. Before that, mLabel and mImage are null, so the setters and bind
     * methods must not be called earlier.
     */
    private void initView(){
        mLabel = (TextView)findViewById(R.id.item_label);
        mImage = (ImageView)findViewById(R.id.item_image);
    }

    public void setLabel(String value){
        mLabel.setText(value);
    }

    /**
     * resId is a string resource id, which TextView.setText(int) resolves.
     */
    public void setLabel(int resId){
        mLabel.setText(resId);
    }

    public ImageView getImage(){
        return mImage;
    }

    /**
     * A non-empty url is passed to GlideUtils along with the image view's own context and the
     * placeholder.
     */
    public void bindNetWorkImage(String url, int placeholder){
        if(TextUtils.isEmpty(url)){
            mImage.setImageResource(placeholder);
        }else{
            GlideUtils.loadImageView(mImage.getContext(), url, mImage, placeholder);
        }
    }

    /**
     * The string is parsed with Uri.parse and set directly on the ImageView, so the image is read
     * when setImageURI is called.
     */
    public void bindLocalImage(String url, int placeholder){
        if(TextUtils.isEmpty(url)){
            mImage.setImageResource(placeholder);
        }else{
            Uri uri = Uri.parse(url);
            mImage.setImageURI(uri);
        }
    }
}
