/*
 * Immutable data class pairing integer id and status with an image URL.
 */
package com.pellalia.library.model

data class AlbumInfo(
    val id: Int,
    val imageUrl: String,
    val status: Int
)
