/*
 * Either the INIT object or a SUCCESS wrapping a Long value named isSuccess.
 */
package app.state

sealed class LongCodeState {
    data object INIT : LongCodeState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Long) : LongCodeState()
}
