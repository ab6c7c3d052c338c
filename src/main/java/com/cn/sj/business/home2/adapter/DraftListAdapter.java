/*
 * Shows saved drafts (picture notes and videos) in a RecyclerView and keeps the multi-select state
 * on the Draft objects themselves. A host passes in a list with setData, toggles edit mode with
 * setEdit, and reads the selection back with getSelectedState after each
 * OnItemSelectChangedListener callback. Binding chooses the cover, the video badge and the
 * publishing spinner from each draft's type and flags. Tapping a draft opens PublishNotesActivity
 * with its fields as extras. Republishing hands notes to OnPublishListener and sends videos to
 * PublishVideoService.
 */
package com.cn.sj.business.home2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.fragment.PublishVideoFragment;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.VideoDraftModel;
import com.cn.sj.business.home2.recordvideo.service.PublishVideoService;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * draft list adapter
 */

public class DraftListAdapter extends RecyclerView.Adapter<DraftListAdapter.MyHolder> {

    /**
     * Values returned by getSelectedState(); callers compare against these, so the numbers must
     * stay distinct.
     */
    public static final int ITEM_SELECTED_NUM_NONE = 0;   //当前条目没有选中任何状态
    public static final int ITEM_SELECTED_NUM_ALL = 1;    //当前条目选中全部状态
    public static final int ITEM_SELECTED_NUM_PORTION = 2;//当前条目选中部分状态

    /**
     * Compared against Draft.getType() when binding and on clicks; a draft whose type is neither
     * value gets no cover, and no extras or publish action on click.
     */
    private static final int TYPE_NOTE = 1; //图笔记
    private static final int TYPE_VIDEO = 2;//视频

    /**
     * Holds the caller's list itself, not a copy, so selection and edit flags written here are
     * visible to the caller; starts empty so getItemCount returns 0 before setData.
     */
    private List<Draft> mData = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewLongItemClickListener mListener;
    private OnItemSelectChangedListener mItemSelectChangedListener;
    private OnPublishListener mPublishListener;

    public void setItemSelectChangedListener(OnItemSelectChangedListener l) {
        mItemSelectChangedListener = l;
    }

    public void setPublishListener(OnPublishListener l) {
        mPublishListener = l;
    }

    public void setListener(OnRecyclerViewLongItemClickListener listener) {
        mListener = listener;
    }

    public DraftListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list must not be null, because getItemCount and every loop call size() on it; the full
     * refresh rebinds every row.
     */
    public void setData(List<Draft> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置复选框可编辑
     *
     * @param isEdit true可编辑，false不可编辑
     */
    public void setEdit(boolean isEdit) {
        // Only flags the drafts and does not refresh, so the caller must call notifyDataSetChanged
        // (or setData) before the checkbox and edit label swap on screen.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setEditable(isEdit);
        }
    }

    /**
     * 设置全部不选中
     */
    public void initStatus() {
        // Same effect as resetAll but without a refresh, for callers that rebind right afterwards.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(false);
        }
    }

    /**
     * 设置全部条目为选中状态
     */
    public void selectAll() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置全部条目为不选中状态
     */
    public void resetAll() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 判断所有数据选中情况
     * 全部未选中，全部选中，部分选中三种情况
     *
     * @return 全部未选中，全部选中，部分选中
     */
    public int getSelectedState() {
        // Counts checked drafts and maps the count to one of the three public constants; e.g. 3
        // drafts with 2 checked gives 2, which is neither 0 nor 3, so PORTION.
        int count = 0;//记录列表中被选中的条目数
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {//当前条目是选中状态
                count++;
            }
        }

        // Tested before the ALL case, so an empty list reports NONE rather than ALL (0 would equal
        // size()).
        if (count == 0) {//当前条目没有选中任何状态
            return ITEM_SELECTED_NUM_NONE;
        }

        if (count == mData.size()) {//当前条目选中全部状态
            return ITEM_SELECTED_NUM_ALL;
        }

        return ITEM_SELECTED_NUM_PORTION;//当前条目选中部分状态
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the draft type; type differences are handled by
        // visibility in onBindViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.draft_list_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        Draft draft = mData.get(position);
        // Edit mode shows the checkbox in place of the edit label, so a row offers either
        // selection or editing, never both.
        if (draft.isEditable()) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mTvEdit.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.GONE);
            holder.mTvEdit.setVisibility(View.VISIBLE);
        }
        // Reset on every bind because holders are recycled and these views would otherwise keep
        // state from a previous draft.
        holder.mIvFailedPublish.setVisibility(View.GONE);
        holder.mRlRight.setVisibility(View.GONE);
        switch (draft.getType()) {
            case TYPE_NOTE:
                // Picture notes use the first image file that still exists on disk; when none
                // does, Glide is not called and the ImageView keeps whatever it last showed.
                String coverPath = getCoverPath(draft.getImageWithTagsModels());
                if (!TextUtils.isEmpty(coverPath)) {
                    Glide.with(mContext).asDrawable().load(new File(coverPath)).into(holder.mIvCover);
                }
                holder.mViewFrame.setVisibility(View.GONE);
                holder.mIvVideoIcon.setVisibility(View.GONE);
                break;

            case TYPE_VIDEO:
                String coverPath2 = draft.getCoverPath();
                if (!TextUtils.isEmpty(coverPath2)) {
                    Glide.with(mContext).asDrawable().load(new File(coverPath2)).into(holder.mIvCover);
                }
                // The frame and play icon are shown only when a video cover path exists, so a
                // video with no cover looks like a plain row.
                if (!TextUtils.isEmpty(coverPath2)) {
                    holder.mViewFrame.setVisibility(View.VISIBLE);
                    holder.mIvVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewFrame.setVisibility(View.GONE);
                    holder.mIvVideoIcon.setVisibility(View.GONE);
                }
                break;
        }

        // Giving the upload area a click listener makes it clickable, so taps on the spinning area
        // are consumed here and do not reach the item click that opens the editor.
        holder.mRlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //发布
        if (draft.isPublishing()) {
            // Spins the upload icon about its own centre (pivot 0.5 of its width and height), one
            // full turn per 1000 ms, linearly and without end, until clearAnimation in the other
            // branch.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setFillAfter(true);
            // 开始动画
            holder.mIvUpload.startAnimation(rotateAnimation);
            holder.mRlUpload.setVisibility(View.VISIBLE);
            holder.mIvRepublish.setVisibility(View.GONE);
            holder.mIvRepublish.setClickable(false);
        } else {
            // Clearing is required because a recycled holder may still carry the infinite spin
            // from a draft that was publishing.
            holder.mIvUpload.clearAnimation();
            holder.mRlUpload.setVisibility(View.GONE);
            holder.mIvRepublish.setVisibility(View.VISIBLE);
            holder.mIvRepublish.setClickable(true);
        }
        if (TextUtils.isEmpty(draft.getTitle())) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(draft.getTitle());
        }
        // The modify time is formatted by getDataYYYYMMDDHHMMSS and inserted into the "last saved"
        // string resource.
        holder.mTvTime.setText(StringUtil.getString(R.string.home2_draft_last_save, getDataYYYYMMDDHHMMSS(draft.getModifyTime())));

        //选中状态
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mData.get(position).isChecked());
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight into the Draft, so getSelectedState sees the change before the
                // host is notified.
                draft.setChecked(isChecked);
                if (mItemSelectChangedListener != null) {
                    mItemSelectChangedListener.onItemSelectChanged();
                }
            }
        });

        //编辑
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the label is hidden; the guard keeps the editor from opening if it
                // is still reached.
                if (draft.isEditable()) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), PublishNotesActivity.class);
                // A non-Activity context cannot start an activity without a new task, so the flag
                // is added only in that case.
                if (!(v.getContext() instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                switch (mData.get(position).getType()) {
                    case TYPE_NOTE:
                        intent.putExtra("from_draft", true);
                        intent.putExtra("publish_video_key", false);
                        intent.putExtra("id_key", mData.get(position).getId());
                        intent.putExtra("blog_id_key", mData.get(position).getBlogId());
                        intent.putExtra("title_key", mData.get(position).getTitle());
                        intent.putExtra("content_key", mData.get(position).getContent());
                        intent.putExtra("location_key", mData.get(position).getLocation());

                        // The stored coordinate strings are passed as doubles, which the editor
                        // reads with getDouble.
                        intent.putExtra("latitude", parseCoordinate(mData.get(position).getLatitude()));
                        intent.putExtra("longitude", parseCoordinate(mData.get(position).getLongitude()));

                        intent.putExtra("location_lat_lon_key", mData.get(position).getLocationAndLatLon());
                        // The cast to the raw ArrayList selects the Serializable overload of
                        // putExtra, so the stored list must be an ArrayList or a
                        // ClassCastException is thrown.
                        intent.putExtra("images_key", (ArrayList) mData.get(position).getImageWithTagsModels());
                        break;

                    case TYPE_VIDEO:
                        intent.putExtra("publish_video_key", true);
                        intent.putExtra("id_key", mData.get(position).getId());

                        VideoDraftModel videoDraftModel = new VideoDraftModel();
                        videoDraftModel.setBlogId(mData.get(position).getBlogId());
                        videoDraftModel.setContent(mData.get(position).getContent());

                        // Empty coordinates are skipped, so the model keeps its own default for
                        // latitude and longitude instead of receiving 0.
                        if (!TextUtils.isEmpty(mData.get(position).getLatitude())) {
                            videoDraftModel.setLatitude(Double.parseDouble(mData.get(position).getLatitude()));
                        }

                        if (!TextUtils.isEmpty(mData.get(position).getLongitude())) {
                            videoDraftModel.setLongitude(Double.parseDouble(mData.get(position).getLongitude()));
                        }

                        videoDraftModel.setTitle(mData.get(position).getTitle());
                        videoDraftModel.setLocation(mData.get(position).getLocation());
                        videoDraftModel.setLocationAndLatLon(mData.get(position).getLocationAndLatLon());
                        videoDraftModel.setCoverPath(mData.get(position).getCoverPath());
                        videoDraftModel.setVideoPath(mData.get(position).getVideoPath());
                        // Videos travel as one VideoDraftModel extra rather than the separate keys
                        // used for notes; PublishNotesActivity tells the two apart by
                        // publish_video_key.
                        intent.putExtra("draft", videoDraftModel);
                        break;
                }
                v.getContext().startActivity(intent);
            }
        });

        //点击重新发布
        holder.mIvRepublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the login screen opens and the spinner stays off; the user must
                // tap republish again afterwards.
                if (!CnAccountManager.getInstance().isLogin()) {
                    LoginManager.getInstance().launch(v.getContext());
                    return;
                }
                // The spinner starts and the button is disabled before publishing begins, so a
                // second tap cannot start a second publish of the same draft while this row stays
                // bound.
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(true);
                // 开始动画
                holder.mIvUpload.startAnimation(rotateAnimation);
                holder.mRlUpload.setVisibility(View.VISIBLE);
                holder.mIvRepublish.setClickable(false);
                holder.mIvRepublish.setVisibility(View.GONE);

                switch (mData.get(position).getType()) {
                    case TYPE_NOTE:
                        if (null != mPublishListener) {
                            // Note publishing is left to the host; if no listener is set the
                            // spinner still runs but nothing is published.
                            mPublishListener.onNotePublish(mData.get(position));
                        }
                        break;
                    case TYPE_VIDEO:
                        // 视频草稿交给后台发布服务重新发布
                        Intent intent = new Intent(v.getContext(), PublishVideoService.class);
                        intent.putExtra("FILE_PATH", mData.get(position).getVideoPath());
                        intent.putExtra("COVER_PATH", mData.get(position).getCoverPath());
                        intent.putExtra("video_id", mData.get(position).getId());
                        // video_type carries TYPE_VIDEO, that is 2, to the service.
                        intent.putExtra("video_type", TYPE_VIDEO);

                        PublishVideoFragment.BasicNoteInfo basicNoteInfo = new PublishVideoFragment.BasicNoteInfo();

                        basicNoteInfo.blogId = mData.get(position).getBlogId();
                        basicNoteInfo.content = mData.get(position).getContent();
                        // The user id comes from the current account, which the login check above
                        // guarantees exists.
                        basicNoteInfo.userId = CnAccountManager.getInstance().getUserId();
                        basicNoteInfo.title = mData.get(position).getTitle();

                        if (!TextUtils.isEmpty(mData.get(position).getLatitude())) {
                            basicNoteInfo.latitude = Double.parseDouble(mData.get(position).getLatitude());
                        }

                        if (!TextUtils.isEmpty(mData.get(position).getLongitude())) {
                            basicNoteInfo.longitude = Double.parseDouble(mData.get(position).getLongitude());
                        }

                        // BasicNoteInfo bundles the text and coordinates; the file paths and draft
                        // id go as separate extras above.
                        intent.putExtra("BASIC_NOTE_INFO", basicNoteInfo);
                        v.getContext().startService(intent);
                        break;
                }
            }
        });

        //点击项
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged for every tap, in edit mode as well as when the editor is
                // opened.
                UmEventUtil.onEvent("APP_SHARE_PUBLISH_DRAFT_EDIT");
                if (draft.isEditable()) {
                    // Toggling the checkbox fires its change listener, which updates the draft and
                    // notifies the host, so this path and a direct checkbox tap behave the same.
                    holder.mCheckBox.setChecked(!mData.get(position).isChecked());
                    return;
                }
                // Opens the editor with the same extras as the edit label handler above; the two
                // must be changed together.
                Intent intent = new Intent(v.getContext(), PublishNotesActivity.class);
                if (!(v.getContext() instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                switch (mData.get(position).getType()) {
                    case TYPE_NOTE:
                        intent.putExtra("from_draft", true);
                        intent.putExtra("publish_video_key", false);
                        intent.putExtra("id_key", mData.get(position).getId());
                        intent.putExtra("blog_id_key", mData.get(position).getBlogId());
                        intent.putExtra("title_key", mData.get(position).getTitle());
                        intent.putExtra("content_key", mData.get(position).getContent());
                        intent.putExtra("location_key", mData.get(position).getLocation());

                        // Same conversion as in the edit label handler: empty coordinates become
                        // 0.
                        intent.putExtra("latitude", parseCoordinate(mData.get(position).getLatitude()));
                        intent.putExtra("longitude", parseCoordinate(mData.get(position).getLongitude()));

                        intent.putExtra("location_lat_lon_key", mData.get(position).getLocationAndLatLon());
                        intent.putExtra("images_key", (ArrayList) mData.get(position).getImageWithTagsModels());
                        break;

                    case TYPE_VIDEO:
                        intent.putExtra("publish_video_key", true);
                        intent.putExtra("id_key", mData.get(position).getId());

                        VideoDraftModel videoDraftModel = new VideoDraftModel();
                        videoDraftModel.setBlogId(mData.get(position).getBlogId());
                        videoDraftModel.setContent(mData.get(position).getContent());

                        // As in the edit label handler, coordinates are set on the video model
                        // only when the stored string is non-empty.
                        if (!TextUtils.isEmpty(mData.get(position).getLatitude())) {
                            videoDraftModel.setLatitude(Double.parseDouble(mData.get(position).getLatitude()));
                        }

                        if (!TextUtils.isEmpty(mData.get(position).getLongitude())) {
                            videoDraftModel.setLongitude(Double.parseDouble(mData.get(position).getLongitude()));
                        }

                        videoDraftModel.setTitle(mData.get(position).getTitle());
                        videoDraftModel.setLocation(mData.get(position).getLocation());
                        videoDraftModel.setLocationAndLatLon(mData.get(position).getLocationAndLatLon());
                        videoDraftModel.setCoverPath(mData.get(position).getCoverPath());
                        videoDraftModel.setVideoPath(mData.get(position).getVideoPath());
                        // Carries the same VideoDraftModel fields as the edit label handler
                        // builds.
                        intent.putExtra("draft", videoDraftModel);
                        break;
                }
                v.getContext().startActivity(intent);
            }
        });

        //长按项
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the position captured at bind time, and returning true consumes the
                // gesture so the click handler does not also run.
                if (null != mListener) {
                    mListener.onLongItemClick(v, position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count always equals the current list size, so setData and the select methods refresh
        // over the same list.
        return mData.size();
    }

    /**
     * 获取yyyyMMdd_HHmmss时间格式
     *
     * @param intDate 传入的时间戳
     * @return yyyyMMdd_HHmmss时间格式的字符串
     */
    public String getDataYYYYMMDDHHMMSS(long intDate) {
        // 获取yyyyMMdd_HHmmss时间格式
        SimpleDateFormat sf = new SimpleDateFormat(mContext.getResources().getString(R.string.data_format_yyyymmdd_hhmmss), Locale.CHINA);
        // SimpleDateFormat.format(Object) treats the long as epoch milliseconds; the pattern comes
        // from a string resource and Locale.CHINA fixes the digits and names used.
        return sf.format(intDate);
    }

    /**
     * Empty or null gives 0, e.g. "" becomes 0.0 and "120.1" becomes 120.1; used only for the note
     * extras.
     */
    private static double parseCoordinate(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    /**
     * 获取图笔记封面路径
     *
     * @param list 传入多张图片的集合
     * @return 返回第一张存在的图片路径
     */
    private String getCoverPath(List<ImageWithTagsModel> list) {
        // Walks the images in order and returns the first path whose file exists; e.g. if the
        // first image was deleted and the second is present, the second becomes the cover. Null,
        // empty, or no surviving file gives null.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i).getData();
                File file = new File(path);
                if (file.exists()) {
                    return path;
                }
            }
        }
        return null;
    }

    /**
     * Looks up every child view once per holder, so onBindViewHolder only sets values and
     * listeners.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mRlLeft;
        public RelativeLayout mRlRight;
        public RelativeLayout mRlInfo;
        public RelativeLayout mRlUpload;
        public CheckBox mCheckBox;
        public ImageView mIvCover;
        public ImageView mIvUpload;
        public ImageView mIvRepublish;
        public ImageView mIvFailedPublish;
        public ImageView mIvVideoIcon;
        public View mViewFrame;
        public TextView mTvTitle;
        public TextView mTvTime;
        public TextView mTvEdit;

        public MyHolder(View itemView) {
            super(itemView);
            mRlLeft = itemView.findViewById(R.id.rl_left);
            mRlRight = itemView.findViewById(R.id.rl_right);
            mRlInfo = itemView.findViewById(R.id.rl_info);
            mRlUpload = itemView.findViewById(R.id.rl_upload);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            mIvCover = itemView.findViewById(R.id.iv_icon);
            mIvUpload = itemView.findViewById(R.id.iv_upload);
            mIvRepublish = itemView.findViewById(R.id.iv_republish);
            mIvFailedPublish = itemView.findViewById(R.id.iv_failed_publish);
            mIvVideoIcon = itemView.findViewById(R.id.iv_video_icon);
            mViewFrame = itemView.findViewById(R.id.v_frame);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * Receives the bound position, which the host can use to index the list it passed to setData.
     */
    public interface OnRecyclerViewLongItemClickListener {
        void onLongItemClick(View childView, int position);
    }

    /**
     * Carries no arguments; the host is expected to call getSelectedState to learn the new state.
     */
    public interface OnItemSelectChangedListener {
        void onItemSelectChanged();
    }

    /**
     * Only picture-note republishing uses this; video drafts go to PublishVideoService inside the
     * adapter.
     */
    public interface OnPublishListener {
        void onNotePublish(Draft draft);
    }

}
