/*
 * Holds the parsed answer of a ticket transfer: an int status and a nested DataBean whose
 * ShareDataBean carries the title, text, picture and link to share. Every level has only plain
 * getters and setters, so the tree is filled field by field, and any level can be null until it is
 * set.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

/**
 * Answer of a ticket transfer, with what to share.
 */
public class TicketShareModel {
    /**
     * Status code as received; the class gives its values no meaning and it defaults to 0.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ShareDataBean shareData;

        public ShareDataBean getShareData() {
            return shareData;
        }

        public void setShareData(ShareDataBean shareData) {
            this.shareData = shareData;
        }

        /**
         * Four strings, each null until set; nothing here checks the form of pic or url.
         */
        public static class ShareDataBean {
            private String title;
            private String content;
            private String pic;
            private String url;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
