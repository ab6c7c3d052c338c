/*
 * Shows a list of report reasons read from a string array resource, lets the user pick one, and
 * submits a report for the blog or item given in the fragment arguments. The adapter's click
 * listener writes the shared fields mReason and reportType and shows the bottom text box only when
 * the last option is picked. The submit button reads those fields, replacing the reason with the
 * typed text when the last option is chosen. On a successful response the host activity finishes
 * and a success toast is posted 500 ms later.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.decoration.DividerItemDecoration;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.TipOffModel;
import com.cn.sj.business.home2.request.DetailTipOffRequestBuilder;
import com.cn.sj.business.home2.view.DetailTipOffItemView;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DensityUtils;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class DetailTipOffFragment extends BaseFragment {

    /**
     * Used only as the denominator of the counter text; nothing here stops typing past it.
     */
    private static final int MAX_WORDS = 100;
    private ArrayList<TipOffModel> mList = new ArrayList<TipOffModel>();

    private DetailTipOffAdapter mAdapter;//适配器对象
    private RecyclerView mRecyclerView;

    private ImageView iv_back;
    private Button mBtnSubmit;
    private AtEmojiEditText mEditText;
    private TextView mTvCount;
    private RelativeLayout mLayout;

    private String mBlogId;
    private String mRefId;
    private String mType;

    /**
     * Set from the resource array length in initData; the submit handler uses mDataSize - 1 to
     * find the last, free-text option.
     */
    private int mDataSize;//list集合的最大size
    /**
     * Holds the clicked option's text, or the typed text when the last option is selected; it
     * stays null until an option is clicked.
     */
    private String mReason;//举报原因

    /**
     * Kept from onSubscribe so onDestroy can dispose a request that is still running.
     */
    private Disposable mDisposable;
    /**
     * Server-side report code chosen by handleReportType from the clicked option; it stays 0 until
     * an option is clicked.
     */
    private int reportType;

    @Override
    protected void onInflated(View container, Bundle savedInstanceState) {
        // initView builds the adapter around mList before initData fills it; this works because
        // the adapter keeps the same list object and reads it when it binds.
        initView(container);
        initData();
        parseArgs();
    }

    private void initView(View contanier) {
        iv_back = (ImageView) contanier.findViewById(R.id.detail_tipsoff_iv_back);
        mRecyclerView = (RecyclerView) contanier.findViewById(R.id.recycler_view);
        mBtnSubmit = (Button) contanier.findViewById(R.id.btn_submit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), 0, 2, getResources().getColor(R.color.color_f2f2f2));
        divider.setLeftPadding((int) DensityUtils.dp2px(25));
        divider.setRightPadding((int) DensityUtils.dp2px(25));
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new DetailTipOffAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mLayout = (RelativeLayout) contanier.findViewById(R.id.layout_bottom);
        // The free-text area starts hidden; INVISIBLE keeps its space in the layout, so showing it
        // later does not shift the list.
        mLayout.setVisibility(View.INVISIBLE);
        // VdsAgent calls report view changes to the GrowingIO analytics agent and do not affect
        // behaviour here.
        VdsAgent.onSetViewVisibility(mLayout, View.INVISIBLE);

        mEditText = (AtEmojiEditText) contanier.findViewById(R.id.edit_text);
        mTvCount = (TextView) contanier.findViewById(R.id.tv_count);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The back button finishes the host; the cast assumes the fragment's context is an
                // Activity.
                VdsAgent.onClick(this, v);
                ((Activity) getContext()).finish();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed text, so "  ab " shows 2/100.
                int length = s.toString().trim().length();
                mTvCount.setText(length + "/" + MAX_WORDS);
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A logged-out user is sent to login and the submit is dropped; they must tap
                // submit again afterwards.
                if (!CnAccountManager.getInstance().isLogin()) {
                    LoginManager.getInstance().launch(getContext());
                    return;
                }
//                编辑框  输入数据
                String str = mEditText.getText().toString();
//               最后一项被选中时使用输入的理由
                if (mList.get(mDataSize - 1).isChoice) {
                    // With the last option chosen, the typed text replaces the option's own text
                    // as the reason, and an empty box blocks the submit.
                    if (TextUtils.isEmpty(str)) {
                        MainThreadPostUtils.toast("理由不能为空");
                        return;
                    } else {
                        mReason = str;
                    }
                }
                // Catches the case where no option has been clicked yet, since mReason is only set
                // by a click.
                if (TextUtils.isEmpty(mReason)) {
                    MainThreadPostUtils.toast("理由不能为空");
                    return;
                }

                // Blocks repeat taps while the request runs; onError and onComplete re-enable it.
                mBtnSubmit.setClickable(false);

                DetailTipOffRequestBuilder.getObservable(mBlogId, mRefId, mReason, mType, reportType).subscribe(new Observer<EmptyResponseModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so onDestroy can cancel the request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull EmptyResponseModel model) {
                        if (model == null) {
                            return;
                        }

                        // On success the activity is finished first and the toast is posted 500 ms
                        // later; otherwise the server's message is shown.
                        if(HttpUtils.checkStatusCode(model.getStatus())) {
                            if (getActivity() != null) {
                                getActivity().finish();
                                MainThreadPostUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        MainThreadPostUtils.toast(R.string.tip_off_success);
                                    }
                                }, 500);
                            }
                        }
                        else {
                            MainThreadPostUtils.toast(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any network or parse failure shows one generic message and lets the user
                        // retry.
                        MainThreadPostUtils.toast(getString(R.string.data_error));
                        mBtnSubmit.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        mBtnSubmit.setClickable(true);
                    }
                });
            }
        });
    }

    private void initData() {
        // Each array entry becomes an unchecked TipOffModel, and the array order fixes the
        // positions that handleReportType maps to codes.
        String[] array = getResources().getStringArray(R.array.tip_off_array);
        mDataSize = array.length;
        for (int i = 0; i < mDataSize; i++) {
            TipOffModel model = new TipOffModel();
            model.text = array[i];
            mList.add(model);
        }
    }

    /**
     * Without arguments the ids stay null and are passed to the request as they are.
     */
    private void parseArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBlogId = arguments.getString("blogId");
            mRefId = arguments.getString("refId");
            mType = arguments.getString("type");
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_detail_tip_off_list;
    }

    /**
     * Disposing stops the request's callbacks, which would otherwise reach mBtnSubmit after it is
     * nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mRecyclerView = null;
        mBtnSubmit = null;
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Shares the fragment's mList, so the isChoice flags it sets are what the submit handler
     * reads.
     */
    public class DetailTipOffAdapter extends RecyclerView.Adapter<DetailViewHolder> {

        private ArrayList<TipOffModel> mData;

        public DetailTipOffAdapter(ArrayList<TipOffModel> list) {
            mData = list;
        }

        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DetailTipOffItemView itemView = DetailTipOffItemView.newInstance(parent);
            return new DetailViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DetailViewHolder holder, int position) {
            // A fresh listener bound to this position goes on both the checkbox and the whole row,
            // so tapping either selects the option; any binding exception is printed and ignored.
            try {
                holder.mName.setText(mData.get(position).text);
                holder.mCheckBox.setChecked(mData.get(position).isChoice);
                holder.mCheckBox.setOnClickListener(new ClickListener(position));
                holder.itemView.setOnClickListener(new ClickListener(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Guards a null list as well as an empty one.
            return CollectionUtils.isEmpty(mData) ? 0 : mData.size();
        }

        //实现点击事件
        public class ClickListener implements View.OnClickListener {
            /**
             * Captured at bind time; notifyDataSetChanged after every click rebinds all rows, so
             * the positions stay current.
             */
            private int position;

            public ClickListener(int position) {
                this.position = position;
            }

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Any selection switches the submit button to this background.
                mBtnSubmit.setBackgroundResource(R.drawable.detail_tipoff_bg_shape);
                // Clearing every flag before setting the clicked one keeps the selection single:
                // at most one row has isChoice true.
                for (int i = 0; i < getItemCount(); i++) {
                    mData.get(i).isChoice = false;
                }
                // Even for the last option this stores its label; the submit handler swaps in the
                // typed text.
                mReason = mData.get(position).text;
                handleReportType(mReason);
                mData.get(position).isChoice = true;
                notifyDataSetChanged();
                // Only the last row reveals the text box; picking any other row hides it again.
                if (position == getItemCount() - 1) {
                    mLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mLayout, View.VISIBLE);
                } else {
                    mLayout.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(mLayout, View.INVISIBLE);
                }
            }
        }

        // 按选项位置映射举报类型
        private void handleReportType(String str) {
            // Matches by text against the first seven entries, in order; the codes are not
            // sequential, e.g. a click on index 4 gives 7 and index 5 gives 5. Duplicate texts map
            // to the first match, and a row whose text matches none of them leaves reportType at
            // its previous value.
            if (str.equals(mData.get(0).text)) {
                reportType = 1;
            } else if (str.equals(mData.get(1).text)) {
                reportType = 2;
            } else if (str.equals(mData.get(2).text)) {
                reportType = 3;
            } else if (str.equals(mData.get(3).text)) {
                reportType = 4;
            } else if (str.equals(mData.get(4).text)) {
                reportType = 7;
            } else if (str.equals(mData.get(5).text)) {
                reportType = 5;
            } else if (str.equals(mData.get(6).text)) {
                reportType = 6;
            }
        }
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public CheckBox mCheckBox;
        /**
         * Shadows the base ViewHolder's itemView but holds the same view.
         */
        public View itemView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
