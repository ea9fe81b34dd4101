/*
 * Pairs each page type with a display title and numeric type code.
 */
package com.cysabex.socialize.commmon.enums

enum class PageTypeEnum(val title: String, val type: Int) {
    DEFALUT("默认",1),
    LOVE("丘比特",2),
    INTIMACY("亲密度",3)
    ;

}
