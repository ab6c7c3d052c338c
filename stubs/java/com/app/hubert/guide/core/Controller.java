/*
 * Stands in for NewbieGuide (com.app.hubert.guide, not served): lays the pages one after another over the activity's content; a tap (where the page allows it) goes on to the next, and after the last the guide is removed. A label shown once is remembered in the SharedPreferences "NewbieGuide".
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout layer;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && builder.label != null && prefs.getBoolean(builder.label, false))) {
            return;
        }
        if (builder.label != null) {
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        ViewGroup content = (ViewGroup) builder.activity.findViewById(android.R.id.content);
        layer = new FrameLayout(builder.activity);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        showPage();
        if (builder.listener != null) {
            builder.listener.onShowed(this);
        }
    }

    private void showPage() {
        final GuidePage page = builder.pages.get(index);
        layer.removeAllViews();
        // Only the page's layout is drawn; the library also cuts highlighted views out of a tinted
        // background, which this stub never does.
        LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), layer, true);
        layer.setClickable(true);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page.isEverywhereCancelable()) {
                    next();
                }
            }
        });
    }

    private void next() {
        index++;
        if (index < builder.pages.size()) {
            showPage();
        } else {
            remove();
        }
    }

    public void remove() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
