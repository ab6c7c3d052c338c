/*
 * Gives a TagViewGroup its tag views by count and position. The group registers itself through
 * attach, after which notifyDataSetChanged makes it reload the tags.
 */
package com.cn.sj.business.home2.adapter;

import com.cn.sj.business.home2.view.ITagView;
import com.cn.sj.business.home2.view.TagViewGroup;

/**
 * Supplies the tag views of a TagViewGroup. After the tags' data changed, notifyDataSetChanged
 * rebuilds them.
 */
public abstract class TagAdapter {

    private TagViewGroup mTagViewGroup;

    public abstract int getCount();

    public abstract ITagView getItem(int position);

    /**
     * Called by the group the adapter is set on.
     */
    public void attach(TagViewGroup tagViewGroup) {
        mTagViewGroup = tagViewGroup;
    }

    public void notifyDataSetChanged() {
        // Before attach, a notify does nothing.
        if (mTagViewGroup != null) {
            mTagViewGroup.reloadTags();
        }
    }
}
