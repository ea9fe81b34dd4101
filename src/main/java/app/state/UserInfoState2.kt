package app.state

import com.pellalia.library.model.UserInfo

/**
 * A user's profile, once it has arrived.
 */
sealed class UserInfoState2 {
    data object Init : UserInfoState2() {
        override fun toString() = "INIT"
    }

    data class Success(val userInfo: UserInfo) : UserInfoState2() {
        override fun toString() = "SUCCESS(userInfo=$userInfo)"
    }
}
