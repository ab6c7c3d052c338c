/*
 * Stands in for the rorbin badge view (q.rorbin.badgeview, not served; only its old R is in the tree): a red badge drawn over a corner of the target view: a dot for empty text, else a round label with the text.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density() : offsetX;
        this.offsetY = isDpValue ? offsetY * density() : offsetY;
        invalidate();
        return this;
    }

    /** Lays the badge over the target: inside it when it is a layout, else in its parent. */
    @Override
    public Badge bindTarget(View target) {
        // A plain view's badge fills the parent's area, so it sits in the parent's corner, not the
        // target's; the library wraps the target in a container of its own instead.
        ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate argument is ignored and the badge just leaves its layout, with none of the
        // library's hiding animation.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = (text.isEmpty() ? 4 : 8) * density();
        float width = text.isEmpty() ? radius * 2 : Math.max(radius * 2, textPaint.measureText(text) + radius);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - offsetX;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - radius * 2 - offsetY : offsetY;
        RectF badge = new RectF(left, top, left + width, top + radius * 2);
        canvas.drawRoundRect(badge, radius, radius, badgePaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, badge.centerX(), badge.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }
}
