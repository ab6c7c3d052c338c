/*
 * Dialog that shows a code-of-conduct page from the H5 server in a JavaScript-enabled web view,
 * with an OK button. Pressing OK records that the publish disclaimer guide was shown and closes
 * the dialog. Every dismissal, however triggered, fires the confirm listener once and tears down
 * the web view.
 */
package com.cn.sj.business.home2.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.guide.GuideUitls;
import com.cn.sj.component.h5.CustomWebview;
import com.cn.sj.component.h5.H5WebviewHelper;
import com.cn.sj.lib.base.view.dialog.BaseDialog;
import com.galvalio.sj.business.home2.R;

public class PublishNoteCodeConductDialog extends BaseDialog implements View.OnClickListener {

    public PublishNoteCodeConductDialog(Activity activity) {
        super(activity);
    }

    private TextView mBtnOk;
    private ButtonClickListener mButtonClickListener;

    private CustomWebview mWebView;

    @Override
    public View initView() {
        View view = mInflater.inflate(R.layout.code_of_conduct_dialog, null);
        mBtnOk = (TextView) view.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        mWebView = (CustomWebview) view.findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        // The page URL is the H5 server base from NetConstants with a fixed route appended.
        H5WebviewHelper.loadUrl(mWebView, NetConstants.getH5ServerUrl() + "/aperture/#/special");
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener is nulled after firing and the web view field after destruction, so a repeated
     * dismiss neither notifies twice nor destroys twice.
     */
    @Override
    public void dismiss(){
        super.dismiss();
        if (mButtonClickListener != null) {
            mButtonClickListener.onClickConfirm();
            mButtonClickListener = null;
        }
        destoryWebview();
    }

    private void destoryWebview() {
        if (mWebView != null) {
            // Child views are removed before destroy, and the field is cleared so later calls skip
            // this block.
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            handleConfirmClick();
            // The guide flag is saved before dismiss, so it is stored before the confirm listener
            // runs.
            GuideUitls.saveShowPublishDisclaimerGuide();
            dismiss();
        }

    }

    private void handleConfirmClick() {


    }

    public interface ButtonClickListener{
        void onClickConfirm();
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }
}
