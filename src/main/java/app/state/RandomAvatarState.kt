/*
 * Random avatar state: INIT, or SUCCESS holding the avatar URL as a String.
 */
package app.state

sealed class RandomAvatarState {

    data object INIT: RandomAvatarState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val avatarUrl: String) : RandomAvatarState()
}
