/*
 * Has only the Init case, which equals any Init and prints as INIT.
 */
package app.state

sealed class UnreadCountState {
    object Init : UnreadCountState() {
        override fun equals(other: Any?): Boolean = other is Init

        override fun hashCode(): Int = 1393970481

        override fun toString(): String = "INIT"
    }
}
