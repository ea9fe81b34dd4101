/*
 * Immutable same-city settings: an enabled flag plus the remaining and total counts.
 */
package com.pellalia.library.model

data class BottleSettingInfo(
    val sameCityEnable: Boolean,
    val sameCityRemainCount: Int,
    val sameCityTotalCount: Int
)
