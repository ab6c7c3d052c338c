/*
 * Shows picked local media as thumbnails in a three-column grid, with an add tile for entries
 * flagged isAdd and a clear button whose clicks go to the base adapter's child-click listener.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class ImageSelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ImageSelectAdapter() {
        super(R.layout.item_imageselect, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Three tiles share the screen width less 64dp; on a 1080px screen at density 3 that is
        // (1080 − 192) / 3 = 296px, used as the row height.
        int w = (UiUtil.getScreenWidth() - UiUtil.dp2px(64)) / 3;
        RelativeLayout rootView = (RelativeLayout) helper.getView(R.id.rootView);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, w));
        // The add tile hides clear, so it cannot be removed like a picked image.
        if (item.isAdd()) {
            helper.setVisible(R.id.clear, false);
            GlideUtil.getInstance().load(Integer.valueOf(R.mipmap.addimg), (ImageView) helper.getView(R.id.iv));
        } else {
            helper.setVisible(R.id.clear, true);
            GlideUtil.getInstance().load(item.getUrl(), (ImageView) helper.getView(R.id.iv));
        }
        helper.addOnClickListener(R.id.clear);
    }
}
