/*
 * Wraps an image path with a selected flag that is false until set; two instances are equal when
 * their paths match ignoring case, so "/a/B.jpg" equals "/A/b.JPG".
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class GpuImageInfoModel implements BaseModel, Serializable {

    public String path;

    public boolean selected = false;

    public GpuImageInfoModel() {
    }

    public GpuImageInfoModel(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        try {
            GpuImageInfoModel other = (GpuImageInfoModel) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only after a failed cast, where Object identity decides.
        return super.equals(o);
    }

}
