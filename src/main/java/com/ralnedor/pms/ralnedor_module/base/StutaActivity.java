/*
 * Base activity that lazily wraps a content view in a StatusLayoutManager and passes loading,
 * content, error, empty and custom-error switches to it. Each show method does nothing until
 * initStatusPage has built the manager. A click on the view with id reload comes back through the
 * retry hook with the view type.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;

public abstract class StutaActivity extends ActivityBase {

    protected StatusLayoutManager mStatusLayoutManager;
    /**
     * Builds the manager only on the first call; later calls with another view are ignored because
     * the field is already set.
     */
    protected void initStatusPage(View targetView){
        if(mStatusLayoutManager == null) {
            mStatusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(targetView)
                    .retryViewId(R.id.reload)
                    .setEVClickEnable(false)
                    .onRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry(int viewType) {
                            // Qualified this points at the activity, not the anonymous listener,
                            // so subclass overrides of retry run.
                            StutaActivity.this.retry(viewType);
                        }
                    }).build();
        }

    }
    /**
     * Empty by default; subclasses override it to reload data for the given view type.
     */
    protected void retry(int viewType){
    }

    protected void hideInput(){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view has not been created yet; with no window
        // token to pass, hiding is skipped.
        View localView = getWindow().peekDecorView();
        if (null != localView)
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
    }

    protected void showLoadingView(){
        if(mStatusLayoutManager!=null) {
            mStatusLayoutManager.showLoadingView();
        }
    };
    protected void showContentView(){
        if(mStatusLayoutManager!=null){
            mStatusLayoutManager.showContentView();
        }
    };

    protected void showErrorView(){
        if(mStatusLayoutManager!=null) {
            mStatusLayoutManager.showErrorView();
        }
    }
    protected void showEmptyView(){
        if(mStatusLayoutManager!=null) {
            mStatusLayoutManager.showEmptyView();
        }
    }
    /**
     * The message is passed through unchanged for the status layout to display.
     */
    protected void showOhterErrorView(String msg){
        if(mStatusLayoutManager!=null) {
            mStatusLayoutManager.showOtherErrorView(msg);
        }
    }

}
