/*
 * User state: INIT carries no data, SUCCESS wraps one UserInfo.
 */
package app.state

import com.pellalia.library.model.UserInfo

sealed class UserInfoState {
    data object INIT : UserInfoState()
    data class SUCCESS(val userInfo: UserInfo) : UserInfoState()

}
