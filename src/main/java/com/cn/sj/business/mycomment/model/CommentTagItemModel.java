/*
 * Holds one comment tag (id, name, alias, value type and value) and passes it between components
 * either as Serializable or through a Parcel. writeToParcel and CREATOR must stay in step: both
 * handle id, tagValueType, tagName and tagValue in exactly that order, so any reordered or added
 * field has to change in both places.
 */
package com.cn.sj.business.mycomment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 评论标签信息
 */
public class CommentTagItemModel implements BaseModel,Serializable, Parcelable {

    public static final int TAG_VALUE_TYPE_COMPOSITE = 2;
    public static final int ID_COMPOSITE_TAG = 33;

    private long id;
    private String tagName;
    private String tagAlias;

    /**
     * 标签的值的类型
     */
    private int tagValueType;
    private String tagValue;

    public long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagAlias() {
        return tagAlias;
    }

    public int getTagValueType() {
        return tagValueType;
    }

    public String getTagValue() {
        return tagValue;
    }

    /**
     * The only setter, so tagValue is the one field callers can change after the model is built.
     */
    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;

    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.tagValueType);
        dest.writeString(this.tagName);
        dest.writeString(this.tagValue);
    }


    public static final Creator<CommentTagItemModel> CREATOR = new Creator<CommentTagItemModel>() {
        @Override
        public CommentTagItemModel createFromParcel(Parcel source) {
            // The fields are private, but the anonymous Creator is nested in this class, so it can
            // assign them directly without setters.
            CommentTagItemModel item = new CommentTagItemModel();
            item.id = source.readLong();
            item.tagValueType = source.readInt();
            item.tagName = source.readString();
            item.tagValue = source.readString();
            return item;
        }

        @Override
        public CommentTagItemModel[] newArray(int size) {
            return new CommentTagItemModel[size];
        }
    };

}
