/*
 * Only one case exists, Init, so a when over this type has a single branch.
 */
package app.state

sealed class IdleResult {
    data object Init : IdleResult() {
        override fun toString(): String = "INIT"
    }
}
