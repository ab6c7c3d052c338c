/*
 * Stands in for Luban (top.zibin.luban, not served): told when a compression starts and how it ended.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
