/*
 * Verify state: INIT with no payload, or SUCCESS wrapping a Boolean result.
 */
package app.state

sealed class VerifyState {

    data object INIT: VerifyState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Boolean) : VerifyState()
}
