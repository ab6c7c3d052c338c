/*
 * Full-screen pager that previews the images of a chosen folder and lets the user toggle the
 * selection of the one on screen. A TransportPhotoModel from the "trans_data" argument supplies
 * the folder's images, the shared list of selected paths and the starting position. currentPos
 * tracks the visible page. Each toggle changes the selected list, updates the check icon and the
 * count, and posts a JSON PickOperationModel on "photo_pick_rxbus", with 0 for an add and 1 for a
 * removal. Both the back and complete buttons simply finish the activity.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.PicPreviewAdapter;
import com.cn.sj.business.home2.model.PickOperationModel;
import com.cn.sj.business.home2.model.TransportPhotoModel;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class PhotoPreviewFragment extends BaseFragment
{
    private TransportPhotoModel trans;
    private int currentPos;
    private ImageView mBack;

    private TextView mSelectNum;

    private TextView mComplete;

    private ImageView mSelect;

    private ViewPager mViewPager;
    private PicPreviewAdapter mAdapter;


    /**
     * Upper bound on selected paths. With 9 already chosen, adding another only shows a toast.
     */
    private static final int MAX_IMG_SELECTED = 9;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArgs();
    }

    private void getArgs()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            trans = (TransportPhotoModel) bundle.getSerializable("trans_data");
            // initViews reads trans without a null check, so the fragment needs arguments carrying
            // "trans_data".
            currentPos = trans.getPos();
        }
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_photo_preview_layout;
    }

    private void initViews()
    {
        mBack = (ImageView) mContentView.findViewById(R.id.back_iv);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mSelectNum = (TextView) mContentView.findViewById(R.id.select_num_tv);
        updatePicSelectNum(trans.getSelectedImgsPath().size());
        mComplete = (TextView) mContentView.findViewById(R.id.complete_tv);
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        mSelect = (ImageView) mContentView.findViewById(R.id.select_iv);
        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this tap adds or removes depends on whether the path of the image at
                // currentPos is already in the selected list.
                if (trans.getSelectedImgsPath().contains(trans.getSelectedFolderImgs()
                        .get(currentPos).path)) {
                    trans.getSelectedImgsPath().remove(trans.getSelectedFolderImgs()
                            .get(currentPos).path);
                    mSelect.setImageResource(R.drawable.pic_unselect);

                    PickOperationModel pickOperationModel = new PickOperationModel(1, trans.getSelectedFolderImgs().get(currentPos).path);
                    // Listeners on the bus receive the operation as a JSON string, not the model
                    // object.
                    RxBus.getInstance().post("photo_pick_rxbus", GsonUtils.getGson().toJson(pickOperationModel));
                } else {
                    // The check uses >=, so exactly 9 selections are allowed. Hitting the limit
                    // returns before the count update.
                    if (trans.getSelectedImgsPath().size() >= MAX_IMG_SELECTED) {
                        MainThreadPostUtils.toast(R.string.home2_image_picker_exceed_max_num);
                        return;
                    }

                    trans.getSelectedImgsPath().add(trans.getSelectedFolderImgs()
                            .get(currentPos).path);
                    mSelect.setImageResource(R.drawable.pic_selected);

                    PickOperationModel pickOperationModel = new PickOperationModel(0, trans.getSelectedFolderImgs().get(currentPos).path);
                    RxBus.getInstance().post("photo_pick_rxbus", GsonUtils.getGson().toJson(pickOperationModel));
                }
                // Runs after both the add and the remove branch, so the count always shows the
                // selected list's new size.
                updatePicSelectNum(trans.getSelectedImgsPath().size());
            }
        });

        mViewPager = (ViewPager) mContentView.findViewById(R.id.view_pager);
        mAdapter = new PicPreviewAdapter();
        mAdapter.setData(trans.getSelectedFolderImgs());
        mViewPager.setAdapter(mAdapter);

        // The starting page's icon is set here because onPageSelected is not triggered for the
        // initial setCurrentItem call below.
        if (trans.getSelectedImgsPath().contains(trans.getSelectedFolderImgs()
                .get(trans.getPos()).path)) {
            mSelect.setImageResource(R.drawable.pic_selected);
        } else {
            mSelect.setImageResource(R.drawable.pic_unselect);
        }
        mViewPager.setCurrentItem(trans.getPos());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeping currentPos in step with the pager makes the select button act on the
                // image now shown. The icon is then refreshed for that image.
                currentPos = i;
                if (trans.getSelectedImgsPath().contains(trans.getSelectedFolderImgs()
                        .get(i).path)) {
                    mSelect.setImageResource(R.drawable.pic_selected);
                } else {
                    mSelect.setImageResource(R.drawable.pic_unselect);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void updatePicSelectNum(int num) {
        // Guards against a call before the count view has been looked up.
        if (mSelectNum != null) {
            mSelectNum.setText(String.valueOf(num));
        }
    }
}
