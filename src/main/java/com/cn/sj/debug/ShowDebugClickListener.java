/*
 * Click handler that reports the click to VdsAgent, then opens the debugger's environment dialog
 * with the TextView that will show the chosen mode's name.
 */
package com.cn.sj.debug;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ShowDebugClickListener implements View.OnClickListener {
    final PsDebugger debugger;
    final TextView debugView;

    ShowDebugClickListener(PsDebugger debugger, TextView debugView) {
        this.debugger = debugger;
        this.debugView = debugView;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        debugger.showDebugDialog(debugView);
    }
}
