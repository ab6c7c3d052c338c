/*
 * A device-identity bundle that can only be built through create(): the device fingerprint, the
 * UDID, and a value from UDIDUtil.getInfoMD5 computed on that UDID, all read from the global app
 * context.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.galvalio.fingerprint.DeviceFingerPrintManager;
import com.mirero.base.config.GlobalConfig;
import com.mirero.udid.UDIDUtil;

import java.io.Serializable;

/**
 * 获取云系统机器加密字符串模型
 */
public class DevEncryptionModel implements Serializable{
    private String siedc;

    private String ddId;

    private String wdId;

    private DevEncryptionModel() {
    }

    public static DevEncryptionModel create() {
        DevEncryptionModel model = new DevEncryptionModel();
        model.siedc = DeviceFingerPrintManager.getInstance(GlobalConfig.getAppContext()).getDeviceFingerPrint();
        model.ddId = UDIDUtil.getUDID(GlobalConfig.getAppContext());
        // Fetches the UDID again instead of reusing ddId.
        model.wdId = UDIDUtil.getInfoMD5(GlobalConfig.getAppContext(), UDIDUtil.getUDID(GlobalConfig.getAppContext()));
        return model;
    }
}
