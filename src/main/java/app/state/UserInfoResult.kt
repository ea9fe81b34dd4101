/*
 * A dataless Init or a Success with one UserInfo; UserProfileResult and UserSettingsResult use the
 * same shape and labels.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserInfoResult {
    data object Init : UserInfoResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val userInfo: UserInfo) : UserInfoResult() {
        override fun toString(): String = "SUCCESS(userInfo=$userInfo)"
    }
}
