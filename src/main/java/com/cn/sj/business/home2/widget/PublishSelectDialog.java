/*
 * A full-height dialog fragment at the top of the screen that offers picture picking, video
 * recording and the draft list, plus a close button. create attaches a FragmentManager, and
 * bindView wires all four buttons to onClick. onClick starts the chosen flow and then dismisses
 * the dialog. The picture and video flows first request runtime permissions through
 * PermissionHelper and launch their activity when access is granted. When a permission has been
 * permanently denied, they instead show a settings dialog whose callbacks also try the launch.
 */
package com.cn.sj.business.home2.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cn.sj.business.home2.activity.AlbumPickActivity;
import com.cn.sj.business.home2.activity.DraftListActivity;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.cn.sj.business.home2.recordvideo.activity.VideoRecordActivity;
import com.cn.sj.lib.base.view.dailogfragment.BaseDialogFragment;
import com.cn.valredor.ThemeManager;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class PublishSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Only builds the fragment and sets its FragmentManager; showing it is left to the caller
     * through BaseDialogFragment.
     */
    public static BaseDialogFragment create(FragmentManager manager) {
        BaseDialogFragment dialogFragment = new PublishSelectDialog();
        dialogFragment.setFragmentManager(manager);
        return dialogFragment;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Alpha 200 of 255 leaves the background about 78% opaque; the layout's root view must
        // have a background, or getBackground returns null here.
        view.getBackground().setAlpha(200);
        view.findViewById(R.id.publish_pic).setOnClickListener(this);
        view.findViewById(R.id.publish_video).setOnClickListener(this);
        view.findViewById(R.id.publish_draft).setOnClickListener(this);
        view.findViewById(R.id.publish_dialog_close_image).setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.publish_dialogfragment;
    }

    @Override
    public String getFragmentTag() {
        return "publish_tag";
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO SDK before it is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.publish_pic) {
            // The permission callbacks keep this Activity reference, because the fragment is
            // dismissed straight after the request starts and the callbacks can fire later.
            checkPermissionAndOpenAlbum(getActivity());
        } else if (v.getId() == R.id.publish_video) {
            checkPermissionAndOpenCamera(getActivity());
        } else if (v.getId() == R.id.publish_draft) {
            DraftListActivity.launch(v.getContext());
        }
        // Runs for every button, close included, so the dialog goes away whichever choice is made.
        this.dismiss();
    }

    @Override
    public int getTheme() {
        return com.cn.sj.lib.base.view.R.style.DialogFragmentEx;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * On API 19 and above, makes the host activity's status bar translucent and tints it with the
     * themed color_ffffff through SystemBarTintManager; this changes the activity's window, not
     * the dialog's.
     */
    @TargetApi(19)
    protected void initWindow() {
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager mTintManager;
            mTintManager = new SystemBarTintManager(getActivity());
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setTintColor(ThemeManager.getInstance().getColor(R.color.color_ffffff));
        }
    }

    /**
     * The first Action runs when storage and camera access is granted and opens the album picker;
     * the second runs on denial.
     */
    public void checkPermissionAndOpenAlbum(final Activity activity) {
        final PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                AlbumPickActivity.launch(activity);
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Only permanently denied permissions lead to the settings dialog; an ordinary
                // denial does nothing.
                if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                    permissionHelper.showSettingDialog(activity, data, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // Any button of the settings dialog tries the launch, and a failure is
                            // only printed, not rethrown.
                            try {
                                AlbumPickActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Setting.Action() {
                        // Called on return from the system settings screen; it tries the launch
                        // again whether or not access was granted there.
                        @Override
                        public void onAction() {
                            try {
                                AlbumPickActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }


    /**
     * Same flow as the album one, but it also requests RECORD_AUDIO and opens VideoRecordActivity.
     */
    public void checkPermissionAndOpenCamera(final Activity activity) {
        final PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(activity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                VideoRecordActivity.launch(activity);
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                    permissionHelper.showSettingDialog(activity, data, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            try {
                                VideoRecordActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Setting.Action() {
                        @Override
                        public void onAction() {
                            try {
                                VideoRecordActivity.launch(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
