/*
 * Pairs a code/value entry with a required list of Children entries.
 */
package com.pellalia.library.model

data class CityBeanItem(
        val children: List<Children>,
        val code: String = "",
        val value: String = ""
)
