/*
 * Two cases, Init without data and Success with a RechargeInfo list; data equality compares the
 * lists element by element, and toString prints uppercase labels.
 */
package app.state

import com.pellalia.library.model.RechargeInfo

sealed class RechargeListResult {
    data object Init : RechargeListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val rechargeInfos: List<RechargeInfo>) : RechargeListResult() {
        override fun toString(): String = "SUCCESS(rechargeInfos=$rechargeInfos)"
    }
}
