/*
 * Init has no payload; Success wraps one Boolean, printed as SUCCESS(isSuccess=true) or
 * SUCCESS(isSuccess=false).
 */
package app.state

sealed class FlagResult {
    data object Init : FlagResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val isSuccess: Boolean) : FlagResult() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }
}
