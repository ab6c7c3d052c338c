/*
 * Offers a list of map apps at the bottom of the screen and starts navigation in the one the user
 * taps. The constructor inflates the layout, finds the views, builds the adapter around the
 * caller's list and wires the cancel button. show attaches the adapter, places the window with
 * bottom gravity and calls backgroundAlpha with 0.5f. A row click builds a VIEW intent for either
 * the installed app or its web address, starts it and dismisses the popup.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.MapNavigationMethodEntity;
import com.ralnedor.pms.ralnedor_module.util.AppInstallUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * function  选择导航地图应用
 */
public class SelectMapNavigationMethodPopup extends BasePopupWindow {

    private Button cancelBt;

    private RecyclerView mapNavigationMethodListRv;

    private MapNavigationMethodAdapter mapNavigationMethodAdapter;

    private List<MapNavigationMethodEntity> mapNavigatonMethodList;

    /**
     * The list must be non-null, since the adapter reads its size and items directly.
     */
    public SelectMapNavigationMethodPopup(Context context, int height, List<MapNavigationMethodEntity> mapNavigatonMethodList) {
        super(context);
        setLayoutHeight(height);
        setContentView(R.layout.select_map_navigation_method_pop);
        setAnimationStyle(R.style.popmenu_animation);
        initViews();
        initData(mapNavigatonMethodList);
        addListeners();
    }

    private void addListeners() {
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel calls the superclass dismiss directly, skipping any dismiss defined in
                // this class.
                SelectMapNavigationMethodPopup.super.dismiss();
            }
        });
    }

    @Override
    public void show(View view) {
        // The adapter is reattached on every show, so each display binds the list's current
        // entries.
        mapNavigationMethodListRv.setAdapter(mapNavigationMethodAdapter);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, view, Gravity.BOTTOM, 0, 0);
        // The cast requires the popup's context to be an Activity; any other context throws
        // ClassCastException here.
        backgroundAlpha((Activity) mContext, 0.5f);
    }

    /**
     * Only the cancel button and list are looked up; rows supply their own views through the
     * adapter.
     */
    private void initViews() {
        cancelBt = (Button) findViewById(R.id.cancel_bt);

        mapNavigationMethodListRv = (RecyclerView) findViewById(R.id.map_navigation_method_list_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mapNavigationMethodListRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void initData(List<MapNavigationMethodEntity> mapNavigatonMethodList) {
        this.mapNavigatonMethodList = mapNavigatonMethodList;
        mapNavigationMethodAdapter = new MapNavigationMethodAdapter(mContext, this.mapNavigatonMethodList);
    }

    /**
     * Keeps its own context and list references, which are the same values the popup holds.
     */
    private class MapNavigationMethodAdapter extends RecyclerView.Adapter<MapNavigationMethodAdapter.ViewHolder> {

        private Context mContext;
        private List<MapNavigationMethodEntity> mList;

        public MapNavigationMethodAdapter(Context mContext, List<MapNavigationMethodEntity> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MapNavigationMethodAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.map_navigation_method_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MapNavigationMethodEntity bean = mList.get(position);

            // The name is written only when non-empty, so a recycled row may keep the text it had
            // before.
            if (!TextUtils.isEmpty(bean.getMapName()))
                holder.mapNameTv.setText(bean.getMapName());

            holder.mapNavigationMethodRl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The target is chosen per tap: if the entity's package is installed, the
                    // intent is tied to that package and carries the SDK URL. Otherwise it carries
                    // only the web URL, and the system picks any app able to view it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (AppInstallUtils.checkAppIsInstalled(mContext, bean.getMapPackageName())) {
                        intent.setPackage(bean.getMapPackageName());
                        intent.setData(Uri.parse(bean.getSdkNavigationUrl()));
                    } else {
                        intent.setData(Uri.parse(bean.getWebNavigationUrl()));
                    }
                    // startActivity throws ActivityNotFoundException if nothing can handle the
                    // intent; when that happens the dismiss below is never reached.
                    mContext.startActivity(intent);
                    // The popup closes only after the navigation activity has been started.
                    SelectMapNavigationMethodPopup.this.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Holds the row container, which takes the click, and the name label.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout mapNavigationMethodRl;

            public TextView mapNameTv;

            public ViewHolder(View itemView) {
                super(itemView);
                mapNavigationMethodRl = (RelativeLayout) itemView.findViewById(R.id.map_navigation_method_rl);
                mapNameTv = (TextView) itemView.findViewById(R.id.map_name_tv);
            }
        }
    }
}
