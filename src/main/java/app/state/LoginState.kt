package app.state

import com.pellalia.library.model.LoginInfo

sealed class LoginState {
    object Init : LoginState() {
        override fun equals(other: Any?): Boolean = other is Init

        override fun hashCode(): Int = 429335892

        override fun toString(): String = "INIT"
    }

    data class Success(val loginInfo: LoginInfo) : LoginState() {
        /**
         * The text embeds loginInfo's own toString in full.
         */
        override fun toString(): String = "SUCCESS(loginInfo=$loginInfo)"
    }
}
