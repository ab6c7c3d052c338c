/*
 * Describes one follow change, built once through the constructor and then only read.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * Posted on "topic_list_follow_state_changed_event" when the follow state of a topic changes:
 * status "1" when the topic is now followed, "0" when not.
 */
public class TopicEventModel implements Serializable, BaseModel {

    private String topicId;
    /**
     * This is text ("1" or "0"), not a boolean, so compare it with equals.
     */
    private String status;

    public TopicEventModel(String topicId, String status) {
        this.topicId = topicId;
        this.status = status;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getStatus() {
        return status;
    }
}
