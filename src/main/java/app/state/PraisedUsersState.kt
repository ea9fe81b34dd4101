package app.state

/**
 * Success always holds a non-null list, and an empty list still counts as Success.
 */
sealed class PraisedUsersState {

    data object Init : PraisedUsersState() {
        override fun toString() = "INIT"
    }

    data class Success(val praisedUserInfos: List<PraisedUser>) : PraisedUsersState() {
        override fun toString() = "SUCCESS(praisedUserInfos=$praisedUserInfos)"
    }

}
