/*
 * Shows read-only text at the top of a white field and turns a drag across the text into a pair of
 * character offsets. A touch down records the start offset, up records the end, and a drag whose
 * offsets differ is read as the span between them, in whichever order they came. When the
 * "DEBUG_SLAP_WORD" preference is on, that text is logged. Plain taps are passed to the base
 * EditText, and the long-press context menu is suppressed.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MotionEvent;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.preference.PreferenceHelper;

public class TextPage extends AppCompatEditText {
    /**
     * Character offsets under the finger at touch down and at the latest move or up; the end can
     * be before the start when dragging backward.
     */
    public int mStartOffset = 0;
    public int mEndOffset = 0;

    private ForegroundColorSpan mSpan = null;
    /**
     * Read once from preferences at construction, default true, so a later change to the
     * preference needs a new view.
     */
    private boolean mFunctionAvailable;

    public TextPage(Context context) {
        this(context, null);
    }

    public TextPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TextPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFunctionAvailable = PreferenceHelper.getInstance().getBoolean("DEBUG_SLAP_WORD", true);
        initialize();
    }

    /**
     * Returning false makes the text not editable by default, while touch offsets still work.
     */
    @Override
    public boolean getDefaultEditable() {
        return false;
    }

    private void initialize() {
        setGravity(Gravity.TOP);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Left empty so no context menu appears on long press.
     */
    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        //不显示长按时显示的上下文菜单
    }

    /**
     * Returns true for every event except the up of a tap, so the base EditText never receives the
     * down or move events of a drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If mSpan is set it is removed on each event so any earlier highlight is cleared.
                mStartOffset = getOffsetForPosition(event.getX(), event.getY());
                if (mSpan != null && getEditableText() != null) {
                    getEditableText().removeSpan(mSpan);
                }
                break;
            case MotionEvent.ACTION_UP:
                mEndOffset = getOffsetForPosition(event.getX(), event.getY());
                if (mSpan != null && getEditableText() != null) {
                    getEditableText().removeSpan(mSpan);
                }

                // Equal offsets mean a tap with no drag, which is handed to the base class.
                if (mStartOffset == mEndOffset) {
                    return super.onTouchEvent(event);
                }

                if (mFunctionAvailable) {
                    try {
                        CharSequence markWord;
                        // Offsets are put in ascending order because subSequence needs start not
                        // greater than end; a drag from 12 back to 5 reads characters 5 to 11.
                        if (mStartOffset <= mEndOffset) {
                            markWord = getText().subSequence(mStartOffset, mEndOffset);
                        } else {
                            markWord = getText().subSequence(mEndOffset, mStartOffset);
                        }
                        if (!TextUtils.isEmpty(markWord)) {
                            Log.e("TextPage", markWord.toString());
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mEndOffset = getOffsetForPosition(event.getX(), event.getY());
                if (mSpan != null && getEditableText() != null) {
                    getEditableText().removeSpan(mSpan);
                }
                if (mStartOffset != mEndOffset && mFunctionAvailable) {
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mSpan != null && getEditableText() != null) {
                    getEditableText().removeSpan(mSpan);
                }
                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Colours the range in home2_c06, ordering the ends the same way as onTouchEvent, and returns
     * the span so it can be removed later.
     */
    private ForegroundColorSpan setSelection(Editable editable, int mStart, int mStop) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.home2_c06));
        if (mStart <= mStop) {
            editable.setSpan(foregroundColorSpan, mStart, mStop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            editable.setSpan(foregroundColorSpan, mStop, mStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return foregroundColorSpan;
    }

}
