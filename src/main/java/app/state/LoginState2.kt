/*
 * Login state is INIT or SUCCESS; its LoginInfo is nullable, so readers must handle null.
 */
package app.state

import com.pellalia.library.model.LoginInfo

sealed class LoginState2 {
    data object Init : LoginState2() {
        override fun toString() = "INIT"
    }

    data class Success(val loginInfo: LoginInfo?): LoginState2() {
        override fun toString() = "SUCCESS(loginInfo=$loginInfo)"
    }

}
