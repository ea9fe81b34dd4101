/*
 * Turns shop intents into repository calls and folds each successful result into one field of the
 * shared ProductState. Every branch of handleIntent goes through launchRequest: its request block
 * calls the repository, and its onSuccess block hands sendUiState a copy of the state. That copy
 * changes only the branch's own field and keeps the other six as they were. createInitialState
 * supplies the starting value of all seven fields.
 */
package com.pellalia.star.model

import app.intent.IntentParams
import app.state.BuyDressResult
import app.state.DressCatalogResult
import app.state.DressListResult
import app.state.GiftRecordState
import app.state.LongResult
import app.state.ProductState
import app.state.RechargeState
import app.state.ShopIntent
import app.state.VipPackageState
import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.ProductRepository

class ProductViewModel(productRepo: ProductRepository) : BaseViewModel<ProductState, ShopIntent>() {

    private val repository = productRepo

    /**
     * The when has no else branch, so any intent that is not one of these seven ShopIntent cases
     * is silently ignored.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ShopIntent.DressList -> {
                // The first argument is false for every branch except GiftRecord, which alone
                // passes true.
                launchRequest(false, request = {
                    repository.requestDressList(intent.type, intent.pageNo)
                }, onSuccess = {
                    sendUiState {
                        copy(dressListUiState = DressListResult.Success(it))
                    }
                })
            }
            is ShopIntent.DressMyList -> {
                launchRequest(false, request = {
                    repository.requestDressMyList(intent.type, intent.pageNo)
                }, onSuccess = {
                    sendUiState {
                        copy(dressMyListUiState = DressCatalogResult.Success(it))
                    }
                })
            }
            is ShopIntent.BuyDress -> {
                // Request parameters are built by IntentParams from the whole intent, not by
                // passing single fields as the list requests do.
                launchRequest(false, request = {
                    repository.requestBuyDress(IntentParams.buyDressParams(intent))
                }, onSuccess = {
                    sendUiState {
                        copy(buyDressUiState = BuyDressResult.Success(it))
                    }
                })
            }
            is ShopIntent.UseDress -> {
                launchRequest(false, request = {
                    repository.requestUseDress(IntentParams.useDressParams(intent))
                }, onSuccess = {
                    sendUiState {
                        // success is reported as the current time, failure as 0
                        copy(useDressUiState = LongResult.Success(if (it) System.currentTimeMillis() else 0L))
                    }
                })
            }
            is ShopIntent.VipPackage -> {
                // Paging here depends only on pageNo, with no type filter.
                launchRequest(false, request = {
                    repository.requestVipPackage(intent.pageNo)
                }, onSuccess = {
                    sendUiState {
                        copy(vipPackageUiState = VipPackageState.SUCCESS(it))
                    }
                })
            }
            is ShopIntent.BuyPackage -> {
                launchRequest(false, request = {
                    repository.requestBuyPackage(IntentParams.buyPackageParams(intent))
                }, onSuccess = {
                    sendUiState {
                        copy(buyPackageUiState = RechargeState.RechargeSuccess(it))
                    }
                })
            }
            is ShopIntent.GiftRecord -> {
                // type 1 selects received-gift records, and any other value, such as 0 or 2,
                // selects given-gift records. Both kinds land in the same giftRecordUiState, so
                // whichever response arrives last replaces the other.
                launchRequest(true, request = {
                    if (intent.type == 1) {
                        repository.requestReceiveGift(intent.pageNo)
                    } else {
                        repository.requestGiveGift(intent.pageNo)
                    }
                }, onSuccess = {
                    sendUiState {
                        copy(giftRecordUiState = GiftRecordState.SUCCESS(it))
                    }
                })
            }
        }
    }

    /**
     * Arguments are positional, one Init value per field, in the same order as the fields the
     * branches above copy into, from dressListUiState to giftRecordUiState.
     */
    override fun createInitialState(): ProductState =
        ProductState(
            DressListResult.Init,
            DressCatalogResult.Init,
            BuyDressResult.Init,
            LongResult.Init,
            VipPackageState.INIT,
            RechargeState.RechargeInit,
            GiftRecordState.INIT
        )


}
