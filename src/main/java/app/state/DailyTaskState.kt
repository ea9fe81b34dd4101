/*
 * Represents daily task data as either not yet loaded or successfully loaded.
 */
package app.state

import com.pellalia.library.model.DailyTaskInfo

sealed class DailyTaskState {

    /**
     * 初始化状态
     */
    data object INIT : DailyTaskState()

    /**
     * 成功状态
     */
    data class SUCCESS(val dailyTaskInfo: DailyTaskInfo) : DailyTaskState()
}
