/*
 * Search screen with an edit box above three tabbed pages, each a SearchItemFragment created with
 * flag 2, 3 and 1 in tab order. Each text change stores the word in mSearchWord and sends it
 * through a small Rx pipeline to the visible page. Pressing the keyboard's Done action or
 * switching tabs also hands the current word to the selected page. doSearchIfNeed is the single
 * point that sets a page's query and resets it. The close button finishes the activity.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.TabAdapter;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.galvalio.sj.business.home2.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewSearchFragment extends CnBaseAsyncFragment {
    private EditText                  mSearchEdit;
    private TextView                  mCloseImage;
    private ViewPager                 mViewPager;
    private TabLayout                 mTabLayout;
    private String                    mSearchWord;
    /**
     * Index equals pager position, and the order must match the titles in
     * R.array.new_search_array. doSearchIfNeed looks pages up by the pager's current item.
     */
    private List<Fragment>            mListFragment   = new ArrayList<>();
    private String[]                  TITLES;

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        mSearchEdit = (EditText) contentView.findViewById(R.id.search_edit);
        mCloseImage = (TextView) contentView.findViewById(R.id.search_close_image);
        mTabLayout = (TabLayout) contentView.findViewById(R.id.new_search_tab);
        mViewPager = (ViewPager) contentView.findViewById(R.id.new_search_pager);
        initPager();
        initListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_search_layout;
    }

    private void initPager() {
        TITLES = getResources().getStringArray(R.array.new_search_array);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not tear
        // down a page that already holds results.
        mViewPager.setOffscreenPageLimit(3);

        SearchItemFragment searchItemFragmentUser = new SearchItemFragment();
        searchItemFragmentUser.setFlag(2);
        mListFragment.add(searchItemFragmentUser);

        SearchItemFragment searchItemFragmentTopic = new SearchItemFragment();
        searchItemFragmentTopic.setFlag(3);
        mListFragment.add(searchItemFragmentTopic);

        SearchItemFragment searchItemFragment = new SearchItemFragment();
        searchItemFragment.setFlag(1);
        mListFragment.add(searchItemFragment);

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), mListFragment, TITLES);

        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab re-applies the current word to the newly visible page.
                // mSearchWord is still null if nothing has been typed yet.
                doSearchIfNeed();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initListener(){
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doSearchIfNeed();
                    return true;
                }
                return false;
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is updated on every change before the pipeline runs, so tab switches
                // and Done always use the latest text.
                mSearchWord = s.toString();
                handleSearchWord();
            }
        });
        mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryFinishActivity();
            }
        });
    }

    private void handleSearchWord() {
        // Each call builds its own stream around a single word. The list delivered on the main
        // thread therefore normally holds just that word, and the last element is taken as the
        // query.
        Observable.just(mSearchWord)
                .buffer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                        // An empty buffer carries no word, so the page is left untouched.
                        if (strings.size() == 0) {
                            return;
                        }
                        mSearchWord = strings.get(strings.size() - 1);
                        doSearchIfNeed();
                    }
                });
    }

    /**
     * Runs on every call with no check on the word. It also casts unchecked, assuming every page
     * in mListFragment is a SearchItemFragment.
     */
    private void doSearchIfNeed() {
        ((SearchItemFragment) mListFragment.get(mViewPager.getCurrentItem())).setSearch(mSearchWord);
        ((SearchItemFragment) mListFragment.get(mViewPager.getCurrentItem())).reset();
    }

    @Override
    protected void onStartLoading() {

    }
}
