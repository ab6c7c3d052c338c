/*
 * Holds one sticker entry that cannot change after it is built, because the constructor sets all
 * three fields and nothing else writes them.
 */
package com.cn.sj.business.home2.model;

/**
 * One sticker of the photo editor: its label, the sticker picture and the picture shown in the
 * list.
 */
public class FilterStickerInfo {
    private String name;
    private int drawableId;
    /**
     * This is kept apart from drawableId, so the list entry and the sticker itself can use two
     * different pictures.
     */
    private int exampleDrawableId;

    public FilterStickerInfo(String name, int drawableId, int exampleDrawableId) {
        this.name = name;
        this.drawableId = drawableId;
        this.exampleDrawableId = exampleDrawableId;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getExampleDrawableId() {
        return exampleDrawableId;
    }
}
