/*
 * Drives list rows through a controller model: each row has a view object and a controller, and
 * the controller is stored on the row's root view under a resource-id tag. getView either recovers
 * that pair from a recycled row or asks the subclass for a new pair by item view type, then always
 * unbinds and rebinds the controller to the current item.
 */
package com.cn.sj.lib.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.R;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

/**
 * MVC 形式的 ListView Adapter：每种 item 类型由 {@link #newView} 建视图、{@link #newController} 建控制器，
 * 复用时只重新绑定数据。
 */
public abstract class BaseAdapter<M> extends DataAdapter<M> {

    private static final int TAG_KEY_CONTROLLER = R.id.item_controller;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseController controller;
        BaseView itemView;
        // Reuse needs the recycled row to be a BaseView itself and to carry a controller tag, so
        // rows are only recycled when itemView.getView() returns the BaseView object.
        if (convertView instanceof BaseView && convertView.getTag(TAG_KEY_CONTROLLER) != null) {
            itemView = (BaseView) convertView;
            controller = (BaseController) convertView.getTag(TAG_KEY_CONTROLLER);
        } else {
            // Rows are built per view type, but ListView keeps several types apart only if the
            // subclass also overrides getViewTypeCount.
            int type = getItemViewType(position);
            itemView = newView(parent, type);
            controller = newController(type);
            convertView = itemView.getView();
            convertView.setTag(TAG_KEY_CONTROLLER, controller);
        }
        // Unbinding first lets a recycled controller drop the model of the row it showed before it
        // takes the new item.
        controller.unbind();
        controller.bind(itemView, (com.mirero.mvc.BaseModel) getItem(position));
        return convertView;
    }

    protected abstract BaseView newView(ViewGroup parent, int type);

    protected abstract BaseController newController(int type);
}
