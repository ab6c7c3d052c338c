/*
 * Serializable bean for a photo selection: an int position, the chosen image paths as strings, and
 * the chosen images as ImageInfoModel entries.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class TransportPhotoModel implements Serializable {

    /**
     * Nothing here checks pos against the size of either list. Both lists are stored by reference
     * exactly as they are passed in.
     */
    private int pos;
    private List<String> selectedImgsPath;
    private List<ImageInfoModel> selectedFolderImgs;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<String> getSelectedImgsPath() {
        return selectedImgsPath;
    }

    public void setSelectedImgsPath(List<String> selectedImgsPath) {
        this.selectedImgsPath = selectedImgsPath;
    }

    public List<ImageInfoModel> getSelectedFolderImgs() {
        return selectedFolderImgs;
    }

    public void setSelectedFolderImgs(List<ImageInfoModel> selectedFolderImgs) {
        this.selectedFolderImgs = selectedFolderImgs;
    }
}
