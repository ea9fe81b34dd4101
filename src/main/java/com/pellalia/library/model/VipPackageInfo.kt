package com.pellalia.library.model

/**
 *
 * @Description: VIP套餐实体类
 */
data class VipPackageInfo(
    val createTime: String,
    val icon: String,
    val id: Int,
    val iosProductId: String,
    val name: String,
    val price: Int,
    val priceStr: String,
    val remark: String,
    val saleCount: Int,
    val status: Int,
    val type: Int,
    val validDay: Int
)
