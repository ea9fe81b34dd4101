/*
 * Immutable task description with code, id and title, a target count, a reward type and value, a
 * period, finished and manual flags, and an integer user status.
 */
package com.pellalia.library.model

data class TaskInfo(val code: String,
                    val finished: Boolean,
                    val id: Int,
                    val manual: Boolean,
                    val period: Int,
                    val rewardType: String,
                    val rewardValue: Int,
                    val targetNum: Int,
                    val title: String,
                    val userStatus: Int)
