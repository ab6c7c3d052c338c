/*
 * Renders text that holds topic markers of the form "#title[route]#" into a TextView: plain
 * segments are appended as they are, and each title becomes a blue, non-underlined clickable span
 * that opens its route through RouterWrapper. The public method splits the text at "]#" and
 * matches each piece against the topic pattern. The private overload appends one segment, with the
 * NOTHING route marking plain text.
 */
package com.cn.sj.business.home2.utils;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextVIewUtils {
    /**
     * Sentinel route meaning "append as plain text". A topic whose route is literally "nothing" is
     * also shown without a link.
     */
    private static final String NOTHING = "nothing";

    public static void setLinkText(TextView contentTv, String content) {
        if (contentTv == null || TextUtils.isEmpty(content)) {
            return;
        }
        // The TextView is cleared first because every segment is added with append.
        contentTv.setText("");
        StringBuilder tempContent = new StringBuilder(content.trim() + " ");

        String REGEX_TOPIC = "#(.*)\\[(.*)\\]#";
        Pattern pattern = Pattern.compile(REGEX_TOPIC);

        String[] parts = tempContent.toString().split("]#");
        int group = parts.length;
        // With no "]#" at all, the whole text is appended as plain text in one step.
        if (group <= 1 && !tempContent.toString().contains("]#")) {
            setLinkText(contentTv, tempContent.toString(), NOTHING);
            return;
        }
        // For example, "hi #Cats[r1]# end" becomes "hi #Cats[r1]# end " and splits into "hi
        // #Cats[r1" and " end ". The first piece appends "hi " and then the Cats link; the second
        // has no match and is appended as " end ".
        for (int i = 0; i < group; i++) {
            String itemContent = parts[i].trim() + "]#";
            Matcher matcher = pattern.matcher(itemContent);
            String[] topicParts = pattern.split(itemContent);
            boolean hasText = false;
            while (matcher.find()) {
                hasText = true;
                String title = matcher.group(1);
                String route = matcher.group(2);
                if (topicParts.length > 0) {
                    setLinkText(contentTv, topicParts[0], NOTHING);
                }
                setLinkText(contentTv, title, route);
            }
            if (!hasText) {
                setLinkText(contentTv, parts[i], NOTHING);
            }
        }
    }

    private static void setLinkText(TextView contentTv, String text, final String route) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only the NOTHING sentinel gives plain text. An empty route still builds a clickable
        // span.
        if (!TextUtils.isEmpty(route) && NOTHING.equals(route)) {
            contentTv.append(text);
            return;
        }
        // The visible link text comes from the text_search_topic_link string resource formatted
        // with the title, not from the bare title.
        SpannableString topicSpan = new SpannableString(StringUtil.getString(R.string.text_search_topic_link, text));
        topicSpan.setSpan(new ClickableSpan(){
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
            @Instrumented
            @Override
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                RouterWrapper.open(widget.getContext(), route);
            }
        }, 0, topicSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.append(topicSpan);
        // Without LinkMovementMethod, ClickableSpans in a TextView do not receive clicks.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
