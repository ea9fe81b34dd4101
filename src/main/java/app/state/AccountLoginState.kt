/*
 * Init stands for a login that has not finished; Success carries the LoginInfo once it has.
 */
package app.state

import com.pellalia.library.model.LoginInfo

sealed class AccountLoginState {
    /**
     * Every Init is equal to any other, with a fixed hash that agrees with equals.
     */
    object Init : AccountLoginState() {
        override fun equals(other: Any?): Boolean = other is Init

        override fun hashCode(): Int = 429335892

        override fun toString(): String = "INIT"
    }

    data class Success(val loginInfo: LoginInfo) : AccountLoginState() {
        /**
         * The text embeds loginInfo's own toString in full.
         */
        override fun toString(): String = "SUCCESS(loginInfo=$loginInfo)"
    }
}
