/*
 * Immutable gift entry holding id, name, Int price, icon and link strings.
 */
package com.pellalia.library.model

data class GiftInfo(
    val icon: String,
    val id: Int,
    val name: String,
    val price: Int,
    val url: String
)
