/*
 * Sign-in state: the INIT object, or SUCCESS wrapping a single SignInInfo.
 */
package app.state

import com.pellalia.library.model.SignInInfo

/**
 * 签到状态
 */
sealed class SignInState {

    data object INIT : SignInState()
    data class SUCCESS(val signInInfo: SignInInfo) : SignInState()
}
