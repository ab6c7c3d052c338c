/*
 * Butter Knife binding whose constructor looks up seven views by id inside the given root view and
 * stores them in the activity's fields; unbind sets those same fields back to null. The activity's
 * view fields are usable only between construction and unbind. unbind may run once, since a second
 * call throws.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCommunityActivity_ViewBinding<T extends SearchCommunityActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchCommunityActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // description string names the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.searchHistoryTl = Utils.findRequiredViewAsType(source, R.id.search_history_tl, "field 'searchHistoryTl'", TagFlowLayout.class);
        target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.llHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_hot_search_layout, "field 'llHotSearchLayout'", LinearLayout.class);
        target.hotCommunityListRv = Utils.findRequiredViewAsType(source, R.id.hot_community_list_rv, "field 'hotCommunityListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.tvCancel = null;
        target.searchHistoryTl = null;
        target.llHistorySearch = null;
        target.tvClear = null;
        target.llHotSearchLayout = null;
        target.hotCommunityListRv = null;

        // Clearing target is what makes a repeated unbind fail at once.
        this.target = null;
    }
}
