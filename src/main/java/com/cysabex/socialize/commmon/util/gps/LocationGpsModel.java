/*
 * Serializable place record holding names and coordinates as strings. The two getters return ""
 * whenever StringUtils2.isEmpty reports the coordinate empty, instead of passing the stored value
 * through. IPMODEL is a public string constant.
 */
package com.cysabex.socialize.commmon.util.gps;

import com.cysabex.socialize.commmon.util.StringUtils2;

import java.io.Serializable;

/**
 * GPS定位后的地址信息
 */
public class LocationGpsModel implements Serializable {

    public static final String IPMODEL = "LocationModel";

    public String countryName;
    public String adminArea;
    public String locality;
    public String featureName;
    public String latitude;
    public String longitude;


    public String getLatitude() {
        return StringUtils2.isEmpty(latitude) ? "" : latitude;
    }

    public String getLongitude() {
        return StringUtils2.isEmpty(longitude) ? "" : longitude;
    }
}
