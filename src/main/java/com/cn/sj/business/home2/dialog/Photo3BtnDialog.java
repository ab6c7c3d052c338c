/*
 * Bottom-anchored three-button dialog: the first two buttons report operator type 1 or 2 to a
 * ClickListener and close the dialog, while the cancel button only closes it. The dialog is made
 * non-cancelable, but a key listener still lets the back key close it.
 */
package com.cn.sj.business.home2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cn.sj.lib.base.view.dialog.BaseDialog;
import com.galvalio.sj.business.home2.R;

public class Photo3BtnDialog extends BaseDialog {
    public static final int OPERATOR_TYPE_DELETE = 1;
    public static final int OPERATOR_TYPE_EDIT = 2;
    private TextView tvOne, tvTwo, mCancel;
    private View line;
    private ClickListener mClickListener;

    public Photo3BtnDialog(Context context) {
        super(context);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The first back-key event (repeat count 0) dismisses and is consumed; other keys,
                // and repeats from a held back key, return false so normal handling continues.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    // 处理事件
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setCancelable(false);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Notifies before dismissing, so the listener runs while the dialog is still showing; with no
     * listener set, the click just closes it.
     */
    private void handleClick(int type) {
        if (mClickListener != null) {
            mClickListener.clickItem(type);
        }
        dismiss();
    }

    @Override
    public View initView() {
        View view = mInflater.inflate(R.layout.home2_photo_3btn_dialog,null);
        tvOne = (TextView) view.findViewById(R.id.tv_one);
        tvOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The literal 1 equals OPERATOR_TYPE_DELETE, and the 2 on the second button equals
                // OPERATOR_TYPE_EDIT.
                handleClick(1);
            }
        });
        tvTwo = (TextView) view.findViewById(R.id.tv_two);
        tvTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleClick(2);
            }
        });
        line = view.findViewById(R.id.view_line);
        mCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        // getWindow() can return null, hence the check; bottom gravity is applied only when a
        // window exists.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        }
        return view;
    }


    /**
     * Receives the operator type of the clicked item.
     */
    public interface ClickListener {
        void clickItem(int positon);
    }
}
