/*
 * Extends the bottom select dialog so each row, laid out from item_text_label, can also show an
 * icon and a tag text. The two extra setData overloads only store callbacks. bindData runs the
 * parent's binding first, then asks each callback about the row's position and hides the icon or
 * tag view when it gets nothing.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

import java.util.ArrayList;

/**
 * 底部提示筛选dialog whose rows may also carry a label icon (LabelListener, 0 = none) and a tag
 * text (TagListener, empty = none) after the row text.
 */
public class TipLabelBottomSelectDialog<T> extends TipBottomSelectDialog<T> {
    private LabelListener labelListener;
    private TagListener tagListener;

    public TipLabelBottomSelectDialog(@NonNull Context context, ArrayList<T> infos, int pos, String left, String center, String right) {
        super(context, infos, pos, left, center, right);
    }

    /**
     * Overridden only to return this type, so a chain can go on to the label and tag overloads.
     */
    @Override
    public TipLabelBottomSelectDialog<T> setData(DataListener data) {
        super.setData(data);
        return this;
    }

    public TipLabelBottomSelectDialog<T> setData(LabelListener label) {
        this.labelListener = label;
        return this;
    }

    public TipLabelBottomSelectDialog<T> setData(TagListener tag) {
        this.tagListener = tag;
        return this;
    }

    @Override
    public TipLabelBottomSelectDialog<T> setItemClick(ItemClickListener listener) {
        super.setItemClick(listener);
        return this;
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_text_label;
    }

    @Override
    public void bindData(int pos, BaseViewHolder mHolder, Object item) {
        super.bindData(pos, mHolder, item);
        // With no label callback every row gets 0, so every icon is hidden. A callback returning 0
        // for position 2 hides only that row's icon.
        int label = labelListener == null ? 0 : labelListener.setLabel(pos);
        // Visibility is set on every bind because rows are recycled; otherwise an icon from an
        // earlier row could stay visible.
        mHolder.setGone(R.id.iv_label, label != 0);
        if (label != 0) {
            mHolder.setImageResource(R.id.iv_label, label);
        }
        String tag = tagListener == null ? null : tagListener.setTag(pos);
        // Null and empty both hide the tag. The text is cleared as well, so a recycled row keeps
        // no old tag.
        mHolder.setGone(R.id.tv_tag, EmptyUtils.isNotEmpty(tag));
        mHolder.setText(R.id.tv_tag, EmptyUtils.isEmpty(tag) ? "" : tag);
    }

    public interface LabelListener {
        int setLabel(int p);
    }

    public interface TagListener {
        String setTag(int p);
    }
}
