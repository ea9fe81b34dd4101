/*
 * Same shape as LongCodeState: the INIT object or SUCCESS wrapping a Long.
 */
package app.state

sealed class LongStatusState {
    data object INIT : LongStatusState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Long) : LongStatusState()
}
