/*
 * Enable state: INIT, or SUCCESS whose enable Boolean gives the result.
 */
package app.state

sealed class EnableState {
    data object INIT: EnableState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val enable: Boolean) : EnableState()
}
