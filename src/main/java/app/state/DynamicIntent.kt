package app.state

import com.pellalia.library.base.IUiIntent
import com.pellalia.library.model.DynamicVoiceInfo

/**
 * What the post screens ask of DynamicViewModel.
 */
sealed class DynamicIntent : IUiIntent {

    /** A feed page: type 1 follow, 2 new, 3 city, else online; with isUser, type is a user id. */
    data class Dynamic(val pageNo: String, val type: Int, val isUser: Boolean = false) : DynamicIntent()

    data class DynamicComment(val pageNo: String, val dynamicId: String) : DynamicIntent()

    data class SendComment(val dynamicId: String, val content: String) : DynamicIntent()

    data class DeleteComment(val commentId: Int) : DynamicIntent()

    /** praised: 1 to like, 0 to take the like back. */
    data class Praise(val dynamicId: String, val praised: Int) : DynamicIntent()

    data class FollowUser(val userId: Int, val isFollow: Boolean) : DynamicIntent()

    data class DynamicDetail(val dynamicId: Int) : DynamicIntent()

    /** dynamicVoiceInfo holds the uploaded pictures' paths, comma-separated. */
    data class Publish(
        val content: String,
        val voiceInfo: DynamicVoiceInfo?,
        val dynamicVoiceInfo: String
    ) : DynamicIntent()

    data class DeleteDynamic(val dynamicId: Int) : DynamicIntent()

    data class PraiseList(val pageNo: String, val dynamicId: String) : DynamicIntent()

    data class DynamicMessageList(val pageNo: String) : DynamicIntent()

    data class ReadDynamicMessage(val messageId: Int) : DynamicIntent()

    object UnreadDynamicMessageCount : DynamicIntent()
}
