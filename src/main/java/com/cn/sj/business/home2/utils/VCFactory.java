/*
 * Creates list item views and their controllers for search results, chosen by an integer view
 * type. Type 8 maps to the topic item, type 1 to the SuiXiang item, and every other value to the
 * empty item. getController stores the controller on the view's tag so a recycled view reuses it.
 * The source id it receives is kept in a static field that generateController reads when it builds
 * a new controller.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.cn.sj.business.home2.adapter.search.SearchEmptyController;
import com.cn.sj.business.home2.adapter.search.SearchSuiXiangController;
import com.cn.sj.business.home2.adapter.search.SearchTopicController;
import com.cn.sj.business.home2.controller.Controller;
import com.cn.sj.business.home2.view.search.SearchEmptyItemView;
import com.cn.sj.business.home2.view.search.SearchSuiXiangItemView;
import com.cn.sj.business.home2.view.search.SearchTopicItemView;
import com.galvalio.sj.business.home2.R;

/**
 * View和Controller工厂
 */
public class VCFactory {
    private static final String TAG = "SearchTopicList";
    /**
     * Shared by all calls. It is written in getController just before generateController reads it,
     * and both public methods synchronize on the class around that sequence.
     */
    private static String mSourceId;

    public static synchronized View getView(Context context, int viewType) {
        return generateView(context, viewType);
    }

    /**
     * A view that already carries a controller tag returns that controller, which keeps the sid it
     * was created with. The new sid is only used when a controller has to be created.
     */
    public static synchronized Controller getController(View view, int viewType, String sid) {
        if (view == null) {
            return null;
        }

        mSourceId = sid;
        // The tag key is the resource id home_adapter_tag_controller, so this tag slot belongs to
        // the factory's controller.
        Controller controller = (Controller) view.getTag(R.id.home_adapter_tag_controller);
        if (controller != null) {
            return controller;
        }

        controller = generateController(viewType);
        view.setTag(R.id.home_adapter_tag_controller, controller);
        return controller;
    }

    private static View generateView(Context context, int viewType) {
        Log.d(TAG, "generateView(" + viewType + ")");

        View view = null;
        switch (viewType) {
            // 话题
            case 8:
                view = SearchTopicItemView.newInstance(context);
                break;
            // 随想
            case 1:
                view = SearchSuiXiangItemView.newInstance(context);
                break;
            default:
                view = SearchEmptyItemView.newInstance(context);
                break;
        }
        return view;
    }

    private static Controller generateController(int viewType) {
        Log.d(TAG, "generateController(" + viewType + ")");

        Controller controller = null;
        switch (viewType) {
            // 话题
            case 8:
                controller = new SearchTopicController(mSourceId);
                break;
            // 随想
            case 1:
                controller = new SearchSuiXiangController(mSourceId);
                break;
            default:
                controller = new SearchEmptyController(mSourceId);
                break;
        }
        return controller;
    }

    /**
     * Returns a fixed count of 10000, whichever types generateView actually produces.
     */
    public synchronized static int getViewTypeCount() {
        return 10000;
    }

}
