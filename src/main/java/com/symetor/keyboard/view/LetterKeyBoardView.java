/*
 * Builds a vertical QWERTY letter keyboard with a top row of digits, and switches letter case from
 * a caps key. The constructor walks two cursors through the digit and letter arrays, creating one
 * key per character and passing it through cacheNum or cacheKey before adding it to a row. The
 * caps key's listener reads keys back through getCacheKeys, rewrites each key's label and value in
 * the new case, and swaps the caps key's drawables. The mIsUpper flag is the only state carried
 * between taps.
 */
package com.symetor.keyboard.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.symetor.keyboard.keys.FnKey;
import com.symetor.keyboard.keys.Key;
import com.symetor.keyboard.keys.KeyBoardView;
import com.symetor.keyboard.keys.KeyRow;
import com.symetor.keyboard.keys.LetterKey;
import com.symetor.keyboard.keys.ResourceUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class LetterKeyBoardView extends KeyBoardView {
    LinearLayout.LayoutParams rowParams;
    /**
     * Letters in QWERTY row order; the constructor consumes exactly 26 of them (10 + 9 + 7), so
     * adding a letter key without adding a letter here throws ArrayIndexOutOfBoundsException.
     */
    private String[] mChars = {"q", "w", "e", "r", "t", "y", "u",
            "i", "o", "p", "a", "s", "d", "f", "g", "h", "j", "k",
            "l", "z", "x", "c", "v", "b", "n", "m"};

    private String[] nChars = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    /**
     * Cursors into nChars and mChars, each advanced by one per key as the constructor builds the
     * rows.
     */
    int charIndex = 0;
    int numIndex = 0;

    /**
     * Current case shared across caps taps; it starts false to match the lower-case letters in
     * mChars.
     */
    private boolean mIsUpper = false;
    Vibrator mVibrator;

    public LetterKeyBoardView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);

        // Reset so each newly built keyboard reads both arrays from their first element.
        charIndex = 0;
        numIndex = 0;

        KeyRow keyRow1 = new KeyRow(getContext());
        // Java evaluates arguments left to right, so label and value read the same element and the
        // increment takes effect afterwards; with numIndex 0 this key gets "1" for both, then
        // numIndex becomes 1.
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        keyRow1.add(cacheNum(new LetterKey(getContext(), nChars[numIndex], nChars[numIndex++], 0, 1.0f)));
        // After ten digit keys numIndex is 10, exactly the length of nChars.
        addView(keyRow1);

        keyRow1 = new KeyRow(getContext());
        // Same pattern for letters: charIndex 0 gives "q" for label and value, and after this row
        // charIndex is 10, pointing at "a".
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow1.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        addView(keyRow1);

        KeyRow keyRow2 = new KeyRow(getContext());
        // The caps key is an FnKey with empty text and a null value, and it is not passed to
        // cacheKey, unlike the letter keys.
        Key upCase = new FnKey(getContext(), "", null, KeyEvent.KEYCODE_CAPS_LOCK, 1.0f,
                ResourceUtil.getDrawableByName("up_case.png"), ResourceUtil.getDrawableByName("up_case_press.png"));

        keyRow2.add(upCase);
        // Nine letters, a through l, leave charIndex at 19, pointing at "z".
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow2.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));

        addView(keyRow2);

        KeyRow keyRow3 = new KeyRow(getContext());
        // The space key shows no text but carries a single space as its value with KEYCODE_SPACE,
        // and passes 0.95f where letter keys pass 1.0f.
        Key spaceLetter = new LetterKey(getContext(), "", " ", KeyEvent.KEYCODE_SPACE, 0.95f,
                ResourceUtil.getDrawableByName("letter_space.png"), ResourceUtil.getDrawableByName("letter_space_press.png"));
        keyRow3.add(spaceLetter);

        // Seven letters, z through m; afterwards charIndex is 26, the full length of mChars.
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));
        keyRow3.add(cacheKey(new LetterKey(getContext(), mChars[charIndex], mChars[charIndex++], 0, 1.0f)));

        // Delete is an FnKey carrying KEYCODE_DEL and a null value, built the same way as the caps
        // key.
        Key deleteLetter = new FnKey(getContext(), "", null, KeyEvent.KEYCODE_DEL, 0.95f,
                ResourceUtil.getDrawableByName("letter_delete.png"), ResourceUtil.getDrawableByName("letter_delete_press.png"));
        keyRow3.add(deleteLetter);
        addView(keyRow3);

        // The flag is flipped before keys are rewritten so every key takes the new case, and the
        // log line prints the value from before the flip; at the end the caps key's normal and
        // pressed drawables are swapped, so while upper case is on it shows the pressed image at
        // rest.
        upCase.setPrivateOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View view){
                VdsAgent.onClick(this, view);
                Log.i("keyboard-testing", "mIsUpper: " + mIsUpper);
                mIsUpper = !mIsUpper;
                List<Key> keyList = getCacheKeys();
                for(Key theKey: keyList){
                    // Text and value are read back from each key, so conversion starts from its
                    // current case; "q" becomes "Q" on the first tap and "q" again on the second,
                    // while digits are unchanged by either call.
                    String text = theKey.getText().toString();
                    String value = theKey.getValue().toString();

                    theKey.update(mIsUpper?text.toUpperCase():text.toLowerCase(), mIsUpper?value.toUpperCase():value.toLowerCase());
                }

                ((Key)view).updateBackgroud(mIsUpper?"up_case_press.png":"up_case.png", mIsUpper?"up_case.png":"up_case_press.png");
            }
        });

    }

    /**
     * Fetches the system vibrator on each call and runs it for 60 milliseconds, keeping the last
     * instance in mVibrator.
     */
    public void vibrating(Context context){
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(60);
    }
}
