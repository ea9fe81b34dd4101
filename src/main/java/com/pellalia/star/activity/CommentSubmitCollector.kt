/*
 * Reacts to a successful comment submission by clearing the comment input and reloading the
 * dynamic's detail from page one; other states are ignored.
 */
package com.pellalia.star.activity

import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicIntent
import app.state.LongCodeState

/**
 * 评论提交结果处理
 */
class CommentSubmitCollector(
    private val activity: DynamicDetailActivity,
) : FlowCollector<LongCodeState> {
    override suspend fun emit(value: LongCodeState) {
        when (value) {
            is LongCodeState.SUCCESS -> {
                handleCommentEdit()
            }
            else -> Unit
        }
    }

    private suspend fun handleCommentEdit() {
        // Hides the keyboard before the field is emptied.
        KeyboardUtils.hideSoftInput(activity.binding.editComment)
        activity.binding.editComment.setText("")
        // Paging is reset before the detail request so the reload starts from page one.
        activity.setPageOf(1)
        activity.viewModel.sendIntent(DynamicIntent.DynamicDetail(activity.dynamicId))
    }
}
