/*
 * Stands in for LabelsView (com.donkingliang.labels, not served): a flow of text labels, one per item, with the text the provider gives.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            // Every label gets a fixed 11sp text size, padding and margins; LabelsView reads these
            // from its XML attributes.
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setPadding(padding * 2, padding, padding * 2, padding);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = padding * 2;
            params.bottomMargin = padding;
            addView(label, params);
        }
    }
}
