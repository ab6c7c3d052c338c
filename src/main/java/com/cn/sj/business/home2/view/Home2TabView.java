/*
 * Tab strip with a content area, built by setViewMap from an ordered map of tab title to content
 * view and an optional map of title to "more" link text. initTabTitle hands the keys to
 * Home2TabIndicator, and initTabContainer shows the first entry's view and more text. Tapping a
 * title swaps the container's single child, updates the more link's text and tag, and notifies the
 * listener. Tapping the more link reports the key held in its tag. The map's insertion order
 * decides the tab order and which tab shows first.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Home2TabView extends LinearLayout {
    private TextView tabMore;

    private FrameLayout tabContainer;

    private Home2TabIndicator titleLl;
    /**
     * Key order is the tab order; each value must also be a View, since it is cast to View when
     * shown.
     */
    private LinkedHashMap<String, BaseView> viewMap;

    /**
     * Maps a tab title to its more-link text; it may lack entries for some tabs.
     */
    private LinkedHashMap<String, String> moreMap;
    private List<String> titles;

    /**
     * Typed as the abstract adapter class, so listeners extend it and override only the callbacks
     * they need.
     */
    private  OnclickMoreListenerImplements tabListener;


    public Home2TabView(Context context) {
        super(context);
    }

    public Home2TabView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

    public Home2TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

        }

    public static Home2TabView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_tab_view);
    }

    @Override
    protected void onFinishInflate() {
       super.onFinishInflate();
       titleLl= (Home2TabIndicator) findViewById(R.id.ll_tab_title);
       tabContainer= (FrameLayout) findViewById(R.id.fl_tab_view_container);

        tabMore= (TextView) findViewById(R.id.tv_home2_tab_more);
        tabMore.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(tabListener!=null){
                            // The tag holds the key of the tab now shown, set by initTabContainer
                            // and by each title click.
                            tabListener.onClickMore((String) v.getTag());
                        }
                    }
                });
    

    }

    /**
     * When CollectionUtils.isEmpty reports the map empty, the whole tab view is hidden; otherwise
     * the container is cleared and gets only the first entry's view.
     */
    private void initTabContainer(){
        if ( CollectionUtils.isEmpty(viewMap)){
            this.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);

        tabContainer.removeAllViews();

        // The loop with break just takes the first key of the LinkedHashMap.
        for (String key : viewMap.keySet()) {
            tabContainer.addView((View) viewMap.get(key));
            break;
        }

        // The first key is looked up in moreMap; without a matching entry the more link shows
        // empty text.
        if(!CollectionUtils.isEmpty(moreMap)){
            for (String key : viewMap.keySet()) {
                tabMore.setText(moreMap.get(key));
                tabMore.setTag(key);
                break;
            }
        }

    }




    /**
     * Rebuilds the title list from the map's keys on every call and replaces the indicator's click
     * listener.
     */
    private void initTabTitle(){
            if ( CollectionUtils.isEmpty(viewMap)){
                this.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(this, GONE);
                return;
            }
            this.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);

            if(titles==null){
                titles=new ArrayList<>();
            }
            titles.clear();

            for(String key:viewMap.keySet()){
                titles.add(key);
            }

            titleLl.setTitles(titles);

            titleLl.setOnItemClickListener(new Home2TabIndicator.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String key) {
                    tabMore.setTag(key);
                    if(tabListener!=null){
                        tabListener.onClickTabTitle(key);
                    }
                    showSelectTabContainer(key);
                    if(!CollectionUtils.isEmpty(moreMap)){
                        tabMore.setText(moreMap.get(key));
                    }
                }
            });
    }



    /**
     * Clearing first keeps at most one tab view attached; a key not in the map leaves the
     * container empty.
     */
    private void showSelectTabContainer(String key){

        if ( CollectionUtils.isEmpty(viewMap)){
            return;
        }

        tabContainer.removeAllViews();

        for (String k : viewMap.keySet()) {
            if(k.equals(key)){
                tabContainer.addView((View) viewMap.get(k));
                break;
            }

        }

    }

    /**
     * Entry point; inflation must have run, since tabMore is used directly. The more link is
     * hidden when moreMap is empty, then titles and content are built in that order.
     */
    public void setViewMap(LinkedHashMap<String, BaseView> viewMap,LinkedHashMap<String, String> map){
        this.viewMap=viewMap;
        this.moreMap=map;
        if(CollectionUtils.isEmpty(moreMap)){
            tabMore.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tabMore, View.GONE);
        }else{
            tabMore.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tabMore, View.VISIBLE);
        }
        initTabTitle();
        initTabContainer();
    }

    public void setOnclickMoreListener(OnclickMoreListenerImplements listener) {
        this.tabListener = listener;
    }

    public interface OnclickMoreListener {

        /**
         * 点击了tab标题
         * @param key
         */
        void  onClickTabTitle(String key);

        /**
         * 点击了更多
         */
        void  onClickMore(String key);
    }

   /**
    * Both callbacks get empty bodies, so a subclass can override just one.
    */
   public static abstract class OnclickMoreListenerImplements implements OnclickMoreListener{
 
         public void  onClickTabTitle(String key){
             
         }
  
        public void  onClickMore(String key){
    
        }
    }




}
