/*
 * Holder extending the raw BaseViewHolder, so its view field has type View.
 */
package com.cn.sj.business.home2.holder;

import android.view.View;

public class HotFilmListHolder extends BaseViewHolder {
    public HotFilmListHolder(View itemView) {
        super(itemView);
    }
}
