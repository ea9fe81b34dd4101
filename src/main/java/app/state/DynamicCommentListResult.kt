/*
 * Holds either Init, a singleton without data, or Success with a DynamicCommentInfo list; toString
 * renders them as INIT and SUCCESS(dynamicCommentInfos=[...]).
 */
package app.state

import com.pellalia.library.model.DynamicCommentInfo

sealed class DynamicCommentListResult {
    data object Init : DynamicCommentListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val dynamicCommentInfos: List<DynamicCommentInfo>) : DynamicCommentListResult() {
        override fun toString(): String = "SUCCESS(dynamicCommentInfos=$dynamicCommentInfos)"
    }
}
