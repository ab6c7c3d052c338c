/*
 * Support-library DialogFragment base. onCreateDialog removes the title, sets whether an outside
 * tap cancels, and routes the back key through onKeyBack. onCreateView inflates getLayout and
 * hands it to init together with the saved state. onStart makes the window background transparent.
 * showD adds the fragment under getDialogTag with a state-loss-tolerant commit.
 */
package com.cn.sj.lib.base.view.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 弹框 Fragment 基类：布局 {@link #getLayout()} 建好后调用 {@link #init(Bundle, View)}；
 * 用 {@link #showD(FragmentManager)} 显示，标签为 {@link #getDialogTag()}。
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected abstract int getLayout();

    protected abstract void init(Bundle savedInstanceState, View view);

    protected abstract String getDialogTag();

    /**
     * 点击弹框外部是否关闭
     */
    protected boolean getCanCancelOutSide() {
        return true;
    }

    /**
     * 是否拦截返回键，true 时返回键不关闭弹框
     */
    protected boolean onKeyBack() {
        return false;
    }

    /**
     * 点击按钮后是否由子类关闭弹框
     */
    public boolean isCloseDialog() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Set on the dialog before its content is added, as window features require.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(getCanCancelOutSide());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so the back press neither cancels nor closes
                // the dialog; other keys fall through.
                return keyCode == KeyEvent.KEYCODE_BACK && onKeyBack();
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // init receives savedInstanceState so subclasses can restore view state after recreation.
        init(savedInstanceState, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Done in onStart because the window only has its decor after the dialog is shown.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showD(FragmentManager manager) {
        // The isAdded check stops a second show from adding the same instance twice; a null
        // manager is ignored.
        if (isAdded() || manager == null) {
            return;
        }
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at the
        // cost of the add being lost if the state is restored.
        manager.beginTransaction().add(this, getDialogTag()).commitAllowingStateLoss();
    }

    public boolean isShowing() {
        // False until the dialog exists and again once it is dismissed.
        return getDialog() != null && getDialog().isShowing();
    }
}
