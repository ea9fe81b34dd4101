/*
 * Wallet intents sent through IUiIntent, covering balance, paged records, option lists, bank
 * binding, recharge and withdraw.
 */
package app.state

import com.pellalia.library.base.IUiIntent

sealed class WalletIntent : IUiIntent {
    data class Wallet(val type: Int) : WalletIntent()
    data class TransactionRecord(val type: Int, val pageNo: String) : WalletIntent()
    data class RechargeList(val type: Int) : WalletIntent()
    data class WithdrawBindInfo(val type: Int) : WalletIntent()
    /**
     * idCardNo, mobile and bankName are var, so changing them after creation also changes equals
     * and hashCode.
     */
    data class WithdrawBindBank(
        val name: String,
        var idCardNo: String,
        var mobile: String,
        val bankNo: String,
        var bankName: String
    ) : WalletIntent()

    data class WithdrawList(val type: Int) : WalletIntent()
    data class Recharge(val packageId: Int, val channelCode: String) : WalletIntent()
    /**
     * Withdraw takes packageId as a String, while Recharge takes an Int.
     */
    data class Withdraw(val packageId: String) : WalletIntent()
}
