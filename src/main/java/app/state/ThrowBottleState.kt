/*
 * Either Init or Success carrying an Int isSuccess code; toString prints INIT or SUCCESS with it.
 */
package app.state

sealed class ThrowBottleState {

    data object Init : ThrowBottleState() {
        override fun toString() = "INIT"
    }

    data class Success(val isSuccess: Int) : ThrowBottleState() {
        override fun toString() = "SUCCESS(isSuccess=$isSuccess)"
    }
}
