/*
 * Fetches a URL on OkHttp's worker thread and streams the body into saveDir/fileName, reporting
 * progress, success or failure through OnDownloadListener. getInstance hands out one lazily
 * created instance, so every download shares the same OkHttpClient. download only enqueues the
 * call and returns at once. onFailure or onResponse then runs on OkHttp's thread, so a listener
 * that touches views must switch to the main thread itself. A call ends in onDownloadSuccess or
 * onDownloadFailed, and onDownloading may be called many times before that.
 */
package com.ralnedor.pms.ralnedor_module.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder. The listener is called on the download thread.
 */
public class DownloadFileUtils {

    private static DownloadFileUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that two threads calling at once cannot each create their own instance.
     */
    public static synchronized DownloadFileUtils getInstance() {
        if (instance == null) {
            instance = new DownloadFileUtils();
        }
        return instance;
    }

    /**
     * @param url      the file to fetch
     * @param saveDir  the folder, created when missing
     * @param fileName the name of the saved file; an existing file of that name is replaced
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is reported as a failure that carries the
                // status code, and nothing is written to disk. For example, a 404 reaches the
                // listener as IOException("HTTP 404").
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = body.byteStream();
                    fos = new FileOutputStream(file);
                    // contentLength is -1 when the server sends no length, so progress is only
                    // reported when it is positive.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps the percentage exact in long
                            // arithmetic: 3,000 of 12,000 bytes gives 300,000 / 12,000 = 25. This
                            // runs after every read, so the same percent can arrive several times.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                    // At this point the file is flushed but not yet closed; the streams are closed
                    // in finally after the listener returns.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    // A read or write error mid-stream leaves whatever was already written at that
                    // path.
                    listener.onDownloadFailed(e);
                } finally {
                    // Errors on close are swallowed because the outcome has already been reported
                    // to the listener.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * @param file the saved file
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress percent downloaded, when the size is known
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
