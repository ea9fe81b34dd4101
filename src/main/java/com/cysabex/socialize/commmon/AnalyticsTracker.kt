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

    /** A call answered (1) or refused (2); scene 1 speed dating, 2 other. */
    fun reportCallAction(action: Int, scene: Int) {
        track("call_action", JSONObject().put("action", action).put("scene", scene))
    }

    fun reset() {
        events.clear()
    }
}
