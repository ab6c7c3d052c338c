/*
 * Carries one push notice (id, title, content, action type, activity, update time) as a Parcelable
 * so it can ride inside an Intent or Bundle. The Parcel constructor, reached through CREATOR,
 * reads the fields in exactly the order writeToParcel writes them: a long id, title, content, an
 * int action type, activity, then update time.
 */
package com.ralnedor.pms.ralnedor_module.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push notice as shown, broadcast with PushConstant.PUSH_ACTION under PUSH_PARAMETER_KEY.
 */
public class XGNoticeResult implements Parcelable {

    private long msg_id;
    private String title;
    private String content;
    private int notificationActionType;
    private String activity;
    private String update_time;

    /**
     * The empty constructor leaves msg_id and notificationActionType at 0 and every string null
     * until the setters fill them.
     */
    public XGNoticeResult() {
    }

    /**
     * Reads must mirror writeToParcel field for field. Reordering or adding a field on one side
     * only shifts every later value, so a long would be read where a string was written.
     */
    protected XGNoticeResult(Parcel in) {
        msg_id = in.readLong();
        title = in.readString();
        content = in.readString();
        notificationActionType = in.readInt();
        activity = in.readString();
        update_time = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     * newArray only allocates the array and fills nothing.
     */
    public static final Creator<XGNoticeResult> CREATOR = new Creator<XGNoticeResult>() {
        @Override
        public XGNoticeResult createFromParcel(Parcel in) {
            return new XGNoticeResult(in);
        }

        @Override
        public XGNoticeResult[] newArray(int size) {
            return new XGNoticeResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(msg_id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(notificationActionType);
        dest.writeString(activity);
        dest.writeString(update_time);
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors.
        return 0;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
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

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public void setNotificationActionType(int notificationActionType) {
        this.notificationActionType = notificationActionType;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        // Leaves out notificationActionType and activity, so a logged notice shows only its id,
        // title, content and update time.
        return "XGNoticeResult{msg_id=" + msg_id + ", title='" + title + "', content='" + content
                + "', update_time='" + update_time + "'}";
    }
}
