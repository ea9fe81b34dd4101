/*
 * User list state: INIT, or SUCCESS with a List of UserInfo; equality compares list contents.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserListState2 {
    data object Init : UserListState2() {
        override fun toString() = "INIT"
    }

    data class Success(val userInfos:List<UserInfo>): UserListState2() {
        override fun toString() = "SUCCESS(userInfos=$userInfos)"
    }

}
