package com.mirero.mvc;

import android.view.View;

/**
 * Base View class
 */
public interface BaseView {
    /**
     * Returns the Android View that stands for this MVC view layer.
     */
    public View getView();
}
