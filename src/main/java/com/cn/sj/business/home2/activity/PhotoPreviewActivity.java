/*
 * Hosts a photo preview fragment on its own screen. launch packs a TransportPhotoModel under
 * "trans_data" and starts the screen for a result, and onCreate hands those extras to a new
 * PhotoPreviewFragment. finishOK lets callers close the screen and report RESULT_OK to the
 * launching activity.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.PhotoPreviewFragment;
import com.cn.sj.business.home2.model.TransportPhotoModel;
import com.cn.sj.lib.base.ui.activity.BaseActivity;

public class PhotoPreviewActivity extends BaseActivity {

    /**
     * 启动此Activity的入口
     */
    public static void launch(final Activity context, TransportPhotoModel transData, final int requestCode) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        final Bundle data = new Bundle();
        // The model travels as a Serializable in the Bundle; loadFragment passes these extras on
        // unchanged as the fragment's arguments.
        data.putSerializable("trans_data", transData);
        intent.putExtras(data);
        if(!(context instanceof Activity)) {   //非Activity中打开，需要加 new_task 标记
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivityForResult(intent, requestCode);
    }

    private void loadFragment() {
        // A new fragment is created on every onCreate, recreation included, with the launch extras
        // as its arguments.
        mFragment = (PhotoPreviewFragment) Fragment.instantiate(this, PhotoPreviewFragment.class.getName(),
              getIntent().getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment();
    }


    public void finishOK() {
        // The caller receives RESULT_OK for the requestCode given to launch, with no data intent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean isSliding() {
        return false;
    }
}
