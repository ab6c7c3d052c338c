/*
 * Stands in for the photo selector library (com.photoselector, not served): a picked photo.
 */
package com.photoselector.model;

import java.io.Serializable;

public class PhotoModel implements Serializable {

    private String originalPath;

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
