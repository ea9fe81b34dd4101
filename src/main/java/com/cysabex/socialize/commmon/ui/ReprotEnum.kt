/*
 * Where a report comes from; type is the integer sent as reportType.
 */
package com.cysabex.socialize.commmon.ui

enum class ReprotEnum(val type: Int) {
    AUDIO(1),VIDEO(2),CHAT(3),HOMEPAGE(4),ALBUM(5);
}
