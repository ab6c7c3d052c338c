/*
 * String constants used as tags and keys for publish, search, upload and draft events, with each
 * value a distinct string.
 */
package com.cn.sj.business.home2.utils;

public class PublishEventUtils {
    public static final String PUBLISH_BUTTON_TAG = "publish_button_tag";
    public static final String SEARCH_TOPIC_LINK_TAG = "search_topic_link_tag";
    public static final String TYPE_SOURCE_ID_TAG = "type_source_type";

    //标题字数
    public static final String PUBLISH_TITLE_NUM_TAG = "publish_title_num_tag";

    //图标显示
    public static final String PUBLISH_ICON_SHOW= "publish_icon_show";
    public static final String SEARCH_ICON_SHOW= "search_icon_show";

    //监控发布：成功
    public static final String PUBLISH_SUCCESS_TAG = "publish_success_tag";
    //监控发布：失败
    public static final String PUBLISH_FAIL_TAG = "publish_fail_tag";

    public static final String PUBLISH_NOTE_ACTION_BUS = "publish_note_action_bus";

    //监控上传数据
    public static final String PUBLISH_NOTE_ACTION_UPLOAD = "publish_note_action_upload";
    //监控上传数据完成
    public static final String PUBLISH_NOTE_ACTION_UPLOAD_DONE = "publish_note_action_upload_down";

    //监控数据变更
    public static final String PUBLISH_NOTE_EVENT_TAG = "publish_note_event_tag";

    //更新草稿
    public static final String PUBLISH_NOTE_EVENT_UPDATE_DRAFT = "publish_note_event_update_draft";

    //草稿
    public static final String DRAFT_TAG = "draft_type";
}
