package app.state

sealed class DressCatalogResult {
    /**
     * Init prints INIT rather than the data object's default class-name text.
     */
    data object Init : DressCatalogResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val dressInfos: List<Any>) : DressCatalogResult() {
        override fun toString(): String = "SUCCESS(dressInfos=$dressInfos)"
    }
}
