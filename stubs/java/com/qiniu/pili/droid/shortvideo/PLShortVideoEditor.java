/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): the editor's renderer (preview and colour filters) is not here: it offers no filters and shows nothing, and saving writes the video unchanged to the destination.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {

    private static final int ERROR_IO = -4;

    private final PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return new PLBuiltinFilter[0];
    }

    public void setBuiltinFilter(String name) {
    }

    public void startPlayback() {
    }

    public void stopPlayback() {
    }

    public void save() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try (InputStream in = new FileInputStream(setting.sourceFilepath);
                     OutputStream out = new FileOutputStream(setting.destFilepath)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    saved = true;
                } catch (IOException e) {
                    saved = false;
                }
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saveListener == null) {
                            return;
                        }
                        if (ok) {
                            saveListener.onProgressUpdate(1f);
                            saveListener.onSaveVideoSuccess(setting.destFilepath);
                        } else {
                            saveListener.onSaveVideoFailed(ERROR_IO);
                        }
                    }
                });
            }
        }).start();
    }
}
