/*
 * Either Init, before any result, or Success carrying a list of PraisedUserInfo; toString prints
 * INIT or the SUCCESS list.
 */
package app.state

import com.pellalia.library.model.PraisedUserInfo

sealed class PraisedUsersState {

    data object Init : PraisedUsersState() {
        override fun toString() = "INIT"
    }

    data class Success(val praisedUserInfos: List<PraisedUserInfo>) : PraisedUsersState() {
        override fun toString() = "SUCCESS(praisedUserInfos=$praisedUserInfos)"
    }

}
