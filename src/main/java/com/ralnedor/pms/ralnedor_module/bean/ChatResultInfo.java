/*
 * Carries a customer-service reply: an int chatType, not interpreted here, and the list of matched
 * messages, each with title, content, session id and knowledge id as strings. All fields stay at
 * their defaults (0 or null) until set.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * Customer-service answer: chat type and the matched messages.
 */
public class ChatResultInfo {
    private int chatType;
    /**
     * Null until set, not an empty list.
     */
    private List<MessageListBean> messageList;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public static class MessageListBean {
        private String title;
        private String content;
        /**
         * sessionId and knowledgeId are plain strings passed through unchanged; nothing here
         * checks or links them.
         */
        private String sessionId;
        private String knowledgeId;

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

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }
    }
}
