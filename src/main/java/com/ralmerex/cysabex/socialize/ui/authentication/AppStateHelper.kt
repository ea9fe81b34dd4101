package com.ralmerex.cysabex.socialize.ui.authentication

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells its listeners when the app goes to the background (appPint) and comes back (appNext). */
object AppStateHelper : Application.ActivityLifecycleCallbacks {
    interface Listener {
        fun appNext()
        fun appPint()
    }

    private val listeners = ArrayList<Listener>()
    private var inBackground = false

    fun addListener(listener: Listener) {
        if (listeners.isEmpty()) com.cysabex.socialize.commmon.BaseApplication.requireInstance().registerActivityLifecycleCallbacks(this)
        listeners.add(listener)
    }

    /** Drops the listeners; the activity is the screen that is closing. */
    fun destroy(activity: Activity) {
        listeners.clear()
        activity.application.unregisterActivityLifecycleCallbacks(this)
        inBackground = false
    }

    override fun onActivityStarted(activity: Activity) {
        if (inBackground) {
            inBackground = false
            listeners.toList().forEach { it.appNext() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The app's started screens, counted by ActivityTracker since the app's start.
        if (com.cysabex.socialize.commmon.BaseApplication.getCount() <= 0) {
            inBackground = true
            listeners.toList().forEach { it.appPint() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** A two-button dialog: title, message, and what each button does. */
fun showCommonDialog(
    activity: Activity, title: String, message: String, positiveBtnText: String, negativeBtnText: String,
    onPositiveClickListener: (android.content.DialogInterface, Int) -> Unit,
    onNegativeClickListener: (android.content.DialogInterface, Int) -> Unit
) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(message)
        .setPositiveButton(positiveBtnText, onPositiveClickListener)
        .setNegativeButton(negativeBtnText, onNegativeClickListener).setCancelable(false).show()
}
