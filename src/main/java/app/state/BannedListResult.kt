/*
 * A two-state result: Init holds nothing, and Success holds an untyped List<Any>; toString prints
 * INIT or SUCCESS(...).
 */
package app.state

sealed class BannedListResult {
    data object Init : BannedListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val bannedInfos: List<Any>) : BannedListResult() {
        override fun toString(): String = "SUCCESS(bannedInfos=$bannedInfos)"
    }
}
