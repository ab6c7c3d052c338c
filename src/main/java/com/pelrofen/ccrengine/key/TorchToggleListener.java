/*
 * Toggles the camera flash between torch and off by reading the camera's current flash mode,
 * rather than a stored flag. It updates flashImageView with an icon decoded from the byte arrays
 * in FlashIconResoure. It returns early when the camera or its parameters are null, and a failed
 * parameter change is only logged.
 */
package com.pelrofen.ccrengine.key;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Listens for clicks to the image that turns on or off the scanner's light. */
final class TorchToggleListener implements View.OnClickListener
{
	private ISBaseScanActivity activity;
	TorchToggleListener(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	 @Override
	 @Instrumented
	 public final void onClick(View view)
	 {
	    VdsAgent.onClick(this, view);
	    if (this.activity.camera == null) {
	    	Log.d("ISCardScanActivity", "fail to open camera");
	    	return;
	    }
	    Camera.Parameters localParameters = this.activity.camera.getParameters();
	    if (localParameters == null)
	    {
	    	Log.d("ISCardScanActivity", "parameters is empty");
	    	return;
	    }
	    // Any mode other than torch, including a null mode, takes the turn-on path below.
	    if ("torch".equals(localParameters.getFlashMode()))
	    {
	    	// Errors from cancelling autofocus are ignored, so the flash change still runs.
	    	try {
	    		this.activity.camera.cancelAutoFocus();
	    	} catch (Exception e){
			}
	    	
	    	try
	    	{
	    		localParameters.setFlashMode("off");
	    		this.activity.camera.setParameters(localParameters);
	    		// The icon is decoded only after setParameters returns, so it changes only when
	    		// the camera accepted the new mode.
	    		Bitmap flashoffIcon = BitmapFactory.decodeByteArray(FlashIconResoure.flashoffIcon, 0, FlashIconResoure.flashoffIcon.length);
	    		this.activity.flashImageView.setImageBitmap(flashoffIcon);
	    		return;
	    	} catch (Exception e) {
	    		Log.d("ISCardScanActivity", "turn off ", e);
	    		return;
	    	}
	    }
	    try {
	    	this.activity.camera.cancelAutoFocus();
	    } catch (Exception e) {
	    }
	    	
	    try {
	    	localParameters.setFlashMode("torch");
	    	this.activity.camera.setParameters(localParameters);
	        Bitmap flashonIcon = BitmapFactory.decodeByteArray(FlashIconResoure.flashonIcon, 0, FlashIconResoure.flashonIcon.length);
	        this.activity.flashImageView.setImageBitmap(flashonIcon);
	        return;
	    } catch (Exception e) {
	    	Log.d("ISCardScanActivity", "turn on ", e);
	    }
	 }
}
