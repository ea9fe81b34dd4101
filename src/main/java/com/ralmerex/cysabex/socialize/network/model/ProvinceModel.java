/*
 * Serializable container of named entries, each with its own list of city names, plus a small Area
 * value type.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceModel implements Serializable {

    public ArrayList<AddressModel> dataList;

    public static class AddressModel implements Serializable {
        public String name;
        public ArrayList<String> city;
    }

    public static class Area implements Serializable {
        public String name;

        public Area(String name) {
            this.name = name;
        }

        public Area() {
        }

        /**
         * Returns name, so an Area prints as its name, or as null when name is unset.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
