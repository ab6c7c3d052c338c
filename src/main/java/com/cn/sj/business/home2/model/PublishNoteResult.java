/*
 * Describes what happened to one publish, built once through the constructor and then only read.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * Outcome of publishing a note or video (posted on "publish_success_tag" / "publish_fail_tag"):
 * the draft id, the status (200 published, otherwise failed) and the kind of note.
 */
public class PublishNoteResult implements Serializable {

    /**
     * The draft's id, used to tell which pending publish this outcome belongs to.
     */
    private long id;
    private int status;
    private int type;

    public PublishNoteResult(long id, int status, int type) {
        this.id = id;
        this.status = status;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
