/*
 * Draft of a note: BaseDraftModel's inherited members plus a list of ImageWithTagsModel entries.
 * The list is stored and returned as the same reference, with no copy.
 */
package com.cn.sj.business.home2.model;

import java.util.List;

public class NoteDraftModel extends BaseDraftModel {
    private List<ImageWithTagsModel> imageWithTagsModels;

    public List<ImageWithTagsModel> getImageWithTagsModels() {
        return imageWithTagsModels;
    }

    public void setImageWithTagsModels(List<ImageWithTagsModel> imageWithTagsModels) {
        this.imageWithTagsModels = imageWithTagsModels;
    }
}
