package app.state

/**
 * How many post notices are unread, once the count has arrived.
 */
sealed class UnreadDynamicMessageCountState {
    data object Init : UnreadDynamicMessageCountState() {
        override fun toString() = "INIT"
    }

    data class Success(val count: Int) : UnreadDynamicMessageCountState() {
        override fun toString() = "SUCCESS(count=$count)"
    }
}
