package app.state

import com.pellalia.library.model.SummaryInfo

/**
 * Represents summary loading as either an initial marker or a success that holds a SummaryInfo.
 */
sealed class SummaryState {
    object SummaryInit : SummaryState(){
        /**
         * Equals is true for any SummaryInit and pairs with the fixed hashCode. The "INIT" text is
         * shared with the other state classes.
         */
        override fun equals(other: Any?): Boolean {
            return other is SummaryInit
        }

        override fun hashCode(): Int {
            return -1281008016
        }

        override fun toString(): String {
            return "INIT"
        }
    }

    data class SummarySuccess(val summaryInfo: SummaryInfo) : SummaryState(){
        override fun toString(): String {
            return "SUCCESS(summaryInfo=$summaryInfo)"
        }
    }
}
