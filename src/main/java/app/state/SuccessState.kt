/*
 * Boolean result state: Init holds nothing, and Success wraps the flag, so Success(false) still
 * differs from Init.
 */
package app.state

sealed class SuccessState {
    data object Init : SuccessState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val success: Boolean
    ) : SuccessState() {
        override fun toString(): String = "SUCCESS(success=$success)"
    }

}
