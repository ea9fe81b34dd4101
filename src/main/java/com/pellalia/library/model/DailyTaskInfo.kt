/*
 * Groups four required TaskInfo records, one per task; none has a default.
 */
package com.pellalia.library.model

data class DailyTaskInfo(
        val openDraftBottle: TaskInfo,
        val publishDynamic: TaskInfo,
        val throwDraftBottle: TaskInfo,
        val vipSign: TaskInfo
)
