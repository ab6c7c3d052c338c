/*
 * Category page list that mixes three row kinds, keyed by each CategoryItemModel's view type code.
 * 1001 builds a CmsItemView, 1002 to 1004 and any unknown code build a CommonItemView, and 1005
 * builds a TopicListItemView. Binding creates a fresh controller matching the code and calls bind
 * only when the holder's view class and the controller class agree. Payload binds only do a
 * partial refresh of common rows through FeedsItemController.bindRefresh. The updateItem hook
 * stays empty because both bind overrides bypass it.
 */
package com.cn.sj.business.home2.adapter.classify;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.controller.classify.CmsItemController;
import com.cn.sj.business.home2.controller.classify.FeedsItemController;
import com.cn.sj.business.home2.controller.classify.TopicItemController;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.view.classify.CmsItemView;
import com.cn.sj.business.home2.view.classify.CommonItemView;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.mirero.mvc.BaseController;

import java.util.List;

/**
 * 分类
 */
public class CategoryAdapter extends BaseRecyclerViewAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = null;
        // viewType comes from getItemViewType below. For example, a model with code 1003 gets a
        // CommonItemView and code 1005 gets a TopicListItemView.
        switch (viewType) {
            case 1001:
                baseViewHolder = new BaseViewHolder(CmsItemView.newInstance(parent));
                break;
            case 1002:
            case 1003:
            case 1004:
                baseViewHolder = new BaseViewHolder(CommonItemView.newInstance(parent));
                break;
            case 1005:
                baseViewHolder = new BaseViewHolder(TopicListItemView.newInstance(parent));
                break;
            // Unknown codes fall back to the common view, matching the FeedsItemController
            // fallback at bind time.
            default:
                baseViewHolder = new BaseViewHolder(CommonItemView.newInstance(parent));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        Object model = getDataAtPosition(position);
        //为了避免一些异常情况
        if (!(model instanceof CategoryItemModel)) {
            // Rows that are not a CategoryItemModel are left with their recycled content.
            return;
        }
        CategoryItemModel itemModel = (CategoryItemModel) getDataAtPosition(position);
        BaseController controller;
        // This switch mirrors the one in onCreateViewHolder, so the controller normally matches
        // the view the holder was created with.
        switch (getItemViewType(position)) {
            case 1001:
                controller = new CmsItemController();
                break;
            case 1002:
            case 1003:
            case 1004:
                controller = new FeedsItemController();
                break;
            case 1005:
                controller = new TopicItemController();
                break;
            default:
                controller = new FeedsItemController();
                break;
        }

        View view = holder.view;

        // Checking both the view and the controller type avoids a ClassCastException if a holder's
        // view and the chosen controller ever disagree. A mismatched pair is simply not bound.
        if (view instanceof CommonItemView && controller instanceof FeedsItemController) {
            controller.bind((CommonItemView) view, itemModel);
        } else if (view instanceof TopicListItemView && controller instanceof TopicItemController) {
            controller.bind((TopicListItemView) view, itemModel);
        } else if (view instanceof CmsItemView && controller instanceof CmsItemController) {
            controller.bind((CmsItemView) view, itemModel);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // 如果负载为空
        if (payloads.isEmpty()) {
            // 调用普通的onBindViewHolder方法
            onBindViewHolder(holder, position);
        } else {
            //当某一列只需要刷新指定的部分的时候调用
            Object model = getDataAtPosition(position);
            if (!(model instanceof CategoryItemModel)) {
                return;
            }
            CategoryItemModel data = (CategoryItemModel) model;
            View view = holder.view;
            BaseController controller;

            // The code is read straight from the model, which for a CategoryItemModel equals what
            // getItemViewType returns.
            switch (data.getViewType()) {
                case 1001:
                    controller = new CmsItemController();
                    break;
                case 1002:
                case 1003:
                case 1004:
                    controller = new FeedsItemController();
                    break;
                case 1005:
                    controller = new TopicItemController();
                    break;
                default:
                    controller = new FeedsItemController();

                    break;
            }
            // Only common rows get a partial refresh. CMS and topic rows that receive a payload
            // are not rebound at all.
            if (view instanceof CommonItemView && controller instanceof FeedsItemController) {
                CommonItemView v = (CommonItemView) view;
                FeedsItemController c = (FeedsItemController) controller;
                c.bindRefresh(v, data);
            }
        }
    }

    /**
     * Intentionally empty, since both onBindViewHolder overrides do the binding themselves.
     */
    @Override
    public void updateItem(BaseViewHolder holder, Object model) {

    }


    @Override
    public int getItemViewType(int position) {

        Object data = getDataAtPosition(position);
        // A null model is treated as code 1002, the common row.
        if (data == null) {
            return 1002;
        }

        if (data instanceof CategoryItemModel) {
            return ((CategoryItemModel) data).getViewType();
        }
        return 1002;
    }
}
