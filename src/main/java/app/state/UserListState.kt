/*
 * Represents a user list as Init or as Success holding the loaded users, where Success compares by
 * list contents.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserListState {
    object Init : UserListState() {
        override fun equals(other: Any?): Boolean = other is Init

        override fun hashCode(): Int = 908685897

        override fun toString(): String = "INIT"
    }

    data class Success(val userInfos: List<UserInfo>) : UserListState() {
        override fun toString(): String = "SUCCESS(userInfos=$userInfos)"
    }
}
