/*
 * Is the greenDAO entity of one draft row. DraftDao maps its stored fields to the DRAFT columns
 * and sets id after an insert. The image list is kept as one TEXT column through
 * ImageWithTagsConverter. publishing, checked and editable live only in memory for the draft list.
 * equals compares content so a screen can tell whether it differs from the stored copy, while
 * hashCode uses only id.
 */
package com.cn.sj.business.home2.db.entity;

import android.text.TextUtils;

import com.cn.sj.business.home2.db.converter.ImageWithTagsConverter;
import com.cn.sj.business.home2.model.ImageWithTagsModel;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 草稿箱中的一条草稿（type 1 图笔记，2 视频）。坐标按文本保存，图片与标签经 ImageWithTagsConverter 存为 JSON。
 */
@Entity
public class Draft {
    /**
     * id is null until inserted. DraftDao.updateKeyAfterInsert then writes the generated row id
     * back, and BaseDaoService.updateObject needs it.
     */
    @Id(autoincrement = true)
    private Long id;
    private int type;
    private long createTime;
    private long modifyTime;
    private String blogId;
    private String title;
    private String content;
    private String location;
    private String locationAndLatLon;
    private String latitude;
    private String longitude;
    /**
     * The list is written as one TEXT column by the converter and rebuilt from it on read. A null
     * list is stored as NULL.
     */
    @Convert(converter = ImageWithTagsConverter.class, columnType = String.class)
    private List<ImageWithTagsModel> imageWithTagsModels;
    private String videoPath;
    private String coverPath;

    /**
     * List state only, never stored.
     */
    @Transient
    private boolean publishing;
    /**
     * Not stored either: a draft read from the table starts with this false.
     */
    @Transient
    private boolean checked;
    /**
     * Not stored; a draft read from the table starts with this false.
     */
    @Transient
    private boolean editable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationAndLatLon() {
        return locationAndLatLon;
    }

    public void setLocationAndLatLon(String locationAndLatLon) {
        this.locationAndLatLon = locationAndLatLon;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<ImageWithTagsModel> getImageWithTagsModels() {
        return imageWithTagsModels;
    }

    public void setImageWithTagsModels(List<ImageWithTagsModel> imageWithTagsModels) {
        this.imageWithTagsModels = imageWithTagsModels;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void setPublishing(boolean publishing) {
        this.publishing = publishing;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Same draft content (PublishNotesActivity asks to save only when the screen differs from the
     * stored row). The times and list state are not compared; the images by their stored JSON.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Draft)) {
            return false;
        }
        Draft d = (Draft) o;
        // A fresh converter is built on each call, and the image lists compare equal when their
        // JSON text is equal.
        ImageWithTagsConverter converter = new ImageWithTagsConverter();
        // TextUtils.equals treats two nulls as equal. id, the times and the list flags take no
        // part, so a row read back equals an unsaved draft with the same content.
        return type == d.type && TextUtils.equals(blogId, d.blogId) && TextUtils.equals(title, d.title)
                && TextUtils.equals(content, d.content) && TextUtils.equals(location, d.location)
                && TextUtils.equals(locationAndLatLon, d.locationAndLatLon)
                && TextUtils.equals(latitude, d.latitude) && TextUtils.equals(longitude, d.longitude)
                && TextUtils.equals(videoPath, d.videoPath) && TextUtils.equals(coverPath, d.coverPath)
                && TextUtils.equals(converter.convertToDatabaseValue(imageWithTagsModels),
                converter.convertToDatabaseValue(d.imageWithTagsModels));
    }

    @Override
    public int hashCode() {
        // The hash comes from id alone, so every draft not yet inserted hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
