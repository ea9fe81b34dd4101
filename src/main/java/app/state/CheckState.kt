/*
 * Check state is either INIT, holding nothing, or SUCCESS wrapping a Boolean.
 */
package app.state

sealed class CheckState {

    data object INIT: CheckState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Boolean) : CheckState()
}
