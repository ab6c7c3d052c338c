/*
 * Renders a consent sentence in a TextView whose two bracketed titles, the user agreement and the
 * privacy policy, are tinted and clickable, and each opens a web page. setAgreement builds the
 * text and spans at once and, in the same call, starts two banner requests whose success callbacks
 * fill url1 and url2. The click handlers read those fields only when tapped, so a tap uses
 * whatever URL has arrived by then.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class AgreementView extends android.support.v7.widget.AppCompatTextView {
    /**
     * Context given to the constructor; used to launch WebViewActivity and to resolve the
     * highlight colour.
     */
    private Context mContext;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Target of the agreement link. It keeps its initial value until doLoadBannerResponse stores
     * the first banner's href, so a tap before that response passes the initial value.
     */
    private String url1 = "";
    /**
     * Privacy-policy counterpart of url1, filled by doLoadBannerResponse2.
     */
    private String url2 = "";

    /**
     * Starts both requests together; they complete independently and in any order, and each writes
     * only its own field. Runs on every setAgreement call, so repeated calls request both URLs
     * again.
     */
    private void initData() {
        initActionBanner();
        initActionBanner2();
    }

    /**
     * 加载用户协议地址
     */
    private void initActionBanner() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        // Same appId and termType as initActionBanner2; only bannerCode decides which document's
        // link comes back.
        params.put("bannerCode", "app-user-agreement");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                // Failures are left to the base callback, and url1 keeps its previous value.
                super.onError(response);
            }
        });
    }

    /**
     * 设置用户协议地址
     *
     * @param response 接口返回
     */
    private void doLoadBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Only a body status of 200 is used, and only the first entry's advHref. Extra entries are
        // ignored, and an empty or null content list leaves url1 unchanged.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                url1 = contentList.getContent().get(0).getAdvHref();
            }
        }
    }

    /**
     * 加载隐私政策地址
     */
    private void initActionBanner2() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "app-privacy-policy");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse2(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 设置隐私政策地址
     *
     * @param response 接口返回
     */
    private void doLoadBannerResponse2(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Mirrors doLoadBannerResponse but writes url2.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> contentList = response.body().getData();
            if (contentList.getContent() != null && contentList.getContent().size() > 0) {
                url2 = contentList.getContent().get(0).getAdvHref();
            }
        }
    }

    /**
     * string is the action text placed before the consent phrase. It must be non-null because its
     * length anchors every span offset below.
     */
    public void setAgreement(String string) {
        initData();
        String yonghuxieyi = "《示例用户协议》";
        String yinsizhengce = "《隐私政策》";
        String append = string + "即代表您同意" + yonghuxieyi + "和" + yinsizhengce;
        SpannableStringBuilder ssb = new SpannableStringBuilder(append);
        //协议
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                // Reports the click to the GrowingIO agent before handling it.
                VdsAgent.onClick(this, widget);
                //点击事件
                WebViewActivity.launch(mContext, url1, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        // Span offsets are computed from the length of string. The colour spans cover exactly
        // the two titles without their brackets. The clickable ranges start1..end1 and
        // end1..end meet without overlapping.
        int start1 = string.length() + "即代表您同意".length();
        // Example: with a 2-character string, start1 = 2 + 6 = 8, end1 = 8 + 8 = 16, start2 = 17
        // and end2 = 17 + 6 = 23, which equals append.length(). The tint spans then cover 9..15
        // and 18..22.
        int end1 = start1 + yonghuxieyi.length();
        int start2 = end1 + "和".length();
        int end2 = start2 + yinsizhengce.length();
        ssb.setSpan(clickableSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#003b6a"));
        ssb.setSpan(blue, start1 + 1, end1 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blue1 = new ForegroundColorSpan(Color.parseColor("#003b6a"));
        ssb.setSpan(blue1, start2 + 1, end2 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                //点击事件
                WebViewActivity.launch(mContext, url2, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//不使用默认的链接样式
            }
        };
        // Ends at append.length() rather than at end2, so this range also covers the joining
        // character before the second title.
        ssb.setSpan(clickableSpan2, end1, append.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(ssb);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it onClick
        // never fires.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that LinkMovementMethod paints over a span
        // while it is pressed.
        setHighlightColor(ContextCompat.getColor(mContext, R.color.TRANSPARENT));
    }
}
