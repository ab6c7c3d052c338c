/*
 * Fragment base that forwards title-bar calls to its host activity when that activity implements
 * ActivityTitleHelper, and otherwise ignores them or returns null. Once the activity is created,
 * it reads an opt-out flag from its arguments. If both the host and this fragment allow it, it
 * calls onCreateMenu and then sets the title from getTitleText. Subclasses supply the title
 * through getTitleResId and the menu through onCreateMenu.
 */
package com.cn.sj.lib.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.activity.helper.ActivityTitleHelper;
import com.cn.sj.lib.base.ui.activity.title.TitleContainer;

public abstract class BaseTitleFragment extends BaseFragment implements ActivityTitleHelper {
    /**
     * Argument key; passing false makes this fragment skip automatic menu and title setup even
     * when the host allows it.
     */
    public static final String KEY_CAN_AUTO_SET_TOOLBAR_OUTSIDE = "can_auto_set_toolbar_outside";
    private boolean canAutoSetToolbarOutSide = true;

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The flag is read before setToolbarIfNeed runs so the check sees it; without arguments or
        // the key it stays true.
        if (getArguments() != null) {
            canAutoSetToolbarOutSide = getArguments().getBoolean(KEY_CAN_AUTO_SET_TOOLBAR_OUTSIDE, true);
        }
        super.onActivityCreated(savedInstanceState);
        setToolbarIfNeed();
    }

    private void setToolbarIfNeed() {
        // The menu is created before the title is set.
        if (canAutoSetToolbarOutside()) {
            onCreateMenu();
            setTitleIfNeed();
        }
    }

    /**
     * 创建菜单
     */
    public void onCreateMenu() {

    }

    private void setTitleIfNeed() {
        CharSequence titleText = getTitleText();
        // A null or empty title leaves the host's current title unchanged.
        if (!TextUtils.isEmpty(titleText)) {
            setTitle(titleText);
        }
    }

    @Override
    public boolean canAutoSetToolbarOutside() {
        // All three must hold: the host implements the helper, the host permits auto setup, and
        // this fragment's flag is true.
        return getActivity() instanceof ActivityTitleHelper
                && ((ActivityTitleHelper) getActivity()).canAutoSetToolbarOutside() && canAutoSetToolbarOutSide;
    }

    @Nullable
    protected CharSequence getTitleText() {
        int titleResId = getTitleResId();
        // Zero means no title: the default getTitleResId returns 0, so this returns null and
        // setTitleIfNeed sets nothing.
        if (titleResId != 0) {
            return getResources().getText(titleResId);
        } else {
            return null;
        }
    }

    @Override
    public View getRightView() {
        // Null when the host is not a helper, so callers must handle null.
        return getActivity() instanceof ActivityTitleHelper
                ? ((ActivityTitleHelper) getActivity()).getRightView()
                : null;
    }

    @Override
    public void setLeftTitleView(View view) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setLeftTitleView(view);
        }
    }

    @Override
    public void setRightTitleView(View view) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setRightTitleView(view);
        }
    }

    @Override
    public void setRightTitleView(View view, ViewGroup.LayoutParams layoutParams) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setRightTitleView(view, layoutParams);
        }
    }

    @Override
    public void setLeftTitleView(View view, ViewGroup.LayoutParams layoutParams) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setLeftTitleView(view, layoutParams);
        }
    }

    @Override
    public void setHomeDrawable(int resId) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setHomeDrawable(resId);
        }
    }

    @Override
    public <V extends TitleContainer> void setCustomTitleView(V fragmentTitle) {
        if (getActivity() instanceof ActivityTitleHelper) {
            ((ActivityTitleHelper) getActivity()).setCustomTitleView(fragmentTitle);
        }
    }

    /**
     * 标题的id
     */
    @StringRes
    protected int getTitleResId() {
        return 0;
    }
}
