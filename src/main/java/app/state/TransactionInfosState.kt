package app.state

sealed class TransactionInfosState {
    data object INIT : TransactionInfosState()
    /**
     * Elements are typed Any, so readers must check or cast each item before use.
     */
    data class SUCCESS(val transactionInfos: List<Any>) : TransactionInfosState()

}
