/*
 * Static helpers that the activity tests share for driving Robolectric's paused main looper.
 * advance only moves the looper's clock, so posts with delays run. waitForNextStartedActivity,
 * settle and tap mix real sleeps with idling, because network answers come from other threads and
 * are posted to the main looper. tap acts only on a view that seen judges fully visible after its
 * scrolling parents have brought it into view; where builds the failure text. visibleTexts, first,
 * describe and fragments read what a screen shows, for assertions and messages.
 */
package com.miderex.home.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers for the start flow: waiting on the main looper for the next screen (answers of
 * OkGo come back on the main looper from its own threads), listing what a screen shows and finding its views.
 */
public final class Screens {

    private Screens() {
    }

    /** Lets the main looper's clock run on by the given time, running what falls due. */
    public static void advance(Duration duration) {
        // Only the fake clock moves: runnables posted with delays up to the duration run, but no
        // real time passes, so other threads get no time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until an activity is started, at most timeoutMs of real time. */
    public static Intent waitForNextStartedActivity(Application app, long timeoutMs) throws InterruptedException {
        // The deadline is on the wall clock because answers arrive in real time; each pass idles
        // the looper so a start posted to it gets to run.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns from Robolectric's queue, so
            // the returned value is the only copy the caller gets.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The short sleep lets other threads post before the next idle. On timeout the method
            // returns null rather than failing.
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper for the given real time, so network answers can arrive. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle after the deadline, so an answer posted during the final sleep is still
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews (buttons included) under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, because the
        // recursion stops here.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones are left out, so a whitespace-only label adds
            // nothing. Buttons are included because they extend TextView.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first view of the type below root (root itself included), depth first; null if there is none. */
    public static <T extends View> T first(View root, Class<T> type) {
        // Checks root before its children in pre-order, so the match nearest the top and leftmost
        // in the tree wins; a root that is not a ViewGroup and doesn't match returns null at once.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps a view as a person would: only one that is shown, laid out at a size (not 0 wide or high) and wholly on
     * screen once the screen has drawn, so a test can't tap what nobody can see. Answers still landing may move it
     * there: it waits for that (at most 5 s), then refuses.
     */
    public static void tap(View view) {
        // Idles first, so pending layout and posted work finish before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls for up to 5 s of real time, idling between tries so answers that land late can lay
        // the view out or move it into view.
        for (long end = System.currentTimeMillis() + 5000; !seen(view); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown, 0 wide or high, or not wholly on screen (" + view.getWidth() + "x"
                        + view.getHeight() + "): " + where(view));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure rather than an early click.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // performClick calls the click listener directly; no touch events are dispatched.
        view.performClick();
    }

    /** The view and its parents, each with its size and the part of it on screen (for failure messages). */
    private static String where(View view) {
        StringBuilder chain = new StringBuilder();
        // Walks up through the parents until the parent is no longer a View (the view root),
        // writing one line per level.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Rect visible = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is on screen, which is
            // printed as "none".
            boolean on = ((View) v).getGlobalVisibleRect(visible);
            chain.append("\n  ").append(v).append(" ").append(((View) v).getWidth()).append("x")
                    .append(((View) v).getHeight()).append(" on screen: ").append(on ? visible.toShortString() : "none");
        }
        return chain.toString();
    }

    /**
     * Whether a person sees the view: shown, laid out at a size, and, once its scrolling parents have brought it into
     * view as a finger would, on screen whole (its visible part in the window at its own size).
     */
    public static boolean seen(View view) {
        // isShown requires this view and every ancestor to be visible and attached, so a view
        // inside a hidden parent fails here.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        // Passing true asks scrolling parents to scroll without animation; the idle after it
        // applies the scroll before the view is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        // "Whole" means the visible rectangle matches the view's size: a 100x40 button with 10 px
        // cut off shows 100x30 and fails.
        return view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth()
                && visible.height() == view.getHeight();
    }

    /** "ActivityClass: [texts]" of an activity's window. */
    public static String describe(Activity activity) {
        // Texts come from the decor view, so everything in the window counts, not just the content
        // layout.
        return activity.getClass().getName() + " " + visibleTexts(activity.getWindow().getDecorView());
    }

    /** "dialog: [texts]" of a shown dialog. */
    public static String describe(Dialog dialog) {
        return "dialog " + visibleTexts(dialog.getWindow().getDecorView());
    }

    /** "FragmentClass: [texts]" of a fragment's view. */
    public static String describe(Fragment fragment) {
        return fragment.getClass().getName() + " " + visibleTexts(fragment.getView());
    }

    /** The fragments added to a FragmentActivity, in the order they were added. */
    public static List<Fragment> fragments(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments();
    }
}
