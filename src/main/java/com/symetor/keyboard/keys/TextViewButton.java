/*
 * Provides a text-only key view that draws its label bold, centred, in a fixed colour at size 16,
 * and logs touch-down and touch-up events without consuming them, while clicks go to a listener
 * that only reports them to VdsAgent.
 */
package com.symetor.keyboard.keys;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.symetor.keyboard.mylog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TextViewButton extends TextView{
    /**
     * These style values are applied once in the constructor, so changing them has no effect on a
     * button that is already built.
     */
    private final boolean isBold = true;
    private final int color = Color.parseColor("#09b6f2");
    private int keySize = 16;
    private String keyName;

    /**
     * The touch listener below switches on this constructor argument, captured by the anonymous
     * class.
     */
    public TextViewButton(Context context, final String keyName) {
        super(context);
        setText(keyName);
        getPaint().setFakeBoldText(isBold);
        setGravity(Gravity.CENTER);
        setTextColor(color);
        setTextSize(keySize);


        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View keyView, MotionEvent motionEvent) {

                // On ACTION_DOWN the label is matched against three fixed labels, and each match
                // only writes a log line; any other label falls to default with no effect.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    mylog.i("key down - change keyboard type");
                    switch(keyName){
                        case "123":
                            mylog.i("123");
                            break;

                        case "Abc":
                            mylog.i("Abc");
                            break;

                        case "\u7b26":
                            mylog.i(keyName);
                            break;

                        default:
                            break;
                    }
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    mylog.i("key up - change keyboard type");
                }
                // Returning false leaves the event unconsumed, so the view's normal touch
                // handling, such as click detection, still runs afterwards.
                return false;
            }
        });
    }

    /**
     * Installs a click listener whose only action is to forward the listener and the clicked view
     * to VdsAgent.
     */
    public void setOnClickListener(String methodName) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }
}
