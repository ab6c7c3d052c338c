/*
 * Wraps each screen's own layout under a shared title bar. setContentView, when given
 * activity_title_base, inflates the setLayoutId layout into the base root, fills the bar with
 * getTitleText, wires its left area to onBackPressed and finally calls customTitle. Subclasses
 * must therefore have their layout id and title ready before that call.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.titile.TitleContainer;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

/**
 * A screen with the common title bar (back button and getTitleText) above the layout of
 * setLayoutId. Subclasses may keep their presenter in mPresenter and change the bar in customTitle.
 */
public abstract class TitleActivity<P> extends StatusBarActivity {

    protected P mPresenter;
    protected TitleContainer mTitleContainer;
    private View mBodyView;

    public abstract int setLayoutId();

    protected abstract String getTitleText();

    @Override
    public int getContentView() {
        return R.layout.activity_title_base;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Any other layout is set unchanged, with no title bar, and mTitleContainer stays as it
        // was.
        if (layoutResID != R.layout.activity_title_base) {
            super.setContentView(layoutResID);
            return;
        }
        super.setContentView(layoutResID);
        LinearLayout root = findViewById(R.id.title_base_root);
        mBodyView = LayoutInflater.from(this).inflate(setLayoutId(), root, false);
        // Height 0 with weight 1 lets the body take all the room the root has left after the title
        // bar.
        root.addView(mBodyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mTitleContainer = findViewById(R.id.title_container);
        mTitleContainer.setTitle(getTitleText());
        // The listener sits on the whole left frame, so it survives TitleContainer.setLeftView
        // replacing the back image.
        mTitleContainer.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        customTitle(mTitleContainer);
    }

    /**
     * The content below the title bar (the setLayoutId layout).
     */
    public View getBodyView() {
        return mBodyView;
    }

    protected void toast(String msg) {
        ToastUtil.getInstance().toastCentent(msg, this);
    }

    /**
     * Lets a screen change the title bar, e.g. put a button on its right.
     */
    protected void customTitle(TitleContainer titleContainer) {
    }

    @Override
    protected void setStatusBar() {
        setWhitetStatusBar(mTitleContainer);
    }
}
