/*
 * Immutable holder of three integers, compared field by field through data class equality.
 */
package com.pellalia.library.model

data class StageInfo(val rewardValue: Int,
                     val stage: Int,
                     val userStatus: Int)
