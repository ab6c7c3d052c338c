package com.cn.sj.umstat;

/**
 * Fields of an interface are implicitly public static final, and string constants like these are
 * inlined into calling classes at compile time. Callers must be recompiled after a value changes.
 */
public interface UmEventContants {
    /**
     * UmEventUtil.onEvent(String) puts these keys into every event's extra map. The overload that
     * takes a caller's map adds none of them.
     */
    String KEY_EVENT_IP="ip";
    String KEY_EVENT_USER_ID="user_id";
    String KEY_EVENT_TIME="event_time";




    //APP注册界面
    String APP_REGISTER_EVENT = "APP_REGISTER_CLICK";//app 注册第一步点击
    /**
     * For every event id in this interface, the string value is what goes to MobclickAgent; the
     * constant name is never reported. Editing a value starts a new event in the statistics
     * instead of continuing the old one.
     */
    String APP_REGISTER_CODE = "APP_REGISTER_CODE";//app 注册第一步获取验证码
    String APP_REGISTER_NEXT = "APP_REGISTER_NEXT";//app 注册第一步下一步
    /**
     * The name says FINISH, but the id sent is "APP_REGISTER_COMPLETE".
     */
    String APP_REGISTER_FINISH = "APP_REGISTER_COMPLETE";//app 注册第一步完成注册

    //检出预定
    String APP_RESERVE_CHECK = "APP_RESERVE_CHECK";//app 检出预订-立即预定
    String APP_RESERVE_SUBMIT = "APP_RESERVE_SUBMIT";//app 填写预定信息-确认提交
    String APP_RESERVE_COMPLETE = "APP_RESERVE_COMPLETE";//app 提交完成

    //签署合同
    String APP_SIGNCONTRACT_CHECK = "APP_SIGNCONTRACT_CHECK";//app 检出签署租约-签署合同
    String APP_SIGNCONTRACT_GO = "APP_SIGNCONTRACT_GO";
    String APP_SIGNCONTRACT_SUBMIT = "APP_SIGNCONTRACT_SUBMIT";//app 填写信息
    String APP_SIGNCONTRACT_NEXT = "APP_SIGNCONTRACT_NEXT";//app 项目合同电子签署
    /**
     * The tail of this id uses hyphens, unlike the constant name, and has to stay exactly as
     * written.
     */
    String APP_SIGNCONTRACT_ELECTRONIC_CONTRACT_SIGNING = "APP_SIGNCONTRACT_ELECTRONIC-CONTRACT-SIGNING";//app 签署完成

    //app 首页
    String APP_HOMEPAGE_CHANGE_CITY = "APP_HOMEPAGE_CHANGE_CITY";//app 首页切换城市
    String APP_HOMEPAGE_VIEW_HOT_360 = "APP_HOMEPAGE_VIEW_HOT_360";//app 首页 360全景图
    String APP_HOMEPAGE_VIEW_HOT_ACTIVITY = "APP_HOMEPAGE_VIEW_HOT_ACTIVITY";//app 首页 热门活动
    String APP_HOMEPAGE_QUICK_ROOM_PRICE = "APP_HOMEPAGE_QUICK_ROOM_PRICE";//app 首页 极速找房 -价格
    String APP_HOMEPAGE_QUICK_ROOM_LOCATION = "APP_HOMEPAGE_QUICK_ROOM_LOCATION";//app 首页 极速找房 -位置
    String APP_HOMEPAGE_QUICK_ROOM_SEARCH = "APP_HOMEPAGE_QUICK_ROOM_SEARCH";//app 首页 极速找房 -搜索

    //app 项目详情页
    String APP_ROOM_RESERVE = "APP_ROOM_RESERVE";//app 项目详情页角标-图片轮播
    String APP_ROOM_DISCOUNT = "APP_ROOM_DISCOUNT";//app 项目详情页角标-优惠折扣
    String APP_ROOM_SIGN = "APP_ROOM_SIGN";//app 项目详情页角标-签署租约
    String APP_ROOM_CONSULT = "APP_ROOM_CONSULT";//app 项目详情页底部tab-在线咨询
    String APP_ROOM_TEL = "APP_ROOM_TEL";//app 项目详情页底部tab-电话咨询
    String APP_ROOM_SHARE = "APP_ROOM_SHARE";//app 项目详情页底部tab-分享
    String APP_ROOM_ATTENTION = "APP_ROOM_ATTENTION";//app 项目详情页底部tab-关注
    String APP_ROOM_BOOK = "APP_ROOM_BOOK";//app 项目详情页底部tab-一键预约

    //app 房型详情页
    String APP_ROOMTYPE_RESERVE = "APP_ROOMTYPE_RESERVE";//app 房型详情页角标-图片轮播
    String APP_ROOMTYPE_DISCOUNT = "APP_ROOMTYPE_DISCOUNT";//app 房型详情页首图-优惠折扣
    String APP_ROOMTYPE_SIGN = "APP_ROOMTYPE_SIGN";//app 房型详情页底部tab-签署合同
    String APP_ROOMTYPE_CONSULT = "APP_ROOMTYPE_CONSULT";//app 房型详情页底部tab-在线咨询
    String APP_ROOMTYPE_TEL = "APP_ROOMTYPE_TEL";//app 房型详情页底部tab-电话咨询
    String APP_ROOMTYPE_SHARE = "APP_ROOMTYPE_SHARE";//app 房型详情页底部tab-分享
    String APP_ROOMTYPE_ATTENTION = "APP_ROOMTYPE_ATTENTION";//app 房型详情页底部tab-关注
    String APP_ROOMTYPE_BOOK = "APP_ROOMTYPE_BOOK";//app 房型详情页底部tab-预约看房

    //app 社区详情页
    String APP_COMMUNITY_RESERVE = "APP_COMMUNITY_RESERVE";//app 社区详情页角标-图片轮播
    /**
     * This id is separate from APP_COMMUNITY_RESERVE above, so the two are counted apart.
     */
    String APP_COMMUNITY_RESERVE1 = "APP_COMMUNITY_RESERVE1";//app 社区详情页轮播图
    String APP_COMMUNITY_DISCOUNT = "APP_COMMUNITY_DISCOUNT";//app 社区详情页首图-优惠折扣
    String APP_COMMUNITY_SIGN = "APP_COMMUNITY_SIGN";//app 社区详情页底部tab-签署合同
    String APP_COMMUNITY_CONSULT = "APP_COMMUNITY_CONSULT";//app 社区详情页底部tab-在线咨询
    String APP_COMMUNITY_TEL = "APP_COMMUNITY_TEL";//app 社区详情页底部tab-电话图询
    String APP_COMMUNITY_SHARE = "APP_COMMUNITY_SHARE";//app 社区详情页底部tab-分享
    String APP_COMMUNITY_ATTENTION = "APP_COMMUNITY_ATTENTION";//app 社区详情页底部tab-关注
    String APP_COMMUNITY_BOOK = "APP_COMMUNITY_BOOK";//app 社区详情页底部tab-预约看房

    //app 支付页
    String APP_BOOK_PAY = "APP_BOOK_PAY"; //app 支付页面
    String APP_BOOK_PAYDEPOSIT = "APP_BOOK_PAYDEPOSIT"; //app 保障金支付
    String APP_BOOK_BOOKSUB = "APP_BOOK_BOOKSUB"; //app 预约提交
    String APP_BOOK_AGREE = "APP_BOOK_AGREE"; //app 用户协议

    //app 登录
    String APP_SIGNIN_CLICK ="APP_SIGN IN_CLICK"; //app 密码登录
    String APP_SIGN_IN_FORGET_PASSWORD ="APP_SIGN IN_FORGET PASSWORD"; //app 登陆页-忘记密码-下一步
    String APP_SIGN_IN_QUESTION ="APP_SIGN IN_QUESTION"; //app 登陆页-忘记密码-忘记问题
    String APP_SIGN_IN_RETRIEVE ="APP_SIGN IN_RETRIEVE"; //app 登陆页-忘记密码-找回密码

    //app 我的
    String APP_MINE_MYBILL = "APP_MINE_MYBILL";
    String APP_MINE_MYCONTRACT = "APP_MINE_MYCONTRACT";
    String APP_MINE_MYCOUPON = "APP_MINE_MYCOUPON";
    String APP_MINE_MYCOUPON_USE = "APP_MINE_MYCOUPON_USE";
    String APP_MINE_RESERVE = "APP_MINE_RESERVE";
    /**
     * The id ends in "-CALL" with a hyphen, not an underscore.
     */
    String APP_MINE_RESERVE_CALL = "APP_MINE_RESERVE-CALL";

    //app 个人中心
    String APP_USER_CENTER_ASK_HOUSE_KEEPER ="APP_USER_CENTER_ASK_HOUSE_KEEPER"; //app 我的管家
    String APP_USER_CENTER_BILL_PAY ="APP_USER_CENTER_BILL_PAY"; //app 账单支付点击
    String APP_USER_CENTER_CONFIG_QUIT ="APP_USER_CENTER_CONFIG_QUIT"; //app 设置-退出登录
    String APP_USER_CENTER_LOCK_OPEN ="APP_USER_CENTER_LOCK_OPEN"; //app 我的钥匙-开门
    String APP_USER_CENTER_PAY ="APP_USER_CENTER_PAY"; //app 待付款
    /**
     * This shares its description with APP_USER_LIST_BOOK but is a distinct id. The same holds for
     * ROOM_FAVORITE and LIST_ATTENTION, and for ROOM_RESERVE and LIST_RESERVATION.
     */
    String APP_USER_CENTER_ROOM_BOOK ="APP_USER_CENTER_ROOM_BOOK"; //app 我的房间-我的预约
    String APP_USER_CENTER_ROOM_BOOK_CANCEL ="APP_USER_CENTER_ROOM_BOOK_CANCEL"; //app 我的房间-取消预约
    String APP_USER_CENTER_ROOM_CONSULT ="APP_USER_CENTER_ROOM_CONSULT"; //app 我的房间-我的咨询
    String APP_USER_CENTER_ROOM_FAVORITE ="APP_USER_CENTER_ROOM_FAVORITE"; //app 我的房间-我的关注
    String APP_USER_CENTER_ROOM_PAY ="APP_USER_CENTER_ROOM_PAY"; //app 我的租约-付款(租金)
    String APP_USER_CENTER_ROOM_RESERVE ="APP_USER_CENTER_ROOM_RESERVE"; //app 我的房间-我的预定
    String APP_USER_LIST_ATTENTION ="APP_USER_LIST_ATTENTION"; //app 我的房间-我的关注
    String APP_USER_LIST_BOOK ="APP_USER_LIST_BOOK"; //app 我的房间-我的预约
    String APP_USER_LIST_CONTRACT ="APP_USER_LIST_CONTRACT"; //app 我的房间-我的租约
    String APP_USER_LIST_COUPON ="APP_USER_LIST_COUPON"; //app 我的房间-我的优惠券
    String APP_USER_LIST_RESERVATION ="APP_USER_LIST_RESERVATION"; //app 我的房间-我的预定

    //app 社区
    String APP_SHARE_COMM_PUBLISH = "APP_SHARE_COMM_PUBLISH";//app 社区点击发文
    String APP_SHARE_COMM_SEARCH = "APP_SHARE_COMM_SEARCH";//app 社区点击搜索

    //app 发现
    String APP_SHARE_DISCOVER_ACTIVITY = "APP_SHARE_DISCOVER_ACTIVITY";//app 发现界面-活动标题点击
    String APP_SHARE_DISCOVER_HOT_LIST = "APP_SHARE_DISCOVER_HOT_LIST";//app 发现界面-热门列表标题点击
    String APP_SHARE_DISCOVER_TOPIC = "APP_SHARE_DISCOVER_TOPIC";//app 发现界面-话题标题点击
    String APP_SHARE_DISCOVER_ACTIVITY_CLICK = "APP_SHARE_DISCOVER_ACTIVITY_CLICK";//app 发现界面-活动页面-活动跳转
    String APP_SHARE_DISCOVER_ACTIVITY_COMMENT = "APP_SHARE_DISCOVER_ACTIVITY_COMMENT";//app 发现界面-活动页面-活动评论
    String APP_SHARE_DISCOVER_TOPIC_SUB = "APP_SHARE_DISCOVER_TOPIC_SUB";//app 发现界面-话题页面-点击发表
    String APP_SHARE_DISCOVER_TOPIC_JOIN = "APP_SHARE_DISCOVER_TOPIC_JOIN";//app 发现界面-话题页面-参与话题

    //app 订阅
    String APP_SHARE_SUB_ARTICLE_LIKE = "APP_SHARE_SUB_ARTICLE_LIKE";//app 订阅-文章-点赞
    String APP_SHARE_SUB_FRIEND_SUB = "APP_SHARE_SUB_FRIEND_SUB";//app 订阅-好友-订阅
    String APP_SHARE_SUB_FRIENDS_LIST_CHANGE = "APP_SHARE_SUB_FRIENDS_LIST_CHANGE";//app 订阅-好友列表切换
    String APP_SHARE_SUB_PHONE_BOOK_FOLLOW = "APP_SHARE_SUB_PHONE_BOOK_FOLLOW";//app 订阅-手机联系人-关注
    String APP_SHARE_SUB_TOPIC_SUB = "APP_SHARE_SUB_TOPIC_SUB";//app 订阅-话题-订阅
    String APP_SHARE_SUB_TOPIC_LIST_CHANGE = "APP_SHARE_SUB_TOPIC_LIST_CHANGE";//app 订阅-话题列表切换

    //app 服务
    String APP_MEMBER_SRV_REPAIR = "APP_MEMBER_SRV_REPAIR";//app 我要报修
    String APP_MEMBER_SRV_REPAIR_RESERVE = "APP_MEMBER_SRV_REPAIR_RESERVE";//app 我要报修-预约上门时间
    String APP_MEMBER_SRV_REPAIR_RESERVE_CONFIRM = "APP_MEMBER_SRV_REPAIR_RESERVE_CONFIRM";//app 我要报修-提交
    String APP_MEMBER_SRV_CLEAN = "APP_MEMBER_SRV_CLEAN";//app 我要保洁
    String APP_MEMBER_SRV_CLEAN_RESERVE = "APP_MEMBER_SRV_CLEAN_RESERVE";//app 我要保洁-预约上门时间
    String APP_MEMBER_SRV_CLEAN_RESERVE_CONFIRM = "APP_MEMBER_SRV_CLEAN_RESERVE_CONFIRM";//app 我要保洁-提交
    String APP_MEMBER_SRV_SUGG = "APP_MEMBER_SRV_SUGG";//app 意见反馈
    String APP_MEMBER_SRV_SUGG_CONFIRM = "APP_MEMBER_SRV_SUGG_CONFIRM";//app 意见反馈-提交

    //app 公社
    String APP_USER_ARTICLE_CLICK = "APP_USER_ARTICLE_CLICK";//app 列表进入文章详情页
    String APP_USER_HOMEPAGE_PUBLISH = "APP_USER_HOMEPAGE_PUBLISH";//app 个人主页-发起
    String APP_USER_ARTICLE_LIKE= "APP_USER_ARTICLE_LIKE";//app 文章详情页-点赞
    String APP_USER_ARTICLE_COMMENT = "APP_USER_ARTICLE_COMMENT";//app 文章详情页-评论
    String APP_USER_ARTICLE_FAVORITE = "APP_USER_ARTICLE_FAVORITE";//app 文章详情页-收藏
    String APP_USER_ARTICLE_REPORT = "APP_USER_ARTICLE_REPORT";//app 文章详情页-举报

    //app 发布
    String APP_SHARE_PUBLISH = "APP_SHARE_PUBLISH";//app 点击右下角发布按钮
    String APP_SHARE_PUBLISH_TAKE_PHOTO = "APP_SHARE_PUBLISH_TAKE_PHOTO";//app 文章，拍照
    String APP_SHARE_PUBLISH_USE_PHOTO = "APP_SHARE_PUBLISH_USE_PHOTO";//app 文章，从手机相册选择
    String APP_SHARE_PUBLISH_SHOOT = "APP_SHARE_PUBLISH_SHOOT";//app 视频，拍摄
    String APP_SHARE_PUBLISH_CHOOSE_VIDIO = "APP_SHARE_PUBLISH_CHOOSE_VIDIO";//app 视频，从手机相册选择
    String APP_SHARE_PUBLISH_UPLOAD_VIDIO = "APP_SHARE_PUBLISH_UPLOAD_VIDIO";//app 视频，更换视频，重新上传
    String APP_SHARE_PUBLISH_NEXT = "APP_SHARE_PUBLISH_NEXT";//app 下一步，，图文可同步出现
    String APP_SHARE_PUBLISH_SAVE_DRAFT = "APP_SHARE_PUBLISH_SAVE_DRAFT";//app 保存到草稿箱
    String APP_SHARE_PUBLISH_CHOOSE_PHOTO = "APP_SHARE_PUBLISH_CHOOSE_PHOTO";//app 选取图片进行编辑
    String APP_SHARE_PUBLISH_DRAFT_BOX_MANAGE = "APP_SHARE_PUBLISH_DRAFT_BOX_MANAGE";//app 草稿箱管理
    String APP_SHARE_PUBLISH_SET_COVER = "APP_SHARE_PUBLISH_SET_COVER";//app 设置封面
    String APP_SHARE_PUBLISH_ADD_ADDR_TAG = "APP_SHARE_PUBLISH_ADD_ADDR_TAG";//app 添加位置签到
    String APP_SHARE_PUBLISH_DRAFT_EDIT = "APP_SHARE_PUBLISH_DRAFT_EDIT";//app 草稿箱编辑
    String APP_SHARE_PUBLISH_DRAFT_SELECT_ALL = "APP_SHARE_PUBLISH_DRAFT_SELECT_ALL";//app 草稿箱全选
    String APP_SHARE_PUBLISH_DRAFT_DELETE = "APP_SHARE_PUBLISH_DRAFT_DELETE";//app 草稿箱删除
}
