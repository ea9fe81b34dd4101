/*
 * Defines login and account actions as intent objects, each holding the parameters its request
 * needs, so the UI can send them as IUiIntent values.
 */
package app.state

import com.pellalia.library.base.IUiIntent

sealed class LoginIntent : IUiIntent {

    /**
     * Area is an untyped list, so element types are not checked here.
     */
    data class ReplenishUserInfo(
        val riskToken: String,
        val nickname: String,
        val avatar: String,
        val sex: String,
        val area: List<*>,
        val age: String,
        val inviteCode: String
    ) : LoginIntent()

    data class SendSmsCode(val scene: String, val mobile: String) : LoginIntent()

    /**
     * Password login; the social type, code and state fields travel with it alongside the risk
     * token.
     */
    data class AccountLogin(
        val mobile: String,
        val password: String,
        val riskToken: String,
        val socialType: String,
        val socialCode: String,
        val socialState: String
    ) : LoginIntent()

    data class SmsLogin(
        val mobile: String,
        val code: String,
        val riskToken: String,
        val socialType: String,
        val socialCode: String,
        val socialState: String
    ) : LoginIntent()

    data class QuickLogin(
        val mobile: String,
        val accessCode: String,
        val token: String,
        val riskToken: String
    ) : LoginIntent()

    data class WeChatLogin(
        val type: String,
        val code: String,
        val state: String,
        val riskToken: String
    ) : LoginIntent()

    /**
     * RandomNickname and RandomAvatar each take only an integer group value.
     */
    data class RandomNickname(val group: Int) : LoginIntent()
    data class RandomAvatar(val group: Int) : LoginIntent()
    data class ImSign(val type: Int) : LoginIntent()
    data class Logoff(val type: Int) : LoginIntent()
}
