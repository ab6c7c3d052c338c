package com.cn.sj.business.home2.mvp.view;

import com.cn.sj.business.home2.request.party.ProductCountModel;
import com.cn.sj.business.home2.request.party.ProductCreateOrderModel;
import com.cn.sj.business.home2.request.party.ProductDetailModel;

/**
 * PartyView
 */

public interface PartyView extends IBaseView {
    /**
     * 获取产品详情后调用
     *
     * @param dataBean 详情对象
     */
    public void notifyProductDetail(ProductDetailModel.DataBean dataBean);

    /**
     * 获取产品数量结果后调用
     *
     * @param resultsBean 产品数量结果对象
     */
    public void notifyProductCount(ProductCountModel.DataBean.ResultsBean resultsBean);

    /**
     * 下单结果通知
     *
     * @param model 下单结果
     */
    public void notifyProductCreateOrderResult(ProductCreateOrderModel model);
}
