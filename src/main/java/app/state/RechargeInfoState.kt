package app.state

import com.pellalia.library.model.RechargeInfo

/**
 * A recharge order, once it has been made.
 */
sealed class RechargeInfoState {
    data object Init : RechargeInfoState() {
        override fun toString() = "INIT"
    }

    data class Success(val rechargeInfo: RechargeInfo) : RechargeInfoState() {
        override fun toString() = "SUCCESS(rechargeInfo=$rechargeInfo)"
    }
}
