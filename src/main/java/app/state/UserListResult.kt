/*
 * Holds Init with no data or Success with a UserInfo list; an empty list is still Success, not
 * Init.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserListResult {
    data object Init : UserListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val userInfos: List<UserInfo>) : UserListResult() {
        override fun toString(): String = "SUCCESS(userInfos=$userInfos)"
    }
}
