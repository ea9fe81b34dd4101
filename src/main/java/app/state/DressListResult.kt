package app.state

sealed class DressListResult {
    data object Init : DressListResult() {
        override fun toString(): String = "INIT"
    }

    /**
     * Elements are typed Any, so callers must cast before reading their fields.
     */
    data class Success(val dressInfos: List<Any>) : DressListResult() {
        override fun toString(): String = "SUCCESS(dressInfos=$dressInfos)"
    }
}
