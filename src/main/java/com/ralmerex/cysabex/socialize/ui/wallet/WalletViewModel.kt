/*
 * Holds the wallet screens' state: each method sends one ApiClient request and posts its results
 * into LiveData fields. loadIncomes and loadRechargeList call onLoaded on success and on failure,
 * and userWallet calls it on failure or once per matching wallet, so loadingCount tallies finished
 * loads until resetLoadingCount sets it back to 0. Recharge runs in two steps: createRecharge
 * stores payApply or payWxPayment, and verifyRecharge then reads rechargeNo from whichever one its
 * type selects. Every failure shows a toast of the error message, or a fixed fallback text when
 * there is none.
 */
package com.ralmerex.cysabex.socialize.ui.wallet

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.IncomesModel
import com.ralmerex.cysabex.socialize.network.model.PayApplyUrlModel
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.network.model.RechargeVerificationModel
import com.ralmerex.cysabex.socialize.network.model.UserBindingModel
import com.ralmerex.cysabex.socialize.network.model.pay.PayWxPaymentModel
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.model.WalletModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.GoldChangeEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider

import org.greenrobot.eventbus.EventBus

class WalletViewModel(application: Application) : BaseAndroidViewModel(application) {

	// Number of load requests that have finished
	var loadingCount = MutableLiveData<Int>(0)

	var wallet = MutableLiveData<WalletModel>()

	var rechargeList = MutableLiveData<ArrayList<RechargeModel>>()

	var incomeList = MutableLiveData<ArrayList<IncomesModel>>()

	var payApply = MutableLiveData<PayApplyUrlModel>()

	var payWxPayment = MutableLiveData<PayWxPaymentModel>()

	var rechargeVerification = MutableLiveData<RechargeVerificationModel>()

	var userBindings = MutableLiveData<HashMap<String, UserBindingModel>>()

	var bindResult = MutableLiveData<Boolean>()

	var submitResult = MutableLiveData<Boolean>()

	/**
	 * type goes to WalletListConsumer, where 1 picks a wallet that allows recharge and 2 one that
	 * allows cash-out; a failure still counts as loaded, so loadingCount keeps advancing.
	 */
	fun userWallet(type: Int = 1) {
		ApiClient.service().walletList(UserProvider.getUserId())
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				WalletListConsumer(type, this),
				{
					onLoaded()
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun onLoaded() {
		// If loadingCount held null, the safe call leaves it null and later calls do nothing;
		// starting from 0, three finished loads take it to 3.
		loadingCount.value = loadingCount.value?.plus(1)
	}

	fun resetLoadingCount() {
		loadingCount.value = 0
	}

	fun loadIncomes() {
		ApiClient.service().incomes()
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					incomeList.value = it
					onLoaded()
				},
				{
					onLoaded()
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	/**
	 * Sends the user's id, real name and ID-card number from UserProvider with the given account;
	 * bindResult gets true on success and false on error.
	 */
	fun submitBinding(type: Int, phone: String, bindAccount: String, bindAccountName: String) {
		ApiClient.service().bindAccount(
			RequestBodies.getRequestBody(
				hashMapOf(
					"userId" to UserProvider.getUserId(),
					"type" to type,
					"realName" to UserProvider.getUserRealName(),
					"idCardNo" to UserProvider.getUserIdCardNo(),
					"mobile" to phone,
					"bindAccount" to bindAccount,
					"bindBankName" to bindAccountName
				)
			)
		)
			.compose(RxTransformers.apiTransformer())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					bindResult.value = true
				},
				{
					bindResult.value = false
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun loadUserBindings() {
		ApiClient.service().userBindings()
			.compose(RxTransformers.apiTransformer())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					// A success without data is reported as a failed binding, and userBindings
					// keeps its previous value.
					if (it.data == null) {
						bindResult.value = false
					} else {
						bindResult.value = true
						userBindings.value = it.data
					}
				},
				{
					bindResult.value = false
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun submitPackage(type: Int, id: String) {
		ApiClient.service().submitPackage(
			RequestBodies.getRequestBody(
				hashMapOf(
					"type" to type,
					"packageId" to id
				)
			)
		)
			.compose(RxTransformers.apiTransformer())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					submitResult.value = true
				},
				{
					submitResult.value = false
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun createRecharge(type: Int, rechargeId: String) {
		ApiClient.service().payApply(
			RequestBodies.getRequestBody(
				hashMapOf(
					"userId" to UserProvider.getUserId(),
					"rechargePackageId" to rechargeId,
					"channelCode" to if (type == 1) "alipay_app" else "wx_app",
					"displayMode" to "app",
					"channelExtras" to hashMapOf<String, Any>(),
					"returnUrl" to ""
				)
			)
		)
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				PayApplyConsumer(type, this),
				{
					// Errors here are reported through bindResult, the same field that the binding
					// and verify calls use.
					bindResult.value = false
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun loadRechargeList() {
		ApiClient.service().rechargeList()
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					rechargeList.value = it
					onLoaded()
				},
				{
					onLoaded()
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	fun verifyRecharge(type: Int) {
		ApiClient.service().rechargeVerify(
			if (type == 1) {
				// The recharge number comes from what createRecharge stored for the same type; if
				// nothing is stored, an empty string is sent.
				payApply.value?.rechargeNo ?: ""
			} else {
				payWxPayment.value?.rechargeNo ?: ""
			}
		)
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					rechargeVerification.value = it
					// Broadcasts the returned balance as a GoldChangeEvent on the default
					// EventBus.
					EventBus.getDefault().post(GoldChangeEvent(it.balance))
					// rechargeVerification changes only on success, while bindResult is set to
					// false either way.
					bindResult.value = false
				},
				{
					bindResult.value = false
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

	/**
	 * Fills the same rechargeList as loadRechargeList but never calls onLoaded, so it does not
	 * count toward loadingCount.
	 */
	fun loadRechargePackages() {
		ApiClient.service().rechargePackages()
			.compose(RxTransformers.apiData())
			.compose(RxTransformers.bindDisposable(disposable))
			.subscribe(
				{
					rechargeList.value = it
				},
				{
					ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
				}
			)
	}

}
