/*
 * Keeps one flag, unfolded, which its own click listener flips and maps to a limit of four lines
 * or no limit at all.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines folded; a tap unfolds it and a second tap folds it again.
 */
public class FolderTextView extends TextView {

    private static final int FOLD_LINES = 4;
    private boolean unfolded;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(FOLD_LINES);
        // The view installs its own click listener, so a later setOnClickListener from a caller
        // replaces the folding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unfolded = !unfolded;
                setMaxLines(unfolded ? Integer.MAX_VALUE : FOLD_LINES);
            }
        });
    }
}
