/*
 * Models the dynamic-message list as either Init, which equals only Init and prints as INIT, or
 * Success, which compares by its loaded list.
 */
package app.state

import com.pellalia.library.model.DynamicMessageInfo

sealed class DynamicMessageListState {
    object Init : DynamicMessageListState() {
        override fun equals(other: Any?): Boolean = other is Init

        override fun hashCode(): Int = 1680665438

        override fun toString(): String = "INIT"
    }

    data class Success(val dynamicMessageInfos: List<DynamicMessageInfo>) : DynamicMessageListState() {
        override fun toString(): String = "SUCCESS(dynamicMessageInfos=$dynamicMessageInfos)"
    }
}
