/*
 * Shows an image through a GPUImageView that can take a filter, and overlays it with tag groups,
 * one TagViewGroup per ImageTagModel. The model list and the view list are kept parallel:
 * addTagGroup, removeTagGroup and clearTags change both at the same index, and every lookup from a
 * view to its model goes through the view's index. Tag item directions are chosen from the group's
 * x position when it is added, chosen again on drag, and cycled through fixed sequences on click,
 * after which the group's adapter is told to redraw. Edit mode and both listeners are read only
 * when a group is built, so they must be set before tags are added.
 */
package com.cn.sj.business.home2.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cn.sj.business.home2.adapter.TagAdapter;
import com.cn.sj.business.home2.model.ImageTagModel;
import com.cn.sj.business.home2.model.TagItems;
import com.cn.sj.business.home2.util.DIRECTION;
import com.cn.sj.business.home2.view.ITagView;
import com.cn.sj.business.home2.view.TagTextView;
import com.cn.sj.business.home2.view.TagViewGroup;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.GPUImageView;

import java.util.ArrayList;
import java.util.List;

public class TagImageView extends FrameLayout {

    /**
     * Holds only the tag group views; clearTags empties it with removeAllViews.
     */
    private FrameLayout mContentLayout;
    private GPUImageView mGpuImageView;
    private TagViewGroup.OnTagGroupClickListener mClickListener;
    private TagViewGroup.OnTagGroupDragListener mDragListener;
    /**
     * Read only in getTagViewGroup, so changing it does not alter groups already built.
     */
    private boolean mIsEditMode;

    /**
     * Entry i here is the model of the view at entry i in mTagGroupViewList; onDrag, the direction
     * methods and getClickedTagModel depend on that pairing.
     */
    private List<ImageTagModel> mTagGroupModelList = new ArrayList<>();
    private List<TagViewGroup> mTagGroupViewList = new ArrayList<>();

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view, so the
     * findViewById lookups search inside the inflated layout.
     */
    public TagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.home2_layout_tag_imageview, this,
                true);
        mGpuImageView = (GPUImageView) contentView.findViewById(R.id.gpuImageView);
        mContentLayout = (FrameLayout) contentView.findViewById(R.id.tagsGroup);

    }

    /**
     * Replaces every group: existing tags are cleared first, then each model is added in list
     * order; a null list throws at the loop after the old tags are already gone.
     */
    public void setTagList(List<ImageTagModel> tagGroupModelList) {
        clearTags();
        for (ImageTagModel tagGroupModel : tagGroupModelList) {
            addTagGroup(tagGroupModel);
        }
    }

    /**
     * Same as setTagList with a single group.
     */
    public void setTag(ImageTagModel tagGroupModel) {
        clearTags();
        addTagGroup(tagGroupModel);
    }

    /**
     * The model's item directions are rewritten before it is stored; the view takes the click
     * listener current at this moment, so a listener set later reaches only groups added after it.
     */
    public void addTagGroup(ImageTagModel tagGroupModel) {
        tagGroupModel = initialTagDirecton(tagGroupModel);
        mTagGroupModelList.add(tagGroupModel);
        TagViewGroup tagViewGroup = getTagViewGroup(tagGroupModel);
        tagViewGroup.setOnTagGroupClickListener(mClickListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        tagViewGroup.setLayoutParams(params);
        mContentLayout.addView(tagViewGroup);

        mTagGroupViewList.add(tagViewGroup);

    }

    public void clearTags() {
        mTagGroupModelList.clear();
        mContentLayout.removeAllViews();
        mTagGroupViewList.clear();
    }

    /**
     * Chooses item directions from the item count and x, where x is on the 0 to 1000 scale that
     * onDrag writes. With one or two items, x up to 500 points tags right and above 500 points
     * them left; for example two items at x 300 get RIGHT_TOP_TILT and RIGHT_BOTTOM_TILT, at x 800
     * the LEFT tilts. Null or empty items, or more than three, leave the model unchanged. The
     * passed model is edited in place and returned.
     */
    private ImageTagModel initialTagDirecton(ImageTagModel tagGroupModel) {
        if (tagGroupModel.getItems() == null || tagGroupModel.getItems().size() == 0) {
            return tagGroupModel;
        }
        switch (tagGroupModel.getItems().size()) {
            case 1:
                if (tagGroupModel.getX() <= 500) {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                if (tagGroupModel.getX() <= 500) {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                // Three items use four bands: below 250, up to 500, up to 750, above 750; for
                // example x 600 falls in the third band and gets LEFT_TOP_TILT, RIGHT_CENTER,
                // LEFT_BOTTOM_TILT.
                if (tagGroupModel.getX() < 250) {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagGroupModel.getItems().get(2)
                            .setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                } else if (tagGroupModel.getX() <= 500) {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagGroupModel.getItems().get(2)
                            .setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tagGroupModel.getX() <= 750) {
                    tagGroupModel.getItems().get(0)
                            .setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tagGroupModel.getItems().get(2)
                            .setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else {
                    tagGroupModel.getItems().get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tagGroupModel.getItems().get(1)
                            .setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tagGroupModel.getItems().get(2)
                            .setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                }
                break;
            default:
                break;
        }
        return tagGroupModel;
    }

    /**
     * Outside edit mode the group gets show and hide animators with a ripple; in edit mode it gets
     * the drag listener and no animators.
     */
    public TagViewGroup getTagViewGroup(final ImageTagModel model) {
        TagViewGroup tagViewGroup = new TagViewGroup(getContext());
        if (!mIsEditMode) {
            setTagGroupAnimation(tagViewGroup);
        } else {
            tagViewGroup.setOnTagGroupDragListener(mDragListener);
        }
        // The adapter reads the model's items on every call, so direction changes made in place
        // appear once notifyDataSetChanged is called.
        tagViewGroup.setTagAdapter(new TagAdapter() {

            @Override
            public int getCount() {
                return model.getItems().size();
            }

            @Override
            public ITagView getItem(final int position) {
                return makeTagTextView(model.getItems().get(position));
            }
        });
        tagViewGroup.setPercent(model.getX(), model.getY());
        return tagViewGroup;
    }

    /**
     * Titles longer than 15 characters are cut to their first 15 and followed by "...", so a
     * 20-character title shows as 18 characters; a null title is passed on as null.
     */
    public TagTextView makeTagTextView(TagItems tag) {
        TagTextView tagTextView = new TagTextView(getContext());
        tagTextView.setDirection(DIRECTION.valueOf(tag.getDirection()));
        String title = tag.getTitle();
        if (title != null && title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        tagTextView.setText(title);
        return tagTextView;
    }

    public void setImageUrl(String url) {
    }

    /**
     * The show animator makes the group visible at its start so the animation can be seen, and the
     * hide animator makes it invisible only at its end so it stays visible while hiding; each
     * change is mirrored to VdsAgent.onSetViewVisibility.
     */
    public void setTagGroupAnimation(final TagViewGroup tagViewGroup) {
        Animator showAnimator = AnimatorUtils.getTagShowAnimator(tagViewGroup);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tagViewGroup.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility((View) tagViewGroup, VISIBLE);
            }
        });
        Animator hideAnimator = AnimatorUtils.getTagHideAnimator(tagViewGroup);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                tagViewGroup.setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility((View) tagViewGroup, INVISIBLE);
            }
        });
        tagViewGroup.setHideAnimator(hideAnimator).setShowAnimator(showAnimator)
                .addRipple();
    }

    /**
     * Toggles every group: an invisible one starts its show animator, any other starts its hide
     * animator, and the animator listeners then set the visibility.
     */
    public void excuteTagsAnimation() {
        for (TagViewGroup tagViewGroup : mTagGroupViewList) {
            if (tagViewGroup.getVisibility() == INVISIBLE) {
                tagViewGroup.startShowAnimator();
            } else {
                tagViewGroup.startHideAnimator();
            }
        }
    }

    /**
     * Returns the stored list itself, so callers that change it change this view's state.
     */
    public List<ImageTagModel> getTagGroupModels() {
        return mTagGroupModelList;
    }

    /**
     * Cycles the directions of the parent group's tags, then tells its adapter to redraw.
     */
    public void onTagClicked(final TagViewGroup parent, final ITagView view, final int position) {
        changeDerectionMode(parent);
        parent.getTagAdapter().notifyDataSetChanged();
    }

    /**
     * Finds the model through the parent's index in the view list; a parent not in that list gives
     * index -1 and get throws IndexOutOfBoundsException.
     */
    public TagItems getClickedTagModel(final TagViewGroup parent, final ITagView view, final int position) {
        return mTagGroupModelList.get(mTagGroupViewList.indexOf(parent)).getItems().get(position);
    }

    /**
     * rawX and rawY are fractions of the image size, stored scaled by 1000 and rounded, so 0.4567
     * becomes 457; directions are then chosen again from rawX before the group redraws.
     */
    public void onDrag(final TagViewGroup tagViewGroup, final float rawX, final float rawY) {
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).setX(Math.round(rawX * 1000));
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).setY(Math.round(rawY * 1000));
        autoDerectionMode(tagViewGroup, rawX);
        tagViewGroup.getTagAdapter().notifyDataSetChanged();
    }

    /**
     * Applies the same bands as initialTagDirecton on the fractional scale, with 0.25, 0.5 and
     * 0.75 matching 250, 500 and 750; counts other than one to three leave the items unchanged.
     */
    private void autoDerectionMode(final TagViewGroup tagViewGroup, final float rawX) {
        List<TagItems> tags = mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).getItems();
        switch (tags.size()) {
            case 1:
                if (rawX <= 0.5) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else {
                    tags.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                if (rawX <= 0.5) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                if (rawX < 0.25) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                } else if (rawX <= 0.5) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (rawX <= 0.75) {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                }
                break;
            default:
                break;
        }
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).setItems(tags);
    }

    /**
     * Takes effect only for groups built after the call.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    public void setLocalImagePath(final String localImagePath) {
        mGpuImageView.setImage(localImagePath);
    }

    /**
     * The filter is set and then requestRender asks the GPU view to redraw with it.
     */
    public void addEffect(GPUImageFilter filter) {
        if (mGpuImageView != null) {
            mGpuImageView.setFilter(filter);
            mGpuImageView.requestRender();
        }
    }

    /**
     * Removes the view from the layout and its paired entries from both lists.
     */
    public void removeTagGroup(TagViewGroup tagViewGroup) {
        // An index below zero means the view is not tracked; both lists are then left alone but
        // the view is still removed from the layout.
        int index = mTagGroupViewList.indexOf(tagViewGroup);
        if (index >= 0) {
            mTagGroupModelList.remove(index);
            mTagGroupViewList.remove(index);
        }
        mContentLayout.removeView(tagViewGroup);
    }

    /**
     * Stored and passed only to groups added after this call.
     */
    public void setTagGroupClickListener(final TagViewGroup.OnTagGroupClickListener onTagGroupClickListener) {
        mClickListener = onTagGroupClickListener;
    }

    /**
     * Stored as the drag listener and given only to groups built while in edit mode.
     */
    public void setTagGroupScrollListener(final TagViewGroup.OnTagGroupDragListener onTagGroupDragListener) {
        mDragListener = onTagGroupDragListener;
    }

    /**
     * Moves one step around a fixed cycle of states. One item: LEFT_CENTER to LEFT_BOTTOM_TILT to
     * RIGHT_CENTER to RIGHT_BOTTOM_TILT and back, with any other direction going to LEFT_CENTER.
     * Two items: LEFT_TOP_TILT/LEFT_BOTTOM_TILT to LEFT_CENTER/LEFT_BOTTOM_TILT to
     * RIGHT_TOP_TILT/RIGHT_BOTTOM_TILT to RIGHT_CENTER/RIGHT_BOTTOM_TILT and back; a pair matching
     * none of these stays as it is.
     */
    private void changeDerectionMode(final TagViewGroup tagViewGroup) {
        List<TagItems> tags = mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).getItems();
        switch (tags.size()) {
            case 1:
                if (tags.get(0).getDirection() == DIRECTION.LEFT_CENTER.getValue()) {
                    tags.get(0).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.RIGHT_CENTER.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else {
                    tags.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                }
                break;
            case 2:
                if (tags.get(0).getDirection() == DIRECTION.LEFT_TOP_TILT.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.LEFT_CENTER.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.RIGHT_TOP_TILT.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.RIGHT_CENTER.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                }
                break;
            case 3:
                // Three items cycle through the four sets that autoDerectionMode uses, from
                // RIGHT_TOP/RIGHT_CENTER/RIGHT_BOTTOM through the two tilted sets and the LEFT set
                // back to the start; a set matching none of the four stays as it is.
                if (tags.get(0).getDirection() == DIRECTION.RIGHT_TOP.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.RIGHT_CENTER.getValue() &&
                        tags.get(2).getDirection() == DIRECTION.RIGHT_BOTTOM.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.RIGHT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.RIGHT_TOP_TILT.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.LEFT_CENTER.getValue() &&
                        tags.get(2).getDirection() == DIRECTION.RIGHT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP.getValue());
                    tags.get(1).setDirection(DIRECTION.LEFT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.LEFT_BOTTOM.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.LEFT_TOP.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.LEFT_CENTER.getValue() &&
                        tags.get(2).getDirection() == DIRECTION.LEFT_BOTTOM.getValue()) {
                    tags.get(0).setDirection(DIRECTION.LEFT_TOP_TILT.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.LEFT_BOTTOM_TILT.getValue());
                } else if (tags.get(0).getDirection() == DIRECTION.LEFT_TOP_TILT.getValue() &&
                        tags.get(1).getDirection() == DIRECTION.RIGHT_CENTER.getValue() &&
                        tags.get(2).getDirection() == DIRECTION.LEFT_BOTTOM_TILT.getValue()) {
                    tags.get(0).setDirection(DIRECTION.RIGHT_TOP.getValue());
                    tags.get(1).setDirection(DIRECTION.RIGHT_CENTER.getValue());
                    tags.get(2).setDirection(DIRECTION.RIGHT_BOTTOM.getValue());
                }
                break;
            default:
                break;
        }
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagViewGroup)).setItems(tags);
    }

    /**
     * Gives callers direct access to the view that holds the image and its filter.
     */
    public GPUImageView getGpuImageView() {
        return mGpuImageView;
    }

}
