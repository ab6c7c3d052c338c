/*
 * Counter label that shows a string passed to bind and can detach itself, with an exit animation,
 * from a parent group given earlier through setParent. Instances are made from
 * layout_common_eventcount_txt_view through the newInstance factories. onFinishInflate then looks
 * up the text target by id, so calls must come in this order: inflate, setParent, then bind or
 * remove.
 */
package com.cn.sj.business.home2.view.commonview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.ViewUtils;

/**
 * 展示计数信息的TextView,移除时播放退出动画
 */
public class CommonEventCountTextView extends AppCompatTextView {

    /**
     * Target of bind, resolved in initView; it stays null if the view was built with a constructor
     * instead of inflated from XML.
     */
    private TextView    mTxtContent;

    /**
     * Group that remove detaches this view from; while it is null, remove has no effect.
     */
    private ViewGroup mParent;


    public CommonEventCountTextView(Context context) {
        super(context);
    }

    public CommonEventCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEventCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static CommonEventCountTextView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_common_eventcount_txt_view);
    }

    public static CommonEventCountTextView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_common_eventcount_txt_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mTxtContent = (TextView) findViewById(R.id.txt_eventcount);
    }

    public void bind(String content) {
        // Null or empty content returns early and keeps whatever text was shown before.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mTxtContent.setText(content);
    }

    public void setParent(ViewGroup parent) {
        mParent = parent;
    }

    public void remove(){
        if(null != mParent) {
            //加载动画，退出动画
            Animation animation = AnimationUtils.loadAnimation(GlobalConfig.getAppContext(), R.anim.event_count_text_exit);
            // The exit animation is attached to this view before removeView detaches it from
            // mParent.
            setAnimation(animation);
            mParent.removeView(this);
        }
    }

}
