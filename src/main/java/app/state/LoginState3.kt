/*
 * Sealed login state: the INIT object, or SUCCESS wrapping a single LoginInfo.
 */
package app.state

import com.pellalia.library.model.LoginInfo

sealed class LoginState3 {

    data object INIT : LoginState3()
    data class SUCCESS(val loginInfo: LoginInfo) : LoginState3()
}
