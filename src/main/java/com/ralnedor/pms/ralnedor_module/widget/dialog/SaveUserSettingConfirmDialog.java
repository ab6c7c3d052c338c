/*
 * Shows a centred, dimmed confirmation dialog with two buttons, each of which closes the dialog
 * and then calls one method of the Callback given to the constructor. onCreate sets the content
 * view, configures the window, finds the two text views and only then attaches the listeners,
 * since findViewById needs the content view to be in place.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SaveUserSettingConfirmDialog extends Dialog {
    private Callback callback;
    private TextView cancelSaveUserSettingTv;
    private TextView saveUserSettingTv;
    /**
     * Dismisses before notifying, so the callback runs with the dialog already closed; a null
     * callback is allowed.
     */
    private View.OnClickListener cancelSaveUserSettingListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            dismiss();
            if (callback != null)
                callback.cancelBack();
        }
    };
    private View.OnClickListener saveUserSettingListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            dismiss();
            if (callback != null)
                callback.callback();
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.save_user_setting_confirm_dialog);
        // Back presses never cancel the dialog, and outside touches cancel it only if a subclass
        // overrides setIsCanceledOnTouchOutside to return true.
        boolean isCancelable = setIsCanceledOnTouchOutside();
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(false);
        getWindow().getAttributes().gravity= Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the dim behind the window to 0.5, halfway between no dimming and fully dark.
        lp.dimAmount=0.5f;
        getWindow().setAttributes(lp);
        initData();
        addListeners();

    }

    public SaveUserSettingConfirmDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback=callback;
    }

    private void initData() {
        saveUserSettingTv = (TextView) findViewById(R.id.save_user_setting_tv);
        cancelSaveUserSettingTv = (TextView) findViewById(R.id.cancel_save_user_setting_tv);


    }

    private void addListeners() {
        cancelSaveUserSettingTv.setOnClickListener(cancelSaveUserSettingListener);
        saveUserSettingTv.setOnClickListener(saveUserSettingListener);

    }

    /**
     * Public hook that defaults to false and is read once in onCreate.
     */
    public boolean setIsCanceledOnTouchOutside() {
        return false;
    }

    public interface Callback {
        void callback();
        void cancelBack();
    }
}
