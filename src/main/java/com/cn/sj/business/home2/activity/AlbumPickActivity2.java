/*
 * Hosts an AlbumPickFragment2 built from the intent's extras, with the action bar hidden. The
 * activity finishes itself when a screen it started with request code 300 comes back with
 * RESULT_OK.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.business.home2.fragment.AlbumPickFragment2;
import com.cn.sj.component.afwrapper.activity.CnBaseAsyncActivity;

public class AlbumPickActivity2 extends CnBaseAsyncActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        loadFragment(getIntent());
    }

    private void loadFragment(Intent intent) {

        mFragment = (AlbumPickFragment2) Fragment.instantiate(this, AlbumPickFragment2.class.getName(),
                intent.getExtras());
        replaceFragment(mFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results are handled only by the superclass, and the screen stays
        // open.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected String getTitleText() {
        // No title is needed because onCreate hides the action bar.
        return null;
    }
}
