/*
 * Reacts to follow and unfollow results by updating the owning UserInfoActivity: on
 * TimeState.Success it flips the activity's follow flag, swaps the heart icon above the attention
 * button and logs the outcome. Every other state is ignored.
 */
package com.pellalia.star.activity

import app.state.TimeState
import com.pellalia.star.R
import com.blankj.utilcode.util.ResourceUtils
import logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector

class AttentionStateCollector(private val activity: UserInfoActivity) :
    FlowCollector<TimeState> {
    override suspend fun emit(state: TimeState) {
        handleAttentionState(state)
    }

    suspend fun handleAttentionState(state: TimeState) {
        if (state is TimeState.Success) {
            // The flag is toggled rather than read from the result, so each success flips it once;
            // for example, false becomes true and the red heart is shown.
            activity.isFollowing = !activity.isFollowing
            val drawable = ResourceUtils.getDrawable(
                if (activity.isFollowing) R.drawable.ic_user_heart_red
                else R.drawable.ic_user_heart_gray
            )
            activity.binding.btnAttention.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            ErrorLogger.info(
                if (activity.isFollowing) "关注成功" else "取消关注成功"
            )
        }
    }
}
