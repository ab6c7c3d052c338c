/*
 * Bottom-anchored dialog fragment hosting an EmojiView: emoji taps and backspace presses go to an
 * OnEmojiInputListener, and closing the dialog notifies an optional OnDismissListener. The dialog
 * style is set in onCreate, the window is laid out in onCreateView, and cancel rules are applied
 * in onActivityCreated once the dialog exists. The input listener is cleared on detach, so it must
 * be set again after the fragment is reattached.
 */
package com.cn.sj.business.home2.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cn.sj.business.home2.view.EmojiView;
import com.galvalio.sj.business.home2.R;

import io.github.rockerhieu.emojicon.EmojiconPage;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.Arrays;

public class EmojiDialogFragment extends DialogFragment {

    private OnEmojiInputListener mOnEmojiInput;

    private OnDismissListener onDismissListener;

    public void setOnDismissListener(
            OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.publish_notes_emoji_dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is non-null here because the dialog is built before this callback; touches
        // outside the dialog and the back key both cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The no-title feature must be requested before content is added to the window, so it
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The window's content view is passed only so the root's layout params resolve;
        // attachToRoot is false because the fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_dialog_emoji, (ViewGroup) window.findViewById(android.R.id.content), false);

        initView(rootView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metric = new DisplayMetrics();
        window.getAttributes().gravity = Gravity.BOTTOM;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        // Full width with height fitted to the content, pinned to the bottom by the gravity set
        // above.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initView(View rootView) {

        EmojiView emojicons = (EmojiView) rootView.findViewById(R.id.emojicons_view);

        emojicons.setOnEmojiconClickedListener(new EmojiView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                // A null emoji or a missing listener is ignored, so taps made before
                // setOnEmojiInput are dropped.
                if (emojicon != null && mOnEmojiInput != null) {
                    mOnEmojiInput.onEmojiInput(emojicon);
                }
            }
        });
        emojicons.setOnEmojiconBackspaceClickedListener(new EmojiView.OnEmojiconBackspaceClickedListener() {
            @Override
            public void onEmojiconBackspaceClicked(View v) {
                if (mOnEmojiInput != null) {
                    mOnEmojiInput.onEmojiconBackspaceClicked(v);
                }
            }
        });
        emojicons.setPages(Arrays.asList(new EmojiconPage[]{new EmojiconPage(1, null, false, R.drawable.ic_emoji_people_light)
        }));
    }

    public void setOnEmojiInput(OnEmojiInputListener onEmojiInput) {
        mOnEmojiInput = onEmojiInput;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here stops callbacks into a host that is going away;
        // onDismissListener is kept.
        mOnEmojiInput = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnEmojiInputListener {
        void onEmojiInput(Emojicon object);

        void onEmojiconBackspaceClicked(View v);
    }

    public interface OnDismissListener {
        public void onDismiss();
    }
}
