/*
 * Maps one page of a party list answer into nested serializable beans. The top level holds status,
 * message and the isMore flag, DataBean holds the page's items, and each item is a FeedsBean with
 * its own PicBean picture and AuthorBean author. The same FeedsBean shape serves both item lists,
 * so one adapter can show either. Items have setters for the fields a screen may change after
 * parsing, while ids, href and the author are read only.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表返回：status 200 为成功，data 中为本页活动，isMore 表示还有下一页。
 */
public class PartyListModel implements Serializable {

    private int status;
    private String message;
    /**
     * A primitive, so an answer without the flag reads as false, the same as a last page.
     */
    private boolean isMore;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The search answers its items in feeds; follow/MainListWithCoordinate answers them in list.
     */
    public static class DataBean implements Serializable {
        /**
         * Two lists of the same type: code reading a DataBean must take the one its request fills,
         * and a list never filled stays null.
         */
        private List<FeedsBean> feeds;
        private List<FeedsBean> list;

        public List<FeedsBean> getFeeds() {
            return feeds;
        }

        public List<FeedsBean> getList() {
            return list;
        }

        public static class FeedsBean implements Serializable {
            private String feedId;
            private String contentId;
            /**
             * 3: 外链活动（打开 href），其他为活动详情页
             */
            private int contentType;
            /**
             * "4" 参加的，"6" 发起的
             */
            private String type;
            private String title;
            private String address;
            private String href;
            private String productId;
            /**
             * 毫秒时间戳
             */
            private String timesStart;
            /**
             * A String like timesStart, so it must be parsed to a number before any date
             * formatting.
             */
            private String timesEnd;
            /**
             * 1 报名中，其他为已结束
             */
            private int isActivity;
            /**
             * 1 已收藏
             */
            private int isCollect;
            private PicBean pic;
            private AuthorBean author;

            public String getFeedId() {
                return feedId;
            }

            public String getContentId() {
                return contentId;
            }

            public int getContentType() {
                return contentType;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getHref() {
                return href;
            }

            public String getProductId() {
                return productId;
            }

            public void setTimesStart(String timesStart) {
                this.timesStart = timesStart;
            }

            public String getTimesEnd() {
                return timesEnd;
            }

            public void setTimesEnd(String timesEnd) {
                this.timesEnd = timesEnd;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public int getIsCollect() {
                return isCollect;
            }

            /**
             * Changes this item in place; any list holding the same object sees the new value.
             */
            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            /**
             * Width and height come with the name, so the picture's ratio is known before it
             * loads: 750 by 500 gives 1.5. An absent size reads as 0, so check height before
             * dividing.
             */
            public static class PicBean implements Serializable {
                private String name;
                private int width;
                private int height;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * Has getters only, so this class offers no way to change an item's author after
             * parsing.
             */
            public static class AuthorBean implements Serializable {
                private String uid;
                private String nickName;
                private String avatar;

                public String getUid() {
                    return uid;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
