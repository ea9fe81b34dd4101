/*
 * Sealed start state whose only case is the INIT singleton.
 */
package app.state

sealed class StartState2 {
    data object Init : StartState2() {
        override fun toString() = "INIT"
    }

}
