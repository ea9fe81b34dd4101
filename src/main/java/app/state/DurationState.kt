/*
 * Duration state: INIT before any value, then SUCCESS carrying a Long in isSuccess.
 */
package app.state

sealed class DurationState {

    data object INIT: DurationState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Long) : DurationState()
}
