/*
 * User list state: INIT carries nothing, SUCCESS wraps the list.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserInfosState {
    data object INIT : UserInfosState()
    data class SUCCESS(val userInfos: List<UserInfo>) : UserInfosState()

}
