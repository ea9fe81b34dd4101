/*
 * Matches CounterResult case for case: a dataless Init and a Success holding a Long named
 * isSuccess.
 */
package app.state

sealed class LongResult {
    data object Init : LongResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val isSuccess: Long) : LongResult() {
        override fun toString(): String = "SUCCESS(isSuccess=$isSuccess)"
    }
}
