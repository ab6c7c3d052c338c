/*
 * Switches between two child pages by adding, showing and hiding fragments in the child fragment
 * manager, found by class-name tag, rather than through a pager. A tab tap and a resume or un-hide
 * both end in showTab, and mCurrentIndex stops the same page from being shown twice. The unread
 * check runs one request at a time; its Disposable is kept so that a resume during a request does
 * nothing, and it is disposed in onDestroy.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.FeedUnReadModel;
import com.cn.sj.business.home2.request.FeedUnReadRequestBuilder;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The community tab of the main page: "湾游说" (BlogShareFragment, index 0) and "活动"
 * (EventMainFragment, index 1). The tab shown is the blog tab index stored in
 * MySharedPreferences (set by MainActivity's "blog_tab_index" event and by the order pages); each
 * page is created when it is first shown. On every resume it asks whether the user has unread
 * likes, comments or fans and tells Main (RxBus "SHOW_BLOG_BAG_EVENT") to show or hide the tab's
 * badge.
 */
public class BlogTabFragment extends Fragment {

    public static final int TAB_BLOG = 0;
    public static final int TAB_EVENT = 1;

    private TabLayout mTabLayout;
    /**
     * -1 means no page is shown yet, so the first showTab always runs.
     */
    private int mCurrentIndex = -1;
    private Disposable mUnreadDisposable;

    public static BlogTabFragment newInstance() {
        return new BlogTabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home2_blog_tab_fragment, container, false);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.blog_tab_layout);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.home2_blog_tab_blog));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.home2_blog_tab_event));
        // The selection is stored before switching, so a later resume restores it; tab.select() in
        // selectStoredTab also arrives here.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MySharedPreferences.getInstance().setBlogTabIndex(tab.getPosition());
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, the pages are left as they are; onHiddenChanged restores the stored tab
        // once this fragment shows again.
        if (!isHidden()) {
            selectStoredTab();
        }
        // Runs even when hidden, so the badge stays current whichever main tab is showing.
        checkUnread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request in flight so its callback cannot post once the fragment is gone.
        if (mUnreadDisposable != null) {
            mUnreadDisposable.dispose();
        }
    }

    private void checkUnread() {
        // Skips while a request is running; a finished or failed subscription reports itself
        // disposed, so the next resume starts a new request.
        if (mUnreadDisposable != null && !mUnreadDisposable.isDisposed()) {
            return;
        }
        // The request runs on the io scheduler, and the result is delivered on the main thread,
        // where RxBus is posted.
        mUnreadDisposable = new FeedUnReadRequestBuilder().buildObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedUnReadModel>() {
                    @Override
                    public void accept(FeedUnReadModel model) throws Exception {
                        if (model != null && model.isSuccess() && model.getData() != null) {
                            // Posts true only when getIsExistUnread() is 1; a failed, null or
                            // empty answer posts nothing.
                            RxBus.getInstance().post("SHOW_BLOG_BAG_EVENT", model.getData().getIsExistUnread() == 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // no answer: the badge stays as it is
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selectStoredTab();
        }
    }

    private void selectStoredTab() {
        if (mTabLayout == null) {
            return;
        }
        // Any stored value other than TAB_EVENT falls back to the blog page.
        int index = MySharedPreferences.getInstance().getBlogTabIndex() == TAB_EVENT ? TAB_EVENT : TAB_BLOG;
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        // An already-selected tab fires no onTabSelected, which is why showTab is also called
        // directly below.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        showTab(index);
    }

    private void showTab(int index) {
        // The isAdded check avoids committing on a detached fragment; the index is not stored in
        // that case, so a later call retries.
        if (index == mCurrentIndex || !isAdded()) {
            return;
        }
        mCurrentIndex = index;
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Class names serve as tags, so a page added earlier is found again instead of being added
        // twice.
        String[] tags = {BlogShareFragment.class.getName(), EventMainFragment.class.getName()};
        for (int i = 0; i < tags.length; i++) {
            Fragment fragment = manager.findFragmentByTag(tags[i]);
            if (i == index) {
                if (fragment == null) {
                    // Pages are created the first time they are shown and are only hidden
                    // afterwards, which keeps their state.
                    fragment = i == TAB_BLOG ? new BlogShareFragment() : new EventMainFragment();
                    transaction.add(R.id.blog_tab_container, fragment, tags[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Allows a commit after the state is saved, for example during onPause; selectStoredTab
        // redoes the switch from the stored preference on the next resume.
        transaction.commitAllowingStateLoss();
    }
}
