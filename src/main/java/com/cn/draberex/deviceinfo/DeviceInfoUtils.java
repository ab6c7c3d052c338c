/*
 * Gathers device identifiers, the last known location, cell tower data, the connected Wi-Fi router
 * address, screen size and app version from Android services and helper libraries. getDeviceInfo
 * packs these into a DeviceInfoModel and serializes it to a JSON string. Every method is static
 * and reads the shared application context from GlobalConfig, so that context must be available
 * before any call. Cell data flows from getCellInfo, which reads TelephonyManager into an SCell,
 * to getCellId, which wraps it as JSON and only prints failures. The remaining methods are small
 * accessors, and some return constants or null.
 */
package com.cn.draberex.deviceinfo;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.brivono.utils.LocationUtils;
import com.galvalio.fingerprint.DeviceFingerPrintManager;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.SystemUtil;
import com.mirero.udid.UDIDUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfoUtils {

    /**
     * Builds the full report; setters it never calls, such as IP, OS version and network, leave
     * those fields null, and the location fields stay empty strings when there is no last
     * location.
     */
    public static String getDeviceInfo() {
        DeviceInfoModel model = new DeviceInfoModel();
        model.setDeviceId(getDeviceId());
        model.setDeviceDesc(getDeviceDesc());

        CnLocation loc = CnLocationManager.getInstance().getLastLocation();
        if (loc != null) {
            // 只有坐标合法时才填写经纬度
            if (LocationUtils.isRightPosition(loc.getLatitude(), loc.getLongitude())) {
                // Latitude goes to locationX and longitude to locationY, turned into text by
                // concatenation, so 31.2 becomes "31.2".
                model.setLocationX("" + loc.getLatitude());
                model.setLocationY("" + loc.getLongitude());
            }
            // The address parts are copied even when the coordinates failed the check, and a null
            // from the location replaces the empty-string default.
            model.setLocationCity(loc.getCity());
            model.setLocationProvince(loc.getProvince());
            model.setLocationDistrict(loc.getDistrict());
            model.setLocationAddress(loc.getAddrStr());
        }

        // getPhoneWifiMac and getIMSI return null, so wifiMac, phone_wifi_mac and imsi all end up
        // null.
        model.setWifiMac(getPhoneWifiMac());
        model.setCellId(getCellId());
        model.setIMEI(getImei());
        model.setIMSI(getIMSI());
        model.setPhoneWifiMAC(getPhoneWifiMac());
        model.setRouterMAC(getConnectedWifiRouterMac());
        // Width and height are joined with " * ", so 1080 and 2340 give "1080 * 2340".
        String resolution = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext()) + " * " + DisplayUtil.getScreenHeight(GlobalConfig.getAppContext());
        model.setSrceen_resolution_desc(resolution);
        // app_source gets the same fixed id that the model constructor already put in
        // merchantAppId.
        model.setApp_source(getAppId());
        String appversion = getVersionName();
        model.setApp_version(appversion);
        model.setApp_point_version(appversion);
        return GsonUtils.getGson().toJson(model);
    }

    public static String getDeviceId() {
        // Uses the Settings.Secure ANDROID_ID as the device id, not the UDID helpers below.
        return Settings.Secure.getString(GlobalConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUdid() {
        return UDIDUtil.getUDID(GlobalConfig.getAppContext());
    }

    public static String getWdid() {
        return UDIDUtil.getInfoMD5(GlobalConfig.getAppContext(), UDIDUtil.getUDID(GlobalConfig.getAppContext()));
    }

    public static String getImei() {
        return SystemUtil.getImei(GlobalConfig.getAppContext());
    }

    public static String getDeviceDesc() {
        return Build.MODEL;
    }

    public static String getVersionCode() {
        return SystemUtil.getVersionCode(GlobalConfig.getAppContext()) + "";
    }

    public static String getVersionName() {
        return SystemUtil.getVersionName(GlobalConfig.getAppContext());
    }

    public static int getStatusBarHeight(Context context) {

        Resources resources = context.getResources();

        // Looks up the platform dimension status_bar_height by name at run time; if the name is
        // not found, getIdentifier returns 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));

    }

    public static int px2dp(Context context, int pxValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds half up for positive values: 75 px at density 1.5
        // gives 50.5, which becomes 50, and 301 px at density 2 gives 151.
        return (int) (pxValue / scale + 0.5);

    }

    public static String getFingerinfo() {
        DeviceFingerPrintManager deviceFingerPrintManager = DeviceFingerPrintManager.getInstance(GlobalConfig.getAppContext());
        return deviceFingerPrintManager.getDeviceFingerPrint();
    }

    /**
     * 获取基站id及其他基站信息
     */
    public static String getCellId()  {
        SCell sCell = null;
        JSONObject celljsonObject = null;
        try {
            sCell = DeviceInfoUtils.getCellInfo();
            if (sCell != null) {
                JSONObject cellsjsonObject = new JSONObject();
                cellsjsonObject.put("cid", sCell.CID);
                cellsjsonObject.put("lac", sCell.LAC);
                cellsjsonObject.put("mnc", sCell.MNC);
                cellsjsonObject.put("mcc", sCell.MCC);
                cellsjsonObject.put("strength", sCell.BSSS);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(0, cellsjsonObject);

                celljsonObject = new JSONObject();
                celljsonObject.put("cells", jsonArray);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Concatenation turns a null object into the text "null", so callers get "null" when there
        // is no GSM or CDMA cell or a step threw; otherwise they get a one-element array like
        // {"cells":[{"cid":…,"lac":…,"mnc":…,"mcc":…,"strength":…}]}.
        return celljsonObject+"";
    }

    /**
     * Returns null when the serving cell location is neither GSM nor CDMA, which includes a null
     * location; for CDMA the network id is stored as LAC and the base station id as CID.
     */
    public static SCell getCellInfo() throws Exception {
        SCell cellInfo = null;
        int LAC = -1;
        int CID = -1;

        TelephonyManager tm = (TelephonyManager) GlobalConfig.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);

        CellLocation cellLocation = tm.getCellLocation();
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gcLoc = (GsmCellLocation) cellLocation;
            LAC = gcLoc.getLac();
            CID = gcLoc.getCid();
        } else if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation gcLoc = (CdmaCellLocation) cellLocation;
            LAC = gcLoc.getNetworkId();
            CID = gcLoc.getBaseStationId();
        } else {
            return null;
        }

        String operator = tm.getNetworkOperator();
        int MCC = -1, MNC = -1;
        // The first three digits are parsed as MCC and the rest as MNC, so "31026" gives 310 and
        // 26; an operator of three characters or fewer leaves both at -1.
        if (!TextUtils.isEmpty(operator) && operator.length() > 3) {
            MCC = Integer.parseInt(operator.substring(0, 3));
            MNC = Integer.parseInt(operator.substring(3));
        }

        List<NeighboringCellInfo> list = null;
        // These CUPCAKE checks pass on every later API level, so the neighbor list is requested on
        // any such device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            list = tm.getNeighboringCellInfo();
        }
        int BSSS = 0;
        if (!CollectionUtils.isEmpty(list)) {
            for (NeighboringCellInfo cell : list) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    int rssi = cell.getRssi();
                    // Each neighbor's RSSI is mapped linearly and summed, not averaged: readings
                    // 20 and 10 give (40-133)+(20-133) = -206, and with no neighbors BSSS stays 0.
                    rssi = rssi * 2 - 133;
                    BSSS = BSSS + rssi;
                }
            }
        }

        cellInfo = new SCell();
        cellInfo.MCC = MCC;
        // MCCMNC parses the whole operator string, so it is set even when the operator has three
        // or fewer characters; a non-numeric operator throws here or in the parse above.
        if (!TextUtils.isEmpty(operator)) {
            cellInfo.MCCMNC = Integer.parseInt(operator);
        }
        cellInfo.MNC = MNC;
        cellInfo.LAC = LAC;
        cellInfo.CID = CID;
        cellInfo.BSSS = BSSS;
        return cellInfo;
    }

    /**
     * Returns the connected access point's BSSID only if it also appears in the latest scan
     * results; it returns null when Wi-Fi is off, either source is null, or no scan entry matches.
     */
    private static String getConnectedWifiRouterMac() {
        WifiManager wifiManager = (WifiManager) GlobalConfig.getAppContext().getApplicationContext().getSystemService(Context
                .WIFI_SERVICE);
        String routerMac = null;
        if (null != wifiManager && wifiManager.isWifiEnabled()) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            if (null != scanResults && null != wifiInfo) {
                for (int i = 0; i < scanResults.size(); i++) {
                    ScanResult scanResult = scanResults.get(i);

                    if (!TextUtils.isEmpty(wifiInfo.getBSSID()) && !TextUtils
                            .isEmpty(scanResult.BSSID) && wifiInfo.getBSSID().equals(scanResult.BSSID)) {
                        // 已连接路由
                        routerMac = scanResult.BSSID;
                        break;
                    }
                }
            }
        }
        return routerMac;
    }

    /**
     * This fixed id feeds both the model's merchantAppId default and app_source.
     */
    public static String getAppId() {
        return "wanliu";
    }

    /**
     * A constant JSON snippet, not built from device data.
     */
    public static String getClientInfo() {
        return "{\"clientType\":\"3\"}";
    }

    /**
     * These three accessors return null and contain no other logic.
     */
    public static String getLocalIpAddress() {
        return null;
    }

    public static String getIMSI() {
        return null;
    }

    public static String getPhoneWifiMac() {
        return null;
    }

}
