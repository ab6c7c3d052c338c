/*
 * A full-screen popup for editing a photo tag through three text fields (content, price, plaza),
 * each with a clear icon, plus OK and Cancel buttons. The popup is its own click listener, so
 * every tap goes through onClick and is routed by view id. Tapping the content or plaza field
 * opens a separate activity. The plaza text comes back later through an RxBus "address_event"
 * subscription made in the constructor, which accepts only events tagged with this popup's source
 * id. OK and Cancel both reset the tapped-field index and clear all fields and cached values
 * before dismissing. unregitserRxBus removes that bus registration.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cn.sj.business.home2.activity.LocationListActivity;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.model.TagEditCallbackModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PhotoEditPopupWindow extends PopupWindow implements View.OnClickListener{

    private View mView;
    private Context mContext;
    private EditText mContent;
    private ImageView mContentClear;
    private EditText mPrice;
    private ImageView mPriceClear;
    private EditText mPlaza;
    private ImageView mPlazaClear;
    private Button mOk;
    private Button mCancel;

    /**
     * Cached values are kept apart from the EditText text: only the setters fill them, and
     * initialDatas sets them back to null.
     */
    private String mPriceValue;
    private String mPlazaValue;
    private String mContentValue;
    private Observable mObservableAddress;
    /**
     * Sent as the source id when the location picker is launched, and compared with the
     * "source_id" extra of each returned address event, so addresses picked for other screens are
     * ignored.
     */
    private static final String mSourceId = "tag_source";
    private static final int INDEX_DEFAULT = 0;
    private static final int INDEX_CONTENT = 1;
    private static final int INDEX_PRICE = 2;
    private static final int INDEX_PLAZA = 3;

    /**
     * Records which field was tapped last (content 1, price 2, plaza 3); OK and Cancel set it back
     * to 0, and getIndex exposes it.
     */
    private int index = INDEX_DEFAULT;

    public PhotoEditPopupWindow(Context context) {
        super();
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.photo_edit_popup,null);
        mContent = (EditText) mView.findViewById(R.id.et_content);
        mContent.setOnClickListener(this);
        mContentClear = (ImageView) mView.findViewById(R.id.iv_content_clear);
        // Shows the clear icon only while the field has text: typing "a" shows it, and deleting
        // back to empty hides it.
        mContent.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    mContentClear.setVisibility(View.VISIBLE);
                }else{
                    mContentClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPrice = (EditText) mView.findViewById(R.id.et_price);
        mPrice.setOnClickListener(this);
        mPriceClear = (ImageView) mView.findViewById(R.id.iv_price_clear);
        mPlaza = (EditText) mView.findViewById(R.id.et_plaza);
        mPlaza.setOnClickListener(this);
        mPlazaClear = (ImageView) mView.findViewById(R.id.iv_plaza_clear);
        // Also fires when the bus callback sets the plaza text, so an address arriving shows the
        // clear icon.
        mPlaza.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    mPlazaClear.setVisibility(View.VISIBLE);
                }else{
                    mPlazaClear.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mOk = (Button) mView.findViewById(R.id.btn_ok);
        mOk.setOnClickListener(this);
        mCancel = (Button) mView.findViewById(R.id.btn_cancel);
        mCancel.setOnClickListener(this);

        mPlazaClear.setOnClickListener(this);
        mContentClear.setOnClickListener(this);
        mPriceClear.setOnClickListener(this);

        // MATCH_PARENT in both directions makes the popup cover the screen. setFocusable(true)
        // lets the EditTexts inside the PopupWindow take keyboard input.
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);


        mObservableAddress = RxBus.getInstance().register("address_event", Intent.class);
        mObservableAddress.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(@NonNull Intent intent) throws Exception {
                if (intent != null) {
                    String id = intent.getStringExtra("source_id");
                    // Calling equals on the constant first means an event with no source_id extra
                    // is skipped rather than dereferenced.
                    if (mSourceId.equals(id)) {
                        String string = intent.getStringExtra("address");
                        mPlaza.setText(string);
                    }
                }
            }
        });

    }

    public int getIndex() {
        return index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent before the id routing below.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_cancel){
            index = INDEX_DEFAULT;
            initialDatas();
            dismiss();
        }else if (v.getId() == R.id.btn_ok){
            index = INDEX_DEFAULT;
            TagEditCallbackModel model = new TagEditCallbackModel();
            model.setType(3);

            initialDatas();
            dismiss();
        }else if (v.getId() == R.id.et_plaza){
            index = INDEX_PLAZA;
            // Passes mSourceId so that the address chosen there comes back tagged for this popup.
            LocationListActivity.launch(v.getContext(),null,null,mSourceId);
        }else if (v.getId() == R.id.et_content){
            index = INDEX_CONTENT;
            SearchTopicActivity.launch(v.getContext());
        }else if (v.getId() == R.id.et_price){
            index = INDEX_PRICE;

        }else if (v.getId() == R.id.iv_plaza_clear){
            // Hides the icon directly as well as through the watcher, because the price field has
            // no watcher to do it.
            mPlaza.setText(null);
            mPlazaClear.setVisibility(View.GONE);

        }else if (v.getId() == R.id.iv_content_clear){
            mContent.setText(null);
            mContentClear.setVisibility(View.GONE);

        }else if (v.getId() == R.id.iv_price_clear){
            mPrice.setText(null);
            mPriceClear.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both the visible text and the cached values. For content and plaza, the text change
     * also hides the clear icons through their watchers.
     */
    private void initialDatas() {
        mPlaza.setText(null);
        mContent.setText(null);
        mPrice.setText(null);
        mPlazaValue = null;
        mContentValue = null;
        mPriceValue = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Removes from the bus the "address_event" registration made in the constructor.
     */
    public void unregitserRxBus(){
        if (mObservableAddress != null){
            RxBus.getInstance().unregister("address_event",mObservableAddress);
        }
    }

    /**
     * The getters expose the buttons and fields so a caller can read input or attach its own
     * behaviour.
     */
    public Button getOk() {
        return mOk;
    }

    public Button getCancel() {
        return mCancel;
    }

    public EditText getPlaza() {
        return mPlaza;
    }

    public EditText getPrice() {
        return mPrice;
    }

    public EditText getContent() {
        return mContent;
    }

    public String getPlazaValue() {
        return mPlazaValue;
    }

    public void setPlazaValue(String plazaValue) {
        mPlazaValue = plazaValue;
    }

    public String getPriceValue() {
        return mPriceValue;
    }

    public void setPriceValue(String priceValue) {
        mPriceValue = priceValue;
    }

    public String getContentValue() {
        return mContentValue;
    }

    public void setContentValue(String contentValue) {
        mContentValue = contentValue;
    }
}
