/*
 * Exposes wallet, recharge, withdrawal and record queries as suspend functions, each wrapping one
 * call on the inherited service in executeRequest so every result comes back as BaseData; the
 * class declares no fields of its own.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.RechargeInfo
import com.pellalia.library.model.TransactionInfo
import com.pellalia.library.model.WalletInfo
import com.pellalia.library.model.WithdrawBindInfo
import com.pellalia.library.model.WithdrawInfo
import com.pellalia.library.net.BaseRepository

/**
 * Wallet data repository
 */
class WalletRepository : BaseRepository() {

    suspend fun requestWallet(): BaseData<WalletInfo> = executeRequest { service.getWallet() }

    suspend fun requestRefreshWallet(): BaseData<WalletInfo> = executeRequest { service.refreshWallet() }

    suspend fun requestRechargeList(): BaseData<List<RechargeInfo>> = executeRequest { service.getRechargePackages() }

    suspend fun requestWithdrawList(): BaseData<List<WithdrawInfo>> = executeRequest { service.getWithdrawPackages() }

    suspend fun requestWithdrawBindInfo(type: Int): BaseData<WithdrawBindInfo> = executeRequest { service.getWithdrawBindInfo(type) }

    /**
     * The map is forwarded unchanged to quickPayRecharge, so its keys and values are not checked
     * here; the same holds for the withdraw and bind requests below.
     */
    suspend fun requestRecharge(map: Map<String, Any>): BaseData<RechargeInfo> = executeRequest { service.quickPayRecharge(map) }

    suspend fun requestWithdraw(map: Map<String, Any>): BaseData<Int> = executeRequest { service.applyWithdraw(map) }

    suspend fun requestWithdrawBind(map: Map<String, Any>): BaseData<WithdrawBindInfo> = executeRequest { service.bindWithdraw(map) }

    /**
     * The page size is fixed at "20" for this query and the two record queries below. pageNo is
     * passed through as a string without being parsed or checked.
     */
    suspend fun requestTransactionRecord(pageNo: String): BaseData<List<TransactionInfo>> = executeRequest { service.getTransactionPage(pageNo, "20") }

    suspend fun requestRechargeRecord(pageNo: String): BaseData<List<TransactionInfo>> = executeRequest { service.getRechargePage(pageNo, "20") }

    suspend fun requestWithdrawRecord(pageNo: String): BaseData<List<TransactionInfo>> = executeRequest { service.getWithdrawApplyPage(pageNo, "20") }

}
