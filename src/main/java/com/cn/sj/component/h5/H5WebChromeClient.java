/*
 * WebChromeClient that forwards page titles and file-chooser requests to listeners set by its
 * owner. It also wraps progress updates in VdsAgent calls. Either listener may be left unset, in
 * which case titles are dropped and file requests reach no handler.
 */
package com.cn.sj.component.h5;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class H5WebChromeClient extends WebChromeClient {
    private TitleReceivedListener mTitleReceivedListener;
    private OpenFileListener mOpenFileListener;

    public void setTitleReceivedListener(TitleReceivedListener titleReceivedListener) {
        this.mTitleReceivedListener = titleReceivedListener;
    }

    public void setOpenFileListener(OpenFileListener openFileListener) {
        this.mOpenFileListener = openFileListener;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        if (this.mTitleReceivedListener != null) {
            this.mTitleReceivedListener.onReceivedTitle(webView, s);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (this.mOpenFileListener != null) {
            this.mOpenFileListener.onOpenFile(filePathCallback);
        }
        // Returning true claims the request even when no listener is set. The listener is then
        // expected to invoke filePathCallback, with a Uri array.
        return true;
    }

    /**
     * These openFileChooser overloads are not WebChromeClient overrides; older WebView versions
     * find them by signature, and they hand over a single-Uri callback instead of an array.
     */
    public void openFileChooser(ValueCallback<Uri> uriValueCallback) {
        if (this.mOpenFileListener != null) {
            this.mOpenFileListener.onOpenFile(uriValueCallback);
        }
    }

    public void openFileChooser(ValueCallback uriValueCallback, String capture) {
        if (this.mOpenFileListener != null) {
            this.mOpenFileListener.onOpenFile(uriValueCallback);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uriValueCallback, String capture, String acceptType) {
        if (this.mOpenFileListener != null) {
            this.mOpenFileListener.onOpenFile(uriValueCallback);
        }
    }

    public interface TitleReceivedListener {
        void onReceivedTitle(WebView webView, String title);
    }

    public interface OpenFileListener {
        /**
         * The raw ValueCallback type lets one listener take both the Uri and Uri[] callbacks, so
         * the receiver must answer with the type that matches the callback.
         */
        void onOpenFile(ValueCallback uploadMsg);
    }

    @Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The VdsAgent calls bracket the super call, marking the start and end of each progress
		// update.
		VdsAgent.onProgressChangedStart(view, newProgress);
		super.onProgressChanged(view, newProgress);
		VdsAgent.onProgressChangedEnd(view, newProgress);
	}
}
