/*
 * Result state: INIT, or SUCCESS carrying isSuccess as an Int, not a Boolean.
 */
package app.state

sealed class ResultState2 {
    data object Init : ResultState2() {
        override fun toString() = "INIT"
    }

    data class Success(val isSuccess:Int): ResultState2() {
        override fun toString() = "SUCCESS(isSuccess=$isSuccess)"
    }

}
