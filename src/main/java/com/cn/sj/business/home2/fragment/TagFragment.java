/*
 * Only inflates a fixed layout; it holds no state, listeners or data, so nothing has to be set
 * before it is shown.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalio.sj.business.home2.R;

/**
 * 标签 tab of the photo editor: tags are added by tapping the picture (GpuImageFragment posts on
 * "tag_edit_pick_rxbus"); this page only tells how.
 */
public class TagFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.tag_fragment_layout, container, false);
    }
}
