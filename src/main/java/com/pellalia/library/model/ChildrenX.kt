/*
 * Immutable code/value pair; both fields have defaults, so either may be omitted.
 */
package com.pellalia.library.model

data class ChildrenX(
        val code: String = "",
        val value: String = ""
)
