/*
 * On a successful follow request, flips the activity's cached follow flag, then sets the button
 * label and shows a message through ErrorLogger from the new value.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.TimeState
import util.ErrorLogger

/**
 * 关注状态变更处理
 */
class FollowToggleCollector(
    private val activity: DynamicDetailActivity,
) : FlowCollector<TimeState> {
    override suspend fun emit(value: TimeState) {
        when (value) {
            is TimeState.Success -> {
                handleFollowResult()
            }
            else -> Unit
        }
    }

    private fun handleFollowResult() {
        // The flag is flipped locally rather than re-read, so each success toggles it once.
        activity.dynamicInfo?.let { info ->
            info.followed = !info.followed
        }
        activity.headViewBinding.btnAttention.text = if (activity.dynamicInfo?.followed!!) "已关注" else "关注"
        ErrorLogger.show(
            if (activity.dynamicInfo?.followed!!) "关注成功" else "取消关注成功"
        )
    }
}
