/*
 * Lets a fragment get a local image path from the gallery or the camera, then optionally crops it
 * with the system crop activity and compresses it, and hands the path to a PickCallback on the
 * main thread. The chained setters fill a Config that is created on first use, before pick,
 * pickFromGalley or pickFromCapture is called. Each pick chains RxJava steps: launch an activity
 * for result, keep OK results, record the file in mCurrentPath, optionally crop and switch
 * mCurrentPath to the crop file, then compress on an io thread. mCurrentPath is shared state
 * between those steps, so each step must run after the one that sets it.
 */
package com.cn.ellalix.pickimage;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.sj.common.utils.PermissionChecker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.RxDisposableObserverN;
import com.mirero.ysma.lib.rxjava.activityresult.ActivityResult;
import com.mirero.ysma.lib.rxjava.activityresult.RxActivityResult;
import com.mirero.ysma.lib.rxjava.activityresult.RxActivityResultUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImagePicker {
    /**
     * Fixed file the camera writes to; the path is read from external storage once, when the class
     * loads, so each capture overwrites the one before.
     */
    private static final String SHOOT_PATH = Environment.getExternalStorageDirectory().getPath
            () + File
            .separator + "pick.jpg";
    /**
     * Fixed crop output file, passed to the crop activity as its output; like SHOOT_PATH, every
     * crop overwrites it.
     */
    private static final String CROP_PATH = Environment.getExternalStorageDirectory().getPath
            () + File
            .separator + "pick_crop.jpg";
    /**
     * Default request codes used by pick(PickCallback); crops use CROP_REQUEST_CODE whatever codes
     * the caller passed.
     */
    private static final int GALLERY_REQUEST_CODE = 2017;
    private static final int TAKEPIC_REQUEST_CODE = 2018;
    private static final int CROP_REQUEST_CODE = 2019;
    private Context mContext;
    private Dialog mPickDialog;
    private Fragment mFragment;
    /**
     * Path of the image the running chain works on: set after the camera, gallery or crop result
     * and read by the later crop and compress steps.
     */
    private String mCurrentPath;
    /**
     * Null until a setter or config() is called; null means no crop and no compression.
     */
    private Config mConfig;
    /**
     * Optional; told only when the pick dialog is cancelled.
     */
    private PhotoDialogDismissListener mDialogDismissListener;

    public ImagePicker setPhotoDialogDismissListener
            (PhotoDialogDismissListener dialogDismissListener) {
        mDialogDismissListener = dialogDismissListener;
        return this;
    }

    public static ImagePicker with(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /**
     * 输出宽度
     */
    public ImagePicker width(int width) {
        // Created on first use so the setters can be chained in any order.
        initConfig();
        mConfig.width = width;
        return this;
    }

    /**
     * 裁剪 aspectX
     */
    public ImagePicker aspectX(int aspectX) {
        initConfig();
        mConfig.aspectX = aspectX;
        return this;
    }

    /**
     * 裁剪 aspectY
     */
    public ImagePicker aspectY(int aspectY) {
        initConfig();
        mConfig.aspectY = aspectY;
        return this;
    }

    /**
     * When true, each pick launches the system crop activity on the chosen image before the
     * compress step.
     */
    public ImagePicker needCrop(boolean needCrop) {
        initConfig();
        mConfig.needCrop = needCrop;
        return this;
    }

    /**
     * Compression runs only when this is true and isValidConfig() also holds.
     */
    public ImagePicker needCompress(boolean needCompress) {
        initConfig();
        mConfig.needCompress = needCompress;
        return this;
    }

    private void initConfig() {
        if (mConfig == null) {
            mConfig = new Config();
        }
    }

    /**
     * 输出高度
     */
    public ImagePicker height(int height) {
        initConfig();
        mConfig.height = height;
        return this;
    }

    /**
     * 容错的最大像素
     */
    public ImagePicker maxPixels(int maxpixels) {
        initConfig();
        mConfig.maxpixels = maxpixels;
        return this;
    }

    /**
     * 全参传值
     */
    public ImagePicker config(Config config) {
        // Replaces the whole Config and drops values set earlier by the setters; setters called
        // afterwards write into this object. A null argument turns crop and compression off.
        this.mConfig = config;
        return this;
    }

    /**
     * getContext() returns null while the fragment is not attached, so with() must be given an
     * attached fragment; the same Fragment hosts every activity result.
     */
    private ImagePicker(Fragment fragment) {
        this.mFragment = fragment;
        this.mContext = fragment.getContext();
    }

    /**
     * 弹框选择拍照或者相册取图
     */
    public void pick(final PickCallback callback) {
        // Uses GALLERY_REQUEST_CODE for the gallery and TAKEPIC_REQUEST_CODE for the camera.
        pick(GALLERY_REQUEST_CODE, TAKEPIC_REQUEST_CODE, callback);
    }

    public void pick(final int galleryRequestCode, final int takePicRequestCode, final
    PickCallback callback) {
        // A dialog still on screen is dismissed before it is shown again.
        hidePickDialog();
        // The dialog and its listeners are built only once per ImagePicker, so the listeners keep
        // the request codes and callback of the call that built them.
        if (mPickDialog == null) {
            mPickDialog = new Dialog(mContext, R.style.SquaredShareMenuStyle);
            mPickDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            mPickDialog.getWindow().getAttributes().dimAmount = 0.5f;
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout
                    .identify_pick_image_dialog, null);
            // Screen width plus bottom gravity makes the dialog span the screen along its bottom
            // edge.
            dialogView.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
            dialogView.findViewById(R.id.select_from_gallery).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hidePickDialog();
                    pickFromGalley(galleryRequestCode, callback);
                }
            });
            dialogView.findViewById(R.id.select_take_a_picture).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hidePickDialog();
                    pickFromCapture(takePicRequestCode, callback);
                }
            });
            dialogView.findViewById(R.id.select_cancel).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hidePickDialog();
                    // dismiss() does not fire the cancel listener, so the cancel button notifies
                    // the listener itself.
                    canclePickDialog();
                }
            });
            // Reached when the dialog is cancelled, for example by the back key; touching outside
            // is turned off below.
            mPickDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    canclePickDialog();
                }
            });
            mPickDialog.setContentView(dialogView);
            mPickDialog.setCanceledOnTouchOutside(false);
        }
        mPickDialog.show();
        VdsAgent.showDialog(mPickDialog);
    }

    /**
     * Compression needs both output sides or a pixel limit: width 512 with height 384 passes,
     * maxpixels 102400 alone passes, width 512 with height 0 and maxpixels 0 fails.
     */
    private boolean isValidConfig() {
        if (mConfig == null) {
            return false;
        }
        return (mConfig.width > 0 && mConfig.height > 0) || mConfig.maxpixels > 0;
    }

    public void pickFromCapture(final int requestCode, PickCallback callback) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A content:// URI of AndPermission's FileProvider: from target 24 a file:// URI may not
        // leave the app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AndPermission.getFileUri(mContext, new File(SHOOT_PATH)));
        // When no activity can take the intent, nothing runs and the callback is never called.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            // The permission state is read once, here; a false value becomes a
            // NoPermissionException inside filter, which ends the chain in onError, where its
            // message is shown as a toast.
            Observable<ActivityResult> ob = Observable.just(PermissionChecker
                    .selfPermissionGranted(mContext, Manifest.permission.CAMERA))
                    .filter(new Predicate<Boolean>() {
                        @Override
                        public boolean test(Boolean isGranted) throws Exception {
                            if (!isGranted) {
                                throw new NoPermissionException(mContext.getString(R.string
                                        .no_camera_permission_tip));
                            }
                            return true;
                        }
                    })
                    .flatMap(new Function<Boolean, ObservableSource<ActivityResult>>() {
                        @Override
                        public ObservableSource<ActivityResult> apply(Boolean aBoolean) throws
                                Exception {
                            // Reached only with the permission granted; emits the camera's result
                            // for this request code.
                            return RxActivityResult.startActivityForResult(mFragment, intent,
                                    requestCode);
                        }
                    })
                    .filter(RxActivityResultUtil.okOnly())
                    .doOnNext(new Consumer<ActivityResult>() {
                        @Override
                        public void accept(ActivityResult activityResult) throws Exception {
                            // The camera writes to the EXTRA_OUTPUT file rather than returning the
                            // image, so the path is the fixed shoot file.
                            mCurrentPath = SHOOT_PATH;
                        }
                    });

            // The crop step is added only when asked for; it starts after the capture and reads
            // the mCurrentPath that the capture set.
            if (mConfig != null && mConfig.needCrop) {
                ob = ob.flatMap(new Function<ActivityResult, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(ActivityResult activityResult)
                            throws Exception {
                        return RxActivityResult.startActivityForResult(mFragment,
                                getCropIntent(mCurrentPath),
                                CROP_REQUEST_CODE);
                    }
                }).filter(RxActivityResultUtil.okOnly())
                        .doOnNext(new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult activityResult) throws Exception {
                                // After an OK crop, the rest of the chain works on the crop file
                                // instead of the photo.
                                mCurrentPath = CROP_PATH;
                            }
                        });
            }

            // The file check and compression run on an io thread, off the main thread.
            ob.observeOn(Schedulers.io())
                    .map(new Function<ActivityResult, String>() {
                        @Override
                        public String apply(@NonNull ActivityResult result) throws Exception {
                            File f = new File(mCurrentPath);
                            // An OK result alone does not show that the file was written, so its
                            // presence is checked.
                            if (!f.exists()) {
                                System.out.println("capture pic failed");
                                return null;
                            }

                            String outputPath = mCurrentPath;
                            // With no config, with needCompress false or with sizes that fail
                            // isValidConfig, the uncompressed file path is delivered.
                            if (isValidConfig() && mConfig.needCompress) {
                                outputPath = BitmapUtil.compress(mContext, mCurrentPath, mConfig
                                        .width, mConfig.height, mConfig.maxpixels);
                            }
                            return outputPath;
                        }
                    })
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(@NonNull String value) throws Exception {
                            // Drops the result when no callback was given, so onNext never calls
                            // through a null callback.
                            return callback != null;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxDisposableObserverN<String>() {
                        @Override
                        public void onNext(@NonNull String value) {
                            if (value == null) {
                                return;
                            }
                            callback.onPick(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the permission error is shown to the user; other errors reach
                            // only the base observer.
                            super.onError(e);
                            if (e instanceof NoPermissionException) {
                                MainThreadPostUtils.toast(e.getMessage());
                            }
                        }
                    });
        }
    }

    public void pickFromGalley(final int requestCode, final PickCallback callback) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts
                .CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Unlike the camera path, no permission check runs before the picker starts.
        if (pickIntent.resolveActivity(mContext.getPackageManager()) != null) {
            Observable<ActivityResult> ob = RxActivityResult.startActivityForResult(mFragment,
                    pickIntent, requestCode)
                    .filter(RxActivityResultUtil.okOnly())
                    .doOnNext(new Consumer<ActivityResult>() {
                        @Override
                        public void accept(ActivityResult activityResult) throws Exception {
                            // The picker returns a URI; it is turned into a file path because the
                            // crop and compress steps work on paths. A scheme other than content
                            // or file yields an empty path.
                            mCurrentPath = getAbsolutePath(mContext, activityResult.getData()
                                    .getData());
                        }
                    });

            if (mConfig != null && mConfig.needCrop) {
                ob = ob.flatMap(new Function<ActivityResult, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(ActivityResult activityResult)
                            throws Exception {
                        return RxActivityResult.startActivityForResult(mFragment,
                                getCropIntent(mCurrentPath),
                                CROP_REQUEST_CODE);
                    }
                }).filter(RxActivityResultUtil.okOnly())
                        .doOnNext(new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult activityResult) throws Exception {
                                mCurrentPath = CROP_PATH;
                            }
                        });
            }

            // okNonNullData maps each result to its Intent; the next step ignores that Intent and
            // reads the mCurrentPath set by the gallery or crop step.
            ob.map(RxActivityResultUtil.okNonNullData())
                    .observeOn(Schedulers.io())
                    .map(new Function<Intent, String>() {
                        @Override
                        public String apply(@NonNull Intent intent) throws Exception {
                            String outputPath = mCurrentPath;
                            if (isValidConfig() && mConfig.needCompress) {
                                outputPath = BitmapUtil.compress(mContext, mCurrentPath, mConfig
                                        .width, mConfig.height, mConfig.maxpixels);
                            }
                            return outputPath;
                        }
                    })
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(@NonNull String value) throws Exception {
                            return callback != null;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxDisposableObserverN<String>() {
                        @Override
                        public void onNext(@NonNull String value) {
                            if (value == null) {
                                return;
                            }
                            callback.onPick(value);
                        }
                    });
        }
    }

    private void hidePickDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (mPickDialog != null && mPickDialog.isShowing()) {
            mPickDialog.dismiss();
        }
    }

    private void canclePickDialog() {
        // Without a listener, a cancel only closes the dialog.
        if (mDialogDismissListener != null) {
            mDialogDismissListener.onDialogCancel();
        }
    }

    private Intent getCropIntent(String sourceImagePath) {
        // Called only when mConfig is non-null with needCrop set, so mConfig is read without a
        // check; width and height serve as the crop output size and later as compression targets.
        Intent intent = getCropImageIntent(sourceImagePath, CROP_PATH, mConfig.aspectX,
                mConfig.aspectY, mConfig.width, mConfig.height);
        // The source is passed as a content:// URI of AndPermission's FileProvider, as for the
        // camera output.
        intent.setDataAndType(AndPermission.getFileUri(mContext, new File(sourceImagePath)),
                "image/*");
        return intent;
    }


    /**
     * Told when the user backs out of the pick dialog without choosing a source.
     */
    public interface PhotoDialogDismissListener {
        void onDialogCancel();
    }

    /**
     * Receives the final path on the main thread: the compressed output, the crop file, or the
     * original capture or gallery file.
     */
    public interface PickCallback {
        void onPick(String path);
    }

    /**
     * Fields keep the Java defaults until set: 0 for sizes, pixel limit and ratio, and false for
     * crop and compression.
     */
    public class Config {
        int width;
        int height;
        int maxpixels;
        int aspectX;
        int aspectY;
        boolean needCrop;
        boolean needCompress;
    }

    /**
     * 根据 Uri 获取文件的绝对路径
     *
     * @param context 上下文
     * @param uri     文件的 Uri
     */
    public static String getAbsolutePath(final Context context, final Uri uri) {
        // A null URI gives an empty string rather than null.
        if (null == uri) {
            return "";
        }
        final String scheme = uri.getScheme();
        String data = "";
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null,
                    null);
            // A null cursor leaves the empty path.
            if (cursor != null) {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(filePathColumn[0]);
                data = cursor.getString(index);
                cursor.close();
            }
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        }
        return data;
    }

    /**
     * 调用系统裁剪
     *
     * @param sourceImagePath 原图路径
     * @param outputPath      裁剪后图片的绝对路径
     * @param aspectX         指定裁剪框的宽度
     * @param aspectY         指定裁剪框的高度
     * @param width           裁剪后图片的宽度
     * @param height          裁剪后图片的高度
     */
    private static Intent getCropImageIntent(String sourceImagePath, String outputPath,
                                             int aspectX, int aspectY, int width, int height) {
        Uri sourceUri = Uri.fromFile(new File(sourceImagePath));
        Uri outputUri = Uri.fromFile(new File(outputPath));
        // Action string of the system crop activity; the extras below are read by that activity
        // and not checked here.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX,aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);

        // outputX,outputY 是裁剪图片宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        // Asks the crop activity to scale the selection to outputX by outputY, enlarging it if it
        // is smaller.
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        // 设置要保存的路径
        intent.putExtra("output", outputUri);
        // With return-data false the image comes back through the output file, which is why the
        // chain reads CROP_PATH rather than the returned Intent.
        intent.putExtra("return-data", false);
        // CompressFormat.JPEG.toString() is the string JPEG, which matches the .jpg name of
        // CROP_PATH.
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // face detection
        return intent;
    }

}
