/*
 * Either the INIT object or a SUCCESS holding a single non-null UserTaskInfo.
 */
package app.state

import com.pellalia.library.model.UserTaskInfo

sealed class UserTaskState {

    data object INIT : UserTaskState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val userTaskInfo: UserTaskInfo): UserTaskState()
}
