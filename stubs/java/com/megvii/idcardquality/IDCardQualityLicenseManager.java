/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): the ID card scanner's licence. Its licence server always refuses here, so no licence is ever cached: checkCachedLicense() answers 0.
 */
package com.megvii.idcardquality;

import android.content.Context;

public class IDCardQualityLicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** Milliseconds the cached licence still runs: none. */
    public long checkCachedLicense() {
        return 0;
    }

    /** What the licence request sends for this device. */
    public String getContext(String uuid) {
        return uuid;
    }
}
