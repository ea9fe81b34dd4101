/*
 * Bundles one separate state per product action, including dress lists, dress purchase and use,
 * VIP packages and gift records.
 */
package app.state

import com.pellalia.library.base.IUiState

data class ProductState(
    val dressListUiState: DressListResult,
    val dressMyListUiState: DressCatalogResult,
    val buyDressUiState: BuyDressResult,
    val useDressUiState: LongResult,
    val vipPackageUiState: VipPackageState,
    val buyPackageUiState: RechargeState,
    val giftRecordUiState: GiftRecordState
) : IUiState
