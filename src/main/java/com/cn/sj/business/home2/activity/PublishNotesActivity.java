/*
 * Opens the note-publishing screen and manages its draft saving. Static launch helpers build an
 * Intent from a title and content, a tagged image list, a draft model or a video model, and start
 * this activity. onCreate hands all Intent extras to a video or image publish fragment, chosen by
 * the PUBLISH_VIDEO_KEY flag. Back navigation, from the title bar or the hardware key, goes
 * through exitProcess, which compares the current draft with the stored row and may offer to save
 * it. saveDraft writes the draft to the database on an IO thread and posts an RxBus event.
 */
package com.cn.sj.business.home2.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.db.DaoUtil;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.dialog.PublishNoteCodeConductDialog;
import com.cn.sj.business.home2.dialog.TwoBtnStyleDialog;
import com.cn.sj.business.home2.fragment.PublishNotesFragment;
import com.cn.sj.business.home2.fragment.PublishVideoFragment;
import com.cn.sj.business.home2.fragment.base.BasePublishFragment;
import com.cn.sj.business.home2.guide.GuideUitls;
import com.cn.sj.business.home2.model.BaseDraftModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.NoteDraftModel;
import com.cn.sj.business.home2.model.VideoDraftModel;
import com.cn.sj.business.home2.model.VideoNoteModel;
import com.cn.sj.business.home2.utils.DraftUtils;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.cn.sj.business.home2.widget.PublishSelectDialog;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.sj.lib.base.ui.activity.title.TitleContainer;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.SPUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishNotesActivity extends BaseAsyncActivity {
    /**
     * Static, so it is shared by every instance and by the static createIntent; onDestroy destroys
     * it and resets it to null so a later createIntent builds a fresh sheet.
     */
    private static SheetListDialog mDraftDialog;
    /**
     * Static Intent that the draft sheet items fill in when clicked; createIntent clears it before
     * showing the sheet.
     */
    public static Intent mIntent;
    /**
     * Extra keys; newFragment passes every extra to the fragment as arguments, so the fragments
     * read these same keys.
     */
    public static final String TITLE_KEY = "title_key";
    public static final String CONTENT_KEY = "content_key";
    public static final String ID_KEY = "id_key";
    public static final String SCEMA_FROM = "schema_from";
    public static final String POSITION_KEY = "position_key";
    public static final String LOCATION_KEY = "location_key";
    public static final String IMAGES_KEY = "images_key";
    public static final String BLOG_ID_KEY = "blog_id_key";
    public static final String VIDEO_KEY = "video_key";
    public static final String TOPIC_ID_KEY = "topicId";
    public static final String FROM_DRAFT = "from_draft";
    public static final String FROM_DETAIL_EDIT_KEY = "from_detail_edit_key";
    public static final String PUBLISH_VIDEO_KEY = "publish_video_key";
    public static final String EDIT_KEY = "edit_key";
    public static final String LOCATION_LAT_LON_KEY = "location_lat_lon_key";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * Shared-preference keys: SAVE_DRAFT_NOTE_KEY holds a draft as JSON and DRAFT_IS_PIC_KEY says
     * whether it is an image note; clearDraft removes both.
     */
    public static final String SAVE_DRAFT_NOTE_KEY = "publish_note_save_draft_key";
    public static final String DRAFT_IS_PIC_KEY = "publish_draft_is_pic_key";
    public CommonTitleView mTitleView;
    private TextView mTvSaveDraft;
    private BasePublishFragment mPublishFragment;

    /**
     * The context is cast to Activity to reach its fragment manager, so it must be an Activity or
     * the cast throws; this shows a selection dialog rather than starting this screen.
     */
    public static void launch(Context mContext) {
        PublishSelectDialog.create(((Activity) mContext).getFragmentManager()).show();


    }


    public static void launch(Context mContext, String title, String content) {
        launch(mContext, title, content, null);
    }

    /**
     * When topicId is non-empty, the passed content is discarded and replaced by a formatted
     * string built from the title and an exported topic-detail router URI carrying the topic id.
     */
    public static void launch(Context context, String title, String content, String topicId) {
        Intent intent = new Intent(context, PublishNotesActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is set only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(topicId)) {
            Uri uri = new CnUriBuilder("pangu/topicdetail").exported()
                    .withString(TOPIC_ID_KEY, topicId).build();
            content = StringUtil.getString(R.string.text_search_topic_concat_url, title, uri.toString());
        }
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(CONTENT_KEY, content);
        context.startActivity(intent);
    }

    /**
     * Puts only the calling page's code under SCEMA_FROM, with no title, content or draft extras.
     */
    public static void launchByOtherBusiness(Context mContext, int formCodePage) {
        Intent intent = new Intent(mContext, PublishNotesActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(SCEMA_FROM, formCodePage);
        mContext.startActivity(intent);
    }

    /**
     * createIntent is called with false, so it takes the plain branch and returns a base intent
     * marked as not from a draft.
     */
    public static void launch(Context context, ArrayList<ImageWithTagsModel> imageWithTagsModels) {
        Intent intent = createIntent(context, false);
        if (intent == null) {
            return;
        }
        intent.putExtra(IMAGES_KEY, imageWithTagsModels);
        context.startActivity(intent);
    }

    /**
     * A null model still starts the screen, just without extras; a non-null one is marked
     * FROM_DETAIL_EDIT_KEY so the fragment can tell it is editing an existing note.
     */
    public static void launch(Context mContext, NoteDraftModel noteDraftModel) {
        Intent intent = new Intent(mContext, PublishNotesActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (noteDraftModel != null) {
            intent.putExtra(BLOG_ID_KEY, noteDraftModel.getBlogId());
            intent.putExtra(TITLE_KEY, noteDraftModel.getTitle());
            intent.putExtra(CONTENT_KEY, noteDraftModel.getContent());
            intent.putExtra(LOCATION_KEY, noteDraftModel.getLocation());
            intent.putExtra(FROM_DETAIL_EDIT_KEY, true);
            // The cast requires getImageWithTagsModels to return an ArrayList, since putExtra
            // needs a Serializable or Parcelable list type here.
            intent.putExtra(IMAGES_KEY, (ArrayList<ImageWithTagsModel>) noteDraftModel.getImageWithTagsModels());
        }
        mContext.startActivity(intent);
    }


    /**
     * A null model returns before startActivity, so nothing opens; otherwise PUBLISH_VIDEO_KEY
     * makes newFragment choose the video fragment.
     */
    public static void launch(Context context, VideoNoteModel data) {
        Intent intent = new Intent(context, PublishNotesActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (data != null) {
            intent.putExtra(VIDEO_KEY, data);
        } else {
            return;
        }
        intent.putExtra(PUBLISH_VIDEO_KEY, true);
        context.startActivity(intent);
    }

    /**
     * LoginManager receives the intent instead of startActivity, which defers the launch until the
     * user is logged in.
     */
    public static void launchAfterLogin(Context mContext) {
        Intent intent = createIntent(mContext, false);
        if (intent == null) {
            return;
        }
        LoginManager.getInstance().launchAfterLogin(mContext, intent);
    }


    /**
     * Two paths: if a JSON draft is stored in preferences and fromFlipParent is true, it shows a
     * sheet asking whether to resume that draft and returns mIntent; otherwise it returns a base
     * intent with FROM_DRAFT false.
     */
    private static Intent createIntent(final Context context, boolean fromFlipParent) {
        if (SPUtils.getString(SAVE_DRAFT_NOTE_KEY, null) != null && fromFlipParent) {
            // Cleared first so the value returned below is whatever a sheet item set, and stale
            // intents from an earlier sheet are not reused.
            mIntent = null;
            // A sheet already on screen is not stacked again; null tells the caller not to start
            // anything.
            if (mDraftDialog != null && mDraftDialog.isShowing()) {
                return null;
            }
            mDraftDialog = new SheetListDialog(context)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);
            mDraftDialog.addSheetItem("继续编辑", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Resume path: the stored draft is parsed and copied into extras, and the
                    // activity is started from here rather than by createIntent's caller.
                    mIntent = createBaseIntent(context);
                    mIntent.putExtra(FROM_DRAFT, true);
                    // An image draft is unpacked field by field into the same keys the other
                    // launchers use; a video draft goes in whole under "draft". A draft of neither
                    // type starts the screen with only FROM_DRAFT set.
                    BaseDraftModel draftModel = getDraftModel();
                    if (draftModel instanceof NoteDraftModel) {
                        mIntent.putExtra(PUBLISH_VIDEO_KEY, false);
                        //将保存的草稿填到intent
                        NoteDraftModel model = (NoteDraftModel) draftModel;
                        mIntent.putExtra(BLOG_ID_KEY, model.getBlogId());
                        mIntent.putExtra(TITLE_KEY, model.getTitle());
                        mIntent.putExtra(CONTENT_KEY, model.getContent());
                        mIntent.putExtra(LOCATION_KEY, model.getLocation());
                        mIntent.putExtra(LATITUDE, model.getLatitude());
                        mIntent.putExtra(LONGITUDE, model.getLongitude());
                        mIntent.putExtra(LOCATION_LAT_LON_KEY, model.getLocationAndLatLon());
                        mIntent.putExtra(IMAGES_KEY,
                                (ArrayList<ImageWithTagsModel>) model.getImageWithTagsModels());
                    } else if (draftModel instanceof VideoDraftModel) {
                        mIntent.putExtra(PUBLISH_VIDEO_KEY, true);
                        mIntent.putExtra("draft", draftModel);
                    }
                    context.startActivity(mIntent);
                }
            });
            mDraftDialog.addSheetItem("发布新湾游说", SheetListDialog.SheetItemColor.Blue, new SheetListDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // New-note path: only an Activity context can supply the fragment manager for
                    // the selection dialog, so with any other context this item does nothing.
                    if (context instanceof Activity) {
                        mIntent = createBaseIntent(context);
                        mIntent.putExtra(FROM_DRAFT, false);
                        PublishSelectDialog.create(((Activity) context).getFragmentManager()).show();
                    }
                }
            });
            mDraftDialog.setTitle("是否继续编辑上次未发布的湾游说");
            mDraftDialog.show();
            return mIntent;
        } else {
            Intent intent = createBaseIntent(context);
            intent.putExtra(FROM_DRAFT, false);
            return intent;
        }
    }

    /**
     * DRAFT_IS_PIC_KEY defaults to true, so a stored JSON with no type flag is parsed as a
     * NoteDraftModel.
     */
    private static BaseDraftModel getDraftModel() {
        String json = SPUtils.getString(SAVE_DRAFT_NOTE_KEY, null);
        if (SPUtils.getBoolean(DRAFT_IS_PIC_KEY, true)) {
            return GsonUtils.getGson().fromJson(json, new TypeToken<NoteDraftModel>() {
            }.getType());
        } else {
            return GsonUtils.getGson().fromJson(json, new TypeToken<VideoDraftModel>() {
            }.getType());
        }
    }

    /**
     * Shared by every intent-building path so the new-task flag rule lives in one place.
     */
    private static Intent createBaseIntent(Context context) {
        Intent intent = new Intent(context, PublishNotesActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        newFragment(getIntent());
        // The code-of-conduct dialog appears only while the guide helper still reports it should
        // and the network is connected; newFragment has already run, so the fragment is in place
        // beneath it.
        if(GuideUitls.isShowPublishDisclaimerGuide() && NetworkUtil.isNetworkConnected()) {
            startCodeConductDialog();
        }
    }

    private void startCodeConductDialog() {
        new PublishNoteCodeConductDialog(this).show(0.6F, 0.75F);
    }

    @Override
    protected TitleContainer getMyTitleContainer() {
        // Builds the title bar: the back icon routes to exitProcess, and a right-hand text view
        // triggers saveDraft with the success toast.
        CommonTitleView ctv = CommonTitleView.newInstance(this);
        ctv.getBackImageView().setImageDrawable(getResources().getDrawable(R.drawable.pic_back));
        ctv.setOnLeftViewClickListener(new CommonTitleView.LeftViewClickListener() {
            @Override
            public void onLeftViewClickListener(View view) {
                exitProcess();
            }
        });
        mTvSaveDraft = new TextView(this);
        // Starts hidden; nothing in this class makes it visible, so other code must change its
        // visibility before it can be tapped.
        mTvSaveDraft.setVisibility(View.GONE);
        mTvSaveDraft.setText(getString(R.string.text_draft));
        mTvSaveDraft.setTextColor(ContextCompat.getColor(this, R.color.home2_c06));
        // Margins of 5, 5, 15 and 5 dp (left, top, right, bottom) are converted to pixels for the
        // current screen density.
        LinearLayout.LayoutParams bt = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bt.leftMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        bt.topMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        bt.rightMargin = (int) DimensionPixelUtil.dip2px(this, 15);
        bt.bottomMargin = (int) DimensionPixelUtil.dip2px(this, 5);
        ctv.setRightView(mTvSaveDraft, bt);
        mTvSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDraft(true);
            }
        });
        mTitleView = ctv;
        return ctv;
    }

    /**
     * The bundle holds all the launch extras and becomes the fragment's arguments, so whatever a
     * launch helper put in the intent reaches the fragment unchanged.
     */
    private void newFragment(Intent intent) {
        Bundle bundle = null;
        if (null != intent) {
            bundle = intent.getExtras();
        }
        //根据bundle数据创建fragment
        PublishNotesFragment fragment = null;
        // PUBLISH_VIDEO_KEY, defaulting to false, picks PublishVideoFragment; otherwise
        // PublishNotesFragment. Both are kept as mPublishFragment for the draft logic below.
        if (intent.getBooleanExtra(PUBLISH_VIDEO_KEY, false)) {
            // 发布视频走这个逻辑
            mPublishFragment = (PublishVideoFragment) Fragment.instantiate(this, PublishVideoFragment.class.getName(), bundle);
        } else {
            // 发布图片走这个逻辑
            fragment = (PublishNotesFragment) Fragment.instantiate(this, PublishNotesFragment.class.getName(), bundle);
            mPublishFragment = fragment;
        }
        // Also stored in the inherited mFragment field before the fragment is put in place with
        // replaceFragment.
        mFragment = mPublishFragment;
        replaceFragment(mPublishFragment);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.text_publish_title);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void initWindow() {
        // Translucent status bars and the tint manager exist only from KitKat on, so older devices
        // keep the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.skin_common_statusbar_color));
        }
    }

    /** The status bar initWindow makes translucent lies over the window's top: the title keeps below it. */
    @Override
    public boolean showTopSpace() {
        return true;
    }

    @Override
    public boolean getCanFlingBack() {
        return true;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

    @Override
    public boolean showActionBar() {
        return true;
    }

    /**
     * Single exit point for both the title-bar back icon and the hardware back key: it asks about
     * saving when isNeedSaveDraft says so, otherwise it finishes directly.
     */
    private void exitProcess() {
        if (isNeedSaveDraft()) {
            showDraftDialog();
        } else {
            finish();
        }
    }

    /**
     * 是否需要保存草稿
     */
    private boolean isNeedSaveDraft() {
        // A missing model, a null id or a negative id means the draft was never inserted, so any
        // content counts as unsaved.
        if (DraftUtils.getDraftModel() == null || DraftUtils.getDraftModel().getId() == null ||
                DraftUtils.getDraftModel().getId() < 0) {
            //保存草稿不存在，直接返回true
            return true;
        }
        mPublishFragment.isEmptyContent();
        //内容与数据库不一致时弹窗提示是否保存
        boolean dataDefference = true;
        try {
            Draft oldDraft;
            // Compares the stored row with the in-memory draft model using Draft.equals; a match
            // means nothing changed since the last save, so no prompt is shown.
            oldDraft = DaoUtil.getDraftService().loadById(DraftUtils.getDraftModel().getId());
            dataDefference = !oldDraft.equals(DraftUtils.getDraftModel());
        } catch (Exception e) {
            // Any failure, including a null row from loadById making equals throw, is treated as
            // needing a save, so the user is still asked.
            return true;
        }
        return dataDefference;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitProcess, and super is not called for it, so the default handling
        // does not finish the activity on its own; finishing happens in exitProcess or the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitProcess();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示是否保存草稿的弹窗
     */
    private void showDraftDialog() {
        // Either button ends with finish(): the left button saves first (with toast), the other
        // only dismisses, so the screen closes whatever the choice.
        final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
        dialog.setDescriptionTextCenter(true)
                .setDDes("是否保存为草稿")
                .setDLeft("确认")
                .setDRight("取消")
                .setDOnClick(new IDialog() {
                    @Override
                    public void onClickButton(View view) {
                        if (view.getId() == R.id.tv_left_common_dialog) {
                            saveDraft(true);
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                        finish();
                    }

                    @Override
                    public boolean onKeyBack() {
                        return true;
                    }
                });
        dialog.showD(getSupportFragmentManager());
    }

    /**
     * 保存草稿信息
     */
    public void saveDraft(final boolean isAddEvent) {
        // The save runs only when the fragment reports non-empty content; otherwise a "too little
        // content" toast is shown and nothing is written.
        final BasePublishFragment fragment = mPublishFragment;
        if (fragment != null) {
            boolean editEmpty = fragment.isEmptyContent();
            if (!editEmpty) {
                // The model is captured now, but the database work runs on an IO thread; the
                // success toast below is posted without waiting for that write to finish.
                Observable.just(DraftUtils.getDraftModel())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<Draft>() {
                            @Override
                            public void accept(@NonNull Draft draft) throws Exception {
                                // An id of 0 or more whose row still exists is updated in place
                                // and an "update" event is posted; a missing row falls through to
                                // insert.
                                if (draft.getId() != null && draft.getId() >= 0) {
                                    Draft oldDraft = DaoUtil.getDraftService().loadById(draft.getId());
                                    if (oldDraft != null) {
                                        DaoUtil.getDraftService().updateObject(DraftUtils.getDraftModel());
                                        RxBus.getInstance().post("publish_note_event_update_draft", "update");
                                        return;
                                    }
                                }
                                //保存草稿保存不能超过30条
                                List<Draft> drafts = DaoUtil.getDraftService().queryAllOrderTime();
                                // Keeps at most 30 drafts: with 30 stored, the first entry of the
                                // time-ordered list is deleted before the insert, leaving 30
                                // again.
                                if (drafts.size() >= 30) {
                                    DaoUtil.getDraftService().deleteById(drafts.get(0).getId());
                                }
                                // The new row id is written back to both the draft model and the
                                // fragment, so the next save or isNeedSaveDraft check finds and
                                // updates this row instead of inserting again.
                                long id = DaoUtil.getDraftService().insertDraft(DraftUtils.getDraftModel());
                                //将新保存的数据草稿的id赋值上
                                DraftUtils.getDraftModel().setId(id);
                                mPublishFragment.setId(id);
                                RxBus.getInstance().post("publish_note_event_update_draft", "insert");
                            }
                        });
                if (isAddEvent) {
                    MainThreadPostUtils.toast("草稿保存成功");
                }
            } else {
                MainThreadPostUtils.toast("内容太少了，不能保存草稿哦");
            }

        }
    }

    /**
     * Removes both preference keys, so createIntent no longer sees a stored draft and
     * getDraftModel's type flag falls back to its default.
     */
    public static void clearDraft() {
        SPUtils.remove(DRAFT_IS_PIC_KEY);
        SPUtils.remove(SAVE_DRAFT_NOTE_KEY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sheet is static and outlives this instance, so it is destroyed and nulled here;
        // without this, createIntent's showing check could keep referring to a dialog bound to a
        // finished context.
        if (mDraftDialog != null) {
            mDraftDialog.destroy();
            mDraftDialog = null;
        }
    }
}
