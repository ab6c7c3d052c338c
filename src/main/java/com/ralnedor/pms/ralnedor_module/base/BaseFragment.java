/*
 * Gives each fragment page one fixed set-up path: the subclass names the layout, the inflated root
 * is kept in mView for the hooks and subclasses, and the hooks run again on every view creation,
 * so a recreated view is set up from scratch.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments that give their layout in getInitId. onCreateView inflates it, then runs
 * initView, initData, initAdapter and initLinstener in this order (as BaseActivity: the subclasses
 * make in initData the list that initAdapter hands to the adapter).
 */
public abstract class BaseFragment extends Fragment {

    protected View mView;

    public abstract int getInitId();

    public abstract void initView(View mView);

    public abstract void initAdapter();

    public abstract void initLinstener();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container gives the root its layout params; false is needed because the
        // FragmentManager adds the returned view itself, and adding it here too would give it two
        // parents.
        mView = inflater.inflate(getInitId(), container, false);
        initView(mView);
        initData();
        initAdapter();
        initLinstener();
        return mView;
    }
}
