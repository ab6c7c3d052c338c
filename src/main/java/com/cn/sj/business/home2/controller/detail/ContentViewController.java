/*
 * Builds the body of a post detail inside a SlidingLinearLayout: first a title TextView, then
 * either an H5 fragment (contentType 2) or a run of rich-text TextPage views. For rich text, the
 * content is cut into pieces at "]#", and each piece is matched against a "#...[...]#" tag
 * pattern. The plain text before a tag, and then the tag itself, are handed in order to
 * DetailHandleRichTextUtils.handleRichText along with the post ids from DetailParamsModel and the
 * screen width taken at construction. mContentTV is the TextPage receiving the current text, and
 * it is replaced after any image tag.
 */
package com.cn.sj.business.home2.controller.detail;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.cn.sj.business.home2.fragment.RecommendH5Fragment;
import com.cn.sj.business.home2.model.DetailParamsModel;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.utils.DetailHandleRichTextUtils;
import com.cn.sj.business.home2.view.TextPage;
import com.cn.sj.business.home2.widget.SlidingLinearLayout;
import com.cn.sj.component.h5.H5WebviewHelper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.mvc.BaseController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内容
 */

public class ContentViewController extends BaseController<SlidingLinearLayout, Home2DetailModel> {
    private DetailParamsModel mParamsModel;
    private FragmentManager mFragmentManager;
    private int mScreenWidth;
    /**
     * Passed as the type argument to mark a segment as plain text rather than a tag.
     */
    public final static String NOTHING = "nothing";
    /**
     * The TextPage that setTv currently writes into; handleComplexTag replaces it with a new one
     * after each tag whose first group contains "img".
     */
    private TextPage mContentTV = null;

    public ContentViewController(DetailParamsModel paramsModel, FragmentManager fragmentManager) {
        mParamsModel = paramsModel;
        mFragmentManager = fragmentManager;
        // Measured once, so every later bind passes the same width to the rich-text handler.
        mScreenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
    }

    @Override
    public void bind(SlidingLinearLayout layout, Home2DetailModel mainModel) {
        if (null == layout || mainModel == null || mainModel.getData() == null) {
            return;
        }

        // Clears views from an earlier bind so the title and content are not added twice.
        layout.removeAllViews();

        if (mainModel != null && mainModel.getData() != null) {
            // title
            handleDetailTitle(layout, mainModel.getData().title);
            // For contentType 2 the body goes into a fragment in R.id.layout_detail_container,
            // while the title has already been added to layout.
            if (mainModel.getData().contentType == 2){
                handleH5Content(R.id.layout_detail_container,mainModel.getData().content);
            }else {
                // content
                handleComplexTag(layout, mainModel.getData().content);
            }
        }
    }

    // 帖子标题
    private void handleDetailTitle(SlidingLinearLayout layout, String title) {
        TextView contentTV = (TextView) TextView.inflate(layout.getContext(), R.layout.home2_detail_title, null);
        contentTV.setText(title);
        layout.addView(contentTV);
    }

    /** 发现h5的文章内容 **/
    private void handleH5Content(@IdRes int resId,String content) {
        // Replaces whatever the container holds with a RecommendH5Fragment; the body is wrapped
        // into a whole HTML page under "data", with "showProgrss" false. Each VdsAgent call
        // receives the result of the real ft.replace or ft.show, so those transaction steps still
        // run.
        FragmentTransaction  ft = mFragmentManager.beginTransaction();
        Bundle bd = new Bundle();
        bd.putString("data", H5WebviewHelper.getWholeHtmlByBody(content));
        bd.putBoolean("showProgrss",false);
        Fragment periphelFragment = Fragment.instantiate(GlobalConfig.getAppContext(),RecommendH5Fragment.class.getName(),bd);
        VdsAgent.onFragmentTransactionReplace(ft, resId, periphelFragment, ft.replace(resId,periphelFragment));
        VdsAgent.onFragmentShow(ft, periphelFragment, ft.show(periphelFragment));
        ft.commit();
    }

    // 内容
    private void handleComplexTag(SlidingLinearLayout layout, String source) {
        // Greedy groups: for "hi#img[url]#", group 1 is "img", group 2 is "url", and the split
        // text before the match is "hi".
        String regex = "#(.*)\\[(.*)\\]#";
        Pattern pattern = Pattern.compile(regex);
        mContentTV = (TextPage) TextView.inflate(layout.getContext(), R.layout.home2_detail_content, null);

        layout.addView(mContentTV);

        // For "a#img[x]#b" this yields ["a#img[x", "b"], with the "]#" separators dropped.
        String tempArr[] = source.split("]#");
        int arrLen = tempArr.length;

        // When the source has no "]#" at all, the whole string becomes a single plain-text segment
        // in the first TextPage.
        if (arrLen <= 1 && !source.contains("]#")) {
            setTv(layout, mContentTV, source, NOTHING);
            return;
        }

        for (int i = 0; i < arrLen; i++) {
            // Puts the removed "]#" back so the pattern can match. Each piece then holds exactly
            // one "]#", at its end, so find below succeeds at most once per piece.
            source = tempArr[i] + "]#";
            Matcher mat = pattern.matcher(source);
            // When the piece is nothing but a tag, split returns an empty array, which is why
            // texts.length is checked before texts[0] is read.
            String[] texts = pattern.split(source);

            boolean findnth = false;
            while (mat.find()) {
                String one = mat.group(1);
                String two = mat.group(2);

                if (texts.length > 0) {
                    setTv(layout, mContentTV, texts[0], NOTHING);
                }

                // The tag's first group is passed as the content and its second group as the type.
                setTv(layout, mContentTV, one, two);

                // After an image tag, later text goes into a freshly inflated TextPage appended to
                // the layout instead of the earlier one.
                if(one.contains("img"))
                {
                    mContentTV = (TextPage) TextView.inflate(layout.getContext(), R.layout.home2_detail_content, null);
                    layout.addView(mContentTV);
                }
                findnth = true;
            }
            // A piece without a tag is written as it was split, without the appended "]#".
            if (!findnth) {
                setTv(layout, mContentTV, tempArr[i], NOTHING);
            }
        }
    }

    /**
     * Any exception from the rich-text handler is printed and swallowed, so one bad segment does
     * not stop the remaining pieces from being added.
     */
    private void setTv(SlidingLinearLayout layout, TextView tv, String content, String type) {
        try {
            DetailHandleRichTextUtils.handleRichText(layout, tv, content, type,
                    mParamsModel.blogId, mParamsModel.blogType, String.valueOf(mParamsModel.blogCategory), mParamsModel.originChannel, mScreenWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
