/*
 * Models recharge data as either an initial marker or a success that wraps the loaded
 * RechargeInfo.
 */
package app.state

import com.pellalia.library.model.RechargeInfo

sealed class RechargeState {
    object RechargeInit : RechargeState(){
        /**
         * Equality is a type check matched by a constant hashCode. The "INIT" label gives no clue
         * that the value belongs to RechargeState.
         */
        override fun equals(other: Any?): Boolean {
            return other is RechargeInit
        }

        override fun hashCode(): Int {
            return 114991800
        }

        override fun toString(): String {
            return "INIT"
        }
    }
    data class RechargeSuccess(val rechargeInfo: RechargeInfo) : RechargeState(){
        override fun toString(): String {
            return "SUCCESS(rechargeInfo=$rechargeInfo)"
        }
    }
}
