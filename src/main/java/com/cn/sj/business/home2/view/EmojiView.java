/*
 * Builds its layout in code: a fixed-height, 8-column grid of emoji characters, with a row of page
 * icons beside a backspace image below it. setPages flattens every page's emojis into one list
 * that backs the grid's adapter, and adds one icon per page in order. A tapped cell looks up its
 * Emojicon by position and passes it to the click listener. The backspace image passes its own
 * view to the backspace listener. Both listeners are optional and are checked for null on each
 * click.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.github.rockerhieu.emojicon.EmojiconPage;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji keyboard of the note editor: the emojis of the pages in a grid, a row of page icons and a
 * backspace key.
 */
public class EmojiView extends LinearLayout {
    private static final int COLUMNS = 8;

    private final GridView mGridView;
    private final LinearLayout mTabs;
    /**
     * All emojis of all pages, in page order. The adapter's positions index this list.
     */
    private final List<Emojicon> mEmojicons = new ArrayList<>();
    private final EmojiAdapter mAdapter = new EmojiAdapter();
    private OnEmojiconClickedListener mOnEmojiconClickedListener;
    private OnEmojiconBackspaceClickedListener mOnEmojiconBackspaceClickedListener;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 200dp in px, used as the grid's fixed height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        mGridView = new GridView(context);
        mGridView.setNumColumns(COLUMNS);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the click to the GrowingIO agent before the listener runs.
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (mOnEmojiconClickedListener != null) {
                    // position indexes mEmojicons, which stays in step with the grid because
                    // setPages notifies the adapter after refilling it.
                    mOnEmojiconClickedListener.onEmojiconClicked(mEmojicons.get(position));
                }
            }
        });
        addView(mGridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(HORIZONTAL);
        // Zero width with weight 1 lets the icon row take all the space the backspace image
        // leaves.
        bottom.addView(mTabs, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView backspace = new ImageView(context);
        backspace.setImageResource(R.drawable.emoji_backspace);
        backspace.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnEmojiconBackspaceClickedListener != null) {
                    mOnEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
                }
            }
        });
        bottom.addView(backspace);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPages(List<EmojiconPage> pages) {
        // The list and the icons are cleared first, so each call replaces the previous pages
        // instead of adding to them. An empty list leaves an empty grid and no icons.
        mEmojicons.clear();
        mTabs.removeAllViews();
        for (EmojiconPage page : pages) {
            for (Emojicon emojicon : page.getEmojicons()) {
                mEmojicons.add(emojicon);
            }
            ImageView tab = new ImageView(getContext());
            tab.setImageResource(page.getIcon());
            mTabs.addView(tab);
        }
        // Without this the grid would keep its old count and items.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        mOnEmojiconClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        mOnEmojiconBackspaceClickedListener = listener;
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mEmojicons.size();
        }

        @Override
        public Object getItem(int position) {
            return mEmojicons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as TextViews, and only new ones get the centring and the
            // 24sp size that every cell shares.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
            // Each emoji is shown as text in the cell, not as an image.
            textView.setText(mEmojicons.get(position).getEmoji());
            return textView;
        }
    }

    /**
     * Receives the Emojicon of the tapped cell.
     */
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    /**
     * Receives the backspace image view.
     */
    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }
}
