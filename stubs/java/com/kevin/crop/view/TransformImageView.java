/*
 * Stands in for the kevin crop library (com.kevin.crop, a uCrop fork; not served): an ImageView that shows a picture (loaded from a Uri) through a matrix, turned in right angles, and tells a listener when it is loaded.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kevin.crop.util.BitmapLoadUtils;

import java.io.InputStream;

public class TransformImageView extends ImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix mCurrentImageMatrix = new Matrix();
    protected Bitmap mBitmap;
    protected TransformImageListener mListener;
    private float angle;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mListener = listener;
    }

    public void setImageUri(Uri uri) throws Exception {
        InputStream in = null;
        try {
            in = getContext().getContentResolver().openInputStream(uri);
            // The whole picture is decoded at full size on the calling thread; uCrop instead loads
            // it in the background and scales it down to fit the view. Errors go to the listener,
            // so this method never actually throws.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot read the picture " + uri);
            }
            mBitmap = bitmap;
            setImageBitmap(bitmap);
            if (mListener != null) {
                mListener.onLoadComplete();
            }
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onLoadFailure(e);
            }
        } finally {
            BitmapLoadUtils.close(in);
        }
    }

    /** Turns the picture by the angle (a multiple of 90 degrees). */
    public void postRotate(float degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), rotation, true);
        setImageBitmap(mBitmap);
        angle = (angle + degrees) % 360;
        if (mListener != null) {
            mListener.onRotate(angle);
        }
    }

    protected void applyMatrix() {
        setImageMatrix(new Matrix(mCurrentImageMatrix));
    }
}
