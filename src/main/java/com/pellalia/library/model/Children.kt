/*
 * Holds ChildrenX children with code and value strings, both empty by default.
 */
package com.pellalia.library.model

data class Children(
    val children: List<ChildrenX>,
    val code: String = "",
    val value: String = ""
)
