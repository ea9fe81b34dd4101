/*
 * Serializable location holder with public string fields; getLatitude and getLongitude give an
 * empty string whenever TextUtil.isEmpty reports the coordinate empty, otherwise the stored text.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

import util.TextUtil;

public class LocationGpsModel implements Serializable {


    public static final String IPMODEL = "LocationModel";

    public String adminArea;

    public String locality;

    public String latitude;

    public String longitude;

    public String featureName;

    public String countryName;

    public String getLatitude() {
        return TextUtil.isEmpty(latitude) ? "" : latitude;
    }

    public String getLongitude() {
        return TextUtil.isEmpty(longitude) ? "" : longitude;
    }
}
