/*
 * Base fragment for a note-publishing screen. It inflates the shared publish layout, wires the
 * submit, emoji, topic-link, address and draft controls, and leaves the actual submission to
 * subclasses through onClickSubmitBtn. In onCreate it subscribes to three RxBus tags. Title-length
 * events enable or disable the submit button. Topic-link and address events are acted on only when
 * their source id matches mSourceId; that id is passed to SearchTopicActivity and
 * LocationListActivity so their replies return to the instance that opened them. onDestroy
 * releases the content view and unregisters the same three subscriptions, so registration in
 * onCreate and removal in onDestroy must stay paired.
 */
package com.cn.sj.business.home2.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.LocationListActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.dialog.EmojiDialogFragment;
import com.cn.sj.business.home2.dialog.TwoBtnStyleDialog;
import com.cn.sj.business.home2.model.NotesEventModel;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.cn.sj.business.home2.view.PublishNotesContentView;
import com.cn.sj.business.home2.view.PublishRootView;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Subclasses must implement onClickSubmitBtn. The host activity must be a PublishNotesActivity,
 * because onInflated and the draft button cast getActivity() to it and would throw
 * ClassCastException otherwise.
 */
public abstract class BasePublishFragment extends AsyncLoadFragment {
    /**
     * 内容
     */
    protected PublishNotesContentView mPublishNotesContentView;
    /**
     * 底部布局
     */
    protected RelativeLayout mBtn;
    /**
     * Kept in a field so onDestroy can pass the exact registered observable back to
     * RxBus.unregister.
     */
    private Observable<NotesEventModel> mObservable;
    /**
     * Topic-link and address subscriptions, held for the same unregister step in onDestroy.
     */
    private Observable mObservableLink, mObservableAddress;
    protected PublishRootView mRootView;
    protected int screenWidth;

    /**
     * mSourceId is filled in onCreate and tags outgoing launches. mUserAddress and
     * mLocationAndLatLon hold the latest address-event extras.
     */
    protected String mContent, mLocationAndLatLon, mUserAddress, mTopicId, mBlogId, mNoteTitle, mSourceId;
    /**
     * Parsed from mLocationAndLatLon in handleLocation. A failed parse leaves the previous values
     * in place, which start at 0.0.
     */
    protected double latitude, longitude;
    protected int count;
    /**
     * -1 means no id has been supplied through setId.
     */
    protected long mId = -1;
    /**
     * 页面打开时间
     */
    protected long inTime;


    protected int schemaFrom = 0;
    protected boolean isFilterEdit = false;
    public boolean isFilterEdit() {
        return this.isFilterEdit;
    }
    protected boolean isFromDetailEdit;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening time in epoch milliseconds, kept for subclasses.
        inTime = System.currentTimeMillis();
        // The fragment's string form serves as a per-instance tag that matches returning events to
        // this fragment.
        mSourceId = toString();
        mObservable = RxBus.getInstance().register("publish_note_event_tag", NotesEventModel.class);
        // Delivered on the main thread because the handler changes the enabled state of mBtn.
        mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NotesEventModel>() {
            @Override
            public void accept(@NonNull NotesEventModel model) throws Exception {
                // Only title-length events change the button. For example, length 1 disables it
                // and length 2 enables it.
                if("publish_title_num_tag".equalsIgnoreCase(model.type)){
                    // 标题至少 2 个字才能提交
                    if(model.length >= 2){
                        mBtn.setClickable(true);
                        mBtn.setEnabled(true);
                    }else{
                        mBtn.setClickable(false);
                        mBtn.setEnabled(false);
                    }
                }
            }
        });
        mObservableLink = RxBus.getInstance().register("search_topic_link_tag", SearchTopicEventModel.class);
        mObservableLink.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchTopicEventModel>() {
            @Override
            public void accept(@NonNull SearchTopicEventModel model) throws Exception {
                // The source id is compared case-insensitively, so links chosen for another
                // publish screen are ignored.
                if (model!= null && mPublishNotesContentView!=null && mSourceId.equalsIgnoreCase(model.sourceId)){
                    mPublishNotesContentView.getEtContent().addHightLightContent(model);
                }

            }
        });

        mObservableAddress = RxBus.getInstance().register("address_event", Intent.class);
        mObservableAddress.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(@NonNull Intent intent) throws Exception {
                // Uses exact equals on the "source_id" extra. An intent without that extra never
                // matches, because equals(null) is false.
                if (intent!= null && mSourceId.equals(intent.getStringExtra("source_id")))
                    handleLocation(intent);
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_notes;
    }

    @Override
    protected void onInflated(View root, Bundle savedInstanceState) {
        mRootView = root.findViewById(R.id.publish_root_view);
        mBtn = root.findViewById(R.id.btn_action);
        // Stays disabled until a title-length event reports at least two characters.
        mBtn.setEnabled(false);
        mPublishNotesContentView = root.findViewById(R.id.publish_content_view);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UmEventUtil.onEvent("APP_SHARE_PUBLISH");
                // A user who is not logged in is sent to login and nothing is submitted; they must
                // tap again afterwards.
                if(!CnAccountManager.getInstance().isLogin()){
                    LoginManager.getInstance().launch(getContext());
                    return;
                }
                onClickSubmitBtn();
            }
        });
        mPublishNotesContentView.getEmoji().setOnClickListener(new View.OnClickListener() { //输入表情
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //延迟打开表情列表
                MainThreadPostUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EmojiDialogFragment fragment = new EmojiDialogFragment();
                        fragment.setOnEmojiInput(new EmojiDialogFragment.OnEmojiInputListener() {
                            @Override
                            public void onEmojiInput(Emojicon emojicon) {
                                AtEmojiEditText.input(mPublishNotesContentView.getEtContent(), emojicon);
                            }

                            @Override
                            public void onEmojiconBackspaceClicked(View v) {
                                AtEmojiEditText.backspace(mPublishNotesContentView.getEtContent());
                            }
                        });
                        fragment.setOnDismissListener(new EmojiDialogFragment.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                        FragmentManager fragmentManager = getFragmentManager();
                        fragment.show(fragmentManager, "EmojiDialogFragment");
                        VdsAgent.showDialogFragment(fragment, fragmentManager, "EmojiDialogFragment");
                        // Blocking touch focus on the title and requesting focus on the body keeps
                        // the cursor in the field that receives emoji input.
                        mPublishNotesContentView.getEtTitle().setFocusableInTouchMode(false);
                        mPublishNotesContentView.getEtContent().setCursorVisible(true);
                        mPublishNotesContentView.getEtContent().requestFocus();
                    }
                }, 300);
            }
        });
        mPublishNotesContentView.getLink().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // mSourceId travels with the search screen so the chosen topic returns to this
                // fragment's link subscription.
                SearchTopicActivity.launch(v.getContext(), mSourceId);
            }
        });
        // The title view is read from the host activity and may be null, so the listener is
        // attached only when it exists.
        View rl_title_root = ((PublishNotesActivity) getActivity()).mTitleView;
        if(rl_title_root!=null) {
            rl_title_root.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mPublishNotesContentView.getEtContent();
                }
            });
        }
        // Starts activated; handleLocation later switches this according to whether an address was
        // chosen.
        mPublishNotesContentView.getAddAdressLayout().setActivated(true);
        mPublishNotesContentView.getAddAdressLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With GPS off, a dialog offers the system location settings. With GPS on, the
                // location list opens with the current address, the raw location string and the
                // source id. The analytics event fires in both cases.
                if(!mPublishNotesContentView.isGpsOn(getContext())){
                    checkGPSDialog();
                }else{
                    LocationListActivity.launch(getContext(), mUserAddress,mLocationAndLatLon, mSourceId);
                }
              //定位
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_ADD_ADDR_TAG");
            }
        });
        mPublishNotesContentView.getDraftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((PublishNotesActivity)getActivity()).saveDraft(true);
                //草稿箱
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_SAVE_DRAFT");
            }
        });
        if(mPublishNotesContentView!=null) {
            // Pre-fills the address text with the last known city. Without a location or with an
            // empty city, the layout's default text is kept.
            CnLocation location = CnLocationManager.getInstance().getLastLocation();
            if(location!=null && !TextUtils.isEmpty(location.getCity())){
                mPublishNotesContentView.getUserAdressView().setText(location.getCity());
            }
        }
    }

    private void checkGPSDialog(){
        final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
        // Two-button dialog: the right button opens the system location settings, and any other
        // button just closes the dialog.
        dialog.setDescriptionTextCenter(true)
                .setDDes(StringUtil.getString(R.string.gps_not_open_hint))
                .setDLeft(StringUtil.getString(R.string.continue_use))
                .setDRight(StringUtil.getString(R.string.go_to_setting))
                .setDOnClick(new IDialog() {
                    @Override
                    public void onClickButton(View v) {
                        if (v.getId() == R.id.tv_right_common_dialog) {
                            // 打开系统定位设置
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getContext().startActivity(intent);
                            dialog.dismissAllowingStateLoss();
                        } else {
                            dialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public boolean onKeyBack() {
                        return true;
                    }
                });

        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        if(getChildFragmentManager()!= null)
            dialog.showD(getChildFragmentManager());
    }

    public abstract void onClickSubmitBtn();

    @Override
    protected void onStartLoading() {

    }

    /**
     * Replaces the -1 default held in mId.
     */
    public void setId(long id) {
        mId = id;
    }
    private void handleLocation(Intent data){
        if(data==null){
            return;
        }
        // Both extras may be absent, giving null. A null address counts as empty below.
        mUserAddress = data.getStringExtra("address");
        mLocationAndLatLon = data.getStringExtra("location");
        if(mPublishNotesContentView!=null) {
            // An empty address hides the address text and deactivates the add-address layout.
            // Otherwise the text is shown with the address and the layout is activated.
            if (TextUtils.isEmpty(mUserAddress)) {
                TextView userAdressView = mPublishNotesContentView.getUserAdressView();
                userAdressView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) userAdressView, View.GONE);
                mPublishNotesContentView.getAddAdressLayout().setActivated(false);
            } else {
                TextView userAdressView = mPublishNotesContentView.getUserAdressView();
                userAdressView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) userAdressView, View.VISIBLE);
                mPublishNotesContentView.getUserAdressView().setText(mUserAddress);
                mPublishNotesContentView.getAddAdressLayout().setActivated(true);
            }
        }
        String [] str = null;
        // Example: "a:31.2,b:121.5" splits into "a:31.2" and "b:121.5", giving latitude 31.2 and
        // longitude 121.5. Any failure is caught and printed, such as a null string, a missing
        // comma or colon, or a non-numeric value. If only the second half fails, latitude is
        // updated and longitude keeps its old value.
        try {
            // 格式: "xxx:纬度,xxx:经度"
            str = mLocationAndLatLon.split(",");
            String strLatitude = str[0].split(":")[1];
            latitude = Double.parseDouble(strLatitude);
            String strLongitude = str[1].split(":")[1];
            longitude = Double.parseDouble(strLongitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default answer for subclasses that do not track content.
     */
    public boolean isEmptyContent(){
        return false;
    }

    @Override
    public void onDestroy() {
        // The content view and root view are released and cleared before the bus subscriptions are
        // dropped and the superclass is destroyed.
        if(mPublishNotesContentView!=null){
            mPublishNotesContentView.onDestroy();
            mPublishNotesContentView = null;
        }
        if(mRootView!=null){
            mRootView.removeAllViews();
            mRootView = null;
        }
        // Each tag is unregistered with the observable that was registered for it in onCreate.
        RxBus.getInstance().unregister("publish_note_event_tag", mObservable);
        RxBus.getInstance().unregister("search_topic_link_tag", mObservableLink);
        RxBus.getInstance().unregister("address_event", mObservableAddress);
        super.onDestroy();
    }

    /**
     * Default with no draft; subclasses that support drafts return their own Draft.
     */
    public Draft getNoteDraftModel() {
       return null;
    }
}
