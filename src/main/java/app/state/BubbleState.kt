/*
 * Sealed state: the INIT object, or SUCCESS holding a list whose element type is unchecked.
 */
package app.state

sealed class BubbleState {

    data object INIT: BubbleState()
    data class SUCCESS(val bubbleInfos: List<*>) : BubbleState()
}
