/*
 * Two paging directions: header pages on upward scroll, footer on downward scroll.
 */
package com.cysabex.socialize.commmon.enums

enum class RefreshDirection {
    HEADER,//向上滚动翻页
    FOOTER;//向下滚动翻页
}
