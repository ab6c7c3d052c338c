/*
 * Registers five harbourapp routes, each to one article, topic or user activity. Three routes sit
 * under the "pangu/" path and two do not, so a link must use the exact string mapped here.
 */
package com.github.mzule.activityrouter.router;

import com.cn.sj.business.home2.activity.BlogRankingListActivity;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.activity.TopicActivity;
import com.cn.sj.business.home2.activity.TopicDetailActivity;

public final class RouterMapping_suixiang {
    public static final void map() {
        ExtraTypes types;
        types = new ExtraTypes();
        types.setTransfer(null);
        Routers.map("harbourapp://article_rank", BlogRankingListActivity.class, null, types);
        // A new ExtraTypes is built for each route, because Routers.map receives a reference to
        // the object and a shared one would tie all routes to the same settings.
        types = new ExtraTypes();
        types.setTransfer(null);
        Routers.map("harbourapp://pangu/userdetail", CommonBlogActivity.class, null, types);
        types = new ExtraTypes();
        types.setTransfer(null);
        Routers.map("harbourapp://pangu/articledetail", RecommendDetailActivity.class, null, types);
        types = new ExtraTypes();
        types.setTransfer(null);
        Routers.map("harbourapp://article_topic", TopicActivity.class, null, types);
        types = new ExtraTypes();
        types.setTransfer(null);
        Routers.map("harbourapp://pangu/topicdetail", TopicDetailActivity.class, null, types);
    }
}
