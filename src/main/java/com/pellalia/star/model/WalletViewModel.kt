package com.pellalia.star.model

import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.WalletRepository
import app.intent.IntentParams
import app.state.RechargeInfoState
import app.state.RechargeListResult
import app.state.ResultState3
import app.state.TransactionInfosState
import app.state.WalletInfoState
import app.state.WalletIntent
import app.state.WalletState
import app.state.WithdrawBindInfoState
import app.state.WithdrawBindState
import app.state.WithdrawState

class WalletViewModel(
    private val walletRepo: WalletRepository
) : BaseViewModel<WalletState, WalletIntent>() {

    /**
     * Each intent writes only its own field through copy, so the other fields keep their last
     * values. A state changes only in the success callback. Intents not listed here change
     * nothing.
     */
    override fun handleIntent(intent: IUiIntent) {
        if (intent is WalletIntent.Wallet) {
            // Type 0 uses requestWallet. Every other type uses requestRefreshWallet.
            launchRequest(false, request = { if (intent.type == 0) walletRepo.requestWallet() else walletRepo.requestRefreshWallet() }, success = { data ->
                sendUiState { copy(walletUiState = WalletInfoState.Success(data)) }
            })
        } else if (intent is WalletIntent.RechargeList) {
            launchRequest(false, request = { walletRepo.requestRechargeList() }, success = { data ->
                sendUiState { copy(rechargeListUiState = RechargeListResult.Success(data)) }
            })
        } else if (intent is WalletIntent.Recharge) {
            launchRequest(false, request = { walletRepo.requestRecharge(IntentParams.packageDisplayParams(intent)) }, success = { data ->
                sendUiState { copy(rechargeUiState = RechargeInfoState.Success(data)) }
            })
        } else if (intent is WalletIntent.WithdrawList) {
            launchRequest(false, request = { walletRepo.requestWithdrawList() }, success = { data ->
                sendUiState { copy(withdrawListUiState = WithdrawState.WithdrawSuccess(data)) }
            })
        } else if (intent is WalletIntent.WithdrawBindInfo2) {
            launchRequest(false, request = { walletRepo.requestWithdrawBindInfo(intent.type) }, success = { data ->
                sendUiState { copy(withdrawBindUiState = WithdrawBindState.WithdrawBindSuccess(data)) }
            })
        } else if (intent is WalletIntent.WithdrawBindBank) {
            // The bank bind result goes to withdrawBindInfoUiState, while WithdrawBindInfo2 writes
            // withdrawBindUiState.
            launchRequest(false, request = { walletRepo.requestWithdrawBind(IntentParams.bankCardVerifyParams(intent)) }, success = { data ->
                sendUiState { copy(withdrawBindInfoUiState = WithdrawBindInfoState.WithdrawBindInfoSuccess(data)) }
            })
        } else if (intent is WalletIntent.Withdraw) {
            launchRequest(false, request = { walletRepo.requestWithdraw(IntentParams.packageIdParams(intent)) }, success = { data ->
                sendUiState { copy(withdrawUiState = ResultState3.Success(data)) }
            })
        } else if (intent is WalletIntent.TransactionRecord) {
            // Type 1 loads withdrawal records and type 2 loads recharge records. Any other type,
            // including 0, loads the full transaction list. All three results land in the same
            // transactionRecordUiState field for the given pageNo.
            launchRequest(false, request = {
                if (intent.type == 1) {
                    walletRepo.requestWithdrawRecord(intent.pageNo)
                } else if (intent.type == 2) {
                    walletRepo.requestRechargeRecord(intent.pageNo)
                } else {
                    walletRepo.requestTransactionRecord(intent.pageNo)
                }
            }, success = { data ->
                sendUiState { copy(transactionRecordUiState = TransactionInfosState.Success(data)) }
            })
        }
    }

    /**
     * Every field starts at its Init value, so screens can tell "not yet requested" apart from a
     * loaded result.
     */
    override fun createInitialState(): WalletState {
        return WalletState(
            walletUiState = WalletInfoState.Init,
            rechargeListUiState = RechargeListResult.Init,
            rechargeUiState = RechargeInfoState.Init,
            withdrawListUiState = WithdrawState.WithdrawInit,
            withdrawBindUiState = WithdrawBindState.WithdrawBindInit,
            withdrawBindInfoUiState = WithdrawBindInfoState.WithdrawBindInfoInit,
            withdrawUiState = ResultState3.Init,
            transactionRecordUiState = TransactionInfosState.Init
        )
    }
}
