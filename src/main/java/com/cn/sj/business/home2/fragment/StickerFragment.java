/*
 * Inflates a horizontal list fed by FilterStickerAdapter over FilterUtils.getStickerList(). A tap
 * marks that item selected in the adapter, then passes the position to the listener set through
 * setOnStickerSeclectListener. The listener field is read at tap time, so a listener set before
 * the view exists still receives taps. The lifecycle overrides keep the normal Fragment behaviour
 * and also forward each event to VdsAgent.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cn.sj.business.home2.adapter.FilterStickerAdapter;
import com.cn.sj.business.home2.utils.FilterUtils;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.muzhi.camerasdk.library.views.HorizontalListView;

/**
 * 贴纸 tab of the photo editor: the stickers of FilterUtils.getStickerList(); a tap selects one
 * and tells the listener its index.
 */
@Instrumented
public class StickerFragment extends Fragment {
    private FilterStickerAdapter mStickerAdapter;
    private HorizontalListView mLvSticker;
    /**
     * Optional; while it is null, a tap only changes the selected sticker in the adapter.
     */
    private OnStickerSeclectListener mOnStickerSeclectListener;

    public void setOnStickerSeclectListener(OnStickerSeclectListener listener) {
        mOnStickerSeclectListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sticker_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLvSticker = (HorizontalListView) view.findViewById(R.id.sticker_listview);
        // The adapter is built on the same list the listener's positions index into, so positions
        // match list entries one to one.
        mStickerAdapter = new FilterStickerAdapter(getContext(), FilterUtils.getStickerList());
        mLvSticker.setAdapter(mStickerAdapter);
        mLvSticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the click to VdsAgent first; selection and callback follow in every
                // case.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Selection is updated before the listener runs, so the list already reflects the
                // pick when the callback fires.
                mStickerAdapter.setSelectItem(position);
                if (mOnStickerSeclectListener != null) {
                    mOnStickerSeclectListener.onStickerChange(position);
                }
            }
        });
    }

    /**
     * This and the three overrides below call super, then pass the same event and arguments to
     * VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * The position is the index into FilterUtils.getStickerList().
     */
    public static class OnStickerSeclectListener {
        /**
         * The default does nothing; because this is a class, a listener is made by subclassing it
         * and overriding only this method.
         */
        public void onStickerChange(int position) {
        }
    }
}
