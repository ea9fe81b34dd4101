/*
 * Validate state: INIT with no payload, or SUCCESS wrapping a Boolean result.
 */
package app.state

sealed class ValidateState {

    data object INIT: ValidateState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Boolean) : ValidateState()
}
