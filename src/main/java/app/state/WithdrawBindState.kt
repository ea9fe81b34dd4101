/*
 * Withdraw-binding state: the INIT object, or SUCCESS carrying the same WithdrawBindInfo payload
 * as WithdrawBindInfoState.
 */
package app.state

import com.pellalia.library.model.WithdrawBindInfo

/**
 * 提现绑定状态
 */
sealed class WithdrawBindState {

    data object INIT : WithdrawBindState()
    data class SUCCESS(val withdrawBindInfo: WithdrawBindInfo) : WithdrawBindState()
}
