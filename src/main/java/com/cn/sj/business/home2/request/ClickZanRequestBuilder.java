/*
 * Sends a status flag for a blog post, comment or reply to the feedLike path and parses the reply
 * as BaseErrorModel. mType selects the target kind: 1 is blog, 2 is comment and 3 is reply, as
 * setId uses them. The id can be set through setId or through the three direct setters. setParams
 * sends all three ids, the type, and the status as 1 or 0.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class ClickZanRequestBuilder extends ParamsSimpleWrapperRequest<BaseErrorModel> {
    private static final String BLOG_ID = "blogId";
    private static final String TYPE = "type";
    private static final String COMMENTID = "commentId";
    private static final String REPLYID = "replyId";
    private static final String UID = "status";
    private static final String STATUS = "status";

    /**
     * Defaults to 0, which setId ignores, so setType must be called before setId.
     */
    private int mType;
    private String mBlogId;
    private String mCommentId;
    private String mReplyId;

    private boolean mStatus;//true 为赞 false 为取消赞

    public ClickZanRequestBuilder() {
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/feedLike";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, BLOG_ID, mBlogId);
        checkNullAndSet(params, COMMENTID, mCommentId);
        checkNullAndSet(params, REPLYID, mReplyId);
        checkNullAndSet(params, TYPE, mType);
        // True sends 1; false, or a status never set, sends 0.
        if(mStatus){
            checkNullAndSet(params, STATUS, 1);
        }else{
            checkNullAndSet(params, STATUS, 0);
        }
    }

    /**
     * Routes the id by the current mType. For example, setType(2) then setId("a") sets only
     * mCommentId to "a". Any type other than 1, 2 or 3 drops the id.
     */
    public void setId(String id){
        switch (mType){
            case 1:
                mBlogId = id;
                break;
            case 2:
                mCommentId = id;
                break;
            case 3:
                mReplyId = id;
                break;
        }
    }

    public void setStatus(boolean status){
        mStatus = status;
    }

    public void setType(int type){
        mType = type;
    }

    public void setBlogId(String blogId){
        mBlogId = blogId;
    }

    public void setCommentId(String commentId){
        mCommentId = commentId;
    }

    public void setReplyId(String replyId){
        mReplyId = replyId;
    }
}
