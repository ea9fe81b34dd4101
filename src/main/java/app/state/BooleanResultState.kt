/*
 * Sealed result state: the INIT object, or SUCCESS carrying an Int value.
 */
package app.state

sealed class BooleanResultState {

    data object INIT: BooleanResultState()
    data class SUCCESS(val isSuccess: Int) : BooleanResultState()
}
