/*
 * Quick-login state: INIT holds nothing, while SUCCESS carries a LoginInfo object and compares
 * equal by it.
 */
package app.state

import com.pellalia.library.model.LoginInfo

sealed class QuickLoginState {

    data object INIT: QuickLoginState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val loginInfo: LoginInfo) : QuickLoginState()
}
