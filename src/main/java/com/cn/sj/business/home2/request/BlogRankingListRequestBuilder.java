/*
 * Fetches a ranking list of the kind given to the constructor and parses it as
 * BlogRankingListModel. The kind is sent under the type parameter; RankingType holds the three
 * values fans, comment and like.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.BlogRankingListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * Description： 内容榜 排行榜
 */
public class BlogRankingListRequestBuilder extends CnHttpRequestBuilder<BlogRankingListModel> {
    public static final String KEY_TYPE = "type";

    /**
     * The empty default is always replaced by the constructor argument, which may itself be null.
     */
    private String rankingType = "";

    public BlogRankingListRequestBuilder(String rankingType) {
        setMethod(0);
        this.rankingType = rankingType;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl()
                + "/v1/na-uis/feed/discovery/Rank";
    }

    @Override
    protected Class<BlogRankingListModel> getResponseClass() {
        return BlogRankingListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The value goes out exactly as given; it is not checked against RankingType.
        checkNullAndSet(params, KEY_TYPE, rankingType);

    }

    public interface RankingType{
        String RANKING_FANS = "fans";
        String RANKING_COMMENTS = "comment";
        String RANKING_PRAISES = "like";
    }
}
