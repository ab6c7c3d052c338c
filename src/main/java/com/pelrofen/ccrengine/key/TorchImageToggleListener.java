/*
 * Switches the scanner light on each click, driven by the activity's shared isLightOn flag. When
 * the light is on, it shows noFlashBitmap and turns the light off; otherwise it shows flashBitmap
 * and turns it on. The flag is then set to the new state.
 */
package com.pelrofen.ccrengine.key;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Listens for clicks to the image that turns on or off the scanner's light. */
final class TorchImageToggleListener implements View.OnClickListener
{
	private final ImageView imageView;
	private final Bitmap noFlashBitmap;
	private final Bitmap flashBitmap;
	private ISBaseScanActivity activity;

	TorchImageToggleListener(ISBaseScanActivity activity, ImageView imageView, Bitmap noFlashBitmap, Bitmap flashBitmap) {
		this.activity = activity;
		this.imageView = imageView;
		this.noFlashBitmap = noFlashBitmap;
		this.flashBitmap = flashBitmap;
	}

	@Override
	@Instrumented
	public final void onClick(View view) {
		VdsAgent.onClick(this, view);
		// The icon shown is the one for the new state, not the current one.
		if (this.activity.isLightOn) {
			this.imageView.setImageBitmap(this.noFlashBitmap);
			ISBaseScanActivity.turnLightOff(this.activity.camera);
			this.activity.isLightOn = false;
		} else {
			this.imageView.setImageBitmap(this.flashBitmap);
			ISBaseScanActivity.turnLightOn(this.activity.camera);
			this.activity.isLightOn = true;
		}
	}
}
