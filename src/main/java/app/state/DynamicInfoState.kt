/*
 * Init comes first and Success follows with the post; both toString forms follow the INIT and
 * SUCCESS(...) pattern.
 */
package app.state

import com.pellalia.library.model.DynamicInfo

/**
 * A post's details, once they have arrived.
 */
sealed class DynamicInfoState {
    data object Init : DynamicInfoState() {
        override fun toString() = "INIT"
    }

    data class Success(val dynamicInfo: DynamicInfo) : DynamicInfoState() {
        override fun toString() = "SUCCESS(dynamicInfo=$dynamicInfo)"
    }
}
