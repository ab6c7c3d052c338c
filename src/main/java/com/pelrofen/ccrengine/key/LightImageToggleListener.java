/*
 * Toggles the scanner light on each click, using the activity's isLightOn flag as the current
 * state. It swaps the image to the matching bitmap, calls ISBaseScanActivity's static turn-on or
 * turn-off helper with the activity's camera, then flips the flag.
 */
package com.pelrofen.ccrengine.key;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Listens for clicks to the image that turns on or off the scanner's light. */
final class LightImageToggleListener implements View.OnClickListener
{
	private final ImageView imageView;
	private final Bitmap lightOffBitmap;
	private final Bitmap lightOnBitmap;
	private ISBaseScanActivity activity;
	LightImageToggleListener(ISBaseScanActivity activity, ImageView imageView, Bitmap lightOffBitmap, Bitmap lightOnBitmap) {
		this.activity = activity;
		this.imageView = imageView;
		this.lightOffBitmap = lightOffBitmap;
		this.lightOnBitmap = lightOnBitmap;
	}
	
	@Override
	@Instrumented
	public final void onClick(View view) {
		VdsAgent.onClick(this, view);
		// The flag lives on the activity, so other code that reads isLightOn sees each change made
		// here.
		if (this.activity.isLightOn) {
			this.imageView.setImageBitmap(this.lightOffBitmap);
			ISBaseScanActivity.turnLightOff(this.activity.camera);
			this.activity.isLightOn = false;
		} else {
			this.imageView.setImageBitmap(this.lightOnBitmap);
			ISBaseScanActivity.turnLightOn(this.activity.camera);
			this.activity.isLightOn = true;
		}
	}
}
