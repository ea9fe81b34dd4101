/*
 * Either Init, carrying nothing, or Success with one UserInfo; toString gives INIT or
 * SUCCESS(userInfo=...) using UserInfo's own text.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserSettingsResult {
    data object Init : UserSettingsResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val userInfo: UserInfo) : UserSettingsResult() {
        override fun toString(): String = "SUCCESS(userInfo=$userInfo)"
    }
}
