/*
 * Lists the URI schemes the app recognises, each constant returning its scheme string through
 * getString. Helpers test a scheme string or a Uri against groups of these constants. parse and
 * isGalvalioScheme accept the same first three constants. HARBOURAPP and TEL are reached only
 * through getString, and GALVALIO_EXTERNAL only through getString or isGalvalioExternalScheme.
 */
package com.cn.sj.component.h5;

import android.net.Uri;

public enum GalvalioScheme {
    WANDAAPP {
        @Override
        public String getString() {
            return "wandaapp";
        }
    },
    WANDAAPP_GALVALIO {
        @Override
        public String getString() {
            return "wandaappfeifan";
        }
    },
    WANDA_GALVALIO_APP {
        @Override
        public String getString() {
            return "wandafeifanapp";
        }
    },
    HARBOURAPP {
        @Override
        public String getString() {
            return "harbourapp";
        }
    },
    TEL{
        @Override
        public String getString() {
            return "tel";
        }
    },
   GALVALIO_EXTERNAL{
        @Override
        public String getString() {
            return "wandafeifanexternal";
        }
    },
    ;
    public abstract String getString();

    /**
     * Case-sensitive and tolerant of null, since the constant's string is the receiver of equals.
     * Any other input, including the harbourapp and tel schemes, yields null.
     */
    public static GalvalioScheme parse(String scheme) {
        if (WANDAAPP.getString().equals(scheme))
            return WANDAAPP;
        if (WANDAAPP_GALVALIO.getString().equals(scheme))
            return WANDAAPP_GALVALIO;
        if (WANDA_GALVALIO_APP.getString().equals(scheme))
            return WANDA_GALVALIO_APP;
        return null;
    }

    public static boolean isGalvalioScheme(Uri uri) {
        if (uri == null)
            return false;
        // Uri.getScheme returns null for a relative URI, which fails every comparison and yields
        // false.
        String scheme = uri.getScheme();
        return WANDAAPP.getString().equals(scheme) ||
                WANDAAPP_GALVALIO.getString().equals(scheme) ||
                WANDA_GALVALIO_APP.getString().equals(scheme);
    }
    public static boolean isGalvalioExternalScheme(Uri uri) {
        if (uri == null)
            return false;
        String scheme = uri.getScheme();
        return GALVALIO_EXTERNAL.getString().equals(scheme);
    }
}
