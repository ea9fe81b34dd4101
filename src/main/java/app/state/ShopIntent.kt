/*
 * Defines the shop actions a screen can send as UI intents, each variant carrying its request
 * arguments as fields.
 */
package app.state

import com.pellalia.library.base.IUiIntent

sealed class ShopIntent : IUiIntent {
    /**
     * Page numbers are passed as strings, not integers.
     */
    data class VipPackage(val pageNo: String) : ShopIntent()
    data class BuyPackage(val channelCode: String,
                          val vipPackageId: String,
                          val giveUserId: String) : ShopIntent()
    data class DressList(val type: String, val pageNo: String) : ShopIntent()
    data class DressMyList(val type: String, val pageNo: String) : ShopIntent()
    data class BuyDress(val dressId: String, val givenUserId: String) : ShopIntent()
    data class UseDress(val userDressId: String, val use: Boolean) : ShopIntent()
    /**
     * Unlike the dress variants, type here is an Int.
     */
    data class GiftRecord(val type: Int, val pageNo: String) : ShopIntent()
}
