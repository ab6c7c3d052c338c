/*
 * Collects a door-lock password as the middle step of a modify-password flow and hands it on to an
 * SMS verification dialog. The JSONObject passed in is read for "lockType" to size the input as 6
 * or 8 digits. It receives the typed code under "password" when the input view reports completion,
 * and is then passed on to the next dialog. onCreate must inflate the layout before the views are
 * looked up, and the views must exist before data and listeners are applied. The soft keyboard
 * opens once after the first layout and is hidden on every dismiss.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.widget.InputDoorLockPasswordView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class InputDoorLockPasswordDialog extends Dialog {
    private Context mContext;
    private TextView cancelTv;
    private TextView sureTv;

    private InputDoorLockPasswordView inputDoorLockPasswordView;

    /**
     * Shared with the caller and the next dialog; this dialog only adds the "password" key to it.
     */
    private JSONObject jsonPrams;
    /**
     * Minimum password length checked by validPwd; set by initData from the lock type.
     */
    private int pwdLength;

    public InputDoorLockPasswordDialog(@NonNull Context context, JSONObject paramsJson) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.jsonPrams = paramsJson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initViews, since findViewById finds nothing until the layout
        // is inflated.
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = .5f;
        window.setAttributes(lp);
        initViews();
        initData();
        addListeners();
    }

    private void initData() {
        // fastjson getIntValue yields 0 for a missing key, so an absent lockType falls into the
        // default branch.
        int lockType = jsonPrams.getIntValue("lockType");
        // Only type 7 gets eight fields at 28dp; every other value, such as 0 or 3, gets six
        // fields at 36dp.
        switch (lockType){
            default:
                inputDoorLockPasswordView.setEtWidth(DpUtil.dp2px(36, mContext));
                inputDoorLockPasswordView.setNums(6);
                pwdLength = 6;
                break;

            case 7:
                inputDoorLockPasswordView.setEtWidth(DpUtil.dp2px(28,mContext));
                inputDoorLockPasswordView.setNums(8);
                pwdLength = 8;
                break;
        }
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss so the window token handed to the input manager still belongs
        // to this dialog's window.
        hideInput();
        super.dismiss();
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView returns null when the window's decor has not been created, for example if
        // dismiss is called before the dialog was ever shown.
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * 布局完成后弹出软键盘，并移除该监听，只触发一次
     */
    ViewTreeObserver.OnGlobalLayoutListener openSoftInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            inputDoorLockPasswordView.showSoftInput();
            // Removing itself keeps every later layout pass from reopening the keyboard.
            inputDoorLockPasswordView.getViewTreeObserver().removeOnGlobalLayoutListener(openSoftInputListener);
        }
    };
    private void addListeners() {
        inputDoorLockPasswordView.getViewTreeObserver().addOnGlobalLayoutListener(openSoftInputListener);//获取软键盘开启事件
        cancelTv.setOnClickListener(cancelListener);
        sureTv.setOnClickListener(sureListener);

        inputDoorLockPasswordView.setOnCodeFinishListener(new InputDoorLockPasswordView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                // The password reaches the validator only through this key; until the view reports
                // completion, "password" is absent and validPwd rejects it as empty.
                jsonPrams.put("password",content);
            }
        });
    }

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            dismiss();
        }
    };

    private View.OnClickListener sureListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            String password = jsonPrams.getString("password");
            if (validPwd(password)) {
                // Closes this dialog, then opens the verification dialog with the same JSONObject,
                // which now also holds the password.
                dismiss();
                SmsVerficationByModifiyDoorLockPwdDialog smsVerficationByModifiyDoorLockPwdDialog = new SmsVerficationByModifiyDoorLockPwdDialog(mContext, jsonPrams);
                smsVerficationByModifiyDoorLockPwdDialog.show();
                VdsAgent.showDialog((Dialog) smsVerficationByModifiyDoorLockPwdDialog);
            }
        }
    };

    public int getLayoutId() {
        return R.layout.input_door_lock_password;
    }

    private void initViews() {
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        inputDoorLockPasswordView = (InputDoorLockPasswordView) findViewById(R.id.input_door_lick_pwd_view);
    }

    /**
     * 验证输入的密码合法性
     * @param password
     * @return
     */
    private boolean validPwd(String password){
        // Checks emptiness first, then only a lower bound on length: with pwdLength 6, "12345"
        // gets the length toast while "123456" passes, and longer input is not rejected here.
        boolean isValid = false;
        if(TextUtils.isEmpty(password)){
            ToastUtil.sendToast(mContext,"请输入门锁密码", Toast.LENGTH_SHORT);
        } else if (password.length() < pwdLength){
            ToastUtil.sendToast(mContext,"密码长度不对", Toast.LENGTH_SHORT);
        } else {
            isValid = true;
        }
        return isValid;
    }

}
