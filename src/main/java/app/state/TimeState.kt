/*
 * Time value state: Init holds no value, and Success wraps a Long and prints as SUCCESS(time=...).
 */
package app.state

sealed class TimeState {
    data object Init : TimeState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val time: Long
    ) : TimeState() {
        override fun toString(): String = "SUCCESS(time=$time)"
    }

}
