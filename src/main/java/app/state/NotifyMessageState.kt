/*
 * Either the INIT object or SUCCESS with a list of NotifyMessageInfo whose entries may be null.
 */
package app.state

import com.pellalia.library.model.NotifyMessageInfo

sealed class NotifyMessageState {
    data object INIT : NotifyMessageState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val notifyMessageInfos: List<NotifyMessageInfo?>): NotifyMessageState()

}
