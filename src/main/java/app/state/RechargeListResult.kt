package app.state

sealed class RechargeListResult {
    data object Init : RechargeListResult() {
        override fun toString(): String = "INIT"
    }

    /**
     * If the backing list changes, equals and hashCode change with it.
     */
    data class Success(val rechargeInfos: List<Any>) : RechargeListResult() {
        override fun toString(): String = "SUCCESS(rechargeInfos=$rechargeInfos)"
    }
}
