/*
 * Keeps the device's last known location, geocoded into a LocationGpsModel, both in memory and in
 * SpUtils under "LocationModel", and loads any stored copy when the object is first used. A
 * one-time explanation dialog leads to the fine/coarse location request. When permission is
 * granted and location is enabled, the last fix is geocoded and saved; locateNow does the same
 * without asking for permission. getLatitude and getLongitude only read the cached model, so they
 * return whatever was last saved or the default model's values.
 */
package com.cysabex.socialize.commmon.util.gps

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Location
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions3.RxPermissions
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.databinding.DialogPermissionBinding
import com.cysabex.socialize.commmon.extension.addTo
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

object GPSProvider {
    /**
     * Falls back to a fresh LocationGpsModel when nothing is stored; only saveLocation replaces it
     * afterwards.
     */
    private var cachedLocation: LocationGpsModel =
        SpUtils.get("LocationModel", LocationGpsModel::class.java) ?: LocationGpsModel()

    // 保存定位信息到本地
    private fun saveLocation(list: List<Address>, location: Location) {
        cachedLocation = LocationUtils.getLocationGpsModel(list, location)
        // Persisted so the next process start restores the same coordinates through the
        // initializer above.
        SpUtils.put("LocationModel", cachedLocation)
    }

    // 显示 GPS 权限请求对话框
    fun showGpsPermissionDialog(activity: BaseActivity) {
        // 从缓存中获取是否已申请过权限
        if (SpUtils.getBoolean("OPEN_GPS_PERMISSION")) return

        val dialogBinding = DialogPermissionBinding.inflate(activity.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(dialogBinding.root)
            .setCancelable(false)
            .show()

        // The dialog cannot be cancelled by back or outside taps, so the flag is set when either
        // button dismisses it; after that the dialog is never shown again.
        dialog.setOnDismissListener {
            SpUtils.putBoolean("OPEN_GPS_PERMISSION", true)
        }

        // 更新 UI
        with(dialogBinding) {
            permissionText.text = "定位权限"
            contentText.text = activity.getString(R.string.format_permission_gps, "定位", "附近推荐")
            closeButton.onClick {
                dialog.dismiss()
            }
            nextButton.onClick {
                dialog.dismiss()
                // Passes showToast as true, so a disabled-location toast can appear after a grant.
                requestLocationPermission(activity)
            }
        }
    }

    // 立即定位
    fun locateNow(context: Context) {
        if (LocationUtils.provider(context).isLocationEnabled()) {
            // A null last fix leaves the cached location unchanged.
            LocationUtils.provider(context).lastLocation()?.let { location ->
                val list = LocationUtils.geocode(location, context)
                saveLocation(list, location)
            }
        } else {
            ToastUtils.show(context, "请打开GPS/网络")
        }
    }

    // 请求定位权限
    fun requestLocationPermission(activity: BaseActivity, showToast: Boolean = true) {
        // With showToast false the call is silent: it proceeds only when both permissions are
        // already granted, so it never starts a request while either one is missing.
        if (!showToast && !hasLocationPermission(activity)) return

        // The Boolean delivered to the consumer is true only when both permissions are granted;
        // the subscription is added to the activity's disposable container.
        RxPermissions(activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(PermissionResultConsumer(activity, showToast), ErrorConsumer)
            .addTo(activity.disposable)
    }

    // 返回纬度
    fun getLatitude(): String {
        return cachedLocation.getLatitude()
    }

    // 返回经度
    fun getLongitude(): String {
        return cachedLocation.getLongitude()
    }

    // 检查是否已授予权限
    private fun hasLocationPermission(activity: BaseActivity): Boolean {
        val rxPermissions = RxPermissions(activity)
        return rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    // 权限回调处理
    private class PermissionResultConsumer(private val activity: BaseActivity, private val showToast: Boolean) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            // A denial does nothing, and a grant with location turned off shows a toast only when
            // showToast is true.
            if (t) {
                // 权限已授予
                if (LocationUtils.provider(activity).isLocationEnabled()) {
                    LocationUtils.provider(activity).lastLocation()?.let { location ->
                        val list = LocationUtils.geocode(location, activity)
                        saveLocation(list, location)
                    }
                } else if (showToast) {
                    ToastUtils.show(activity, "请打开GPS/网络")
                }
            }
        }
    }

    // 错误处理
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
