/*
 * State for a list of DynamicInfo: Init holds nothing, and Success holds the list, which the List
 * type allows to be empty.
 */
package app.state

import com.pellalia.library.model.DynamicInfo

sealed class DynamicInfosState {
    data object Init : DynamicInfosState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val dynamicInfos: List<DynamicInfo>
    ) : DynamicInfosState() {
        /**
         * The list is printed with its own toString, so the output contains the text of each
         * element.
         */
        override fun toString(): String = "SUCCESS(dynamicInfos=$dynamicInfos)"
    }

}
