/*
 * Shows one image with groups of text tags laid over it, each group placed by its model's X and Y
 * and drawn as a TagViewGroup inside the tagsGroup layout. Two lists are kept in step by index,
 * the models and their views, and every lookup from a view back to its model goes through the
 * view's index. Each tag's direction is set from how many items the group holds and how far across
 * the image it sits, when the group is added and again on each drag. A click steps the directions
 * through a fixed cycle. Edit mode and both listeners are read when a group is built, so set them
 * before adding tags.
 */
package com.cn.sj.business.home2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cn.sj.business.home2.adapter.TagAdapter;
import com.cn.sj.business.home2.model.ImageTagModel;
import com.cn.sj.business.home2.model.TagItems;
import com.cn.sj.business.home2.util.DIRECTION;
import com.cn.sj.business.home2.utils.AnimatorUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片打标View
 */

public class TagImageViewNoFilter extends FrameLayout {
    private ImageView mImageView;
    private FrameLayout mContentLayout;
    /**
     * Parallel to mTagGroupViewList: the model at index i belongs to the view at index i. Every
     * method that adds, removes or clears must change both lists together.
     */
    private List<ImageTagModel> mTagGroupModelList = new ArrayList<>();
    private List<TagViewGroup> mTagGroupViewList = new ArrayList<>();
    /**
     * Read only in getTagViewGroup, so changing it affects groups created afterwards, not ones
     * already shown.
     */
    private boolean mIsEditMode;

    /**
     * Both listeners are attached when a group is created, so groups added before these are set
     * keep the older value.
     */
    private TagViewGroup.OnTagGroupClickListener mClickListener;
    private TagViewGroup.OnTagGroupDragListener mDragListener;

    public TagImageViewNoFilter(Context context) {
        this(context, null);
    }

    public TagImageViewNoFilter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, then keeps the image view and the frame that holds the
     * tag groups.
     */
    public TagImageViewNoFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.home2_layout_tag_imageview_nofilter, this,
                true);
        mImageView= (ImageView) view.findViewById(R.id.imageview);
        mContentLayout= (FrameLayout) view.findViewById(R.id.tagsGroup);
    }

    /**
     * Replaces all groups: clears first, then adds each model in list order, so the view list ends
     * in the same order as the input.
     */
    public void setTagList(List<ImageTagModel> tagModels){
        clearTags();
        for (ImageTagModel tagModel: tagModels) {
            addTagGroup(tagModel);
        }
    }

    /**
     * Same as setTagList with a single model: any earlier groups are removed.
     */
    public void setTag(ImageTagModel tagModel){
        clearTags();
        addTagGroup(tagModel);
    }

    /**
     * Directions are set on the model before its view is built, because the view's adapter reads
     * them from the model.
     */
    public void addTagGroup(ImageTagModel tagModel) {
        tagModel = initialTagDirecton(tagModel);
        mTagGroupModelList.add(tagModel);
        TagViewGroup tagViewGroup = getTagViewGroup(tagModel);
        tagViewGroup.setOnTagGroupClickListener(mClickListener);
        tagViewGroup.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mContentLayout.addView(tagViewGroup);
        mTagGroupViewList.add(tagViewGroup);
    }

    /**
     * Empties both lists and the container together so their indices stay aligned.
     */
    public void clearTags() {
        mTagGroupModelList.clear();
        mContentLayout.removeAllViews();
        mTagGroupViewList.clear();
    }

    /**
     * 初始化标签默认的位置
     *
     * @param tagModel
     * @return
     */
    private ImageTagModel initialTagDirecton(ImageTagModel tagModel) {
        // With null or empty items the model is returned unchanged; only groups of one, two or
        // three items get directions, larger groups keep what they had.
        List<TagItems> items = tagModel.getItems();
        if (items == null || items.size() == 0) {
            return tagModel;
        }

        // X is on a 0 to 1000 scale (onDrag stores 1000 times the percent), so 250, 500 and 750
        // split the image into quarters and halves, matching autoDerectionMode. Example: three
        // items at X = 420 take the second branch, giving RIGHT_TOP_TILT, LEFT_CENTER,
        // RIGHT_BOTTOM_TILT.
        switch (tagModel.getItems().size()) {
            case 1:
                // A tag in the left half (X up to 500) points right and one in the right half
                // points left, so it points toward the middle of the image.
                if (tagModel.getX() <= 500) {
                    tagModel.getItems().get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else {
                    tagModel.getItems().get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                if (tagModel.getX() <= 500) {
                    tagModel.getItems().get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tagModel.getItems().get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                // Below 250 is strict, so X = 250 falls into the second band.
                if (tagModel.getX() < 250) {
                    tagModel.getItems().get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagModel.getItems().get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                } else if (tagModel.getX() <= 500) {
                    tagModel.getItems().get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagModel.getItems().get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tagModel.getX() <= 750) {
                    tagModel.getItems().get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagModel.getItems().get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else {
                    tagModel.getItems().get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tagModel.getItems().get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagModel.getItems().get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                }
                break;
        }
        return tagModel;
    }


    /**
     * 创建TagViewGroup
     *
     * @param tagModel
     * @return
     */
    public TagViewGroup getTagViewGroup(final ImageTagModel tagModel) {
        // Builds a new group for one model; the model is captured by the adapter, so later
        // direction changes on it show after notifyDataSetChanged.
        TagViewGroup tagViewGroup = new TagViewGroup(getContext());
        //不是编辑状态，需要加上动画用户交互
        if (!mIsEditMode) {
            // Outside edit mode the group gets show and hide animations; in edit mode it gets the
            // drag listener instead and no animations.
            setTagGroupAnimation(tagViewGroup);
        } else {
            tagViewGroup.setOnTagGroupDragListener(mDragListener);
        }

        // The adapter reads the model's items on each call rather than holding a copy, so count
        // and views follow the current items.
        tagViewGroup.setTagAdapter(new TagAdapter() {
            @Override
            public int getCount() {
                return tagModel.getItems().size();
            }

            @Override
            public ITagView getItem(int position) {
                //创建ITagView
                return makeTagTextView(tagModel.getItems().get(position));
            }
        });
        // Position comes straight from the model's X and Y.
        tagViewGroup.setPercent(tagModel.getX(), tagModel.getY());
        return tagViewGroup;
    }

    /**
     * 生成TagTextView
     *
     * @param tagItem
     * @return
     */
    public TagTextView makeTagTextView(TagItems tagItem) {
        // Turns one item into a tag view, mapping its stored direction value back to a DIRECTION
        // constant.
        TagTextView tagTextView = new TagTextView(getContext());
        tagTextView.setDirection(DIRECTION.valueOf(tagItem.getDirection()));
        String title = tagItem.getTitle();
        // Titles longer than 15 characters keep their first 15 and gain "..."; a 20-character
        // title becomes 18 characters. A null title is passed through.
        if (title != null && title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        tagTextView.setText(title);
        return tagTextView;
    }

    /**
     * 为TagViewGroup添加显示动画和隐藏动画
     *
     * @param group
     */
    public void setTagGroupAnimation(final TagViewGroup group) {
        // Wires both animators to toggle visibility at the right moment, then hands them to the
        // group with a ripple.
        Animator tagShowAnimator = AnimatorUtils.getTagShowAnimator(group);
        tagShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visible at the start so the group can be seen for the whole show animation; the
                // change is also reported to VdsAgent.
                group.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility((View) group, VISIBLE);
            }
        });

        Animator tagHideAnimator = AnimatorUtils.getTagHideAnimator(group);
        tagHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Invisible only at the end so the hide animation plays before the group
                // disappears.
                group.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility((View) group, INVISIBLE);
            }
        });
        // Setters chain, each returning the group.
        group.setHideAnimator(tagHideAnimator)
                .setShowAnimator(tagShowAnimator)
                .addRipple();
    }

    /**
     * 执行打标动画
     */
    public void excuteTagsAnimation() {
        // Toggles every group: an invisible one plays its show animation, and any other state,
        // including GONE, plays the hide animation.
        for (TagViewGroup items : mTagGroupViewList) {
            if (items.getVisibility() == INVISIBLE) {
                items.startShowAnimator();
            } else {
                items.startHideAnimator();
            }
        }
    }

    /**
     * 获取打标model
     *
     * @return
     */
    public List<ImageTagModel> getTagGroupModels() {
        // Returns the internal list itself, so callers see later edits and any change they make
        // alters this view's state.
        return mTagGroupModelList;
    }


    /**
     * Advances the clicked group's directions one step and redraws it; only the group argument is
     * used.
     */
    public void onTagClicked(TagViewGroup group, ITagView tagView, int position) {
        changeDerectionMode(group);
        group.getTagAdapter().notifyDataSetChanged();
    }

    /**
     * Finds the model at the group's index, then the item at the given position; the group must be
     * one added here, since indexOf gives -1 otherwise.
     */
    public TagItems getClickedTagModel(TagViewGroup group, ITagView tagView, int position) {
        return mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).getItems().get(position);
    }

    /**
     * Stores the new position scaled by 1000 and rounded, so xPercent 0.4237 becomes X = 424, then
     * recomputes directions from the raw percent.
     */
    public void onDrag(TagViewGroup group, float xPercent, float yPercent) {
        mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).setX(Math.round(1000 * xPercent));
        mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).setY(Math.round(1000 * yPercent));
        // Directions are chosen from xPercent, not the rounded X, so the result can differ from
        // initialTagDirecton right at a boundary.
        autoDerectionMode(group, xPercent);
        group.getTagAdapter().notifyDataSetChanged();
    }

    /**
     * 自动调整模式
     *
     * @param group
     * @param percent
     */
    private void autoDerectionMode(TagViewGroup group, float percent) {
        // Same banding as initialTagDirecton, but on a 0 to 1 percent; groups with other item
        // counts are left unchanged.
        List<TagItems> tagItemList = mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).getItems();
        // Example with two items at percent 0.6: above 0.5, so they become LEFT_TOP_TILT and
        // LEFT_BOTTOM_TILT.
        switch (tagItemList.size()) {
            case 1:
                if (percent <= 0.5) {
                    tagItemList.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else {
                    tagItemList.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                if (percent <= 0.5) {
                    tagItemList.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tagItemList.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                if (percent < 0.25) {
                    tagItemList.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagItemList.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                } else if (percent <= 0.5) {
                    tagItemList.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagItemList.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (percent <= 0.75) {
                    tagItemList.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagItemList.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else {
                    tagItemList.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tagItemList.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagItemList.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                }
                break;
        }
        // Stores the edited list back on the model at the group's index.
        mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).setItems(tagItemList);
    }

    /**
     * 设置编辑模式 拖动打标
     *
     * @param mode
     */
    public void setEditMode(boolean mode) {
        // Takes effect for groups created after this call; see getTagViewGroup.
        mIsEditMode = mode;
    }

    /**
     * 设置网络图片
     *
     * @param imagePath
     */
    public void setImageUrl(String imagePath) {
        // Loads the image from a path or URL through GlideUtils into the image view.
        GlideUtils.loadImageView(mImageView.getContext(), imagePath, mImageView);
    }

    /**
     * 设置本地图片
     *
     * @param imagePath
     */
    public void setLocalImagePath(String imagePath,int max_x,int max_y) {
        // Same as setImageUrl, but also passes max_x and max_y to GlideUtils.loadImageViewSize.
        GlideUtils.loadImageViewSize(mImageView.getContext(), imagePath, max_x,max_y,mImageView);
    }

    /**
     * 删除指定的TagGroup
     *
     * @param group
     */
    public void removeTagGroup(TagViewGroup group) {
        // Removes the view and its entries in both lists, so getTagGroupModels no longer
        // includes this tag and the indices stay aligned.
        int index = mTagGroupViewList.indexOf(group);
        // A group not found here (index -1) changes neither list, but removeView is still called.
        if (index >= 0) {
            mTagGroupModelList.remove(index);
            mTagGroupViewList.remove(index);
        }
        mContentLayout.removeView(group);
    }

    /**
     * Stored for groups created afterwards; existing groups keep their listener.
     */
    public void setTagGroupClickListener(TagViewGroup.OnTagGroupClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Stored as the drag listener and attached only to groups created afterwards in edit mode.
     */
    public void setTagGroupScrollListener(TagViewGroup.OnTagGroupDragListener mDragListener) {
        this.mDragListener = mDragListener;
    }

    /**
     * 模式切换
     *
     * @param group
     */
    private void changeDerectionMode(TagViewGroup group) {
        // Each click moves the items one step along a fixed cycle chosen by item count.
        List<TagItems> tagModels = mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).getItems();
        // A combination that is not in the cycle for two or three items is left as it is.
        switch (tagModels.size()) {
            case 1:
                // Single item cycle: LEFT_CENTER, LEFT_BOTTOM_TILT, RIGHT_CENTER,
                // RIGHT_BOTTOM_TILT, then back; any other direction goes to LEFT_CENTER.
                if (tagModels.get(0).getDirection() == DIRECTION.LEFT_CENTER.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.RIGHT_CENTER.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                // Two-item cycle: (LEFT_TOP_TILT, LEFT_BOTTOM_TILT) to (LEFT_CENTER,
                // LEFT_BOTTOM_TILT) to (RIGHT_TOP_TILT, RIGHT_BOTTOM_TILT) to (RIGHT_CENTER,
                // RIGHT_BOTTOM_TILT) and back.
                if (tagModels.get(0).getDirection() == DIRECTION.LEFT_TOP_TILT.getValue() && tagModels.get(1).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagModels.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.LEFT_CENTER.getValue() && tagModels.get(1).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagModels.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.RIGHT_TOP_TILT.getValue() && tagModels.get(1).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagModels.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.RIGHT_CENTER.getValue() && tagModels.get(1).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagModels.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                // Three-item cycle: right straight, to right tilted with the middle pointing left,
                // to left straight, to left tilted with the middle pointing right, and back to
                // right straight.
                if (tagModels.get(0).getDirection() == DIRECTION.RIGHT_TOP.getValue() && tagModels.get(1).getDirection() == DIRECTION.RIGHT_CENTER.getValue() && tagModels.get(2).getDirection() == DIRECTION.RIGHT_BOTTOM.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagModels.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagModels.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.RIGHT_TOP_TILT.getValue() && tagModels.get(1).getDirection() == DIRECTION.LEFT_CENTER.getValue() && tagModels.get(2).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tagModels.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagModels.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.LEFT_TOP.getValue() && tagModels.get(1).getDirection() == DIRECTION.LEFT_CENTER.getValue() && tagModels.get(2).getDirection() == DIRECTION.LEFT_BOTTOM.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagModels.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagModels.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tagModels.get(0).getDirection() == DIRECTION.LEFT_TOP_TILT.getValue() && tagModels.get(1).getDirection() == DIRECTION.RIGHT_CENTER.getValue() && tagModels.get(2).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tagModels.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tagModels.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagModels.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                }
                break;
        }
        // Stores the edited list back on the model at the group's index.
        mTagGroupModelList.get(mTagGroupViewList.indexOf(group)).setItems(tagModels);
    }

}
