/*
 * Holds a UI state whose only possible value is the INIT object.
 */
package app.state

sealed class ActionState {
    data object INIT : ActionState() {
        override fun toString(): String {
            return "INIT"
        }
    }
}
