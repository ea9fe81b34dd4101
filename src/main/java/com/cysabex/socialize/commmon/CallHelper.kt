package com.cysabex.socialize.commmon

import org.json.JSONObject

/** The speed-dating entries: each start is counted (the Destiny tab's video entry is scene 3). */
object CallHelper {
    fun onVideoInvite(scene: Int) {
        AnalyticsTracker.track("speed_video", JSONObject().put("scene", scene))
    }

    fun onVoiceInvite() {
        AnalyticsTracker.track("speed_voice", JSONObject())
    }
}
