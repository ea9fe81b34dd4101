/*
 * Two-case bind state: INIT with no result, or SUCCESS holding a Boolean flag.
 */
package app.state

sealed class BindState {

    data object INIT: BindState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Boolean) : BindState()
}
