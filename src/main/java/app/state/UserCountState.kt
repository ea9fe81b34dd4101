package app.state

/**
 * The reply to an avatar change, once it has arrived.
 */
sealed class UserCountState {
    data object UserCountStateDefaults : UserCountState() {
        override fun toString() = "INIT"
    }

    data class UserCountStateValue(val count: Int) : UserCountState() {
        override fun toString() = "SUCCESS(count=$count)"
    }
}
