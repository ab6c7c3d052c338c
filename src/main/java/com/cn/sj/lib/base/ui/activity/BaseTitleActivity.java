/*
 * Builds the title bar above the content area. onCreate first lets BaseActivity set the title
 * layout, then optionally adds padding for the status bar. It then either makes the Toolbar the
 * action bar with a title container as its custom view, or hides it and lets subclasses fill a
 * plain panel. The current container is kept in mTitleContainer. All title, left, right and
 * home-icon setters go through that container and do nothing while it is null.
 */
package com.cn.sj.lib.base.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.activity.helper.ActivityTitleHelper;
import com.cn.sj.lib.base.ui.activity.title.CommonTitleView;
import com.cn.sj.lib.base.ui.activity.title.TitleContainer;

/**
 * 带标题栏的 Activity。{@link #showActionBar()} 为 true 时用 Toolbar 作 ActionBar，
 * 其自定义视图为 {@link #getMyTitleContainer()}；否则隐藏 Toolbar，由 {@link #customizeMyTitle(LinearLayout)}
 * 填充自定义标题区。内容区为 R.id.fragment_container。
 */
public abstract class BaseTitleActivity extends BaseActivity implements ActivityTitleHelper {

    private Toolbar mToolbar;
    private LinearLayout mMyTitlePanel;
    private TitleContainer mTitleContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.base_title_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, because the views looked up here exist only once
        // BaseActivity has set the layout.
        initTopSpace();
        mToolbar = (Toolbar) findViewById(R.id.base_toolbar);
        mMyTitlePanel = (LinearLayout) findViewById(R.id.base_my_title_panel);
        if (showActionBar()) {
            initToolbar();
        } else {
            // This branch sets no title container, so the title setters do nothing until a
            // subclass calls setCustomTitleView.
            mToolbar.setVisibility(View.GONE);
            mMyTitlePanel.setVisibility(View.VISIBLE);
            customizeMyTitle(mMyTitlePanel);
        }
        // The cast requires fragment_container in this layout to be a FrameLayout.
        changeLayout((FrameLayout) findViewById(R.id.fragment_container));
    }

    private void initTopSpace() {
        View topSpace = findViewById(R.id.base_top_space);
        if (!showTopSpace()) {
            return;
        }
        // The platform dimension is looked up by name. If it is missing, the id is 0, and the
        // space gets zero height but still becomes visible.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = topSpace.getLayoutParams();
        params.height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        topSpace.setLayoutParams(params);
        topSpace.setVisibility(View.VISIBLE);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Home, up and the built-in title are turned off so only the custom view shows. Zero
        // content insets let that view span the full toolbar width.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        mToolbar.setContentInsetsAbsolute(0, 0);
        // This must follow setSupportActionBar, because setCustomTitleView calls
        // getSupportActionBar(). customizeToolbar and onCreateMenu run afterwards, when the title
        // container already exists.
        setCustomTitleView(getMyTitleContainer());
        customizeToolbar(mToolbar);
        onCreateMenu();
    }

    /**
     * 标题文字
     */
    protected abstract String getTitleText();

    /**
     * 是否用 Toolbar 显示标题栏
     */
    public boolean showActionBar() {
        // This is also read by setCustomTitleView and canAutoSetToolbarOutside, so it must return
        // the same value throughout.
        return true;
    }

    /**
     * 是否在顶部留出状态栏高度的空白
     */
    public boolean showTopSpace() {
        return false;
    }

    /**
     * 隐藏整个标题栏
     */
    public void hideActionBar() {
        // Needs onCreate to have run; it hides both bars, whichever one is in use.
        mToolbar.setVisibility(View.GONE);
        mMyTitlePanel.setVisibility(View.GONE);
    }

    /**
     * 默认标题视图：返回键交给 {@link #onBackPressed()}
     */
    protected TitleContainer getMyTitleContainer() {
        CommonTitleView titleView = CommonTitleView.newInstance(this);
        titleView.setOnLeftViewClickListener(new CommonTitleView.LeftViewClickListener() {
            @Override
            public void onLeftViewClickListener(View view) {
                // Goes through onBackPressed, so the hosted fragment handles back first.
                onBackPressed();
            }
        });
        return titleView;
    }

    /**
     * 标题栏建好后添加菜单（右侧视图）
     */
    protected void onCreateMenu() {
    }

    protected void customizeToolbar(Toolbar toolbar) {
    }

    /**
     * {@link #showActionBar()} 为 false 时，向自定义标题区添加内容
     */
    protected void customizeMyTitle(LinearLayout myTitlePanel) {
    }

    /**
     * 调整内容区的布局参数，内容区位于 RelativeLayout 中
     */
    public void changeLayout(FrameLayout content) {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleContainer != null) {
            mTitleContainer.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the text and goes through the CharSequence overload, so the window title and
        // the title view stay in step.
        setTitle(getText(titleId));
    }

    @Override
    public boolean canAutoSetToolbarOutside() {
        return showActionBar();
    }

    @Override
    public <V extends TitleContainer> void setCustomTitleView(V titleContainer) {
        // The container is stored before the null check, so passing null detaches the current one
        // and makes later title calls do nothing.
        mTitleContainer = titleContainer;
        if (titleContainer == null) {
            return;
        }
        // getTitleText is called here during onCreate, before a subclass's own onCreate body runs,
        // so it must not rely on fields set there. An empty or null text leaves the container's
        // title unchanged.
        String title = getTitleText();
        if (!TextUtils.isEmpty(title)) {
            titleContainer.setTitle(title);
        }
        View view = (View) titleContainer;
        if (showActionBar()) {
            // Needs the action bar set up by initToolbar; MATCH_PARENT in both directions fills
            // the toolbar.
            getSupportActionBar().setCustomView(view, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        } else {
            // The panel holds only one title view at a time.
            mMyTitlePanel.removeAllViews();
            mMyTitlePanel.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setHomeDrawable(int resId) {
        // Only a CommonTitleView has a back image; other containers ignore the call.
        if (mTitleContainer instanceof CommonTitleView) {
            ((CommonTitleView) mTitleContainer).getBackImageView().setImageResource(resId);
        }
    }

    @Override
    public void setLeftTitleView(View leftView) {
        // Passes null params through to the container.
        setLeftTitleView(leftView, null);
    }

    @Override
    public void setLeftTitleView(View leftView, ViewGroup.LayoutParams params) {
        if (mTitleContainer != null) {
            mTitleContainer.setLeftView(leftView, params);
        }
    }

    @Override
    public void setRightTitleView(View rightView) {
        setRightTitleView(rightView, null);
    }

    @Override
    public void setRightTitleView(View rightView, ViewGroup.LayoutParams params) {
        if (mTitleContainer != null) {
            mTitleContainer.setRightView(rightView, params);
        }
    }

    @Override
    public View getRightView() {
        // Returns null when no title container is set.
        return mTitleContainer != null ? mTitleContainer.getRightView() : null;
    }
}
