package app.state

sealed class UserListState2 {
    data object Init : UserListState2() {
        override fun toString() = "INIT"
    }

    /**
     * userInfos may be empty, and toString prints the whole list.
     */
    data class Success(val userInfos:List<Info>): UserListState2() {
        override fun toString() = "SUCCESS(userInfos=$userInfos)"
    }

}
