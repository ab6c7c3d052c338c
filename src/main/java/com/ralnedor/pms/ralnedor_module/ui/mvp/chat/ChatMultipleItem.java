/*
 * One chat message: its side (Left or Right) and its text. getItemType returns the side, which the
 * multi-item adapter uses to choose the row layout.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMultipleItem implements MultiItemEntity {
    //左边
    public static final int Left = 1;
    //右边
    public static final int Right = 2;
    /**
     * Left or Right; the no-argument constructor leaves it 0.
     */
    private int itemType;
    //发送内容
    private String chatContent;

    public String getChatContent() {
        return chatContent;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
    }

    public ChatMultipleItem(int itemType, String chatContent) {
        this.itemType = itemType;
        this.chatContent = chatContent;
    }

    public ChatMultipleItem() {
    }

    public ChatMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The value returned here must match a type registered with addItemType in ChatAdapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
