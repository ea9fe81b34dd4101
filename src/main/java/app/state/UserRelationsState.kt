/*
 * User relations state: Init holds nothing, and Success holds a list of UserRelationsInfo, which
 * may be empty, printed through the list's own toString.
 */
package app.state

import com.pellalia.library.model.UserRelationsInfo

sealed class UserRelationsState {
    data object Init : UserRelationsState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val userRelationsInfos: List<UserRelationsInfo>
    ) : UserRelationsState() {
        override fun toString(): String = "SUCCESS(userRelationsInfos=$userRelationsInfos)"
    }

}
