/*
 * Builds image-server URLs from an image key and can return a URL unchanged. Keys shorter than 4
 * characters give an empty or null result. Sized requests put explicit width, height and an
 * optional quality segment into the path. The unsized form instead adds a screen-density bucket
 * chosen by ImageType from the app context's scaledDensity. Every built URL starts with
 * NetConstants.getImageFileServerUrl() and ends in a fixed webp file name.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.config.GlobalConfig;

public class ImageUtils {

    /**
     * This static buffer is shared by every caller of the ImageSize overload and is cleared at the
     * start of each call.
     */
    private final static StringBuffer sUrlBuffer = new StringBuffer();

    /**
     * 没有传size： 显示原图
     * 传了宽高，显示相应比例的图
     * @param imageMD5 图片的MD5串
     * @return  转换后的url地址
     */
    public static String convertImageMD5ToUrl(final String imageMD5,
                                              int width, int height) {
        return convertImageMD5ToUrl(imageMD5,width,height,-1);
    }

    /**
     * Returns "" for an empty or shorter-than-4 key and passes http or https URLs through
     * unchanged. Any other key gets a sized URL.
     */
    public static String convertImageMD5ToUrl(final String imageMD5,
                                              int width, int height, int quality) {
        if (TextUtils.isEmpty(imageMD5) || imageMD5.length() < 4) {
            return "";
        }
        if (imageMD5.startsWith("http://")
                || imageMD5.startsWith("https://")) {
            return imageMD5;
        }
        return concatImgUrl(imageMD5, width, height, quality);
    }

    /**
     * w is not used to build the result. A non-URL key goes to the density-based form, which
     * returns null rather than "" when the key is shorter than 4 characters.
     */
    public static String convertImageMD5ToUrl(final String imageMD5, int w) {
        if (TextUtils.isEmpty(imageMD5)) {
            return "";
        }
        if (imageMD5.startsWith("http://") || imageMD5.startsWith("https://")) {
            return imageMD5;
        }
        return convertImageMD5ToUrl(imageMD5, null);
    }


    /**
     * size is not used to build the result; the path segment comes from ImageType instead.
     */
    public static String convertImageMD5ToUrl(final String imageMD5, ImageSize size) {
        sUrlBuffer.delete(0, sUrlBuffer.length());
        if (TextUtils.isEmpty(imageMD5) || imageMD5.length() < 4) {
            return null;
        }
        sUrlBuffer.append(concatImgUrl(imageMD5));
        return sUrlBuffer.toString();
    }

    /**
     * For example, with key "abcd" at scaledDensity 3.0 this gives server +
     * "/convert/resize/tfs/url_abcd/dpi_xxh/tfs/xxx.webp".
     */
    private static String concatImgUrl(String url) {
        StringBuilder builder = new StringBuilder();
        builder.append(NetConstants.getImageFileServerUrl());
        builder.append("/convert/resize/tfs/url_");
        builder.append(url);
        builder.append("/");
        builder.append(ImageType.getPath());
        builder.append("/tfs/xxx.webp");
        return builder.toString();
    }

    /**
     * For example, ("abcd", 300, 200, -1) gives server +
     * "/convert/resize/url_abcd/width_300/height_200/tfs/xxx.webp". With q of 80, "/80" is
     * inserted after the height segment.
     */
    private static String concatImgUrl(String url, int w, int h, int q) {
        StringBuilder builder = new StringBuilder();
        builder.append(NetConstants.getImageFileServerUrl());
        builder.append("/");
        builder.append("convert");
        builder.append("/");
        builder.append("resize");
        builder.append("/");
        builder.append("url_");
        builder.append(url);
        builder.append("/");
        builder.append("width_");
        builder.append(w);
        builder.append("/");
        builder.append("height_");
        builder.append(h);
        if (q > 0) {
            builder.append("/");
            builder.append(q);
        }
        builder.append("/");
        builder.append("tfs");
        builder.append("/");
        builder.append("xxx");
        builder.append(".webp");
        return builder.toString();
    }

    private static class ImageType {
        private static String mImagePrefix = "dpi_";
        public static final float DENSITY_1 = 1.0f;
        public static final float DENSITY_1_5 = 1.5f;
        public static final float DENSITY_2 = 2.0f;
        public static final float DENSITY_3 = 3.0f;
        public static final float DENSITY_4 = 4.0f;

        public static final String M_SCALEDDENSITY = "m";
        public static final String H_SCALEDDENSITY = "h";
        public static final String XH_SCALEDDENSITY = "xh";
        public static final String XXH_SCALEDDENSITY = "xxh";
        public static final String XXXH_SCALEDDENSITY = "xxxh";

        public static String getPath() {
            return mImagePrefix + getType();
        }

        /**
         * Buckets are checked from the highest down, so the first threshold met wins. For example,
         * 2.75 gives "xh", and any value below 1.5, including below 1.0, gives "m".
         */
        public static String getType() {
            Context context= GlobalConfig.getAppContext();
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            if (scaledDensity >= DENSITY_4) {
                return XXXH_SCALEDDENSITY;
            }
            if (scaledDensity >= DENSITY_3) {
                return XXH_SCALEDDENSITY;
            }
            if (scaledDensity >= DENSITY_2) {
                return XH_SCALEDDENSITY;
            }
            if (scaledDensity >= DENSITY_1_5) {
                return H_SCALEDDENSITY;
            }
            if (scaledDensity >= DENSITY_1) {
                return M_SCALEDDENSITY;
            }
            return M_SCALEDDENSITY;
        }
    }

    public enum ImageSize {
        M_640,
        M_480,
        M_320,
        M_240,
        M_160,
        M_120,
        M_94,
        M_90,
        M_80,
        M_70,
        M_60,
        M_47,
        ORIG;

        private String mImagePrefix = "norm_";

        /**
         * For example, M_640 gives "norm_m_640" and ORIG gives "orig" without the prefix.
         */
        public String getPath() {
            if (this.equals(ORIG)) {
                return this.name().toString().toLowerCase();
            }
            return mImagePrefix + this.name().toString().toLowerCase();
        }

        /**
         * ORIG and the fallback after the switch both return 0.
         */
        public int getSize() {
            switch (this) {
                case M_640:
                    return 640;
                case M_480:
                    return 480;
                case M_320:
                    return 320;
                case M_240:
                    return 240;
                case M_160:
                    return 160;
                case M_120:
                    return 120;
                case M_94:
                    return 94;
                case M_90:
                    return 90;
                case M_80:
                    return 80;
                case M_70:
                    return 70;
                case M_60:
                    return 60;
                case M_47:
                    return 47;
                case ORIG:
                    return 0;
            }
            return 0;
        }

    }
}
