/*
 * Load state: INIT, or an abstract Loading that must be subclassed.
 */
package app.state

sealed class LoadState {
    data object Init : LoadState() {
        override fun toString() = "INIT"
    }

    abstract class Loading : LoadState()

}
