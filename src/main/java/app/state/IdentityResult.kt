/*
 * Either Init, with nothing attached, or Success holding one IdentityInfo; toString puts the
 * uppercase state name first.
 */
package app.state

import com.pellalia.library.model.IdentityInfo

sealed class IdentityResult {
    data object Init : IdentityResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val identityInfo: IdentityInfo) : IdentityResult() {
        override fun toString(): String = "SUCCESS(identityInfo=$identityInfo)"
    }
}
