/*
 * Adapts the common hint dialog to this module. Each builder override calls the common setter and
 * returns this subclass, so chained calls keep the ralnedor type. setOnCloseListener wraps the
 * module's listener in the common one.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The common confirm/cancel hint dialog (com.cn.sj.common.dialog.HintDialog) taking the ralnedor
 * OnCloseListener: confirm is true for the confirm buttons and false for cancel.
 */
public class HintDialog extends com.cn.sj.common.dialog.HintDialog {

    public HintDialog(Context context, String msgStr) {
        super(context, msgStr);
    }

    @Override
    public HintDialog setSingleButton(String confirmName) {
        super.setSingleButton(confirmName);
        return this;
    }

    @Override
    public HintDialog setPositiveButton(String confirmName) {
        super.setPositiveButton(confirmName);
        return this;
    }

    @Override
    public HintDialog setNegativeButton(String cancelName) {
        super.setNegativeButton(cancelName);
        return this;
    }

    @Override
    public HintDialog setNegativeButtonColor(int cancelColor) {
        super.setNegativeButtonColor(cancelColor);
        return this;
    }

    @Override
    public HintDialog setNoBtn(boolean isNoBtn) {
        super.setNoBtn(isNoBtn);
        return this;
    }

    @Override
    public HintDialog showClose() {
        super.showClose();
        return this;
    }

    public HintDialog setOnCloseListener(final com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener listener) {
        // A null listener is passed on as null rather than wrapped. Otherwise the wrapper forwards
        // the dialog and the confirm flag unchanged, so the module listener receives the same
        // dialog instance the common dialog reports.
        super.setOnCloseListener(listener == null ? null : new com.cn.sj.common.dialog.HintDialog.OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                listener.onDailogClose(dialog, confirm);
            }
        });
        return this;
    }
}
