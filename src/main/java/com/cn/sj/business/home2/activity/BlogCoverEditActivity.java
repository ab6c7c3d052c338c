/*
 * Reuses the generic crop screen with some of its controls removed. The views are looked up after
 * super.onCreate, because only then is the layout in place. Each visibility change is also
 * reported through VdsAgent, next to the setVisibility call.
 */
package com.cn.sj.business.home2.activity;

import android.os.Bundle;
import android.view.View;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Crops the cover picture of a user's page. The crop keeps the ratio it is started with (the
 * cover's 336:150), so the ratio choices of the crop screen are left out; turning stays.
 */
public class BlogCoverEditActivity extends UCropActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View cropTab = findViewById(R.id.rl_crop);
        cropTab.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(cropTab, View.GONE);
        View ratioGroup = findViewById(R.id.layout_crop);
        ratioGroup.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ratioGroup, View.GONE);
    }
}
