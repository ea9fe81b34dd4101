/*
 * Bottle state, either INIT or SUCCESS holding a non-null BottleInfo, with short toString labels.
 */
package app.state

import com.pellalia.library.model.BottleInfo

sealed class BottleState {
    data object Init : BottleState() {
        override fun toString() = "INIT"
    }

    data class Success(val bottleInfo:BottleInfo): BottleState() {
        override fun toString() = "SUCCESS(bottleInfo=$bottleInfo)"
    }

}
