/*
 * Same shape as UserRelationsLoadState, yet a distinct type, so neither's values can stand for the
 * other's.
 */
package app.state

import com.pellalia.library.model.UserRelationsInfo

sealed class UserRelationsRefreshState {
    data object INIT : UserRelationsRefreshState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val userRelationsInfos: List<UserRelationsInfo?>) : UserRelationsRefreshState()
}
