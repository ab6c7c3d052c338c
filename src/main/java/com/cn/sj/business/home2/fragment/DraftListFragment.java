/*
 * Shows the locally saved drafts in a vertical list. The user can delete drafts one at a time by
 * long press, or in bulk in an edit mode, and can publish a note draft again from its row. Every
 * load goes through getDataFromDb, which reads all drafts newest first, deletes rows whose media
 * files are gone and flags drafts whose ids DraftUtils holds as publishing. A note publish runs
 * through PublishThread and its NoteUploader: pictures upload one after another, then the note is
 * submitted, and results are posted on RxBus. Three RxBus subscriptions made in onInflated reload
 * the list on the main thread, and onDestroy unregisters them. mData is the list shared by the
 * adapter, the delete paths and those handlers, and after each change the empty view, edit button,
 * count label and bottom bar are set to match it.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.adapter.DraftListAdapter;
import com.cn.sj.business.home2.db.DaoUtil;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.decoration.DividerItemDecoration;
import com.cn.sj.business.home2.dialog.DefaultDeleteDialog;
import com.cn.sj.business.home2.model.Constants;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PublishMediaItem;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.model.PublishNoteResultModel;
import com.cn.sj.business.home2.model.UploadImageModel;
import com.cn.sj.business.home2.recordvideo.service.PublishVideoService;
import com.cn.sj.business.home2.request.PublishNotesRequestBuilder;
import com.cn.sj.business.home2.request.UploadPictureApi;
import com.cn.sj.business.home2.utils.DraftUtils;
import com.cn.sj.business.home2.utils.ImageWithTagsUtils;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DensityUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loading is done once in onInflated rather than in onStartLoading. The fields below keep the
 * views, the shared draft list and the RxBus subscriptions alive for the fragment's lifetime.
 */
public class DraftListFragment extends AsyncLoadFragment implements View.OnClickListener {

    /**
     * Replaced by the result of getDataFromDb on every reload and handed to the adapter with
     * setData. The delete paths index it with adapter positions, so it must hold the same rows, in
     * the same order, that the adapter shows.
     */
    private List<Draft> mData = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private DraftListAdapter mAdapter;

    private ImageView mBack;
    private TextView mDraftEdit;
    private TextView mDraftNum;
    private RelativeLayout mRlEmpty;
    private LinearLayout mRlBottom;
    private TextView mSelectAll;
    private TextView mRemoveAction;
    private TextView mDeleteAction;
    /**
     * The three observables are registered under string tags in onInflated and must be
     * unregistered under the same tags in onDestroy.
     */
    private Observable mPublishNoteUploadObservable;
    private Observable mPublishVideoUploadObservable;
    private Observable mDraftUpdateObservable;
    /**
     * Compared with Draft.getType in getDataFromDb. Notes are checked for an existing image file
     * and videos for an existing video file. Drafts of any other type are kept without a check.
     */
    private static final int TYPE_NOTE = 1;

    private static final int TYPE_VIDEO = 2;
    /**
     * -1 means no delete is pending. A long press stores the row here so the dialog callback can
     * read it later, and onClickDel sets it back to -1.
     */
    private int delPos = -1; //需要删除的position

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_draft_list_fragment;
    }

    /**
     * Intentionally empty; all setup happens in onInflated.
     */
    @Override
    protected void onStartLoading() {
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        // Must run first, because every line below uses the view fields that initviews assigns.
        initviews(view);
        mLinearLayoutManager = new LinearLayoutManager(view.getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                0, 2, getResources().getColor(R.color.fc_F2F2F2));
        // Insets each divider 25dp from the left edge, converted to pixels for the current screen
        // density.
        divider.setLeftPadding((int) DensityUtils.dp2px(25));
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new DraftListAdapter(getContext());
        // The list starts in browse mode; the manage button in onClick switches the adapter in and
        // out of edit mode.
        mAdapter.setEdit(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Loading from the database may also delete stale drafts as a side effect (see
        // getDataFromDb).
        mData = getDataFromDb();
        if (mData == null || mData.size() == 0) {
            mRlEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
            mDraftEdit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
            mDraftNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
        } else {
            mRlEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
            mDraftEdit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
            mDraftNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
            // The count is shown against a fixed 30, for example five drafts display "(5/30)".
            mDraftNum.setText("(" + mData.size() + "/30)");
            mAdapter.setData(mData);
            mAdapter.initStatus();
        }

        mAdapter.setListener(new DraftListAdapter.OnRecyclerViewLongItemClickListener() {
            @Override
            public void onLongItemClick(View v, int position) {

                // Kept in a field because the dialog's delete callback runs later, after this
                // method has returned.
                delPos = position;
                final DefaultDeleteDialog deleteDialog = new DefaultDeleteDialog(v.getContext());
                deleteDialog.setButtonClickListener(new DefaultDeleteDialog.ButtonClickListener() {
                    @Override
                    public void onClickDel() {

                        if (delPos >= 0) {
                            // The id is read before the row is removed from mData; reversing these
                            // two steps would delete the database row of the next draft instead.
                            DaoUtil.getDraftService().deleteById(mData.get(delPos).getId());
                            mData.remove(delPos);
                            mAdapter.setData(mData);
                            mAdapter.initStatus();
                            // After the last draft is gone, the bottom edit bar is hidden together
                            // with the count and the edit button, and the empty view is shown.
                            if (mData == null || mData.size() == 0) {
                                mDraftNum.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
                                mRlEmpty.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
                                mDraftEdit.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
                                mRlBottom.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
                            } else {
                                mRlEmpty.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
                                mDraftEdit.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
                                mDraftNum.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
                                mDraftNum.setText("(" + mData.size() + "/30)");
                            }

                            delPos = -1;
                        }

                    }
                });

                deleteDialog.show(0, 0.6f);
            }
        });

        mAdapter.setPublishListener(new DraftListAdapter.OnPublishListener() {
            @Override
            public void onNotePublish(Draft draft) {
                // PublishThread is a plain class, not a Thread. Calling run() here is an ordinary
                // method call, so uploadTask starts on the thread that delivered the publish
                // click.
                PublishThread publishThread = new PublishThread();
                publishThread.setDraft(draft);
                publishThread.run();
            }
        });
        mAdapter.setItemSelectChangedListener(new DraftListAdapter.OnItemSelectChangedListener() {
            @Override
            public void onItemSelectChanged() {
                // Per the branches below, NONE disables removal, and ALL is the only value whose label
                // becomes 取消. The select-all click also treats ALL as "everything selected" and
                // clears all. PORTION enables removal but keeps the 全选 label.
                switch (mAdapter.getSelectedState()) {
                    case DraftListAdapter.ITEM_SELECTED_NUM_NONE:
                        mRemoveAction.setBackgroundColor(getResources().getColor(R.color.home2_c25));
                        mRemoveAction.setClickable(false);
                        mSelectAll.setText("全选");
                        break;
                    case DraftListAdapter.ITEM_SELECTED_NUM_ALL:
                        mRemoveAction.setBackgroundColor(getResources().getColor(R.color.color_2489B5));
                        mRemoveAction.setClickable(true);
                        mSelectAll.setText("取消");
                        break;
                    case DraftListAdapter.ITEM_SELECTED_NUM_PORTION:
                        mRemoveAction.setBackgroundColor(getResources().getColor(R.color.color_2489B5));
                        mRemoveAction.setClickable(true);
                        mSelectAll.setText("全选");
                        break;
                }
            }
        });
        // This tag carries both outcomes of a note publish: status 200 on success and 500 on every
        // failure path in NoteUploader.
        mPublishNoteUploadObservable = RxBus.getInstance().register("publish_success_tag");
        mPublishNoteUploadObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PublishNoteResult>() {
            @Override
            public void accept(@NonNull PublishNoteResult publishNoteResult) throws Exception {
                // The publishing mark is cleared for every status, so the reloaded row no longer
                // shows as publishing. Only status 200 also deletes the draft.
                DraftUtils.removeId(publishNoteResult.getId());
                if (publishNoteResult.getStatus() == 200) {
                    //根据draft的id删除草稿
                    long id = publishNoteResult.getId();
                    DaoUtil.getDraftService().deleteById(id);
                }
                // Reloads after the delete so a published draft disappears. In the empty branch
                // the adapter is not given new data, but the RecyclerView is hidden, so its old
                // rows are not seen.
                mData = getDataFromDb();
                if (mData == null || mData.size() == 0) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
                    mDraftEdit.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
                    mDraftNum.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
                    mRlBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
                    mDraftEdit.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
                    mDraftNum.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
                    mDraftNum.setText("(" + mData.size() + "/30)");
                    mAdapter.setData(mData);
                    mAdapter.initStatus();
                }
            }
        });
        // Video publish results arrive typed as PublishVideoService.UploadResult on their own tag,
        // separate from note results.
        mPublishVideoUploadObservable = RxBus.getInstance().register("UPLOAD_RESULT", PublishVideoService.UploadResult.class);
        mPublishVideoUploadObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PublishVideoService.UploadResult>() {
            @Override
            public void accept(@NonNull PublishVideoService.UploadResult uploadResult) throws Exception {
                int status = uploadResult.getStatus();
                // 状态17和34不刷新草稿列表
                if (status != 17 && status != 34) {
                    // For status 51 the deleted row's id comes from DraftUtils.getDraftModel(),
                    // not from the upload result. The publishing mark is cleared just below, using
                    // the result's own id.
                    if (status == 51) {
                        long id = DraftUtils.getDraftModel().getId();
                        DaoUtil.getDraftService().deleteById(id);
                    }
                    // Runs for every status except 17 and 34, so the reload below shows the draft
                    // as no longer publishing.
                    DraftUtils.removeId(uploadResult.getId());
                    mData = getDataFromDb();
                    if (mData == null || mData.size() == 0) {
                        mRlEmpty.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
                        mDraftEdit.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
                        mDraftNum.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
                        mRlBottom.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
                    } else {
                        mRlEmpty.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
                        mDraftEdit.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
                        mDraftNum.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
                        mDraftNum.setText("(" + mData.size() + "/30)");
                        mAdapter.setData(mData);
                        mAdapter.initStatus();
                    }
                }
            }
        });
        // The event's payload is ignored; any post on this tag just triggers a full reload from
        // the database.
        mDraftUpdateObservable = RxBus.getInstance().register("publish_note_event_update_draft");
        mDraftUpdateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mData = getDataFromDb();
                // Same show or hide logic as the other handlers: a non-empty list brings back the
                // list, the edit button and the count, while an empty one shows the empty view and
                // hides the bottom bar.
                if (mData != null && mData.size() != 0) {
                    mRlEmpty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
                    mDraftEdit.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
                    mDraftNum.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
                    mDraftNum.setText("(" + mData.size() + "/30)");
                    mAdapter.setData(mData);
                    mAdapter.initStatus();
                } else {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
                    mDraftEdit.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
                    mDraftNum.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
                    mRlBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
                }
            }
        });
    }

    private void initviews(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mBack = (ImageView) view.findViewById(R.id.actionbar_back);
        mBack.setOnClickListener(this);
        mDraftNum = (TextView) view.findViewById(R.id.draft_num);
        mDraftEdit = (TextView) view.findViewById(R.id.actionbar_edit);
        mDraftEdit.setOnClickListener(this);
        mSelectAll = (TextView) view.findViewById(R.id.tv_select_all);
        mSelectAll.setOnClickListener(this);

        mRemoveAction = (TextView) view.findViewById(R.id.tv_remove);
        // The remove button stays unclickable until the selection listener reports at least one
        // checked item.
        mRemoveAction.setClickable(false);
        mRemoveAction.setOnClickListener(this);
        mRlEmpty = (RelativeLayout) view.findViewById(R.id.rl_empty);
        mRlBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics library can
        // time each visit.
        MobclickAgent.onPageStart("APP_SHARE_PUBLISH_DRAFT--发布草稿箱页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_PUBLISH_DRAFT--发布草稿箱页面");
    }

    /**
     * Mirrors the adapter's edit mode. The manage button toggles it, and onDestroyView resets it
     * to false.
     */
    private boolean isEditable = false;

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the instrumentation library before the click is handled.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.actionbar_back) {
            getActivity().finish();
        } else if (id == R.id.actionbar_edit) {
            UmEventUtil.onEvent("APP_SHARE_PUBLISH_DRAFT_BOX_MANAGE");
            // Leaving edit mode only hides the checkboxes and the bottom bar. Check states are
            // left as they are until initStatus runs the next time edit mode is entered.
            if (isEditable) {
                isEditable = false;
                mAdapter.setEdit(isEditable);
                mAdapter.notifyDataSetChanged();
                mDraftEdit.setText("管理");
                mRlBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
            } else {
                isEditable = true;
                mAdapter.setEdit(isEditable);//将状态传给adapter
                // Clearing every check when edit mode is entered is why the remove button can be
                // set to disabled on the next two lines without asking the adapter.
                mAdapter.initStatus();//将每个item的选择状态初始化
                mRemoveAction.setBackgroundColor(getResources().getColor(R.color.home2_c25));//因为一直处于未选中状态
                mRemoveAction.setClickable(false); //进入编辑状态，删除按钮不可点击
                mSelectAll.setText("全选");
                mAdapter.notifyDataSetChanged();
                mDraftEdit.setText("完成");
                mRlBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRlBottom, View.VISIBLE);
            }
        } else if (id == R.id.tv_select_all) {
            UmEventUtil.onEvent("APP_SHARE_PUBLISH_DRAFT_SELECT_ALL");
            // Acts as a toggle. If every item is already selected, all are cleared; in any other
            // state, all are selected. The adapter's selection callback then updates the label and
            // the remove button.
            if (mAdapter.getSelectedState() == DraftListAdapter.ITEM_SELECTED_NUM_ALL) {
                mAdapter.resetAll();
            } else {
                mAdapter.selectAll();
            }
        } else if (id == R.id.tv_remove) {
            UmEventUtil.onEvent("APP_SHARE_PUBLISH_DRAFT_DELETE");
            List<Long> idList = new ArrayList<>();
            // Ids are collected first so the database can be told about all deletions in one
            // deleteByIds call.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isChecked()) {
                    idList.add(mData.get(i).getId());
                }
            }
            if (idList.size() > 0) {
                DaoUtil.getDraftService().deleteByIds(idList);
            }
            // Walks from the end so removing index i never shifts the items still to be visited.
            // For example, with four drafts and items 1 and 2 checked, index 2 is removed first,
            // then index 1; a forward loop would skip the item that moved into index 1.
            for (int i = mData.size() - 1; i >= 0; i--) {
                if (mData.get(i).isChecked()) {
                    mData.remove(i);
                }
            }
            mAdapter.setData(mData);
            // Resets the check states of the items that remain, so the remove button can be
            // disabled and the label reset on the next lines.
            mAdapter.initStatus();
            mRemoveAction.setBackgroundColor(getResources().getColor(R.color.home2_c25));
            mRemoveAction.setClickable(false); //删除完应该将状态初始化
            mSelectAll.setText("全选");
            // The bottom bar stays visible while drafts remain, because the list is still in edit
            // mode after a bulk delete.
            if (mData.size() == 0) {
                mDraftNum.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mDraftNum, View.GONE);
                mRlEmpty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRlEmpty, View.VISIBLE);
                mDraftEdit.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mDraftEdit, View.GONE);
                mRlBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
            } else {
                mRlEmpty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRlEmpty, View.GONE);
                mDraftEdit.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mDraftEdit, View.VISIBLE);
                mDraftNum.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mDraftNum, View.VISIBLE);
                mRlBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRlBottom, View.VISIBLE);
                mDraftNum.setText("(" + mData.size() + "/30)");
            }
        }
    }

    /**
     * 从数据库中获取所有的草稿，并删除封面或视频文件已不存在的草稿。
     */
    private List<Draft> getDataFromDb() {
        // The list is returned to the caller and becomes mData, so items removed through the
        // iterator below are also dropped from what the adapter will show.
        List<Draft> data = DaoUtil.getDraftService().queryAllOrderTimeDesc();//获取所有Draft数据
        Iterator<Draft> iterator = data.iterator();
        while (iterator.hasNext()) {
            Draft draft = iterator.next();
            // A note with a null or empty image list passes this check and is kept.
            if (draft.getType() == TYPE_NOTE) {
                //使用data作为封面地址
                if (draft.getImageWithTagsModels() != null && draft.getImageWithTagsModels().size() > 0) {
                    // When none of the note's images still exists on disk, its database row is
                    // deleted as well as the in-memory item.
                    if (TextUtils.isEmpty(getCoverPath(draft.getImageWithTagsModels()))) {
                        DaoUtil.getDraftService().deleteById(draft.getId());
                        iterator.remove();
                        continue; //如果没有cover则直接continue
                    }
                }
            } else if (draft.getType() == TYPE_VIDEO) {
                String videoPath = draft.getVideoPath();
                // Video drafts need a non-empty path that still exists as a file; otherwise their
                // database row is deleted.
                if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
                    DaoUtil.getDraftService().deleteById(draft.getId());
                    iterator.remove();
                    continue; //如果没有videoPath则直接continue
                }
            }
            // Drafts that survive the file checks get the publishing flag only when DraftUtils
            // holds some publishing ids.
            if (DraftUtils.getDraftPublishingIds() == null || DraftUtils.getDraftPublishingIds().size() <= 0) {
                continue;
            }
            for (int i = 0; i < DraftUtils.getDraftPublishingIds().size(); i++) {
                // This only ever sets the flag to true; a draft whose id is not in the list keeps
                // whatever flag the loaded object already had.
                if (draft.getId().equals(DraftUtils.getDraftPublishingIds().get(i))) {
                    draft.setPublishing(true);
                }
            }
        }
        return data;
    }

    /**
     * Returns the first data path that exists as a file, or null when none does. For example, for
     * images [missing, present] it returns the second path.
     */
    private String getCoverPath(List<ImageWithTagsModel> models) {
        if (models == null || models.size() <= 0) {
            return null;
        }
        for (int i = 0; i < models.size(); i++) {
            ImageWithTagsModel model = models.get(i);
            String cover = model.getData();
            if (new File(cover).exists()) {
                return cover;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Each observable is unregistered under the tag it was registered with in onInflated,
        // before the superclass tears the fragment down.
        RxBus.getInstance().unregister("UPLOAD_RESULT", mPublishVideoUploadObservable);
        RxBus.getInstance().unregister("publish_success_tag", mPublishNoteUploadObservable);
        RxBus.getInstance().unregister("publish_note_event_update_draft", mDraftUpdateObservable);
        super.onDestroy();
    }

    /**
     * Holds one draft for one publish attempt. setDraft must be called before run(), because
     * uploadTask and deleteTmpRes both read mDraft.
     */
    class PublishThread {


        private Draft mDraft;

        public void setDraft(Draft mDraft) {
            this.mDraft = mDraft;
        }

        public void run() {
            uploadTask();
        }

        private void uploadTask() {

            // The network check comes before any other step, so an offline attempt never marks the
            // draft as publishing.
            if (!NetworkUtil.isNetworkConnected()) {
                MainThreadPostUtils.toast(R.string.app_wifi_isopen);
                // Posted on "publish_fail_tag", which this fragment does not subscribe to, so the
                // list is not reloaded for this case.
                RxBus.getInstance().post("publish_fail_tag", new PublishNoteResult(mDraft.getId(), 500, 2));

                return;
            }

            // Converts the draft's images, choosing cropped or original files, before the uploader
            // is built.
            List<UploadImageModel> models = handleUploadImgs(mDraft);
            // Latitude and longitude are stored on the draft as strings; the uploader's setters
            // parse them into doubles.
            NoteUploader uploader = new NoteUploader().setId(mDraft.getId()).setmBlogId(mDraft.getBlogId()).setImgs(models)
                    .setTitle(mDraft.getTitle()).setTopic(mDraft.getContent()).setAddress(mDraft.getLocation()
                    ).setLatitude(mDraft.getLatitude()).setLongitude(mDraft.getLongitude());
            uploader.upload();
        }

        /**
         * Fluent builder for one note publish. mPicUrls collects the returned picture URLs in
         * upload order, one URL for each image with non-empty data.
         */
        public class NoteUploader {
            private ArrayList<String> mPicUrls = new ArrayList<String>();
            private long id;
            private String mBlogId;
            List<UploadImageModel> imgs;
            String title;
            String topic;
            String address;
            private double longitude;
            private double latitude;

            public NoteUploader setId(long id) {
                this.id = id;
                return this;
            }

            public NoteUploader setmBlogId(String mBlogId) {
                this.mBlogId = mBlogId;
                return this;
            }

            public NoteUploader setImgs(List<UploadImageModel> imgs) {
                this.imgs = imgs;
                return this;
            }

            public NoteUploader setTitle(String title) {
                this.title = title;
                return this;
            }

            public NoteUploader setTopic(String topic) {
                this.topic = topic;
                return this;
            }

            public NoteUploader setAddress(String address) {
                this.address = address;
                return this;
            }

            /**
             * An empty or null string leaves the default 0.0. A string that is not a number makes
             * Double.parseDouble throw NumberFormatException.
             */
            public NoteUploader setLongitude(String longitude) {
                if (!TextUtils.isEmpty(longitude)) {
                    this.longitude = Double.parseDouble(longitude);
                }
                return this;
            }

            public NoteUploader setLatitude(String latitude) {
                if (!TextUtils.isEmpty(latitude)) {
                    this.latitude = Double.parseDouble(latitude);
                }
                return this;
            }

            /**
             * Marks the draft as publishing before the first picture upload, so a reload during
             * the upload shows it as publishing. The list's "publish_success_tag" handler clears
             * this mark.
             */
            public void upload() {
                //标记该draft正在发布
                DraftUtils.addId(id);
                // Starts the chain at index 0; each later step is started from the previous
                // upload's callback.
                uploadPicture(imgs, 0);
            }

            /**
             * This walks the image list by index, one call per entry, and skips entries whose data
             * is empty. Each picture is uploaded before the next; once the index passes the end, or
             * the list is empty or null, the note is submitted. A failed upload fails the publish
             * (the draft stays). Recursion depth is at most the list size.
             */
            private void uploadPicture(final List<UploadImageModel> imgs, final int i) {

                if (CollectionUtils.isEmpty(imgs) || i >= imgs.size()) {
                    submitPublishInfo(imgs);
                    return;
                }

                String file = imgs.get(i).getData();

                // Skipping an empty entry means mPicUrls can be shorter than imgs. For example,
                // three images whose second entry is empty yield two URLs.
                if (TextUtils.isEmpty(file)) {
                    uploadPicture(imgs, i + 1);
                    return;
                }

                new UploadPictureApi(file).upload(new UploadPictureApi.Callback() {
                    @Override
                    public void onUploaded(String picUrl) {
                        // A null URL ends the chain at once: no later picture is uploaded and the
                        // note is not submitted.
                        if (picUrl == null) {
                            MainThreadPostUtils.toast(StringUtil.getString(R.string.text_publish_error));
                            // Posted with status 500, so the list handler clears the publishing
                            // mark but keeps the draft.
                            RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(id, 500, 2));
                            return;
                        }
                        // The URL is added before the next index is started, which keeps mPicUrls
                        // in the same order as the images that were uploaded.
                        mPicUrls.add(picUrl);
                        uploadPicture(imgs, i + 1);
                    }
                });
            }

            private void submitPublishInfo(List<UploadImageModel> imgs) {
                String userId = CnAccountManager.getInstance().getUserId();
                // The media items are built from the collected URLs together with the original
                // image list, which still carries the pins and image details.
                ArrayList<PublishMediaItem> imgList = ImageWithTagsUtils.handelUploadImage(mPicUrls, imgs);
                PublishNotesRequestBuilder builder = new PublishNotesRequestBuilder();
                builder.setBlogId(mBlogId);
                // Coordinates are 0.0 when the draft had no location strings, because the setters
                // then leave their defaults.
                builder.setUserId(userId).setTitle(title).setLongitude(longitude).setLatitude(latitude).setLocation(
                        address).setImageList(imgList).setContent(topic);
                builder.setDataCallback(new DataCallback<PublishNoteResultModel>() {
                    @Override
                    public void onDataCallback(PublishNoteResultModel data) {
                        // A null response and a status other than 200 are both posted on
                        // "publish_success_tag" with status 500. The list handler then clears the
                        // publishing mark but keeps the draft.
                        if (data == null) {
                            MainThreadPostUtils.toast(StringUtil.getString(R.string.text_publish_error));
                            RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(id, 500, 2));
                            return;
                        }
                        if (data.getStatus() != 200) {
                            MainThreadPostUtils.toast(data.getMessage());
                            RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(id, 500, 2));
                            return;
                        }

                        // With status 200, success is announced only when data.data is non-null;
                        // otherwise nothing is posted on any tag.
                        if (data != null && data.data != null) {
                            // Clears the shared sticker list held in Constants once the publish
                            // has succeeded.
                            Constants.stickersList.clear();
                            MainThreadPostUtils.toast(StringUtil.getString(R.string.text_publish_success));
                            // Status 200 makes the list handler delete the draft's database row
                            // and reload the list.
                            RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(id, 200, 2));
                            // Temporary crop files are deleted only after a successful publish; on
                            // failure they stay, so the draft can be published again.
                            deleteTmpRes();
                        }
                    }
                });
                builder.build().submit();
            }

            private void deleteTmpRes() {
                // Runs on a new background thread, so the file deletions do not block the thread
                // that delivered the submit callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<ImageWithTagsModel> models = mDraft.getImageWithTagsModels();
                        if (models == null) {
                            return;
                        }
                        for (int i = 0; i < models.size(); i++) {
                            ImageWithTagsModel model = models.get(i);
                            // Only files named by crop images are deleted; the original image
                            // files in data are left in place.
                            if (model.getCropImg() != null && !TextUtils.isEmpty(model.getCropImg().getName())) {
                                File file = new File(model.getCropImg().getName());
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * 图片上传时，如果用户本地选择到了剪切过的图片，其cropImg有值。
     * 而如果用户只是加的标签，没有crop一下的话，其crop下是没有值得。
     */
    private List<UploadImageModel> handleUploadImgs(Draft draft) {
        // The draft's image list may be null, in which case an empty list is returned.
        List<UploadImageModel> list = new ArrayList<>();
        // The returned list is never null, so uploadPicture sees an empty list and goes straight
        // to submitPublishInfo.
        if (draft.getImageWithTagsModels() == null) {
            return list;
        }
        //List<ImageWithTagsModel> --> List<UploadImageModel>  generic type 不可以直接转换。
        for (ImageWithTagsModel i : draft.getImageWithTagsModels()) {
            Img cropImg = i.getCropImg();
            UploadImageModel imageModel = new UploadImageModel();
            //如果有剪切，则使用剪切图来上传，如果没有则使用原图。
            String cropData;
            // A missing crop, or a crop with a blank name, means the original data and Img are
            // uploaded; otherwise the crop data and the crop Img are used.
            if (cropImg == null || TextUtils.isEmpty(cropImg.getName())) {
                cropData = i.getData();
                imageModel.setImg(i.getImg());
            } else {
                cropData = i.getCropData();
                imageModel.setImg(cropImg);
            }
            imageModel.setData(cropData);
            // Pins are copied from the source model in both cases, so tags survive whichever file
            // is uploaded.
            imageModel.setPins(i.getPins());
            list.add(imageModel);
        }
        return list;
    }

    /**
     * 销毁界面时将adapter恢复为非编辑状态。
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and the fields are kept after the view is destroyed, so edit mode is reset
        // here. Otherwise a rebuilt view could start with checkboxes showing and the label reading
        // 完成.
        isEditable = false;
        mAdapter.setEdit(isEditable);
        mAdapter.notifyDataSetChanged();
        mDraftEdit.setText("管理");
        mRlBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRlBottom, View.GONE);
    }
}
