/*
 * Either the INIT object or a SUCCESS wrapping an Int value named isSuccess.
 */
package app.state

sealed class AddBlacklistState {
    data object INIT : AddBlacklistState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Int) : AddBlacklistState()
}
