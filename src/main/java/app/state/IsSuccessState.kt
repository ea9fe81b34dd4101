/*
 * Yes/no outcome state: Init holds no result, and Success wraps the Boolean, so Success(false) is
 * still a completed state.
 */
package app.state

sealed class IsSuccessState {
    data object Init : IsSuccessState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val isSuccess: Boolean
    ) : IsSuccessState() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }

}
