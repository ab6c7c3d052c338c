/*
 * Contract for drawables whose tint can be set as a colour state list, a single colour, or a
 * Porter-Duff blending mode.
 */
package com.ralnedor.pms.ralnedor_module.widget.materialratingbar;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface TintableDrawable {

  void setTintList(@Nullable ColorStateList tint);

  void setTint(@ColorInt int color);

  void setTintMode(@NonNull PorterDuff.Mode tintMode);
}
