/*
 * Stands in for the rorbin badge view (q.rorbin.badgeview, not served; only its old R is in the tree): a badge on another view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeText(String text);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    void hide(boolean animate);
}
