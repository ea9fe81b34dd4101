/*
 * Send state: INIT, or SUCCESS holding isSend as a Long value.
 */
package app.state

sealed class SendState {
    data object Init : SendState() {
        override fun toString() = "INIT"
    }

    data class Success(val isSend: Long) : SendState() {
        override fun toString() = "SUCCESS(isSend=$isSend)"
    }

}
