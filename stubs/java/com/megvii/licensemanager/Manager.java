/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): fetches licences from Megvii's server, which always refuses here.
 */
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

public class Manager {

    public Manager(Context context) {
    }

    public void registerLicenseManager(IDCardQualityLicenseManager licenseManager) {
    }

    /** The server refuses: no licence is stored. */
    public String takeLicenseFromNetwork(String context) {
        return null;
    }
}
