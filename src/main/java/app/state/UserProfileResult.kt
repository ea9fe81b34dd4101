/*
 * An Init singleton or a Success wrapping a single UserInfo; two Success values are equal when
 * their UserInfo values are equal.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserProfileResult {
    data object Init : UserProfileResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val userInfo: UserInfo) : UserProfileResult() {
        override fun toString(): String = "SUCCESS(userInfo=$userInfo)"
    }
}
