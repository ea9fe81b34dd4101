/*
 * Function object that, when invoked, asks the activity's view model to delete the comment it was
 * built with, identified by its id.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.DynamicCommentInfo
import app.state.DynamicIntent

/**
 * 删除评论回调
 */
internal class DeleteCommentAction(
    private val activity: DynamicDetailActivity,
    private val commentInfo: DynamicCommentInfo,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendIntent(DynamicIntent.DeleteComment(commentInfo.id))
    }
}
