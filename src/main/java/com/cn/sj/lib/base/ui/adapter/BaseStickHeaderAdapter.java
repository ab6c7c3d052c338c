/*
 * List adapter that adds sticky section headers to the base item adapter. Header models are held
 * in a SparseArray keyed by header id. getHeaderView reuses a convertView only when it is a
 * BaseView of the same stored header type. Otherwise it builds a new view and controller through
 * the abstract factories and tags the view with both. Each call unbinds the controller and then
 * binds it to the model found under the row's header id.
 */
package com.cn.sj.lib.base.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.R;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseModel;
import com.mirero.mvc.BaseView;
import com.mirero.uicomp.stickyheader.listview.StickyHeaderListAdapter;

public abstract class BaseStickHeaderAdapter<M extends BaseModel, H extends BaseModel> extends BaseAdapter<M> implements StickyHeaderListAdapter {

    /**
     * Type assumed when there is no convertView to compare against.
     */
    private static final int NO_TYPE = -1;

    /**
     * View.setTag(int, Object) needs resource ids as keys, so ids from R are used here.
     */
    private static final int TAG_KEY_HEADER_CONTROLLER = R.id.header_controller;

    private static final int TAG_KEY_HEADER_TYPE = R.id.header_type;

    /**
     * Keyed by header id, not by row position.
     */
    protected SparseArray<H> mHeaderData;

    public BaseStickHeaderAdapter() {
    }

    public void setHeaderData(SparseArray<H> headers) {
        mHeaderData = headers;
        notifyDataSetChanged();
    }

    public SparseArray<H> getHeaderData() {
        return mHeaderData;
    }

    public H getHeaderItem(int position) {
        if (mHeaderData == null) {
            return null;
        }
        // SparseArray.get returns null for an id with no header.
        return mHeaderData.get(position);
    }

    public int getHeaderCount() {
        return mHeaderData == null ? 0 : mHeaderData.size();
    }

    public void clearHeader() {
        if (mHeaderData != null) {
            mHeaderData.clear();
        }
        // Notifies even when there is no header array, so the list still redraws.
        notifyDataSetChanged();
    }


    /**
     * By default each position is its own id; override to group rows.
     */
    public long getHeaderItemId(int position) {
        return position;
    }

    public int getHeaderViewType(int position) {
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        BaseView headerView;
        BaseController headerController;
        View view;

        final int headerViewType = getHeaderViewType(position);
        int viewHeaderType = NO_TYPE;
        if (convertView != null) {
            // Every view this method returns carries this tag, so recycled headers can always
            // supply it.
            viewHeaderType = (Integer) convertView.getTag(TAG_KEY_HEADER_TYPE);
        }

        // Reuse needs the returned view itself to be the BaseView and the types to match. For
        // example, if type 1 is requested and the convertView is tagged 0, a new view and
        // controller are built.
        if (convertView instanceof BaseView && headerViewType == viewHeaderType) {
            headerView = (BaseView) convertView;
            view = headerView.getView();
            headerController = (BaseController) view.getTag(TAG_KEY_HEADER_CONTROLLER);
        } else {
            headerView = newHeaderView(parent, headerViewType);
            view = headerView.getView();
            headerController = newHeaderController(headerViewType);
            view.setTag(TAG_KEY_HEADER_CONTROLLER, headerController);
            view.setTag(TAG_KEY_HEADER_TYPE, headerViewType);
        }
        // getHeaderId maps the row to a header key, so rows 3 and 4 that share header id 2 both
        // bind mHeaderData.get(2).
        doBindHeader(headerController, headerView, getHeaderItem((int) getHeaderId(position)));
        return view;
    }

    protected void doBindHeader(BaseController headerController, BaseView headerView, H model) {
        // Unbinding first detaches a reused controller from its previous model before the new
        // bind.
        headerController.unbind();
        headerController.bind(headerView, model);
    }

    protected abstract BaseController newHeaderController(int headerViewType);

    protected abstract BaseView newHeaderView(ViewGroup parent, int headerViewType);
}
