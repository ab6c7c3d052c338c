/*
 * Collects request addresses for feed, comment, topic, user and activity calls. Most fields are
 * bare paths from string literals, with no host. Those from NosUrl onward are full URLs, built on
 * NetConstants.getApiUrl(), or on the H5 server URL for URL_PARTY_LIST. Only the full ones can go
 * straight to the HarbourApiAsyncTask helpers, which hand the string to OkGo unchanged. Some full
 * URLs reuse a bare path from above: URL_PARTY_LIST_API is the API base plus the
 * URL_FEED_SEARCH_SEEK path, and URL_PARTY_COLLECT is the base plus the URL_BLOG_FEED_BLOG_COLLECT
 * path.
 */
package com.cn.telrolin.config;

import com.cn.ixtero.config.constants.NetConstants;

/**
 * Literal-only fields are compile-time constants: Java inlines their text into every class that
 * reads them, so editing one means rebuilding those readers too. Fields that call NetConstants are
 * set once, in declaration order, when this class is first initialised. NosUrl has to stay above
 * URL_PARTY_ALL_COUNT and URL_PARTY_DETAIL, which read it while being set, giving for example base
 * + "/merchant/v1/equity/stocklevel/stocklevels". URL_PARTY_DETAIL ends in a slash, so appended
 * text becomes the last path segment. URL_PARTY_LIST ends in "#/", so appended text lands in the
 * fragment.
 */
public class BlogApiConstants {


	/**
	 * APP用户背景图列表
	 */
	public final static String URL_USER_BACKGROUND = "/v1/uis/feed/user/Background";

	/**
	 * 我的微博列表&别人微博列表
	 */
	public final static String URL_USER_MULTIFOLLOW = "/v1/uis/user/MultiFollow";

	/**
	 * 我的评论 列表
	 */
	public final static String URL_USER_COMMENT = "/v1/uis/user/comment";

	/**
	 * 我的点赞 列表
	 */
	public final static String URL_FEED_RECEIVED_LIKE = "/v1/uis/feed/received/like";

	/**
	 * 原创 -- 推荐列表
	 */
	public final static String URL_BLOG_ORIGINAL = "/v1/harbour-app/appservice/na-uis/feed/original";

	/**
	 * 微博详情 -- 评论列表
	 */
	public final static String URL_COMMENT_LIST = "/v1/na-uis/feed/commentMore";

	/**
	 * 公共微博列表,参数:siteType
	 */
	public final static String URL_FEED_SECTION = "/v1/na-uis/feed/section";

	/**
	 * 原创微博详情
	 */
	public final static String URL_BLOG_ORIGINAL_DETAIL = "/v1/harbour-app/appservice/na-uis/feed/content";

	/**
	 * 原创 -- 推荐详情落地页 -- 相关微博
	 */
	public final static String URL_BLOG_ORIGINAL_DETAIL_RECOMMEND = "/v1/harbour-app/appservice/na-uis/detail/RelevantFeed";

	/**
	 * 分享微博详情
	 */
	public final static String URL_BLOG_FEED_DISCOVERY = "/v1/na-uis/feed/discovery";

	/**
	 * 联系用户
	 */
	public final static String URL_USER_CONTACT = "/v1/uis/social/contactUser";

	/**
	 * 微博评论发布
	 */
	public final static String URL_MY_BLOG_PUBLISH_COMMENT = "/v1/uis/feed/commentPub";

	/**
	 * 机器人自动回复评论接口
	 */
	public final static String URL_BLOG_FEED_COMMENT_ROBOT_PUB = "/v1/uis/feed/commentRobotPub";

	/**
	 * 机器人自动回复评论接口
	 */
	public final static String URL_BLOG_FEED_REPLY_ROBOT_PUB = "/v1/uis/feed/replyRobotPub";

	/**
	 * 评论删除
	 */
	public final static String URL_BLOG_FEED_COMMENT_DELETE = "/v1/uis/feed/commentDelete";

	/**
	 * 微博回复评论
	 */
	public final static String URL_BLOG_FEED_REPLY_PUB = "/v1/uis/feed/replyPub";

	/**
	 * 评论回复点赞
	 */
	public final static String URL_BLOG_FEED_REPLY_LIKE = "/v1/uis/feed/replyLike";

	/**
	 * 评论点赞
	 */
	public final static String URL_BLOG_FEED_COMMENT_LIKE = "/v1/uis/feed/commentLike";

	/**
	 * 发布微博
	 */
	public final static String URL_BLOG_FEED_CREATE = "/v1/uis/feed/create";

	/**
	 * 微博删除
	 */
	public final static String URL_BLOG_FEED_BLOG_DELETE = "/v1/uis/feed/blogDelete";

	/**
	 * 微博收藏
	 */
	public final static String URL_BLOG_FEED_BLOG_COLLECT = "/v1/uis/feed/blogCollect";


	/**
	 * 微博点赞
	 */
	public final static String URL_BLOG_FEED_FEED_LIKE = "/v1/na-uis/feed/feedLike";

	/**
	 * 评论回复删除
	 */
	public final static String URL_BLOG_FEED_REPLY_DELETE = "/v1/uis/feed/replyDelete";


	/**
	 * 点赞用户列表
	 */
	public final static String URL_BLOG_FEED_LIKE_USER = "/v1/uis/feed/likedUser";

	/******************微博详情***********************************/
	public final static String URL_FEED_LIKED_USER = "/v1/na-uis/feed/likedUser";


	// ---------------------------- 微博首页ICON 接口 begin ----------------------
	/**
	 * 发现主题Category
	 */
	public final static String URL_BLOG_FEED_DISCOVERY_CATEGORY = "/v1/na-uis/feed/discovery/Category";

	/**
	 * 排行
	 */
	public final static String URL_BLOG_FEED_DISCOVERY_RANK = "/v1/na-uis/feed/discovery/Rank";

	/**
	 * 话题
	 */
	public final static String URL_BLOG_FEED_DISCOVERY_TOPIC = "/v1/na-uis/feed/discovery/Topic";


	// ---------------------------- 微博首页ICON 接口 end ------------------------


	// ---------------------------- 话题主页 接口 begin ----------------------

	/**
	 * 是否存在未读
	 */
	public final static String URL_FEED_UNREAD = "/v1/uis/feed/isExistUnread";

	/**
	 * 话题主页列表头数据
	 */
	public final static String URL_BLOG_FEED_TOPIC_MAIN = "/v1/na-uis/feed/topic/main";

	/**
	 * 话题详情列表数据
	 */
	public final static String URL_BLOG_FEED_TOPIC_FEEDS = "/v1/harbour-app/appservice/na-uis/feed/topic/feeds";

	/**
	 * 话题关注
	 */
	public final static String URL_BLOG_FEED_TOPIC_FOLLOW = "/v1/na-uis/feed/topic/follow";

	/**
	 * 搜索话题
	 */
	public final static String URL_BLOG_FEED_TOPIC_SEEK = "/v1/na-uis/feed/topic/seek";

	/**
	 * 搜索用户
	 */
	public final static String URL_FEED_SEARCH_USER = "/v1/na-uis/feed/search/user";


	/**
	 * 搜索
	 */
	public final static String URL_FEED_SEARCH_SEEK = "/v1/na-uis/feed/search/seek";


	// ---------------------------- 话题主页 接口 end ----------------------


	// ---------------------------- 我的主页 接口 begin ----------------------

	/**
	 * 一键关注
	 */
	public final static String URL_MY_BLOG_CLICK_FOLLOW = "/v1/uis/feed/user/follow";

	/**
	 * 我的主页话题列表
	 */
	public final static String URL_BLOG_FEED_USER_FOLLOW_TOPIC = "/v1/uis/feed/user/followTopic";

	// ---------------------------- 我的主页 接口 end ----------------------

	// 用户主页关注和粉丝接口
	public final static String URL_USER_FOLLOW_LIST = "/v1/na-uis/user/FollowList";
	/**
	 * Like the other bare paths, this has no host. A base URL such as NetConstants.getApiUrl() has
	 * to be prepended, giving base + "/v1/na-uis/user/FansList", before a request helper that
	 * passes the string straight to OkGo can use it.
	 */
	public final static String URL_USER_FANS_LIST = "/v1/na-uis/user/FansList";
	/**
	 * Shares the /v1/na-uis/user prefix with the follow and fans lists above and, like them, is a
	 * relative path.
	 */
	public final static String URL_USER_INTEREST = "/v1/na-uis/user/Interest"; // 用户与我的关系

	/**
	 * 信息流 — 关注页面
	 */
	public final static String URL_BLOG_FOLLOW_MAINLIST = "/v1/harbour-app/appservice/na-uis/follow/MainList";

	/**
	 * 用户基本信息 UserDetail — 关注页面
	 */
	public final static String URL_USER_DETAIL = "/v1/harbour-app/appservice/user/userDetail";

	/**
	 * 关注/取消关注
	 */
	public final static String URL_BLOG_FEED_FOLLOW = "/v1/harbour-app/appservice/na-uis/feed/follow";

	/**
	 * 微博举报
	 */
	public final static String URL_FEED_FEED_REPORT = "/v1/uis/feed/report";


	/**
	 * c2m 域名
	 */
	public  final static String NosUrl = NetConstants.getApiUrl() + "/merchant";

	/**
	 * 全部商品档次的数量
	 */
	public final static String URL_PARTY_ALL_COUNT = NosUrl + "/v1/equity/stocklevel/stocklevels";


	/**
	 * 商品详情
	 */
	public  final static String URL_PARTY_DETAIL = NosUrl + "/v1/merchant/equity/product/coupon/";

	/**
	 * 创立活动  买单
	 */
	public final  static String URL_PARTY_CREATET = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/buyNow";


	/**
	 * 在线支付接口
	 */
	public final  static String URL_PARTY_PAY = NetConstants.getApiUrl() + "/harbourpay/v1/pay/payment";

	/**
	 * 活动列表落地页
	 */
	        public final static String URL_PARTY_LIST = NetConstants.getH5ServerUrl() + "/c2m/#/";

	/**
	 * 活动列表接口
	 */
	public final static String URL_PARTY_LIST_API = NetConstants.getApiUrl() + "/v1/na-uis/feed/search/seek";

	/**
	 * 活动列表uid，code 接口
	 */
	public final static String URL_PARTY_LIST_UID_API = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/qrbizActivityList";

	/**
	 * 我的活动列表接口
	 */
	public final static String URL_PARTY_LIST_MY_API = NetConstants.getApiUrl() + "/v1/harbour-app/appservice/activityOrdersWithQrcode";

	/**
	 * 收藏活动
	 */
	public final static String URL_PARTY_COLLECT = NetConstants.getApiUrl() + "/v1/uis/feed/blogCollect";

	/**
	 * 热搜活动
	 */
	public final static String URL_PARTY_HOT_SEARCH = NetConstants.getApiUrl() + "/v1/na-uis/activity/HotSearch";

	/**
	 * 用户信息分页列表
	 */
	public final static String URL_USER_INFO= NetConstants.getApiUrl() + "/v2/harbour/renter/user/getPageList";
}
