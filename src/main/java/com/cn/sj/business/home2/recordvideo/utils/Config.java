/*
 * Builds fresh file paths for each step of the short video flow inside one app folder, and formats
 * play times for display. Every generate method funnels into generateFilePath, which picks the
 * folder, creates it if needed and stamps the name with the current time.
 */
package com.cn.sj.business.home2.recordvideo.utils;

import android.content.Context;

import com.mirero.base.config.GlobalConfig;

import java.io.File;
import java.util.Locale;

/**
 * 短视频文件位置：录制、裁剪、编辑后的视频与选中的封面帧都放在应用的外部文件目录 short_video 下，每次生成新文件名。
 */
public class Config {
    private static final String VIDEO_DIR = "short_video";

    public static String generateRecordFilePath() {
        return generateFilePath("record_", ".mp4");
    }

    public static String generateTrimFilePath() {
        return generateFilePath("trimmed_", ".mp4");
    }

    public static String generateEditFilePath() {
        return generateFilePath("edited_", ".mp4");
    }

    public static String generateVideoFrameSelectedFilePath() {
        return generateFilePath("frame_", ".jpg");
    }

    /**
     * mm:ss, e.g. 75000 ms -> "01:15".
     */
    public static String formatTime(long timeMs) {
        // Minutes are not capped at 59: 3599999 ms gives 3599 s and "59:59", while 3600000 ms
        // gives "60:00".
        long seconds = timeMs / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String generateFilePath(String prefix, String suffix) {
        Context context = GlobalConfig.getAppContext();
        // getExternalFilesDir gives null when shared storage is not available, hence the fallback
        // to the internal files folder.
        File dir = context.getExternalFilesDir(VIDEO_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), VIDEO_DIR);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A record call gives a path of the form short_video/record_ followed by the millis and
        // .mp4; Locale plays no part in the name.
        return new File(dir, prefix + System.currentTimeMillis() + suffix).getAbsolutePath();
    }
}
