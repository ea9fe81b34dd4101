/*
 * Transaction list state: INIT holds no data; SUCCESS holds the loaded list.
 */
package app.state

import com.pellalia.library.model.TransactionInfo

sealed class TransactionInfosState {
    data object INIT : TransactionInfosState()
    data class SUCCESS(val transactionInfos: List<TransactionInfo>) : TransactionInfosState()

}
