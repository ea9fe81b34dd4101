/*
 * Random nickname state: INIT, or SUCCESS holding the nickname String, with equality comparing
 * nickname.
 */
package app.state

sealed class RandomNicknameState {

    data object INIT: RandomNicknameState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val nickname: String) : RandomNicknameState()
}
