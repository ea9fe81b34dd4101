/*
 * Chat config state: INIT carries nothing, SUCCESS carries the loaded info.
 */
package app.state

import com.pellalia.library.model.ChatConfigInfo

sealed class ChatConfigState {
    data object INIT : ChatConfigState()
    data class SUCCESS(val chatConfigInfo: ChatConfigInfo) : ChatConfigState()

}
