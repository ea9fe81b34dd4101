package com.cysabex.socialize.commmon

import org.json.JSONObject

/**
 * The app's analytics events. The analytics SDK is not part of this build, so the events of
 * the current user stay in memory until reset (log-out).
 */
object AnalyticsTracker {
    private val events = ArrayList<Pair<String, JSONObject>>()

    fun track(key: String, params: JSONObject) {
        events.add(key to params)
    }

    /** The end of registration. */
    fun trackRegister() {
        track("register", JSONObject())
    }

    fun reset() {
        events.clear()
    }
}
