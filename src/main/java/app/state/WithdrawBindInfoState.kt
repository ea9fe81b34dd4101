/*
 * Sealed state: the INIT object, or SUCCESS carrying one WithdrawBindInfo value.
 */
package app.state

import com.pellalia.library.model.WithdrawBindInfo

sealed class WithdrawBindInfoState {

    data object INIT : WithdrawBindInfoState()
    data class SUCCESS(val withdrawBindInfo: WithdrawBindInfo) : WithdrawBindInfoState()
}
