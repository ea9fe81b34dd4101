/*
 * Sealed state with a single INIT object; exhaustive when needs one branch.
 */
package app.state

sealed class SimpleState {
    data object Init : SimpleState() {
        override fun toString() = "INIT"
    }
}
