/*
 * Requests a product's count, its detail, and order creation, parses each JSON reply and reports
 * to the PartyView given to the constructor. onAttachView and onDestroy do nothing, so that view
 * stays fixed for the presenter's life and is never released here. Null is the usual signal for an
 * empty body, a failed request or unusable data. Some paths send nothing at all, though, so the
 * view cannot count on one notification per request.
 */
package com.cn.sj.business.home2.mvp.presenter;

import android.text.TextUtils;

import com.cn.sj.business.home2.activity.PartyOrderActivity;
import com.cn.sj.business.home2.mvp.view.PartyView;
import com.cn.sj.business.home2.request.party.PartyCountRequestBuild;
import com.cn.sj.business.home2.request.party.PartyCreateOrderRequestBuild;
import com.cn.sj.business.home2.request.party.PartyOrderDetailRequestBuild;
import com.cn.sj.business.home2.request.party.ProductCountModel;
import com.cn.sj.business.home2.request.party.ProductCreateOrderModel;
import com.cn.sj.business.home2.request.party.ProductDetailModel;
import com.cn.sj.business.home2.utils.GsonUtil;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.List;

public class PartyPresenter implements IBasePresenter<PartyView> {

    private PartyView partyView;

    public PartyPresenter(PartyView view) {
        partyView = view;
    }

    @Override
    public PartyView getView() {
        return partyView;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The argument is ignored; partyView stays the view given to the constructor.
     */
    @Override
    public void onAttachView(PartyView view) {

    }



    //产品具体数量
    public void loadProductCount(String productId) {
        new PartyCountRequestBuild().setProductId(productId)
                .setDataCallback(new DataCallback<String>() {

                    @Override
                    public void onDataCallback(final String content) {
                        // An empty body (null or zero length, as TextUtils.isEmpty checks) is
                        // reported as null without parsing.
                        if (TextUtils.isEmpty(content)) {
                            partyView.notifyProductCount(null);
                        } else {
                            ProductCountModel product = GsonUtil.fromGson(ProductCountModel.class, content);
                            // A body that does not parse or lacks data is reported as null.
                            if (product == null || product.getData() == null) {
                                partyView.notifyProductCount(null);
                                return;
                            }
                            List<ProductCountModel.DataBean.ResultsBean> list = product.getData().getResults();

                            // A null or empty results list sends no notification at all. Otherwise
                            // only the first result is passed on.
                            if(list!=null && list.size() >0) {
                                partyView.notifyProductCount(list.get(0));
                            }
                        }
                    }
                
                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        partyView.notifyProductCount(null);
                    }
                }).build().submit();
    }

    //请求具体详情
    public void loadProductDetail(String productId) {
        new PartyOrderDetailRequestBuild().setProductId(productId)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(final String content) {
                        if (TextUtils.isEmpty(content)) {
                            partyView.notifyProductDetail(null);
                        } else {
                            ProductDetailModel product = GsonUtil.fromGson(ProductDetailModel.class, content);
                            // A reply that does not parse or has a status other than 200 sends no
                            // notification. Only an empty body or a failed request yields null.
                            if (product != null && product.getStatus() == 200) {
                                partyView.notifyProductDetail(product.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        partyView.notifyProductDetail(null);
                    }
                }).build().submit();
    }

    //创建订单
    public void createOrder(String activityId,
                            String billNo,
                            String phone,
                            String uid, PartyOrderActivity.ProductInfo productInfo) {

        new PartyCreateOrderRequestBuild()
                .setActivityId(activityId)
                .setBillNo(billNo)
                .setUid(uid)
                .setPhone(phone)
                .setExtraInfo(GsonUtil.toGson(productInfo))
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(final String content) {
                        ProductCreateOrderModel product = GsonUtil.fromGson(ProductCreateOrderModel.class, content);
                        // Both branches pass the parsed model on, so the view must check its
                        // status itself. The model is null when the body does not parse, which is
                        // the same value a failed request gives.
                        if (product != null && product.getStatus() == 200) {
                            //订单提交成功
                            partyView.notifyProductCreateOrderResult(product);
                        } else {
                            //订单提交失败
                            partyView.notifyProductCreateOrderResult(product);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        partyView.notifyProductCreateOrderResult(null);
                    }
                }).build().submit();
    }

}
