/*
 * A sealed state with two cases, a dataless Init or a Success carrying a DressInfo list, so a when
 * over it must cover both.
 */
package app.state

import com.pellalia.library.model.DressInfo

sealed class DressCatalogResult {
    data object Init : DressCatalogResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val dressInfos: List<DressInfo>) : DressCatalogResult() {
        override fun toString(): String = "SUCCESS(dressInfos=$dressInfos)"
    }
}
