/*
 * Identity info state with two cases: Init, which holds no data, and Success, which wraps one
 * IdentityInfo and prints as SUCCESS(identityInfo=...).
 */
package app.state

import com.pellalia.library.model.IdentityInfo

sealed class IdentityInfoState {
    data object Init : IdentityInfoState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val identityInfo: IdentityInfo
    ) : IdentityInfoState() {
        override fun toString(): String = "SUCCESS(identityInfo=$identityInfo)"
    }

}
