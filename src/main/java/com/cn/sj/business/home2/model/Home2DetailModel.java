/*
 * Response for a published post's details: extends BaseErrorModel and carries one DataBean with
 * the post text, author, media, likes, comments, sharing and location. DataBean keeps images and
 * videos together in mediaList, and each MediaListBean is tagged by its type string. getImages and
 * getVideos walk that list in order and copy the matching payloads into new lists.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布更新
 **/
public class Home2DetailModel extends BaseErrorModel implements Serializable, BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Most fields are public and filled directly; getLikes and getCommentList return the stored
     * values unchanged.
     */
    public static class DataBean implements BaseModel, Serializable {
        // 请求状态
        public int status;

        ////////////////////////////////////
        // 媒体资源
        ////////////////////////////////////
        // 媒体列表
        public List<MediaListBean> mediaList;


        // 文章内容
        public String content;

        ////////////////////////////////////
        // 内容发布者信息
        ////////////////////////////////////
        public UserFollow author;

        // id编号
        public String ID;

        // 0代表默认从后台拿 1代表强制跳转发布
        public int contentType;
        // 当前用户是否点过该文章的赞 1是 2否
        public int likeStatus;

        // 点赞人数
        public int likes;
        public List<LikeUserModel.User> likedUser;

        // 评论人数
        public int commentTotal;
        // 收藏人数
        public int collectedTotal;


        public List<Home2CommentListResponseModel.DataBean> commentList;

        public int isCollect;
        public int type;
        public String publishDate;

        /**
         * Builds a fresh list on each call and keeps mediaList order. Each entry whose type is
         * "img" in any letter case adds its uploadImage, even when that is null, so types ["IMG",
         * "video", "img"] yield two images. When CollectionUtils.isEmpty reports mediaList as
         * empty, the loop is skipped and an empty list comes back.
         */
        public List<ImageWithTagsModel> getImages() {
            List<ImageWithTagsModel> imgs = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mediaList)) {
                int len = mediaList.size();
                for (int i = 0; i < len; i++) {
                    if ("img".equalsIgnoreCase(mediaList.get(i).type)) {
                        imgs.add(mediaList.get(i).uploadImage);
                    }
                }
            }
            return imgs;
        }

        /**
         * Same walk as getImages, but keeps entries typed "video" in any case and takes their
         * video field, so types ["img", "Video"] yield one VideoBean.
         */
        public List<VideoBean> getVideos() {
            List<VideoBean> videos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mediaList)) {
                int len = mediaList.size();
                for (int i = 0; i < len; i++) {
                    if ("video".equalsIgnoreCase(mediaList.get(i).type)) {
                        videos.add(mediaList.get(i).video);
                    }
                }
            }
            return videos;
        }

        /**
         * One mediaList entry; its inherited type decides whether the getters read uploadImage or
         * video, and the other field is ignored.
         */
        public static class MediaListBean extends MediaCommonBean implements BaseModel, Serializable {

            public ImageWithTagsModel uploadImage;
            public VideoBean video;

        }

        /**
         * VideoBean also inherits a type field that getVideos never reads; only the wrapping
         * MediaListBean's type is checked.
         */
        public static class VideoBean extends MediaCommonBean implements BaseModel, Serializable {

            public String url;
            public String size;

            public int height;
            public int width;

            public CoverBean cover;
        }

        public static class CoverBean implements BaseModel, Serializable {

            public String name;

            public int height;
            public int width;
        }

        /**
         * Abstract, so it is used only through its subclasses, which share the type string.
         */
        public static abstract class MediaCommonBean implements BaseModel, Serializable {

            public String type;
        }

        //    ["null","5","6","7"]
        public ArrayList<String> tags;

        public String location;
        public String title;
        /**
         * Coordinates are primitive doubles, so an unset value reads 0.0, not null.
         */
        public double latitude;
        public double longitude;

        public String originChannel;
        public String originAuthor;

        /**
         * Kept as a String, like readNum further down, unlike the int counters likes and
         * commentTotal.
         */
        public String readTotal;

        public String copyrights;

        public List<SearchTopicItemModel> recommend;

        //shareData = "{\"url\":\"\",\"pic\":\"\",\"content\":\"咦呢\",\"title\":\"xxxxxx\"}";
        public ShareDataBean shareData;


        /**
         * Sharing payload of four text fields, each with its own getter and setter and no checks.
         */
        public static class ShareDataBean implements BaseModel, Serializable {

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }

//        "editable":true,//是否可以编辑，如果是true说明可以编辑
        public boolean editable;


        public boolean isChosen;
        //是否关注了某个用户
        public boolean isFollow;

        public String readNum;


        /**
         * 得到赞总数
         */
        public int getLikes() {
            // Returns the public likes field as it stands; it is not recomputed from likedUser.
            return likes;
        }

        public List<Home2CommentListResponseModel.DataBean> getCommentList() {
            // Returns the stored list itself, so a caller that changes it changes this bean's
            // commentList.
            return commentList;
        }

        public void setCommentList(List<Home2CommentListResponseModel.DataBean> commentList) {
            this.commentList = commentList;
        }
    }

}
