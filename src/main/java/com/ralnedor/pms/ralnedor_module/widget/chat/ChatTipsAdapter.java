/*
 * Binds suggestion rows by putting each MessageListBean's title into tv_tips_content. When a key
 * is set, the row shows the spannable that WordUtil builds from the title and key using the
 * light_blue color. setKey has to run before new data is set, so rebinding uses the current query.
 */
package com.ralnedor.pms.ralnedor_module.widget.chat;

import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ChatResultInfo;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.WordUtil;

public class ChatTipsAdapter extends BaseQuickAdapter<ChatResultInfo.MessageListBean, BaseViewHolder> {
    private String key;
    public ChatTipsAdapter() {
        // Starts with no data; rows arrive through setNewData.
        super(R.layout.item_chat_tips_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatResultInfo.MessageListBean item) {

        if (EmptyUtils.isNotEmpty(key)) {
            try {
                SpannableString hint = WordUtil.matcherSearchTitle(R.color.light_blue,item.getTitle(), key);
                helper.setText(R.id.tv_tips_content,hint);
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_tips_content,item.getTitle());
            }
        }else {
            helper.setText(R.id.tv_tips_content,item.getTitle());
        }

    }
    public void setKey(String key) {
        this.key = key;
    }
}
