/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: a sticker over a picture. A tap tells the listener it is being edited (mode 2); a long press removes it (mode 1). In edit mode it is framed.
 */
package com.muzhi.camerasdk.library.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

public class HSuperImageView extends ImageView {

    public static final int MODE_DELETE = 1;
    public static final int MODE_EDIT = 2;

    public interface OnStickerListener {
        void onStickerModeChanged(int lastMode, int currentMode, HSuperImageView view);
    }

    private final Paint framePaint = new Paint();
    private OnStickerListener listener;
    private boolean editMode;
    private int mode;

    public HSuperImageView(Context context, int number) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode(MODE_EDIT);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                changeMode(MODE_DELETE);
                return true;
            }
        });
    }

    public void init(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setStickEditMode(boolean editMode) {
        this.editMode = editMode;
        invalidate();
    }

    public void setOnStickerListener(OnStickerListener listener) {
        this.listener = listener;
    }

    private void changeMode(int newMode) {
        int last = mode;
        mode = newMode;
        if (listener != null) {
            listener.onStickerModeChanged(last, newMode, this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (editMode) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, framePaint);
        }
    }
}
