/*
 * Bundles eight wallet sub-states into one immutable IUiState, covering account, recharge,
 * withdraw and transaction sections; replace one with copy() so the rest stay unchanged.
 */
package app.state

import com.pellalia.library.base.IUiState

data class WalletState(
    val walletUiState: WalletInfoState, //钱包账户信息
    val rechargeListUiState: RechargeListResult, //充值列表
    val rechargeUiState: RechargeInfoState,  //充值
    val withdrawListUiState: WithdrawState,//提现列表
    val withdrawBindInfoUiState: WithdrawBindState,//提现绑定信息
    val withdrawBindUiState: WithdrawBindInfoState,//提现绑定
    val withdrawUiState: ResultState3, //提现
    val transactionRecordUiState: TransactionInfosState//交易记录
) : IUiState
