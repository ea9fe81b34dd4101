package app.state

import com.pellalia.library.model.WithdrawInfo

/**
 * Represents withdraw data as either an initial marker or a success that holds a list of
 * WithdrawInfo.
 */
sealed class WithdrawState {
    object WithdrawInit : WithdrawState(){
        override fun equals(other: Any?): Boolean {
            return other is WithdrawInit
        }

        override fun hashCode(): Int {
            return 649463008
        }

        override fun toString(): String {
            return "INIT"
        }
    }
    /**
     * An empty list still counts as WithdrawSuccess. The printed text embeds each item's own
     * toString.
     */
    data class WithdrawSuccess(val withdrawInfos: List<WithdrawInfo>) : WithdrawState(){
        override fun toString(): String {
            return "SUCCESS(withdrawInfos=$withdrawInfos)"
        }
    }
}
