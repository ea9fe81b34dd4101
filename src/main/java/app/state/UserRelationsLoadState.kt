/*
 * Either the INIT object or SUCCESS with a list of UserRelationsInfo; entries may be null, so
 * readers must check each.
 */
package app.state

import com.pellalia.library.model.UserRelationsInfo

sealed class UserRelationsLoadState {
    data object INIT : UserRelationsLoadState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val userRelationsInfos: List<UserRelationsInfo?>) : UserRelationsLoadState()
}
