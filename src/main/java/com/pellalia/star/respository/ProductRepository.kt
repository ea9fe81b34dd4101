/*
 * Wraps product-related calls on the inherited service, covering dress items, gift records and VIP
 * packages, and runs each one through the inherited executeRequest to get its BaseData result.
 * Paged calls take the caller's page number as a string and add a fixed page size. Purchase and
 * use calls forward the caller's map directly. No state is kept between calls.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.DressInfo
import com.pellalia.library.model.GiftRecordInfo
import com.pellalia.library.model.RechargeInfo
import com.pellalia.library.model.VipPackageInfo
import com.pellalia.library.net.BaseRepository

class ProductRepository : BaseRepository() {

    /**
     * Both dress listings, store and owned, request a fixed page size of 12.
     */
    suspend fun requestDressList(type: String, pageNo: String): BaseData<List<DressInfo>> {
        return executeRequest {
            service.getDressList(type, pageNo, "12")
        }
    }

    suspend fun requestDressMyList(type: String, pageNo: String): BaseData<List<DressInfo>> {
        return executeRequest {
            service.getMyDressList(type, pageNo, "12")
        }
    }

    /**
     * Gift records, both given and received, and VIP packages use a page size of 20.
     */
    suspend fun requestGiveGift(pageNo: String): BaseData<List<GiftRecordInfo>> {
        return executeRequest {
            service.getGivenGiftRecords(pageNo, "20")
        }
    }


    suspend fun requestReceiveGift(pageNo: String): BaseData<List<GiftRecordInfo>> {
        return executeRequest {
            service.getReceivedGiftRecords(pageNo, "20")
        }
    }

    /**
     * The map's keys and values come entirely from the caller.
     */
    suspend fun requestBuyDress(map: Map<String, Any>): BaseData<Int> {
        return executeRequest {
            service.buyDress(map)
        }
    }

    suspend fun requestUseDress(map: Map<String, Any>): BaseData<Boolean> {
        return executeRequest {
            service.useMyDress(map)
        }
    }

    suspend fun requestVipPackage(pageNo: String): BaseData<List<VipPackageInfo>> {
        return executeRequest {
            service.getVipPackages(pageNo, "20")
        }
    }

    /**
     * Buying a package yields RechargeInfo, while buying a dress yields an Int.
     */
    suspend fun requestBuyPackage(map: Map<String, Any>): BaseData<RechargeInfo> {
        return executeRequest {
            service.buyVipPackage(map)
        }
    }
}
