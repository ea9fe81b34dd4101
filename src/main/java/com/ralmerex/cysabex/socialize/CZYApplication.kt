/*
 * Application subclass that supplies environment-dependent settings and starts the app's SDKs.
 * Several getters read the stored environment type through versionCode, and reading versionCode
 * can also write it, so a getter call may change preferences. Because isDebugMode is false,
 * versionCode always resolves to the online type, and the getters built on it return the online
 * values. onCreate registers the activity tracker in every process but initialises the SDKs only
 * in the main process.
 */
package com.ralmerex.cysabex.socialize

import com.meihu.beautylibrary.MHSDK
import com.netease.nimlib.sdk.util.NIMUtil
import com.tencent.bugly.crashreport.CrashReport
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.publicapi.EnvironmentEnum
import com.cysabex.socialize.commmon.publicapi.PlatformInfo
import com.cysabex.socialize.commmon.update.UpdateHttpService
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.FriendChecker
import com.cysabex.yunxin.ChannelInitializer
import com.cysabex.yunxin.NIMHelps
import com.cysabex.yunxin.YunxinInitializer
import com.cysabex.yunxin.YunxinSetup
import com.xuexiang.xaop.XAOP
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xutil.common.StringUtils
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import timber.log.Timber

class CZYApplication : BaseApplication() {
    override val isDebugMode: Boolean
        get() = false

    override val channelId: Int
        get() {
            // The stored value under this key is used as the channel id; 0 is returned when
            // nothing has been stored.
            return SpUtils.getIntOrDefault("CZYINTERCEPTORTYPE", 0)
        }

    override val appSecret: String
        get() = "vivo"

    override val userAgent: String
        get() = "1.9.7"

    // Stored environment type; outside debug mode it is always forced to online
    override val versionCode: Int
        get() {
            // Outside debug mode the online type is rewritten on every read, so a value stored
            // earlier is always replaced.
            if (isDebugMode) {
                // In debug mode a stored -1 is treated as unset and replaced by the develop type.
                // Any other stored value is kept as it is.
                if (SpUtils.getInt("CZYURLTYPE") == -1) {
                    if (isDebugMode) {
                        SpUtils.putInt("CZYURLTYPE", EnvironmentEnum.DEVELOP.type)
                    } else {
                        SpUtils.putInt("CZYURLTYPE", EnvironmentEnum.ONLINE.type)
                    }
                }
            } else {
                SpUtils.putInt("CZYURLTYPE", EnvironmentEnum.ONLINE.type)
            }
            return SpUtils.getInt("CZYURLTYPE")
        }

    override val baseUrl: String
        get() {
            return when {
                isDebugMode -> {
                    val type = versionCode
                    // An unrecognised stored type falls through to the TEST name here, because
                    // isDebugMode is already known to be true in this branch.
                    when {
                        type == EnvironmentEnum.DEVELOP.type -> EnvironmentEnum.DEVELOP.envName
                        type == EnvironmentEnum.TEST.type -> EnvironmentEnum.TEST.envName
                        type == EnvironmentEnum.ONLINE.type -> EnvironmentEnum.ONLINE.envName
                        isDebugMode -> EnvironmentEnum.TEST.envName
                        else -> EnvironmentEnum.ONLINE.envName
                    }
                }

                else -> EnvironmentEnum.ONLINE.envName
            }
        }

    override val isLoggable: Boolean
        get() {
            return when {
                isDebugMode -> {
                    val type = versionCode
                    // Develop and test environments log and online does not. For example, a stored
                    // TEST type gives true, while an unknown type gives isDebugMode.
                    when {
                        type == EnvironmentEnum.DEVELOP.type -> true
                        type == EnvironmentEnum.TEST.type -> true
                        type == EnvironmentEnum.ONLINE.type -> false
                        else -> isDebugMode
                    }
                }

                else -> isDebugMode
            }
        }

    override fun onCreate() {
        super.onCreate()
        // This runs before the main-process check, so activities in every process are counted.
        registerActivityCallbacks()
        // SDK setup runs only in the main process. Other processes, such as push processes, skip
        // it and get only the activity tracking above.
        if (NIMUtil.isMainProcess(this)) {
            FriendChecker.init()
            UserCacheHelper.init()
            YunxinInitializer.init(this)
            // The final false argument is passed as the crash reporter's debug flag.
            CrashReport.initCrashReport(
                this,
                "YOUR_BUGLY_APP_ID",
                false
            )
            ChannelInitializer.init(
                this,
                "vivo"
            )
            YunxinSetup.setup(this)
            NIMHelps.init(this)

            MHSDK.init(
                this,
                "YOUR_MEIHU_APP_KEY",
                "YOUR_MEIHU_APP_SECRET"
            )
            // XAOP and XUpdate are set up last, after the other SDKs.
            initSdks()
        }
    }

	override fun onTerminate() {
		super.onTerminate()
		// Resets the shared started-activity count that ActivityTracker increments and decrements.
		updateCount(0)
	}

    fun initSdks() {
        XAOP.init(this)
        XAOP.debug(isDebugMode)
        // The denied permissions are joined with commas and shown in a toast.
        XAOP.setOnPermissionDeniedListener { list ->
            ToastUtils.show(
                this,
                "权限申请被拒绝:" + StringUtils.listToString(list, ",")
            )
        }
        // Update checks use GET, run in manual rather than auto mode, and are allowed on any
        // network. Silent install is off. Failures and library log details go to Timber, and
        // requests go through UpdateHttpService.
        XUpdate.get()
            .debug(isDebugMode)
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .setOnUpdateFailureListener { updateError ->
                Timber.i("XUpdate:${updateError?.detailMsg}")
            }
            .setILogger { _, _, detail, _ ->
                Timber.i("XUpdate:${detail}")
            }
            .setIUpdateHttpService(UpdateHttpService())
            .supportSilentInstall(false)
            .init(this)
    }

    override val isNightMode: Boolean
        get() = PlatformInfo.getChannel() == "vivo"

    override val authToken: String
        get() {
            return when {
                isDebugMode -> {
                    val type = versionCode
                    when {
                        type == EnvironmentEnum.DEVELOP.type -> EnvironmentEnum.DEVELOP.imkey
                        type == EnvironmentEnum.TEST.type -> EnvironmentEnum.TEST.imkey
                        type == EnvironmentEnum.ONLINE.type -> EnvironmentEnum.ONLINE.imkey
                        isDebugMode -> EnvironmentEnum.TEST.imkey
                        else -> EnvironmentEnum.ONLINE.imkey
                    }
                }

                else -> EnvironmentEnum.ONLINE.imkey
            }
        }

    override val volcengine: String
        get() {
            // Unlike baseUrl, this has no outer debug check. It relies on versionCode already
            // returning the online type outside debug mode.
            val type = versionCode
            return when {
                type == EnvironmentEnum.DEVELOP.type -> EnvironmentEnum.DEVELOP.volcengine
                type == EnvironmentEnum.TEST.type -> EnvironmentEnum.TEST.volcengine
                type == EnvironmentEnum.ONLINE.type -> EnvironmentEnum.ONLINE.volcengine
                isDebugMode -> EnvironmentEnum.TEST.volcengine
                else -> EnvironmentEnum.ONLINE.volcengine
            }
        }

    // A saved URL takes precedence over the environment's default
    override val apiKey: String
        get() {
            // A non-empty saved URL is returned as it is and skips the environment lookup
            // entirely.
            val apiUrl = SpUtils.getString("CZYURL")
            if (!StringUtils.isEmpty(apiUrl))
                return apiUrl
            val type = versionCode
            return when {
                type == EnvironmentEnum.DEVELOP.type -> {
                    EnvironmentEnum.DEVELOP.api
                }

                type == EnvironmentEnum.TEST.type -> {
                    EnvironmentEnum.TEST.api
                }

                type == EnvironmentEnum.ONLINE.type -> {
                    EnvironmentEnum.ONLINE.api
                }

                // An unrecognised stored type is overwritten with TEST in debug mode, or with
                // ONLINE otherwise, so later reads of versionCode see a known type.
                isDebugMode -> {
                    SpUtils.putInt("CZYURLTYPE", EnvironmentEnum.TEST.type)
                    EnvironmentEnum.TEST.api
                }

                else -> {
                    SpUtils.putInt("CZYURLTYPE", EnvironmentEnum.ONLINE.type)
                    EnvironmentEnum.ONLINE.api
                }
            }
        }

    fun registerActivityCallbacks() {
        // Each call registers a new tracker. A second call would therefore count every activity
        // start and stop twice, so this must run only once.
        registerActivityLifecycleCallbacks(ActivityTracker())
    }
}
