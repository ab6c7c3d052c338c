/*
 * Renders chat messages in two row layouts picked by each item's type: Left uses item_left_layout
 * and Right uses item_right_layout. Left text is parsed as HTML beside a fixed icon; Right text is
 * plain beside the user's stored avatar.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.chat;

import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.CircleImageView;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMultipleItem, BaseViewHolder> {

    public ChatAdapter() {
        // Starts with no data; ChatActivity supplies the list through setNewData.
        super(null);
        addItemType(ChatMultipleItem.Left, R.layout.item_left_layout);
        addItemType(ChatMultipleItem.Right, R.layout.item_right_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMultipleItem item) {
        // Both registered layouts must contain iv_head_portrait, since it is looked up before the
        // type switch.
        CircleImageView imageView = helper.getView(R.id.iv_head_portrait);
        switch (helper.getItemViewType()) {
            case ChatMultipleItem.Left:
                // Left messages go through Html.fromHtml, so markup in reply text is rendered
                // rather than shown raw.
                helper.setText(R.id.tv_content, Html.fromHtml(item.getChatContent()));
                GlideUtil.getInstance().setBitmip(R.mipmap.chat_def_icon, imageView);
                break;
            case ChatMultipleItem.Right:
                helper.setText(R.id.tv_content, item.getChatContent());
                // Loads the image path stored in MySharedPreferences into the avatar, passing
                // R.drawable.moren as GlideUtil's third argument.
                GlideUtil.getInstance().load(MySharedPreferences.getInstance().getImg(), imageView, R.drawable.moren);
                break;
            default:
                break;
        }
    }
}
