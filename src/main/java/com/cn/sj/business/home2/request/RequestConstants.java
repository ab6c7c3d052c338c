/*
 * Shared string constants for the home2 request builders: endpoint paths that builders append to
 * the server API URL, and parameter names used as request keys. The KEY_* values match the literal
 * keys some builders declare locally. For example, KEY_PAGE_SIZE is "size", just like
 * NewSearchUserRequestBuilder's own PAGE_SIZE. Because of this, that builder's params and its
 * signature map use the same names. SelectionRequestBuilder takes its path from
 * URL_HOME_FEEDS_INDEX.
 */
package com.cn.sj.business.home2.request;

public class RequestConstants {

    /**
     * A full URL prefix rather than a path, so unlike the other URL entries it is not meant to
     * follow the server API URL.
     */
    public static final String URL_VIDEO_PREFIX="http://qvideo.example/";

    //喜欢的用户备注
    public static final String URL_BLOG_REMARK_USER = "/ffan/v1/feed/user/remark";

    /**
     * URL_RELEASE_COMMENT and URL_MY_BLOG_PUBLISH_COMMENT hold the same path, so both names reach
     * the same endpoint.
     */
    public static final String URL_RELEASE_COMMENT = "/ffan/v1/pangu/commentPublish";
    public static final String URL_DELETE_COMMENT = "/ffan/v1/pangu/commentDelete";
    public static final String URL_COMMENT_LIST = "/ffan/v1/pangu/commentMore";
    /**
     * Among the comment paths, this is the only v3 path under /feed rather than /pangu.
     */
    public static final String URL_MY_BLOG_COMMENTS = "/ffan/v3/feed/user/comment";      //评论列表
    public static final String URL_COMMENTS_REPLY_LIST = "/ffan/v1/pangu/reply/more";
    public static final String URL_DELETE_REPLY = "/ffan/v1/pangu/replyDelete";
    public static final String URL_RELEASE_REPLY = "/ffan/v1/pangu/replyPublish";
    public static final String URL_MY_BLOG_PUBLISH_COMMENT = "/ffan/v1/pangu/commentPublish";

    public static final String URL_MY_BLOG_CONTACT_FOLLOW= "/ffan/v1/pangu/user/contact";  //关注通讯录好友
    public static final String URL_MY_BLOG_USER_FOLLOW= "/ffan/v1/pangu/attentionLis";  //关注的用户列表
    public static final String URL_MY_BLOG_CLICK_FOLLOW= "/ffan/v1/pangu/attention";  //点击关注
    public static final String URL_MY_BLOG_BE_PRAISED= "/ffan/v1/pangu/likeList";  //被点赞列表
    public static final String URL_MY_BLOG_CLICK_COLLECT = "/ffan/v1/pangu/collect";  //日记 点击收藏
    public static final String URL_BOLG_COLLECTLIS = "/ffan/v1/pangu/collectLis";  // 日记  收藏列表
    public static final String URL_MY_BLOG_CLICK_BLOG_ZAN = "/ffan/v1/pangu/feed/like";  //日记 点赞


    public static final String URL_TOPIC_DETAIL_RECOMMEND_LIST = "/ffan/v1/feed/topic/feeds";                //话题列表
    public static final String URL_MY_BLOG_CLICK_MULTI_FOLLOW = "/ffan/v1/pangu/user/multi/follow";  //关注多个小饭人
    /**
     * The APP_* entries are parameter names, not paths; RemarkUserRequestBuilder sends its target
     * under the same "hostPuid" text as APP_HOST_PUID.
     */
    public static final String APP_TYPE = "type";
    public static final String APP_KEY = "appKey";
    public static final String APP_PUID = "puid";  //用于主态
    public static final String APP_HOST_PUID = "hostPuid";  //用于从态

    public static final String URL_HOMEFEEDS_ITEM_LIKE = "/ffan/v1/pangu/zan";
    public static final String URL_FFAN_SERVICE = "/ffan/v3/feifanpay/NavSeek";  //搜索超级无线气泡接口

    public static final String URL_MY_BLOG_FANS= "/ffan/v1/pangu/fansLis"; //关注的粉丝列表
    /**
     * Two search paths exist: the v1 one here and the v2 one in URL_MY_SEARCH.
     */
    public static final String URL_MY_SHARE = "/ffan/v1/pangu/seek";  //搜索

    //主用户详情
    public static final String URL_HOME2_USER_INFO= "/ffan/v1/pangu/member";
    public static final String URL_BLOG_USER_DETAIL = "/ffan/v1/pangu/user";
    public static final String URL_DETAIL_SHARE_CALLBACK = "/ffan/v1/feed/feed/share/callback";
    public static final String URL_MY_BLOG_DELETE = "/ffan/v1/pangu/feed/blogDel";
    public static final String URL_BLOG_UPLOAD_USER_BACKGROUND = "/ffan/v1/feed/user/background";
    public static final String URL_FEED_FEED_REPORT = "/ffan/v1/feed/feed/report";

    //獲取七牛雲配置接口
    public static final String URL_GET_UPLOAD_VIDEO_TOKEN = "/cms/v1/upload/qnconfig";
    /**
     * The two Qiniu config paths sit under different services. QiniuTokenConfigRequestBuilder uses
     * this one, and URL_GET_UPLOAD_VIDEO_TOKEN is the /cms variant.
     */
    public static final String URL_QINIU_UPLOAD_CONFIG = "/feed-audit/qiniu/v1/upload/qnconfig";

    //发现
    public static final String URL_BLOG_RANKING_LIST = "/ffan/v1/feed/discovery/rank";

    //社区热门排行版
    public static final String URL_FEED_DISCOVERY = "/ffan/v1/feed/discovery";
    /**
     * The category path extends the discovery path with "/category".
     */
    public static final String URL_FEED_DISCOVERY_CATEGORY = "/ffan/v1/feed/discovery/category"; 

    //主题相关
    public static final String URL_FEED_TOPIC_DETAIL = "/ffan/v1/feed/topic";
    /**
     * URL_FEED_TOPIC_FOLLOW (user/follow/topic) and URL_MY_BLOG_TOPIC_FOLLOW (topic/follow) are
     * distinct paths despite their similar names.
     */
    public static final String URL_FEED_TOPIC_FOLLOW = "/ffan/v1/feed/user/follow/topic";
    public static final String URL_MY_BLOG_TOPIC_FOLLOW= "/ffan/v1/feed/topic/follow";
    //推荐关注用户
    public static final String UPDATE_RECOMMEND_USER = "/ffan/v1/feed/user/interest";

    //搜索接口
    public static final String URL_MY_SEARCH = "/ffan/v2/pangu/seek";  //搜索
    //详情页相关推荐接口
    public static final String URL_DETAIL_RECOMMEND_LIST = "/ffan/v1/pangu/feed/relevant";     //小饭圈相关推荐

    //首页各个模块
    public static final String URL_BLOG_ORIGINAL_V2 = "/ffan/v3/pangu/feed/original";
    public static final String URL_BLOG_FOLLOW_MAIN = "/ffan/v1/pangu/followmain";
    public static final String URL_BLOG_HOME_ME_LIST = "/ffan/v1/pangu/feed/me";


    //分享圈form名称
    public static final String REFRESH_DATA = "refreshData";
    //请求参数名
    public static final String KEY_CITY_ID = "cityId";
    /**
     * These key names feed NewSearchUserRequestBuilder's signature map, so changing a value here
     * changes the keys it signs.
     */
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PAGE = "page";
    /**
     * The page size key is "size", not "pageSize".
     */
    public static final String KEY_PAGE_SIZE = "size";
    /**
     * uid is written into both the publish JSON and the user-search signature map.
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_KEYWORD = "keyword";

    //首页
    public static final String URL_HOME_FEEDS_INDEX = "/ffan/v1/pangu/index";

    //IP接口
    public static final String URL_HOME_FEEDS_FOOD = "/ffan/v1/pangu/foods";
    public static final String URL_HOME_FEEDS_MOVIE = "/ffan/v1/pangu/movie";
    public static final String URL_HOME_FEEDS_GOODS = "/ffan/v1/pangu/superior";
    /**
     * URL_HOME_FEEDS_FOOD_NEW is the only channel entry here under /feed/channel; the rest sit
     * under /pangu.
     */
    public static final String URL_HOME_FEEDS_FOOD_NEW ="/ffan/v1/feed/channel/food";
    public static final String URL_HOME_FEEDS_SHOPPING = "/ffan/v1/pangu/shopping";
    public static final String URL_HOME_FEEDS_ACTION_FACTION = "/ffan/v1/pangu/actionpy";
}
