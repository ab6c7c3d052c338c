/*
 * Drives an endlessly scrolling ViewPager of home "story" cards. A huge page count is mapped back
 * onto the real list by modulo. Each page inflates a card and fills three text lines, a small
 * rounded image and a rounded background image. The page adds itself to the container and is later
 * removed by destroyItem. Taps report the real data index to an optional OnPageItemClickListener.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HomeStoryItem;
import com.ralnedor.pms.ralnedor_module.listeners.OnPageItemClickListener;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

import java.util.List;

/**
 * Description:首页的房圈
 */
public class HomeFragmentStoryViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<HomeStoryItem> items;
    /**
     * Optional: it stays null until setOnPageItemClick is called, and clicks are ignored while it
     * is null.
     */
    private OnPageItemClickListener listener;


    public HomeFragmentStoryViewPagerAdapter(Context context, List<HomeStoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // 无限循环，位置对数据条数取模
    @Override
    public int getCount() {
        // A near-unbounded count lets the pager keep scrolling. The real item is found with
        // position % items.size(). For example, with 3 stories, position 7 shows item 1. An empty
        // list gives no pages, so the modulo is never taken.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View layout = LayoutInflater.from(context).inflate(R.layout.home_bot_story_item, container, false);
        ImageView home_bot_story_item_bg = (ImageView) layout.findViewById(R.id.home_bot_story_item_bg);
        TextView home_bot_story_item_msg1 = layout.findViewById(R.id.home_bot_story_item_msg1);
        TextView home_bot_story_item_msg2 = layout.findViewById(R.id.home_bot_story_item_msg2);
        TextView home_bot_story_item_msg3 = layout.findViewById(R.id.home_bot_story_item_msg3);
        ImageView home_bot_story_item_img = layout.findViewById(R.id.home_bot_story_item_img);

        // Each lookup maps the pager position to a data index. For example, with 3 items, position
        // 4 reads item 1.
        home_bot_story_item_msg1.setText(items.get(position % items.size()).getTitle());
        home_bot_story_item_msg2.setText(items.get(position % items.size()).getContent2());
        home_bot_story_item_msg3.setText(items.get(position % items.size()).getAddress());

        // getLocation's value goes into the small rounded image, and the pic's name into the
        // background image.
        GlideUtil.getInstance().loadRound(items.get(position % items.size()).getLocation(), home_bot_story_item_img);
        // 背景图
        GlideUtil.getInstance().loadRound(items.get(position % items.size()).getPic().getName(), home_bot_story_item_bg);

        // The listener receives the data index, not the pager position. For example, with 3 items,
        // tapping page 7 reports 1.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageItemClick(position % items.size());
                }
            }
        });

        // The view is added to the container here and also returned as the page key.
        // isViewFromObject then matches it by identity.
        container.addView(layout);
        return layout;
    }

    /**
     * The container is cast to ViewPager, and the same view returned by instantiateItem is
     * removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * The field is read at click time, so a listener set after pages exist still receives taps.
     */
    public void setOnPageItemClick(OnPageItemClickListener listener) {
        this.listener = listener;
    }
}
