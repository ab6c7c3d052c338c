/*
 * Answers every content provider call except query with fixed values: onCreate reports success,
 * getType and insert return null, and delete and update report zero rows, so a subclass has only
 * query to supply.
 */
package com.cn.sj.business.home2.support;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/** A content provider of the phone (a device) for the tests: it only answers queries, with the rows of its subclass. */
public abstract class PhoneProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
