/*
 * Feedback holding the last known location as an address and a coordinate string; with no
 * location, initFail is called and data stays unset.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.mirero.jsbridge.model.BaseFeedbackModel;

import java.io.Serializable;

public class LocationModel extends BaseFeedbackModel<LocationModel.LocationData> {

    public LocationModel() {
        CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
        if (cnLocation != null) {
            data = LocationData.toLocationData(cnLocation);
        } else {
            initFail();
        }
    }

    /**
     * Serializable payload with the address text and a combined "longitude,latitude" string.
     */
    public static class LocationData implements Serializable {
        private String address;

        private String coord;

        public LocationData() {
        }

        public LocationData(String address, String coord) {
            this.address = address;
            this.coord = coord;
        }


        public static LocationData toLocationData(CnLocation cnLocation) {
            if (cnLocation != null) {
                // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
                return new LocationData(cnLocation.getAddrStr(), cnLocation.getLongitude() + "," + cnLocation.getLatitude());
            }
            // Null input gives null, though the outer constructor only calls this after its own
            // null check.
            return null;
        }
    }
}
