/*
 * Party search screen. With the field empty it shows hot keywords from PartySearchPresenter and
 * the locally stored history; once text is typed it switches to an embedded BlogPartyFragment that
 * shows results. A search starts from the submit button, a hot-keyword tag or a history row, and
 * each of them sets keyword and calls search. History is kept in a HashSet that onCreate loads
 * from shared preferences as JSON and finish writes back.
 */
package com.cn.sj.business.home2.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.fragment.BlogPartyFragment;
import com.cn.sj.business.home2.mvp.presenter.PartyListPresenter;
import com.cn.sj.business.home2.mvp.presenter.PartySearchPresenter;
import com.cn.sj.business.home2.mvp.view.PartySearchView;
import com.cn.sj.business.home2.request.party.PartyHotSearchModel;
import com.cn.sj.business.home2.utils.GsonUtil;
import com.cn.sj.common.dialog.HintDialog;
import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;
import com.cn.sj.widget.HarbourFlowLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PartySearchActivity extends BaseAsyncActivity implements PartySearchView {
    PartySearchPresenter partySearchPresenter;
    @BindView(R.id.party_list_search)
    EditText partyListSearch;
    @BindView(R.id.party_list_clear)
    ImageView partyListClear;
    @BindView(R.id.party_search_back)
    ImageView partySearchBack;
    @BindView(R.id.party_search_submit)
    TextView partySearchSubmit;
    @BindView(R.id.party_search_flowlayout)
    HarbourFlowLayout partySearchFlowlayout;
    @BindView(R.id.party_search_histroy)
    LinearLayout partySearchHistroy;
    @BindView(R.id.party_search_clear_histroy)
    TextView partySearchClearHistroy;

    FragmentTransaction fragmentTransaction;
    BlogPartyFragment blogPartyFragment;
    @BindView(R.id.party_search_layout_1)
    LinearLayout partySearchLayout1;
    @BindView(R.id.party_search_layout_2)
    FrameLayout partySearchLayout2;
    MySharedPreferences mySharedPreferences;
    PartyListPresenter partyListPresenter;
    String keyword;
    HintDialog dialog;
    /**
     * As a HashSet it drops duplicate keywords, and its iteration order, which is the order
     * history rows are displayed, does not follow the order of searches.
     */
    Set<String> keylist = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_search);
        ButterKnife.bind(this);
        partySearchPresenter = new PartySearchPresenter(this);
        // The hot keywords arrive later, through notifySearchResult.
        partySearchPresenter.getHotSearch();
        blogPartyFragment = new BlogPartyFragment();
        blogPartyFragment.showSearchBar(false);
        blogPartyFragment.firstSearch(false);
        // The fragment is attached once here and reused; search only calls its load method with
        // each new keyword.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction transaction = fragmentTransaction.replace(R.id.party_search_layout_2, blogPartyFragment);
        VdsAgent.onFragmentTransactionReplace(fragmentTransaction, R.id.party_search_layout_2, blogPartyFragment, transaction);
        transaction.commit();
        mySharedPreferences = MySharedPreferences.getInstance();
        // Stored history is a JSON array under "search_key"; the check below skips a null or empty
        // result.
        List<String> keys = GsonUtil.fromGson(ArrayList.class, (mySharedPreferences.getWithString("search_key")));
        if (keys != null && keys.size() > 0)
            keylist.addAll(keys);
        notifyHistory();
        register();
    }

    @Override
    public boolean showActionBar() {
        return false;
    }

    private void register() {
        partyListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are reported as handled, which consumes them without starting a
                // search; every other editor action falls through to default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        partyListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit, so it sees the old text: when the field was empty, the
                // fragment is told to show its empty view.
                if (TextUtils.isEmpty(s.toString()))
                    blogPartyFragment.showEmptyView();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword follows the field on every edit, so submit searches whatever is
                // currently typed. Empty text shows the first layout and hides results and submit,
                // and any text does the reverse.
                keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    partySearchLayout1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(partySearchLayout1, View.VISIBLE);
                    partySearchLayout2.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(partySearchLayout2, View.GONE);
                    partySearchSubmit.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(partySearchSubmit, View.GONE);
                } else {
                    partySearchLayout1.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(partySearchLayout1, View.GONE);
                    partySearchLayout2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(partySearchLayout2, View.VISIBLE);
                    partySearchSubmit.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(partySearchSubmit, View.VISIBLE);
                }
            }
        });
        partySearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // getItem returns the hot-search bean at the tapped position. Setting the text
                // first also runs afterTextChanged, which switches to the results layout before
                // search runs.
                PartyHotSearchModel.DataBean.HotSearchBean hotSearchBean = (PartyHotSearchModel.DataBean.HotSearchBean) partySearchFlowlayout.getAdapter().getItem(position);
                partyListSearch.setText(hotSearchBean.getKey());
                keyword = hotSearchBean.getKey();
                search();
                return true;
            }
        });
    }

    /**
     * Rebuilds the list from scratch as one plain TextView per stored keyword, each tap handled by
     * MyClickListener. It runs only from onCreate, clear and a confirmed clear-history dialog, so
     * a keyword added by search shows up here after one of those runs.
     */
    private void notifyHistory() {
        partySearchHistroy.removeAllViews();
        for (String key : keylist) {
            TextView textView = new TextView(this);
            textView.setText(key);
            textView.setTextColor(Color.parseColor("#838383"));
            textView.setTextSize(14);
            textView.setGravity(Gravity.LEFT);
                       textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setPadding(0, 20, 0, 20);
            textView.setOnClickListener(new MyClickListener(key));
            partySearchHistroy.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Holds the keyword of one history row so that tapping it fills the field and searches, the
     * same way a hot tag does.
     */
    class MyClickListener implements View.OnClickListener {
        String text;

        MyClickListener(String keys) {
            text = keys;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            partyListSearch.setText(text);
            keyword = text;
            search();

        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.party_search_back)
    public void back() {
        finish();
    }

    /**
     * 清除输入
     */
    @OnClick(R.id.party_list_clear)
    public void clear() {
        // Clearing the text triggers afterTextChanged, which brings back the keyword layout and
        // hides submit.
        partyListSearch.setText("");
        notifyHistory();
    }

    /**
     * 提交搜索
     */
    @OnClick(R.id.party_search_submit)
    public void search() {
        // History is capped at 20. Example: with 20 keywords stored, a new keyword is not added
        // and the set stays at 20, but the fragment still loads that keyword.
        if (keylist.size() >= 20)
            ToastUtils.showToast("");
        else
            keylist.add(keyword);
        blogPartyFragment.load(keyword);
    }

    /**
     * 清除历史记录
     */
    @OnClick(R.id.party_search_clear_histroy)
    public void clearHistory() {
        // The set is emptied only when the dialog closes with ok, and the emptied history reaches
        // preferences in finish.
        dialog = new HintDialog(this, "您确定清空历史记录吗?").setOnCloseListener(new HintDialog.OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean ok) {
                if (ok) {
                    keylist.clear();
                    notifyHistory();
                }
            }
        }).showDialog();

    }

    @Override
    public void finish() {
        // back() and system back both end here, so history is saved on every exit even if no
        // search ran. The dialog is dismissed so it does not outlive the activity.
        super.finish();
        if (dialog != null)
            dialog.dismiss();
        mySharedPreferences.put("search_key", GsonUtil.toGson(keylist));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void notifySearchResult(PartyHotSearchModel partyHotSearchModel) {
        // The presenter calls this with the hot-search response, and getData() must be non-null.
        // Each keyword becomes a grey tag, and the tag click listener reads its bean back by
        // position.
        partySearchFlowlayout.setAdapter(new TagAdapter<PartyHotSearchModel.DataBean.HotSearchBean>(partyHotSearchModel.getData().getHotSearch()) {
            @Override
            public View getView(FlowLayout parent, int position, PartyHotSearchModel.DataBean.HotSearchBean hotSearchBean) {

                TextView textView = new TextView(PartySearchActivity.this);
                textView.setText(hotSearchBean.getKey());
                textView.setTextColor(Color.parseColor("#464646"));
                textView.setTextSize(11);
                textView.setBackgroundColor(Color.parseColor("#F6F6F6"));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(40, 20, 40, 20);
                return textView;
            }
        });
    }

}
