/*
 * Keeps draft state in two forms. An in-memory Draft and a list of ids being published are held in
 * static fields for the life of the process, while an existence flag and the draft text are
 * persisted through SPUtils.
 */
package com.cn.sj.business.home2.utils;

import com.cn.sj.business.home2.db.entity.Draft;
import com.mirero.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 草稿箱工具类
 */
public class DraftUtils {
    private static Draft sDraftModel;
    /**
     * Starts empty; setDraftPublishingIds replaces the list itself, and addId then adds to
     * whatever list was set.
     */
    private static List<Long> sDraftPublishingIds = new ArrayList<>();
    public static final String DRAFT_NOTE_EXIST = "draft_note_exist";
    public static final String DRAFT_NOTE_CONTENT = "draft_note_CONTENT";

    public static Draft getDraftModel() {
        return sDraftModel;
    }

    public static void setDraftModel(Draft draftModel) {
        DraftUtils.sDraftModel = draftModel;
    }

    public static boolean isDraftExist() {
        return SPUtils.getBoolean(DRAFT_NOTE_EXIST, false);
    }

    public static void saveDrafteExist() {
        SPUtils.putBoolean(DRAFT_NOTE_EXIST, true);
    }

    public static void saveDraftContent(String content) {
        SPUtils.putString(DRAFT_NOTE_CONTENT, content);
    }

    public static String getDraftContent(){
        // Returns null when no draft content has been saved.
        return SPUtils.getString(DRAFT_NOTE_CONTENT, null);
    }

    public static List<Long> getDraftPublishingIds() {
        return sDraftPublishingIds;
    }

    public static void setDraftPublishingIds(List<Long> draftPublishingIds) {
        DraftUtils.sDraftPublishingIds = draftPublishingIds;
    }

    public static void addId(long id) {
        sDraftPublishingIds.add(id);
    }

    public static boolean removeId(long id) {
        if (sDraftPublishingIds == null || sDraftPublishingIds.size() == 0) {
            return false;
        }
        // Because id is a long, it is boxed to Long and remove(Object) is chosen, so this removes
        // the matching value rather than the element at that index, and returns whether one was
        // found.
        return sDraftPublishingIds.remove(id);
    }
}
