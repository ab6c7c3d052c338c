/*
 * Holds a static, non-instantiable switch for bypassing every cache; currently off.
 */
package com.mirero.rpc.http.volley;

public class ApiConfig {

    private ApiConfig() { }

    public static boolean skipAllCaches() {
        return false;
    }
}
