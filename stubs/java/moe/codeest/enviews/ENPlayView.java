/*
 * Stands in for the codeest play/pause view (moe.codeest.enviews, not served): a button drawn as a play triangle or pause bars.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private int duration;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view's attributes are not read, so the shapes are always filled in white, while the
        // library takes its line colours and line widths from those attributes.
        paint.setColor(Color.WHITE);
    }

    /** How long the change between the two shapes takes; it is shown at once here. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (playing) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.43f, h * 0.75f, paint);
            canvas.drawRect(w * 0.57f, h * 0.25f, w * 0.7f, h * 0.75f, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(w * 0.35f, h * 0.25f);
            triangle.lineTo(w * 0.75f, h * 0.5f);
            triangle.lineTo(w * 0.35f, h * 0.75f);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
