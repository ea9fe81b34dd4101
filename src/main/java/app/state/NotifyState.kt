/*
 * Notification state, either INIT or SUCCESS holding a non-null NotifyInfo; toString yields
 * SUCCESS(notifyInfo=...).
 */
package app.state

import com.pellalia.library.model.NotifyInfo

sealed class NotifyState {
    data object Init : NotifyState() {
        override fun toString() = "INIT"
    }

    data class Success(val notifyInfo:NotifyInfo): NotifyState() {
        override fun toString() = "SUCCESS(notifyInfo=$notifyInfo)"
    }

}
