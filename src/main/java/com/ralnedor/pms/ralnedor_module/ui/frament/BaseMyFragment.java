/*
 * Gives fragments an activity-like way to build their view. The framework's onCreateView stores
 * the inflater and container, calls the one-argument hook, and returns whatever view
 * setContentView inflated inside it. findViewById then searches only that view, and
 * toCommInfoCollect posts a follow request on EventBus.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.simple.eventbus.EventBus;

/**
 * Base of the pages in the community's top pager. A page builds its view in
 * onCreateView(Bundle) with setContentView and finds its views with findViewById.
 */
public class BaseMyFragment extends Fragment {

    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored before the hook runs because setContentView inflates with them, so setContentView
        // works only once this method has been entered.
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // Null when the hook never called setContentView, which leaves the fragment without a
        // view.
        return contentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(layoutResID, container, false);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /**
     * Asks the community page to follow the community, as a double tap on the top picture does.
     * CommunityInfoActivity receives it on "comminfo_collect_tag".
     */
    protected void toCommInfoCollect() {
        EventBus.getDefault().post("comminfo_collect", "comminfo_collect_tag");
    }
}
