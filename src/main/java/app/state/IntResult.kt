/*
 * Init carries nothing; Success wraps an Int named isSuccess, which toString shows as
 * SUCCESS(isSuccess=n).
 */
package app.state

sealed class IntResult {
    data object Init : IntResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val isSuccess: Int) : IntResult() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }
}
