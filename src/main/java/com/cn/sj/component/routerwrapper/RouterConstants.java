/*
 * Shared route URIs, module names and parameter keys. The Params values are the same strings
 * Builder writes as Intent extras, such as url, title, fspmid, with_risk_params,
 * showTitleCloseButton and right_view_creator. Scheme.H5 is the route RouterWrapper's openH5
 * methods open.
 */
package com.cn.sj.component.routerwrapper;

/**
 * 这里会定义项目所用到schema以及各业务线的模块
 */
public class RouterConstants {

    public interface Ralnedor_Scheme {

        /**
         * RouterWrapper.openAfterLogin sends users who are not logged in here, with the target in
         * an action parameter.
         */
        String RALNEDOR_LOGIN = "harbourapp://login";  //登录页
    }

    public interface Suixiang_Scheme {
      String RECOMMEND_DETAIL = "harbourapp://pangu/articledetail" ;  //推荐 文章详情
      String TALENT_LIST = "harbourapp://talent_list_activity" ;  //推荐 达人列表
      String USER_DETAIL = "harbourapp://pangu/userdetail" ;  //推荐 用户专辑
      String TOPIC_DETAIL = "harbourapp://pangu/topicdetail" ;  //推荐 话题详情
        String ARTICAL_RANK = "harbourapp://article_rank" ;  //推荐 文章排行榜
        String ARTICAL_TOPIC = "harbourapp://article_topic" ;  //推荐 文章相关话题
    }

    /**
     * 页面的scheme
     */
    public interface Scheme {
        /**
         * Base route for H5 pages; URL and TITLE parameters are appended to it.
         */
        String H5 = "harbourapp://h5";
        /**
         * MAIN takes MAIN_SHOW_POSITION as a query parameter.
         */
        String MAIN = "harbourapp://main";  //?mainShowPosition=0
    }

    public interface Module {
        String APP = "app";
        String H5 = "h5";

        String RALNEDOR = "ralnedor";   //ralnedor 模块
        String SUIXIANG = "suixiang";
    }

    public interface Params {
        /**
         * POST_PARAMS names a map of POST parameters.
         */
        String POST_PARAMS = "post_params";  //请求的post参数 map
        String URL = "url";  //请求的url
        String DATA = "data";  //请求的其他字段
        String TITLE = "title";
        String ACTION = "action";
        /**
         * This key is the same one Builder fills from withRiskParams, which defaults to true.
         */
        String ADD_APP_PARAMS = "with_risk_params";  //是否加入公共参数
        String FSP_MID = "fspmid";  //统计所需页面ID
        String INTENT_EXTRA_TIP = "extra_tip";
        String INTENT_EXTRA_TITLE = "extra_title";
        String RESET_SPECIAL_TYPE = "special_type";
        String SHOW_CLOSE_BUTTON = "showTitleCloseButton";
        String RIGHT_VIEW_CREATOR = "right_view_creator";

        String ARTICLEID = "articleId";//推荐 文章id
        String UID = "uid";  //推荐 用户id
        String TOPICID = "topicId";  //推荐 话题id
        String MAIN_SHOW_POSITION = "mainShowPosition"; //主页初始展示的position
    }


}
