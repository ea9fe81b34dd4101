/*
 * Either the INIT object or a SUCCESS carrying an Int totalPoint.
 */
package app.state

sealed class PointsState {
    data object INIT : PointsState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val totalPoint: Int) : PointsState()
}
