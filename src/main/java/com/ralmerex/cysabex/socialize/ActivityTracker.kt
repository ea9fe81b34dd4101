package com.ralmerex.cysabex.socialize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cysabex.socialize.commmon.BaseApplication
import java.lang.ref.WeakReference

/**
 * BaseApplication.count holds started minus stopped activities. Zero means no activity of this
 * process is currently started. [top] is the screen last resumed (the one in front).
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        BaseApplication.updateCount(BaseApplication.getCount() + 1)
    }

    override fun onActivityStopped(activity: Activity) {
        BaseApplication.updateCount(BaseApplication.getCount() - 1)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        var top: WeakReference<Activity>? = null
    }
}
