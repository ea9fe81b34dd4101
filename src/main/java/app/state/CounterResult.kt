/*
 * A sealed result with a dataless Init and a Success wrapping a Long named isSuccess; toString
 * prints INIT or SUCCESS(isSuccess=n).
 */
package app.state

sealed class CounterResult {
    data object Init : CounterResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val isSuccess: Long) : CounterResult() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }
}
