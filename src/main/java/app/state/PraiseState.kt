/*
 * Either Init, before any result, or Success carrying a list of UserRelationsInfo; toString gives
 * fixed short labels.
 */
package app.state

import com.pellalia.library.model.UserRelationsInfo

sealed class PraiseState {

    data object Init : PraiseState() {
        override fun toString() = "INIT"
    }

    data class Success(val praiseInfos: List<UserRelationsInfo>) : PraiseState() {
        override fun toString() = "SUCCESS(praiseInfos=$praiseInfos)"
    }

}
