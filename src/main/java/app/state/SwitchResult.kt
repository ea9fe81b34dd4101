/*
 * Same two cases as FlagResult: a dataless Init, and a Success wrapping a Boolean named isSuccess.
 */
package app.state

sealed class SwitchResult {
    data object Init : SwitchResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val isSuccess: Boolean) : SwitchResult() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }
}
