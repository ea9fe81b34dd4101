package com.ralmerex.cysabex.socialize.utils

/**
 * type is the numeric recharge code; des is its display label.
 */
enum class RechargeTypeEnum(val type: Int, val des: String) {
    RECHARGETYPE_0(0, "普通"),
    RECHARGETYPE_1(1, "超值优惠"),
    RECHARGETYPE_2(2, "首充特惠"),
    RECHARGETYPE_3(3, "首充豪华礼包");
}
