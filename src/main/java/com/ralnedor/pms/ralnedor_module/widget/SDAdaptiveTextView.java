/*
 * Rewraps text by inserting explicit newlines character by character, so each line fills the
 * available width instead of following TextView's own wrapping. setAdaptiveText first stores the
 * raw text so that adaptiveText can read it back, then replaces it with the wrapped result. The
 * width comes from the laid-out view size minus padding, so it is only meaningful after layout.
 * setMText posts the work to the view's queue for that reason.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SDAdaptiveTextView extends TextView {
    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String text) {
        // Stored first because adaptiveText reads the text back from this view rather than taking
        // it as a parameter.
        setText(text);
        setText(adaptiveText(this));
    }

    private String adaptiveText(TextView textView) {
        //获取需要适配的文本内容
        String text = textView.getText().toString();
        //获取画笔（主要是用来取文本宽度的）
        Paint paint = textView.getPaint();
        //获取当前一行的可显示的宽度
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        //先将之前已存在的\r替换掉
        text = text.replaceAll("\r", "");
        //通过换行符分割，之后对每行进行手动换行，就可以实现一：每行都会适配到最大，二：行数也会有变化，而不是三行的内容重新排列为等量行
        String[] textSplits = text.split("\n");

        StringBuilder mText = new StringBuilder();
        /**
         * 下面开始加换行符
         */
        for (String str : textSplits) {
            // A source line that already fits is copied unchanged.
            if (paint.measureText(str) <= width) {
                mText.append(str);
            } else {
                float textWidth = 0f;
                for (int j = 0; j != str.length(); ++j) {
                    char c = str.charAt(j);
                    float charWidth = paint.measureText(String.valueOf(c));
                    textWidth += charWidth;
                    //行首的字符即使超宽也放入，避免死循环
                    if (textWidth <= width || textWidth == charWidth) {
                        mText.append(c);
                    } else {
                        textWidth = 0f;
                        mText.append("\n");
                        // Retries the overflowing character at the start of the new line. With
                        // width 100 and 30-px characters, it measures 30, 60, 90, then 120
                        // overflows, so a newline is added and the fourth character is measured
                        // again as 30.
                        j--;
                    }
                }
            }
            //保留原有的换行
            mText.append("\n");
        }
        // split drops trailing empty strings, so text made only of newlines gives an empty array
        // and nothing to remove; otherwise this drops the newline appended after the last segment.
        if (textSplits.length > 0) {
            mText.deleteCharAt(mText.length() - 1);
        }
        return mText.toString();
    }

    /**
     * Only works once the view is attached, because the posted runnable is needed so getWidth
     * reflects layout.
     */
    public void setMText(final String text) {
        post(new Runnable() {
            @Override
            public void run() {
                setAdaptiveText(text);
            }
        });
    }
}
