/*
 * Shows a QR code image and three texts passed in through the launching intent, and lets the user
 * save that image to the device gallery. Tapping the save icon checks storage permissions and
 * downloads the image into the DCIM Camera folder. It then hands the saved path to a main-thread
 * handler, which registers the file with the media store and shows a tip. The back icon and the
 * contact button both set the same result code and close the screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.we_bank;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.ralnedor.pms.ralnedor_module.util.DownloadFileUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.HarbourConstant;
import com.ralnedor.pms.ralnedor_module.widget.PopupWindowUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.io.File;
import java.util.List;

public class WeBankQrCodeActivity extends Activity {
    private ImageView backIv;
    private TextView topTitleTv;
    private ImageView weBankQrCodeIv;
    private Button myContactBt;
    private Context mContext;
    private TextView qrCodeTitleTv;
    private TextView weBankLoanReminderTv;
    private ImageView savePicIv;
    /**
     * Read from an intent extra in initData; when the extra is missing or empty, both the image
     * load and the save action are skipped.
     */
    private String weBankQrCodeUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.we_bank_qr_code);
        // Views are looked up first because initData writes into them and addListeners attaches to
        // them; any other order would hit null fields.
        initViews();
        initData();
        addListeners();
    }
    private void addListeners(){
        backIv.setOnClickListener(backListener);
        savePicIv.setOnClickListener(savePicListener);
        myContactBt.setOnClickListener(myContactListener);
    }
    private View.OnClickListener savePicListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // With no URL the tap does nothing, so no permission prompt appears when there is no
            // image to save.
            if(!TextUtils.isEmpty(weBankQrCodeUrl)){
                checkSdPermissions();
            }
        }
    };
    private void downloadPicToGallery(){
        try {
            // Target folder is external storage root plus DCIM/Camera/ with a trailing separator;
            // the fixed file name is passed to the download helper separately.
            String directory= Environment.getExternalStorageDirectory()+File.separator
                    + Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator;
            DownloadFileUtils.getInstance().download(weBankQrCodeUrl,
                    directory,
                    "we_bank_apply_interest_free_staging.jpg",
                    new DownloadFileUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File dir) {
                            // Success posts the absolute path as message 1 to mHandler, which was
                            // created on the main thread, so the media-store update and popup run
                            // there rather than inside the download callback.
                            mHandler.sendMessage(mHandler.obtainMessage(1, dir.getAbsolutePath()));
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {

                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Write and read storage are requested together, and a grant starts the download at once. On
     * denial, the settings dialog opens only when the permission is reported as permanently
     * denied; an ordinary denial leaves the screen unchanged.
     */
    private void checkSdPermissions() {
        final PermissionHelper permissionHelper=new PermissionHelper();
        permissionHelper.requestPermission(mContext, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                downloadPicToGallery();
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    // Both the dialog button and returning from system settings call
                    // downloadPicToGallery directly; the grant is not checked again here.
                    permissionHelper.showSettingDialog(mContext, permissions,new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            downloadPicToGallery();
                        }
                    }, new Setting.Action(){
                        @Override
                        public void onAction() {
                            downloadPicToGallery();
                        }
                    });
                }

            }

        },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);

    }




    /**
     * For message 1, inserts a media-store row pointing at the saved path with a JPEG MIME type
     * and broadcasts a media-scan request for the same file. It then shows a confirmation popup;
     * other message codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                String path = (String) msg.obj;
                //保存到本地相册
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");//将存储类型设置成jpg或jpeg
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);//扫描文件
                Uri uri = Uri.fromFile(new File(path));
                intent.setData(uri);
                sendBroadcast(intent);
                PopupWindowUtil mPopupWindowUtil=new PopupWindowUtil();
                mPopupWindowUtil.showTips(WeBankQrCodeActivity.this,"已保存至系统相册");

            }
        }
    };
    /**
     * Returns FRESH_CONTACT_LIST_CODE to the caller and closes; removing pending message 1 drops
     * any save result not yet handled, so no popup appears on a finishing screen.
     */
    private View.OnClickListener myContactListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            setResult(HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE);
            finish();
            mHandler.removeMessages(1);
        }
    };
    /**
     * Same result code and same cleanup of pending save messages as the contact button.
     */
    private View.OnClickListener backListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            setResult(HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE);
            finish();
            mHandler.removeMessages(1);
        }
    };
    @Override
    public void onResume(){
        super.onResume();

        // Page start here and page end in onPause use the same page name, so the two labels must
        // stay identical.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }
    @Override
    public void onPause() {
        super.onPause();
       MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }
    /**
     * Each text view keeps its layout default when its extra is null or empty. mContext is
     * assigned here, before the permission callbacks that use it can run.
     */
    private void initData(){
        mContext=this;
        String topTitle=getIntent().getStringExtra("top_title");
        String qrCodeTitle=getIntent().getStringExtra("qr_code_title");
        String weBankLoanReminder=getIntent().getStringExtra("we_bank_remind");
        weBankQrCodeUrl=getIntent().getStringExtra("we_bank_qr_code_url");

        if(!TextUtils.isEmpty(topTitle)){
            topTitleTv.setText(topTitle);
        }
        if(!TextUtils.isEmpty(qrCodeTitle)){
            qrCodeTitleTv.setText(qrCodeTitle);
        }
        if(!TextUtils.isEmpty(weBankLoanReminder)){
            weBankLoanReminderTv.setText(weBankLoanReminder);
        }
        if(!TextUtils.isEmpty(weBankQrCodeUrl)){
            GlideUtil.getInstance().load(weBankQrCodeUrl,weBankQrCodeIv);
        }

    }
    private void initViews(){
        backIv=findViewById(R.id.back_iv);
        topTitleTv=findViewById(R.id.top_title_tv);
        qrCodeTitleTv=findViewById(R.id.qr_code_title_tv);
        weBankLoanReminderTv=findViewById(R.id.we_bank_loan_reminder_tv);
        weBankQrCodeIv=findViewById(R.id.we_band_qr_code_iv);
        savePicIv=findViewById(R.id.save_pic_iv);
        myContactBt=findViewById(R.id.my_contact_bt);
    }
}
