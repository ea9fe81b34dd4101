/*
 * Holds the result of a poke-bubble request: a single initial marker, or a success that carries a
 * BubbleInfo.
 */
package app.state

import com.pellalia.library.model.BubbleInfo

sealed class PokeBubbleState {
    object BubbleInit : PokeBubbleState(){
        /**
         * Equals accepts any BubbleInit and hashCode is a constant, so the two agree. The "INIT"
         * text is the same one the other state types print.
         */
        override fun equals(other: Any?): Boolean {
            return other is BubbleInit
        }

        override fun hashCode(): Int {
            return -32757283
        }

        override fun toString(): String {
            return "INIT"
        }
    }

    data class BubbleSuccess(val bubbleInfo: BubbleInfo) : PokeBubbleState(){
        override fun toString(): String {
            return "SUCCESS(bubbleInfo=$bubbleInfo)"
        }
    }
}
