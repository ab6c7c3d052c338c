/*
 * Adds nothing to DetailPreviewAdapter and only passes the context up to it.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;

/**
 * The picture pager of PreviewActivity: the same pager as DetailPhotoPreviewActivity's
 * DetailPreviewAdapter (one ImageView a page, filled by bindView; getItem, removeItem,
 * getCurrentView).
 */
public abstract class PreviewAdapter<T> extends DetailPreviewAdapter<T> {

    public PreviewAdapter(Context context) {
        super(context);
    }
}
