/*
 * Holds one dress item's data; only status is var, so it alone can change.
 */
package com.pellalia.library.model

/**
 * All sixteen fields are required, since none declares a default.
 */
data class DressInfo(
        val buyRole: Int,
        val createTime: String,
        val dressType: Int,
        val icon: String,
        val id: Int,
        val give: Boolean,
        val isNew: Boolean,
        val name: String,
        val price: Int,
        val remark: String,
        val sort: Int,
        var status: Int,
        val type: Int,
        val url: String,
        val validDay: Int,
        val vipPrice: Int
)
