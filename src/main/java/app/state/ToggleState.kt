/*
 * Either Init or Success carrying an Int isSuccess code, with matching INIT and SUCCESS labels.
 */
package app.state

sealed class ToggleState {

    data object Init : ToggleState() {
        override fun toString() = "INIT"
    }

    data class Success(val isSuccess: Int) : ToggleState() {
        override fun toString() = "SUCCESS(isSuccess=$isSuccess)"
    }

}
