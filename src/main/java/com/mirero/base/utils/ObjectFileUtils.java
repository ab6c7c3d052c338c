/*
 * Persists one Serializable object with Java serialization to a named file in the app's private
 * files directory, and reads it back by the same name. saveObject reports success as a boolean,
 * and getObject returns null for a missing file or any failure. Exceptions never reach the caller;
 * both methods only print the stack trace.
 */
package com.mirero.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象的缓存，和读取。
 *
 */

public class ObjectFileUtils {

    /**
     * 保存对象
     *
     * @param ser     要保存的对象，必须实现Serializable
     * @param file    要保存的文件名
     * @return true 保存成功， false 保存失败
     */
    public static <T extends Serializable> boolean saveObject(Context context, T ser, String file) {
        ObjectOutputStream oos = null;
        try {
            // FileOutputStream truncates an existing file, so each save replaces the object
            // previously stored under that name.
            File f = new File(context.getFilesDir(), file);
            oos = new ObjectOutputStream(new FileOutputStream(f));
            oos.writeObject(ser);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This finally block runs even after the return above, so the stream is closed on
            // success too.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 读取保存的对象
     *
     * @param file    上次保存的文件名
     * @return ? extends Serializable 不存在或者读取失败返回null
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getObject(Context context, String file) {
        ObjectInputStream ois = null;
        try {
            File f = new File(context.getFilesDir(), file);
            // A missing file yields null without opening a stream, the same result as a failed
            // read.
            if (!f.exists()) {
                return null;
            }
            ois = new ObjectInputStream(new FileInputStream(f));
            // The cast is unchecked because of erasure, so a stored object of another type fails
            // with ClassCastException at the caller's assignment, not here.
            return (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
