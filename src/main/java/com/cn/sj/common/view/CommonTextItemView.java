/*
 * A reusable row view that finds its label, description, text, input, arrow and two divider
 * children when inflation finishes; bind then fills them in and sets which ones show. It has to
 * come from a layout, because the child references are set only in onFinishInflate. The getters
 * return those references and the setters swap them, and bind, setHint and getContent act on
 * whatever references are current.
 */
package com.cn.sj.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.ViewUtils;

/**
 * 公共的 text的item view 的简单实现
 */
public class CommonTextItemView extends RelativeLayout {


    private TextView mLabel;

    /**
     * Shown only when bind gets a non-empty script, and set to GONE otherwise.
     */
    private TextView mLabelScript; // 描述

    /**
     * Receives desc from bind, and getContent reads its text from here rather than from mInput.
     */
    private TextView mText;

    /**
     * bind hides this field when a script is given, and setHint writes its hint.
     */
    private EditText mInput;

    /**
     * After bind exactly one of the two dividers is VISIBLE: this one when isFullDivider is true,
     * and mMarginDivider when it is false.
     */
    private View mFullDivider;

    private View mMarginDivider;

    private ImageView mIndicator;

    public CommonTextItemView(Context context) {
        super(context);
    }

    public CommonTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflates the row layout and casts the result, so the layout root has to be a
     * CommonTextItemView or a ClassCastException follows.
     */
    public static CommonTextItemView newInstance(ViewGroup parent) {
        return (CommonTextItemView) ViewUtils.newInstance(parent, R.layout.layout_common_title_item_view);
    }

    public static CommonTextItemView newInstance(Context ctx) {
        return (CommonTextItemView) ViewUtils.newInstance(ctx, R.layout.layout_common_title_item_view);
    }

    /**
     * Child lookups happen here because children exist only after inflation. A view built with a
     * constructor alone keeps null fields, and bind would then throw NullPointerException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mLabel = (TextView) findViewById(R.id.item_label);
        mLabelScript = (TextView) findViewById(R.id.item_label_script);
        mText = (TextView) findViewById(R.id.item_text);
        mInput = (EditText) findViewById(R.id.item_input);

        mIndicator = (ImageView) findViewById(R.id.item_arrow);

        mFullDivider = findViewById(R.id.item_full_divider);
        mMarginDivider = findViewById(R.id.item_margin_divider);
    }

    /**
     * Passes a null script, so the script label is always hidden.
     */
    public void bind(String label, String desc, boolean hasIndicator, boolean isFullDivider) {
        bind(label, null, desc, hasIndicator, isFullDivider);
    }

    public void bind(String label, String script, String desc, boolean hasIndicator, boolean isFullDivider) {
        mLabel.setText(label);

        // TextUtils.isEmpty treats null and an empty string alike, so both hide the script label.
        if (TextUtils.isEmpty(script)) {// 描述为空时候
            mLabelScript.setVisibility(View.GONE);
            // Each visibility change is also reported to the GrowingIO VdsAgent so that its
            // tracking matches what is shown.
            VdsAgent.onSetViewVisibility(mLabelScript, View.GONE);
        } else {//描述不为空
            mLabelScript.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLabelScript, View.VISIBLE);

            mLabelScript.setText(script);
            // The empty-script branch leaves the input as it is, so once an earlier bind hides it,
            // it stays hidden.
            mInput.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mInput, View.GONE);
        }

        mText.setText(desc);

        // INVISIBLE, rather than GONE, keeps the arrow's space in the layout.
        mIndicator.setVisibility(hasIndicator ? VISIBLE : INVISIBLE);
        int fullDividerVisibility = isFullDivider ? VISIBLE : INVISIBLE;
        mFullDivider.setVisibility(fullDividerVisibility);
        VdsAgent.onSetViewVisibility(mFullDivider, fullDividerVisibility);
        // The margin divider takes the opposite value: isFullDivider=true gives full VISIBLE and
        // margin INVISIBLE.
        int marginDividerVisibility = isFullDivider ? INVISIBLE : VISIBLE;
        mMarginDivider.setVisibility(marginDividerVisibility);
        VdsAgent.onSetViewVisibility(mMarginDivider, marginDividerVisibility);
    }

    public void setHint(String hint) {
        mInput.setHint(hint);
    }

    public String getContent() {
        return mText.getText().toString();
    }

    public TextView getContentView() {
        return mText;
    }

    public TextView getLabelScript() {
        return mLabelScript;
    }

    public TextView getmLabel() {
        return mLabel;
    }

    /**
     * Setters only replace the stored reference, and later calls act on the replacement, not on
     * the inflated child.
     */
    public void setmLabel(TextView mLabel) {
        this.mLabel = mLabel;
    }

    public TextView getmLabelScript() {
        return mLabelScript;
    }

    public void setmLabelScript(TextView mLabelScript) {
        this.mLabelScript = mLabelScript;
    }

    public TextView getmText() {
        return mText;
    }

    public void setmText(TextView mText) {
        this.mText = mText;
    }

    public EditText getmInput() {
        return mInput;
    }

    public void setmInput(EditText mInput) {
        this.mInput = mInput;
    }

    public View getmFullDivider() {
        return mFullDivider;
    }

    public void setmFullDivider(View mFullDivider) {
        this.mFullDivider = mFullDivider;
    }

    public View getmMarginDivider() {
        return mMarginDivider;
    }

    public void setmMarginDivider(View mMarginDivider) {
        this.mMarginDivider = mMarginDivider;
    }

    public ImageView getmIndicator() {
        return mIndicator;
    }

    public void setmIndicator(ImageView mIndicator) {
        this.mIndicator = mIndicator;
    }
}
