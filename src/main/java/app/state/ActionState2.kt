/*
 * Sealed state type whose only case here is the INIT object.
 */
package app.state

sealed class ActionState2 {

    data object INIT : ActionState2()
}
