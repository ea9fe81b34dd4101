package app.state

/**
 * Holds no loading or error state; only Init and Success exist here.
 */
sealed class DynamicCommentListResult {
    data object Init : DynamicCommentListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val dynamicCommentInfos: List<Any>) : DynamicCommentListResult() {
        override fun toString(): String = "SUCCESS(dynamicCommentInfos=$dynamicCommentInfos)"
    }
}
