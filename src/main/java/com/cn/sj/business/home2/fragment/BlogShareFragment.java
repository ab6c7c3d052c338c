/*
 * Hosts three blog pages behind a segment tab bar that is kept in step with a ViewPager, together
 * with a search entry and a publish button. onActivityCreated registers with the simple EventBus
 * first, then finds and wires the views, then sets up clicks and two RxBus subscriptions. The
 * EventBus tag "main_blog_fragment" sends both the tabs and the pager back to the first page. The
 * RxBus tags toggle the search bar and show the publish button. onDestroy removes all three
 * subscriptions, and lifecycle and click callbacks are also reported to VdsAgent.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.activity.NewSearchActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.XListLayout;
import com.cn.sj.widget.tablayout.SegmentTabLayout;
import com.cn.sj.widget.tablayout.listener.OnTabSelectListener;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Instrumented
public class BlogShareFragment extends Fragment implements OnTabSelectListener, ViewPager.OnPageChangeListener {


    View rootView;
    EditText editText;
    ImageView pubBtn;
    XListLayout listLayout;
    LinearLayout searchLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order must match the positions in MyPagerAdapter.getItem, and the length sets the page
     * count.
     */
    String[] titles = {
            "湾游说广场",
            "我的关注",
            "发现"
    };
    /**
     * Raw observables are kept in fields so onDestroy can unregister them under the same tags.
     */
    Observable mSearchIconObservable;
    Observable mPublishObservable;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the layout_* attributes on the root element are not applied
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_share_list, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registration happens before init assigns the views, which is why updateBlog checks them
        // for null.
        EventBus.getDefault().register(this);
        init();
        register();
    }

    @Subscriber(tag = "main_blog_fragment")
    private void updateBlog(EventItem item) {
        // An event posted under this tag resets both the tab bar and the pager to position 0.
        if (tabLayout != null && viewPager != null) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
        }
    }

    private void init() {
        editText = (EditText) rootView.findViewById(R.id.party_list_search);
        pubBtn = (ImageView) rootView.findViewById(R.id.blog_public_share_btn);
        listLayout = (XListLayout) rootView.findViewById(R.id.party_list_dzta);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.party_list_search_layout);
        tabLayout = (SegmentTabLayout) rootView.findViewById(R.id.blog_share_title);
        viewPager = (ViewPager) rootView.findViewById(R.id.blog_share_content);
        // The search bar starts visible; the "search_icon_show" subscription hides or shows it
        // later.
        searchLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(searchLayout, View.VISIBLE);
        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
        // With only three pages, a limit of 3 keeps every page's fragment alive while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        tabLayout.setCurrentTab(0);
    }

    private void register() {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click is reported to the analytics agent before the action runs.
                VdsAgent.onClick(this,v);
                NewSearchActivity.launch(getContext());
            }
        });

        pubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                jumpPubBlog();
            }
        });

        mSearchIconObservable = RxBus.getInstance().register("search_icon_show");
        mSearchIconObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean show) throws Exception {
                // A true value hides the search bar, and false shows it again.
                if (show) {
                    searchLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchLayout, View.GONE);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchLayout, View.VISIBLE);
                }
            }
        });

        mPublishObservable = RxBus.getInstance().register("publish_icon_show");
        // The Boolean value is ignored; this handler only ever makes the publish button visible.
        mPublishObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                pubBtn.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Opens the publish screen and records the publish event for statistics.
     */
    public void jumpPubBlog() {
        PublishNotesActivity.launch(getContext());
        UmEventUtil.onEvent("APP_SHARE_COMM_PUBLISH");
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscriber and both RxBus observables, using the same tags as
        // in register.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().unregister("search_icon_show", mSearchIconObservable);
        RxBus.getInstance().unregister("publish_icon_show", mPublishObservable);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onTabSelect(int position) {
        // Tab selection moves the pager, and onPageSelected moves the tab highlight when the user
        // swipes, so the two stay in step.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * FragmentPagerAdapter calls getItem only when the child fragment manager has no fragment for
     * that position yet, so each page is created once and then reused.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 map to the three titles; any other position falls back to
            // BlogOriginalFragment, although getCount never yields one.
            if (position == 0) {
                return new BlogOriginalFragment();
            } else if (position == 1) {
                return new BlogFollowFragment();
            } else if (position == 2) {
                return new ClassifyHomeFragment();
            } else {
                return new BlogOriginalFragment();
            }


        }
    }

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
