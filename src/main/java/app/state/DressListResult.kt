/*
 * Same shape as DressCatalogResult: Init has no data, Success holds DressInfo items, and each
 * toString gives an uppercase label.
 */
package app.state

import com.pellalia.library.model.DressInfo

sealed class DressListResult {
    data object Init : DressListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val dressInfos: List<DressInfo>) : DressListResult() {
        override fun toString(): String = "SUCCESS(dressInfos=$dressInfos)"
    }
}
