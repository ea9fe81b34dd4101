package com.cysabex.socialize.commmon.util

/**
 * Categories of locally cached data.
 */
enum class CacheType {
    CONFIG,      // 公共配置
    USERINFO,    // 用户信息
    APIDATA;     // 接口数据
}
