/*
 * Immutable level entry with id, numeric level, name and icon string.
 */
package com.pellalia.library.model

data class LevelInfo(
    val icon: String,
    val id: Int,
    val level: Int,
    val name: String
)
