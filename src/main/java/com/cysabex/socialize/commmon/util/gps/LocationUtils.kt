/*
 * Turns the device's last known position into a LocationGpsModel. provider() wraps the system
 * LocationManager, lastLocation() picks a fix, geocode() looks up an address for that fix, and
 * getLocationGpsModel() merges the two. The calls are meant to run in that order, and
 * lastLocation() expects the location permission to be granted already.
 */
package com.cysabex.socialize.commmon.util.gps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import java.io.IOException

object LocationUtils {
    fun provider(context: Context) =
        Provider(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    class Provider(private val manager: LocationManager) {
        fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(manager)

        /** The newest last-known fix of any provider; called once the permission is granted. */
        @SuppressLint("MissingPermission")
        fun lastLocation(): Location? =
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    /** The address of the fix; empty when the geocoder has none or fails. */
    fun geocode(location: Location, context: Context): List<Address> = try {
        // At most one address is requested, and a null result reads as no address.
        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1) ?: emptyList()
    } catch (e: IOException) {
        emptyList()
    }

    fun getLocationGpsModel(list: List<Address>, location: Location): LocationGpsModel =
        LocationGpsModel().apply {
            // Coordinates are stored as decimal text, so 31.23 becomes "31.23".
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            // Only the first address is used. With an empty list the address fields are left
            // untouched and only the coordinates are set.
            list.firstOrNull()?.let {
                countryName = it.countryName
                adminArea = it.adminArea
                locality = it.locality
                featureName = it.featureName
            }
        }
}
