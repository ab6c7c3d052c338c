/*
 * Groups images under a folder name and path, with a cover image, and treats two folders as equal
 * when their paths match ignoring case.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class FolderInfoModel implements Serializable {

    public String name;

    public String path;

    public ImageInfoModel cover;

    public List<ImageInfoModel> imageInfos;

    @Override
    public boolean equals(Object o) {
        try {
            FolderInfoModel other = (FolderInfoModel) o;
            // For an argument of another type the cast throws, the trace is printed and Object
            // identity equality decides, which then gives false.
            return path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

}
