/*
 * Turns wallet UI intents into repository calls and publishes each result into one shared
 * WalletState. handleIntent picks a branch by intent type, runs the matching WalletRepository
 * request through launchRequest, and on success uses copy inside sendUiState to replace only that
 * intent's field. Because each branch changes one field, results from different requests can
 * arrive in any order without overwriting one another. createInitialState gives every field its
 * starting state before any intent is handled.
 */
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
     * Intents that match none of the branches are dropped without a request or a state change.
     * Only onSuccess is passed to launchRequest, so nothing in this method writes a failure into
     * the state.
     */
    override fun handleIntent(intent: IUiIntent) {
        if (intent is WalletIntent.Wallet) {
            // A type of 0 loads the wallet, and any other value, such as 1 or -1, asks for a
            // refresh. Both results land in walletUiState.
            launchRequest(false, request = { if (intent.type == 0) walletRepo.requestWallet() else walletRepo.requestRefreshWallet() }, onSuccess = { data ->
                sendUiState { copy(walletUiState = WalletInfoState.Success(data)) }
            })
        } else if (intent is WalletIntent.RechargeList) {
            launchRequest(false, request = { walletRepo.requestRechargeList() }, onSuccess = { data ->
                sendUiState { copy(rechargeListUiState = RechargeListResult.Success(data)) }
            })
        } else if (intent is WalletIntent.Recharge) {
            // The request body is built from the intent by IntentParams, so the fields it sends
            // are set there.
            launchRequest(false, request = { walletRepo.requestRecharge(IntentParams.rechargeParams(intent)) }, onSuccess = { data ->
                sendUiState { copy(rechargeUiState = RechargeInfoState.Success(data)) }
            })
        } else if (intent is WalletIntent.WithdrawList) {
            launchRequest(false, request = { walletRepo.requestWithdrawList() }, onSuccess = { data ->
                sendUiState { copy(withdrawListUiState = WithdrawState.WithdrawSuccess(data)) }
            })
        } else if (intent is WalletIntent.WithdrawBindInfo) {
            launchRequest(false, request = { walletRepo.requestWithdrawBindInfo(intent.type) }, onSuccess = { data ->
                sendUiState { copy(withdrawBindInfoUiState = WithdrawBindState.SUCCESS(data)) }
            })
        } else if (intent is WalletIntent.WithdrawBindBank) {
            // The bank bind result goes to withdrawBindUiState, while WithdrawBindInfo writes
            // withdrawBindInfoUiState.
            launchRequest(false, request = { walletRepo.requestWithdrawBind(IntentParams.withdrawBindBankCardVerifyParams(intent)) }, onSuccess = { data ->
                sendUiState { copy(withdrawBindUiState = WithdrawBindInfoState.SUCCESS(data)) }
            })
        } else if (intent is WalletIntent.Withdraw) {
            launchRequest(false, request = { walletRepo.requestWithdraw(IntentParams.getWithdrawParams(intent)) }, onSuccess = { data ->
                sendUiState { copy(withdrawUiState = ResultState3.Success(data)) }
            })
        } else if (intent is WalletIntent.TransactionRecord) {
            // Type 1 loads withdraw records, type 2 loads recharge records, and any other value,
            // for example 0 or 3, loads the general transaction record. All three results write
            // the same transactionRecordUiState, so a later response replaces an earlier one
            // whichever list it holds. pageNo is passed through unchanged.
            launchRequest(false, request = {
                if (intent.type == 1) {
                    walletRepo.requestWithdrawRecord(intent.pageNo)
                } else if (intent.type == 2) {
                    walletRepo.requestRechargeRecord(intent.pageNo)
                } else {
                    walletRepo.requestTransactionRecord(intent.pageNo)
                }
            }, onSuccess = { data ->
                sendUiState { copy(transactionRecordUiState = TransactionInfosState.SUCCESS(data)) }
            })
        }
    }

    /**
     * The WithdrawBindInfoState and WithdrawBindState types are paired with the same fields that
     * handleIntent writes, so the initial state and the success states match.
     */
    override fun createInitialState(): WalletState {
        return WalletState(
            walletUiState = WalletInfoState.Init,
            rechargeListUiState = RechargeListResult.Init,
            rechargeUiState = RechargeInfoState.Init,
            withdrawListUiState = WithdrawState.WithdrawInit,
            withdrawBindUiState = WithdrawBindInfoState.INIT,
            withdrawBindInfoUiState = WithdrawBindState.INIT,
            withdrawUiState = ResultState3.Init,
            transactionRecordUiState = TransactionInfosState.INIT
        )
    }
}
