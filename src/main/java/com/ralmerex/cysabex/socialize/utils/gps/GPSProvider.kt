/*
 * Asks for location permission, reads a last-known device position, reverse-geocodes it and keeps
 * the result both in memory and in MMKV. The flow runs from showPermissionDialog to
 * requestLocation, then through the RxJava permission stream into LocationResultHandler. The
 * handler fills a LocationGpsModel and replaces the shared location property. ErrorLogger consumes
 * stream errors so a failed permission request does not reach the subscriber's default error path.
 */
package com.ralmerex.cysabex.socialize.utils.gps

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.util.Log
import cache.CacheStore
import cache.JsonUtils
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogPermissionBinding
import com.ralmerex.cysabex.socialize.network.model.LocationGpsModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tencent.mmkv.MMKV
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.util.CacheType
import extensions.addTo
import extensions.setClickListener
import helper.DialogListeners
import helper.LocationHelper
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale
import permission.PermissionHelper
import util.ToastUtils

object GPSProvider {

    /**
     * Starts from the cached model when CacheStore has one, otherwise from an empty
     * LocationGpsModel. It is replaced only when the handler obtains a non-null Location.
     */
    var location: LocationGpsModel =
        CacheStore.get(LOCATION_MODEL, LocationGpsModel::class.java) ?: LocationGpsModel()

    /**
     * 定位弹框
     */
    fun showPermissionDialog(activity: BaseActivity) {
        // The explanatory dialog appears only while the OPEN_GPS_PERMISSION flag in the
        // CACHE_CONFIG_KEY store is false or absent. Nothing here sets that flag.
        if (!MMKV.mmkvWithID("CACHE_CONFIG_KEY").getBoolean("OPEN_GPS_PERMISSION", false)) {
            val binding = DialogPermissionBinding.inflate(activity.layoutInflater)
            val dialog = MaterialAlertDialogBuilder(activity)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setView(binding.root)
                .setCancelable(false)
                .show()
            dialog.setOnDismissListener(DialogListeners.instance)
            binding.messageText.text = "定位权限"
            binding.titleText.text = activity.getString(R.string.des_permission, "定位", "附近推荐")
            // Closing only dismisses the dialog, so no permission request is made.
            binding.closeBut.onClick {
                dialog.dismiss()
            }
            binding.nextBut.onClick {
                dialog.dismiss()
                // Passes true, so the request goes ahead even when permission is not yet granted,
                // and the user is told if location services are off.
                requestLocation(activity, true)
            }
        }
    }

    /**
     * 动态申请定位权限
     */
    fun requestLocation(ctx: BaseActivity, flag: Boolean) {
        // 非主动请求时，仅在已授权的情况下获取定位
        if (!flag) {
            val permissionHelper = PermissionHelper(ctx)
            if (!(permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
            ) {
                return
            }
        }
        // With flag true this is the path for the user-initiated request. With flag false it is
        // reached only when both permissions are already held.
        val disposable =
            PermissionHelper(ctx).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                .subscribe(LocationResultHandler(ctx, flag), ErrorLogger)
        // Adds the subscription to the activity's composite disposable so it is tied to that
        // collection rather than left standalone.
        disposable.addTo(ctx.compositeDisposable)
    }

    class LocationResultHandler(
        private val activity: BaseActivity,
        private val flag: Boolean
    ) :
        Consumer<Any?> {
        /**
         * The emitted value is cast to Boolean. Nothing happens on false, and a non-Boolean value
         * would throw a ClassCastException.
         */
        @Throws(Throwable::class)
        override fun accept(obj: Any?) {

            // 用户同意，开始开启服务
            if (obj as Boolean) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper(activity.applicationContext)
                }
                // Proceeds only when the GPS provider or the network provider is enabled.
                // Otherwise, on an explicit request, a toast is shown instead.
                val manager = LocationHelper.instance!!.context
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                    if (LocationHelper.instance == null) {
                        LocationHelper.instance = LocationHelper(activity.applicationContext)
                    }
                    val helper = LocationHelper.instance!!
                    var ha: Location? = null
                    try {
                        val context = helper.context
                        if (context != null) {
                            val locationManager =
                                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                            if (locationManager != null) {
                                // Prefers the GPS last-known fix. The helper's fallback is used
                                // when GPS is disabled or has no cached fix.
                                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    ha = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                                    if (ha == null) {
                                        ha = helper.getFallbackLocation()
                                    }
                                } else {
                                    ha = helper.getFallbackLocation()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the location is logged, which leaves ha null
                        // so nothing is stored.
                        Log.e("b", e.message ?: "")
                    }
                    if (ha != null) {
                        // Starts as an empty list, so if the Geocoder throws, the model keeps only
                        // its coordinates.
                        var listAddress: List<Address>? = java.util.ArrayList()
                        try {
                            val gc = Geocoder(
                                activity,
                                Locale.getDefault()
                            )
                            // Requests at most one address for the fix's coordinates.
                            listAddress = gc.getFromLocation(
                                ha.latitude,
                                ha.longitude,
                                1
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val locationModel = LocationGpsModel().apply {
                            latitude = ha.latitude.toString()
                            longitude = ha.longitude.toString()
                        }
                        // Each address overwrites the same four fields, so the last entry wins. A
                        // null or empty result leaves those fields unset.
                        for (add in listAddress ?: emptyList()) {
                            locationModel.apply {
                                countryName = add.countryName
                                adminArea = add.adminArea
                                locality = add.locality
                                featureName = add.featureName
                            }
                        }
                        // Updates the in-memory model before persisting it, so readers of location
                        // see the new value even if the write below fails.
                        location = locationModel
                        // The type is fixed, so the when expression always selects the
                        // CACHEL_USER_KEY store.
                        val type = CacheType.USERINFO
                        val mmkv = when (type) {
                            CacheType.CONFIG -> MMKV.mmkvWithID("CACHE_CONFIG_KEY")
                            CacheType.USERINFO -> MMKV.mmkvWithID("CACHEL_USER_KEY")
                            CacheType.APIDATA -> MMKV.mmkvWithID("CACHE_API_KEY")
                            else -> MMKV.mmkvWithID("CACHE_CONFIG_KEY")
                        }
                        // Stores the model as a JSON string under LOCATION_MODEL, replacing any
                        // earlier entry.
                        mmkv.remove(LOCATION_MODEL)
                        mmkv.encode(LOCATION_MODEL, JsonUtils.toJson(locationModel))
                    }
                } else if (flag) {
                    // Only shown for explicit requests, so background refreshes fail silently when
                    // location services are off.
                    ToastUtils.show(activity, "请打开GPS/定位服务")
                }
            }
        }
    }

    /**
     * Swallows every error from the permission stream, and no handling or logging takes place.
     */
    object ErrorLogger : Consumer<Throwable> {
        @Throws(Throwable::class)
        override fun accept(ex: Throwable) {
            // 忽略权限请求错误
        }
    }

    /**
     * Key used both for the initial CacheStore lookup and for the MMKV write.
     */
    private const val LOCATION_MODEL = "LocationModel"
}
