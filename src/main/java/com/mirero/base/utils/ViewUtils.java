package com.mirero.base.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;

public class ViewUtils {

    /**
     * Inflates the layout without attaching it; its root gets layout params of {@code parent}.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T newInstance(ViewGroup parent, int layoutRes) {
        return (T) LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T newInstance(Context context, int layoutRes) {
        return (T) LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public static void scrollToTop(AbsListView listView) {
        if (listView != null) {
            listView.setSelection(0);
        }
    }

    /**
     * True for the top view of a window (a view with no parent view, such as the decor view).
     */
    public static boolean isViewAttachedToDecorView(View view) {
        return view != null && view.getRootView() == view;
    }

    /**
     * True when {@code son} is {@code parent} or lies inside it.
     */
    public static boolean isParentSonView(View son, View parent) {
        if (son == null || parent == null) {
            return false;
        }
        View view = son;
        while (view != null) {
            if (view == parent) {
                return true;
            }
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        return false;
    }
}
