package com.ralnedor.pms.ralnedor_module.service.location;

/**
 * Switches of the location upload service.
 */
public class Constants {

    /**
     * True while a user is logged in: LocationSerivce uploads locations only then and stops
     * itself once it is false.
     */
    public static boolean LOCATION = false;

    /**
     * Time between two uploads.
     */
    public static final long UPLOAD_INTERVAL = 10 * 60 * 1000;
}
