/*
 * Single-field data class wrapping an Int jump type, compared by value.
 */
package com.pellalia.library.model

data class JumpEvent(
    val jumpType: Int
)
