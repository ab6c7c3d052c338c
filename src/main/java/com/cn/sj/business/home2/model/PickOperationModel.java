/*
 * Carries a single pick change, built once through the constructor and then only read.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * A select (op 0) or deselect (op 1) of one album picture, sent from the preview to the album as
 * JSON on "photo_pick_rxbus".
 */
public class PickOperationModel implements Serializable {
    private int op;
    /**
     * The file path of the album picture, which identifies it on both sides.
     */
    private String path;

    public PickOperationModel(int op, String path) {
        this.op = op;
        this.path = path;
    }

    public int getOp() {
        return op;
    }

    public String getPath() {
        return path;
    }
}
