/*
 * Eagerly created singleton that stores a context, a BSPolicy and a debug flag, none of which
 * affect getFingerPrint. getFingerPrint calls onFailed synchronously on the caller's thread before
 * returning and never calls onSuccess. A null callback makes it do nothing.
 */
package cn.com.dorrario.android.fingerprint;

import android.content.Context;

import cn.com.dorrario.android.configuration.BSPolicy;
import cn.com.dorrario.android.entity.FingerprintException;

/**
 * Stand-in for the entry of the dorrario device-fingerprint SDK (the SDK is not available): it
 * keeps its settings and answers every fingerprint request with a failure, so no fingerprint is
 * stored.
 */
public class FRMS {

    private static final FRMS INSTANCE = new FRMS();

    private Context mContext;
    private BSPolicy mPolicy;
    private boolean mDebug;

    public static FRMS getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }

    public void setPolicy(BSPolicy policy) {
        mPolicy = policy;
    }

    public void isDebug(boolean debug) {
        mDebug = debug;
    }

    public void getFingerPrint(Context context, FingerCallBack callBack) {
        if (callBack != null) {
            callBack.onFailed(new FingerprintException("device fingerprint SDK not available"));
        }
    }

    /**
     * Clears only the context; the policy and debug flag stay set, and a later init stores a new
     * context.
     */
    public void free() {
        mContext = null;
    }
}
