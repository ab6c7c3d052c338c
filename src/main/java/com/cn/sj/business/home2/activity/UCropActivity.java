/*
 * Loads the image named by the launching Intent into a gesture crop view, lets the user pick a
 * fixed aspect ratio or rotate in quarter turns, and writes the cropped result as a JPEG to a
 * caller-supplied output Uri. onCreate inflates the layout, then initview binds the views and
 * routes every click to onClick, then initCropView configures the crop view and calls setImageData
 * to read the Intent extras and start loading. mOutputUri, stored by setImageData, is read later
 * by cropAndSaveImage. The caller gets either RESULT_OK with the output Uri and ratio, or result
 * code 96 carrying the Throwable, just before finish.
 */
package com.cn.sj.business.home2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kevin.crop.util.BitmapLoadUtils;
import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.OverlayView;
import com.kevin.crop.view.TransformImageView;
import com.kevin.crop.view.UCropView;

import java.io.OutputStream;

public class UCropActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "UCropActivity";

    /**
     * Indexes passed to changeFunction: 0 shows the ratio buttons and 1 shows the rotate controls.
     */
    private static final int FUNCTION_INDEX_CROP = 0;
    private static final int FUNCTION_INDEX_ROTATE = 1;

    private RadioGroup mRadioGroup;
    private TextView mTvCrop;
    private TextView mTvRotate;
    private RelativeLayout mRlRotateFunction;
    private RelativeLayout mRlAntiClockRotate;
    private RelativeLayout mRlClockRotate;
    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private ImageView mOk;
    private ImageView mCancel;

    private RadioButton mBtn43;
    private RadioButton mBtn54;
    private RadioButton mBtn11;
    private RadioButton mBtn45;
    private RadioButton mBtn34;

    private RelativeLayout mRlRotate;

    private RelativeLayout mRlCrop;


    /**
     * Set from the Intent in setImageData and read by cropAndSaveImage; it stays null when the
     * extra is absent, a case setImageData already reports as an error.
     */
    private Uri mOutputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucrop);

        //初始化view
        initview();

        //初始化图片控件
        initCropView();
    }

    /**
     * Must run before initCropView, which uses mGestureCropImageView and mOverlayView fetched
     * here. Every clickable view shares this activity as its listener, so onClick tells them apart
     * by view id.
     */
    private void initview() {
        mRadioGroup = (RadioGroup) findViewById(R.id.layout_crop);

        mRlRotateFunction = (RelativeLayout) findViewById(R.id.rl_rotate_function);

        mRlAntiClockRotate = (RelativeLayout) findViewById(R.id.rl_anti_clock_rotate);
        mRlAntiClockRotate.setOnClickListener(this);

        mRlClockRotate = (RelativeLayout) findViewById(R.id.rl_clock_rotate);
        mRlClockRotate.setOnClickListener(this);

        mRlCrop = (RelativeLayout) findViewById(R.id.rl_crop);
        mRlCrop.setOnClickListener(this);

        mRlRotate = (RelativeLayout) findViewById(R.id.rl_rotate);
        mRlRotate.setOnClickListener(this);

        mTvCrop = (TextView) findViewById(R.id.tv_crop);

        mTvRotate = (TextView) findViewById(R.id.tv_rotate);

        mUCropView = (UCropView) findViewById(R.id.ucrop_view);
        // The crop image view and overlay are taken from the UCropView container rather than
        // looked up by id.
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();

        // Registered before setImageData sets the image Uri, so the load outcome reaches
        // mImageListener.
        mGestureCropImageView.setTransformImageListener(mImageListener);

        mOk = (ImageView) findViewById(R.id.iv_ok);

        mCancel = (ImageView) findViewById(R.id.iv_cancel);

        mBtn43 = (RadioButton) findViewById(R.id.button4_3);
        mBtn54 = (RadioButton) findViewById(R.id.button5_4);
        mBtn11 = (RadioButton) findViewById(R.id.button1_1);
        mBtn45 = (RadioButton) findViewById(R.id.button4_5);
        mBtn34 = (RadioButton) findViewById(R.id.button3_4);



        mBtn43.setOnClickListener(this);
        mBtn54.setOnClickListener(this);
        mBtn11.setOnClickListener(this);
        mBtn45.setOnClickListener(this);
        mBtn34.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mCancel.setOnClickListener(this);

    }

    private void initCropView() {
        // crop bitmap setting
        mGestureCropImageView.setScaleEnabled(true);
        // Two-finger rotation is off; the image turns only through the 90-degree buttons handled
        // by rotateByAngle.
        mGestureCropImageView.setRotateEnabled(false);

        // Overlay view setting
        mOverlayView.setDimmedColor(Color.parseColor("#AA000000"));
        // Keeps the dimmed area outside a rectangular frame and draws both the frame and its grid
        // over the image.
        mOverlayView.setOvalDimmedLayer(false);
        mOverlayView.setShowCropFrame(true);
        mOverlayView.setShowCropGrid(true);

        // Starts loading the image; success or failure is reported through mImageListener.
        setImageData(getIntent());

    }

    /**
     * Load callbacks from the crop view: success fades the crop view in, failure ends the activity
     * with an error result, and rotate and scale updates are ignored.
     */
    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The view is made visible when the fade starts so it appears as the animation
                    // begins; wrapping fits the freshly loaded image to the crop frame.
                    mUCropView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mUCropView, View.VISIBLE);
                    mGestureCropImageView.setImageToWrapCropBounds();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mUCropView.startAnimation(animation);
        }

        @Override
        public void onLoadFailure(Exception e) {
            // The caller receives result code 96 with this exception and no output Uri.
            setResultException(e);
            finish();
        }

        @Override
        public void onRotate(float currentAngle) {

        }

        @Override
        public void onScale(float currentScale) {

        }
    };

    /**
     * Both Uris are required; if either is missing an error result is set. Ratio and maximum size
     * are each applied only when their flag extra is true and both components are positive.
     */
    private void setImageData(Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.kevin.crop.InputUri");
        mOutputUri = intent.getParcelableExtra("com.kevin.crop.OutputUri");

        if (inputUri != null && mOutputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri);
            } catch (Exception e) {
                setResultException(e);
                finish();
            }
        } else {
            setResultException(new NullPointerException("Both input and output Uri must be specified"));
            finish();
        }

        // crop ratio
        if (intent.getBooleanExtra("com.kevin.crop.AspectRatioSet", false)) {
            float aspectRatioX = intent.getFloatExtra("com.kevin.crop.AspectRatioX", 0);
            float aspectRatioY = intent.getFloatExtra("com.kevin.crop.AspectRatioY", 0);

            if (aspectRatioX > 0 && aspectRatioY > 0) {
                // For example, X 3 and Y 2 give a target ratio of 1.5.
                mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
            } else {
                // Reached when either component is zero or negative, including when the float
                // extras are absent and default to 0.
                mGestureCropImageView.setTargetAspectRatio(0f);
            }
        }

        // crop max image size
        if (intent.getBooleanExtra("com.kevin.crop.MaxSizeSet", false)) {
            int maxSizeX = intent.getIntExtra("com.kevin.crop.MaxSizeX", 0);
            int maxSizeY = intent.getIntExtra("com.kevin.crop.MaxSizeY", 0);

            // Both limits must be positive; for example, 1000 and 0 sets neither limit and only
            // logs a warning.
            if (maxSizeX > 0 && maxSizeY > 0) {
                mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
                mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);

            } else {
                Log.w(TAG, "EXTRA_MAX_SIZE_X and EXTRA_MAX_SIZE_Y must be greater than 0");
            }
        }
    }

    //功能切换
    private void changeFunction(int currFunctionIndex) {
        // The two tabs are exclusive: the chosen label gets color home2_c06, the other turns grey,
        // and only the matching control panel is visible. Any other index changes nothing.
        switch (currFunctionIndex) {
            case FUNCTION_INDEX_CROP:
                mTvCrop.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.home2_c06));
                mTvRotate.setTextColor(Color.parseColor("#cccccc"));
                mRadioGroup.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRadioGroup, View.VISIBLE);
                mRlRotateFunction.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRlRotateFunction, View.GONE);
                break;
            case FUNCTION_INDEX_ROTATE:
                mTvRotate.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.home2_c06));
                mTvCrop.setTextColor(Color.parseColor("#cccccc"));
                mRlRotateFunction.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRlRotateFunction, View.VISIBLE);
                mRadioGroup.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRadioGroup, View.GONE);

                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Each ratio is width over height, computed in float: 4 / 3f is about 1.333, whereas
        // integer 4 / 3 would give 1 and 3 / 4 would give 0. Every ratio change is followed by a
        // rewrap so the image still fills the resized frame.
        if (id == R.id.button4_3) {
            mGestureCropImageView.setTargetAspectRatio(4 / 3f);
            mGestureCropImageView.setImageToWrapCropBounds();
        } else if (id == R.id.button5_4) {
            mGestureCropImageView.setTargetAspectRatio(5 / 4f);
            mGestureCropImageView.setImageToWrapCropBounds();
        } else if (id == R.id.button1_1) {
            mGestureCropImageView.setTargetAspectRatio(1 / 1f);
            mGestureCropImageView.setImageToWrapCropBounds();
        } else if (id == R.id.button4_5) {
            mGestureCropImageView.setTargetAspectRatio(4 / 5f);
            mGestureCropImageView.setImageToWrapCropBounds();
        } else if (id == R.id.button3_4) {
            mGestureCropImageView.setTargetAspectRatio(3 / 4f);
            mGestureCropImageView.setImageToWrapCropBounds();
        } else if (id == R.id.iv_ok) {
            //保存裁剪后的图片
            cropAndSaveImage();
        } else if (id == R.id.iv_cancel) {
            finish();
        } else if (id == R.id.rl_crop) {
            changeFunction(FUNCTION_INDEX_CROP);
        } else if (id == R.id.rl_rotate) {
            changeFunction(FUNCTION_INDEX_ROTATE);
        } else if (id == R.id.rl_anti_clock_rotate) {
            // Negative angles turn counterclockwise and positive ones clockwise, matching the two
            // buttons.
            rotateByAngle(-90);
        } else if (id == R.id.rl_clock_rotate) {
            rotateByAngle(90);
        }
    }

    /**
     * rotate by input angle
     * @param angle rotation in degrees
     */
    private void rotateByAngle(int angle) {
        // postRotate adds to the current angle, so two clockwise taps give a half turn; the rewrap
        // keeps the image covering the crop frame after each turn.
        mGestureCropImageView.postRotate(angle);
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * save image
     */
    private void cropAndSaveImage() {
        // Declared outside the try so the finally block can close it whether the write succeeds or
        // throws.
        OutputStream outputStream = null;
        try {
            Bitmap croppedBitmap = mGestureCropImageView.cropImage();
            // A null crop sets an error result and returns without calling finish, so the activity
            // stays on screen.
            if (croppedBitmap == null) {
                setResultException(new NullPointerException("CropImageView.cropImage() returned null."));
                return;
            }

            outputStream = getContentResolver().openOutputStream(mOutputUri);
            // Written at full JPEG quality; the bitmap is then recycled because nothing here uses
            // it again.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            croppedBitmap.recycle();

            // The reported ratio is the current target ratio, which may have been changed by the
            // ratio buttons since the Intent set it. The result is set before finish so the caller
            // receives it.
            setResultUri(mOutputUri, mGestureCropImageView.getTargetAspectRatio());
            finish();

        } catch (Exception e) {
            setResultException(e);
            finish();
        } finally {
            // Runs on every path, including the early return; outputStream is still null if
            // cropping returned null or opening the stream threw.
            BitmapLoadUtils.close(outputStream);
        }
    }

    /**
     * Success result: the same output Uri the caller supplied, plus the float ratio under its own
     * extra key.
     */
    private void setResultUri(Uri uri, float resultAspectRatio) {
        setResult(RESULT_OK, new Intent()
                .putExtra("com.kevin.crop.OutputUri", uri)
                .putExtra("com.kevin.crop.CropAspectRatio", resultAspectRatio));
    }

    private void setResultException(Throwable throwable) {
        // Error result: code 96 with the Throwable stored as a Serializable extra, so callers can
        // tell it apart from RESULT_OK by the code alone.
        setResult(96, new Intent().putExtra("com.kevin.crop.Error", throwable));
    }
}
