/*
 * Sends analytics events for the topic list, the topic detail page and article cards. Each public
 * stat_ method fills a HashMap of parameters and passes it to EventUtils.sendEvent under its
 * matching event-name constant. Most add the topic id, the account phone number from
 * CnAccountManager and location_city. The two article methods instead go through a shared helper
 * that adds article id, type and category and then rewrites the numeric article type. The two FEED
 * methods write into a map supplied by the caller.
 */
package com.cn.sj.business.home2.utils;

import android.text.TextUtils;

import com.cn.account.CnAccountManager;
import com.cn.sj.stat.EventUtils;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.GsonUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 话题详情的埋点
 */
public class TopicDetailEventUtil {
	/**
	 * 第三方sdk统计，点击话题进入话题详情页(信息流页面)
	 */
	public static final String APP_PUB_FEED_TOPIC_ALL = "APP_PUB_FEED_TOPIC_ALL";
	/**
	 * 话题列表页，push
	 */
	public static final String APP_PUB_FEED_TOPIC_ALL_SW = "APP_PUB_FEED_TOPIC_ALL_SW";
	/**
	 * 	话题列表页，关注话题
	 */
	public static final String APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK = "APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK";
	/**
	 * 埋点信息流页面，话题文章内容push
	 */
	public static final String APP_PUB_FEED_TOPIC_ALL_ARTICLE = "APP_PUB_FEED_TOPIC_ALL_ARTICLE";
	/**
	 * 	埋点信息流页面，话题文章内容push
	 */
	public static final String APP_PUB_FEED_TOPIC_ALL_ARTICLE_SW = "APP_PUB_FEED_TOPIC_ALL_ARTICLE_SW";
	/**
	 * 埋点信息流页面，原创tab中的广告图片（或视频）小卡全屏展示时长
	 */
	public static final String APP_PUB_FEED_ORIGINALTAB_AD_SW = "APP_PUB_FEED_ORIGINALTAB_AD_SW";
	/**
	 * 	话题详情页，分享按钮
	 */
	public static final String APP_TOPIC_DETAIL_SHARE = "APP_TOPIC_DETAIL_SHARE";
	/**
	 * 埋点话题详情页，文章卡片、视频卡片、广告卡片、活动卡片曝光
	 */
	public static final String APP_PUB_FEED_ORIGINALTAB_AD = "APP_PUB_FEED_ORIGINALTAB_AD";
	/**
	 * 第三方sdk统计，点击话题进入话题详情页(话题详情页面)
	 */
	public static final String APP_TOPIC_DETAIL_SW = "APP_TOPIC_DETAIL_SW";
	/**
	 * 话题详情页，关注按钮
	 */
	public static final String APP_TOPIC_DETAIL_FOLLOW = "APP_TOPIC_DETAIL_FOLLOW";
	/**
	 * 话题详情页，发布信息按钮
	 */
	public static final String APP_TOPIC_DETAIL_PUBLISH= "APP_TOPIC_DETAIL_PUBLISH";
	/**
	 * 话题详情页，信息卡片曝光
	 */
	public static final String APP_TOPIC_DETAIL_FEED = "APP_TOPIC_DETAIL_FEED";
	/**
	 * 话题详情页，信息卡片push
	 */
	public static final String APP_TOPIC_DETAIL_FEED_SW = "APP_TOPIC_DETAIL_FEED_SW";
	/**
	 * 话题详情页，信息流综合排序，排序上报
	 */
	public static final String APP_TOPIC_DETAIL_FEEDSORT_COMPREHENSIVE = "APP_TOPIC_DETAIL_FEEDSORT_COMPREHENSIVE";
	/**
	 * 话题详情页，信息流时间排序，排序上报
	 */
	public static final String APP_TOPIC_DETAIL_FEEDSORT_TIME = "APP_TOPIC_DETAIL_FEEDSORT_TIME";
	/**
	 * 话题详情页，信息流距离排序，排序上报
	 */
	public static final String APP_TOPIC_DETAIL_FEEDSORT_DISTANCE = "APP_TOPIC_DETAIL_FEEDSORT_DISTANCE";

	/**
	 * The argument is stored under impressionId rather than an article key.
	 */
	public static void stat_APP_PUB_FEED_ORIGINALTAB_AD_SW(String articleId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("impressionId", articleId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_ORIGINALTAB_AD_SW, hashMap);
	}

	public static void stat_APP_PUB_FEED_ORIGINALTAB_AD(String articleId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("impressionId", articleId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_ORIGINALTAB_AD, hashMap);
	}

	/**
	 * The share target goes out under the refer key.
	 */
	public static void stat_APP_TOPIC_DETAIL_SHARE(String destination){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		hashMap.put("refer", destination);
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_SHARE, hashMap);
	}

	/**
	 * topic_id is put first, and the helper then adds the account, location and article fields to
	 * the same map before it is sent.
	 */
	public static void stat_APP_PUB_FEED_TOPIC_ALL_ARTICLE_SW(String artiId, String artiType, List<String> artiCategory, String topicId){
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		statCommonInfo(hashMap, artiId, artiType, artiCategory);
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_TOPIC_ALL_ARTICLE_SW, hashMap);
	}

	/**
	 * Builds the same parameter set as the _SW variant and differs only in the event name.
	 */
	public static void stat_APP_PUB_FEED_TOPIC_ALL_ARTICLE(String artiId, String artiType, List<String> artiCategory, String topicId){
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		statCommonInfo(hashMap, artiId, artiType, artiCategory);
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_TOPIC_ALL_ARTICLE, hashMap);
	}

	public static void stat_APP_PUB_FEED_TOPIC_ALL(){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_TOPIC_ALL, hashMap);
	}

	public static void stat_APP_TOPIC_DETAIL_SW(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_SW, hashMap);
	}

	public static void stat_APP_PUB_FEED_TOPIC_ALL_SW(){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_TOPIC_ALL_SW, hashMap);
	}

	public static void stat_APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK, hashMap);
	}

	public static void stat_APP_TOPIC_DETAIL_FOLLOW(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FOLLOW, hashMap);
	}

	public static void stat_APP_TOPIC_DETAIL_PUBLISH(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_PUBLISH, hashMap);
	}

	/**
	 * The caller's map is modified in place and becomes the event payload. topic_id, mobile and
	 * location_city overwrite any values the caller already put under those keys. The first
	 * argument is what goes in under topic_id.
	 */
	public static void stat_APP_TOPIC_DETAIL_FEED(String artiId,HashMap<String, String>hashMap){
		statCommonInfo();
		if(hashMap == null){
			hashMap = new HashMap<>();
		}
		hashMap.put("topic_id", artiId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FEED, hashMap);
	}

	/**
	 * Same behaviour as stat_APP_TOPIC_DETAIL_FEED, sent under the _SW event name. A null map is
	 * replaced with a new one.
	 */
	public static void stat_APP_TOPIC_DETAIL_FEED_SW(String artiId,HashMap<String, String>hashMap){
		statCommonInfo();
		if(hashMap == null){
			hashMap = new HashMap<>();
		}
		hashMap.put("topic_id", artiId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FEED_SW, hashMap);
	}

	/**
	 * The three FEEDSORT methods send identical parameters and differ only in which sort event
	 * name is reported.
	 */
	public static void stat_APP_TOPIC_DETAIL_FEEDSORT_COMPREHENSIVE(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FEEDSORT_COMPREHENSIVE, hashMap);
	}

	public static void stat_APP_TOPIC_DETAIL_FEEDSORT_TIME(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FEEDSORT_TIME, hashMap);
	}

	public static void stat_APP_TOPIC_DETAIL_FEEDSORT_DISTANCE(String topicId){
		statCommonInfo();
		HashMap<String, String> hashMap=new HashMap<>();
		hashMap.put("topic_id", topicId);
		hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		hashMap.put("location_city", getLocationCity());
		EventUtils.sendEvent(TopicDetailEventUtil.APP_TOPIC_DETAIL_FEEDSORT_DISTANCE, hashMap);
	}

	private static void statCommonInfo() {
	}

	private static String getLocationCity() {
		return null;
	}

	/**
	 * Unlike the single-event methods, mobile is added only when the account is logged in, and
	 * arti_id and arti_type only when they are non-empty. The category list is serialised to a
	 * JSON string with Gson, and if serialisation throws, the list object itself is put into the
	 * raw map.
	 */
	private static void statCommonInfo(HashMap hashMap,String artiId,String artiType,List<String> artiCategory) {
		if(CnAccountManager.getInstance().isLogin()) {
			hashMap.put("mobile", CnAccountManager.getInstance().getPhone());
		}
		hashMap.put("location_city", getLocationCity());//城市

		if(!TextUtils.isEmpty(artiId)) {
			hashMap.put("arti_id", artiId);//文章id
		}

		if(!TextUtils.isEmpty(artiType)) {
			hashMap.put("arti_type", artiType);//文章类型
		}

		if(!CollectionUtils.isEmpty(artiCategory)){//文章分类信息
			try {
				String json = GsonUtils.getGson().toJson(artiCategory);
				hashMap.put("arti_category", json);
			} catch (Exception e) {
				hashMap.put("arti_category", artiCategory);
			}
		}
		// Must run after arti_type has been put, because it reads that key back to rewrite it.
		judgeArtiType(hashMap);
	}

	/**
	 * Replaces arti_type "1" with "pgc" and "2" with "ugc". Any other value, or a missing key, is
	 * left untouched, and a null map is ignored.
	 */
	public static void judgeArtiType(HashMap<String, String> hashMap){
		if(hashMap == null){
			return;
		}

		String artiType=hashMap.get("arti_type");
		if("1".equals(artiType)){
			hashMap.put("arti_type", "pgc");
		}else if("2".equals(artiType)){
			hashMap.put("arti_type", "ugc");
		}
	}

}
