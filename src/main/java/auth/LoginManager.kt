/*
 * Wraps the PhoneNumberAuthHelper one-tap login SDK in a lazily created singleton and passes its
 * results to a caller-supplied AuthCallback. init must run first, because it creates the helper,
 * checks the environment and, if that succeeds, warms up the login page. setupLoginPage and
 * startLogin rely on that helper. Results from the environment check, the warm-up and the token
 * request all go through tokenListener, which reports to whichever callback was set last.
 * releaseLoginPage closes the page and detaches its listeners and UI config.
 */
package auth

import android.app.Activity
import android.view.View
import com.pellalia.library.util.Logger
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import util.ErrorLogger

class LoginManager private constructor() {

    private var callback: AuthCallback? = null

    /**
     * Assigned only in init; calling any other method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    private var loginPage: OneKeyLoginUiConfig? = null

    private val tokenListener = object : TokenResultListener {
        override fun onTokenFailed(result: String?) {
            Logger.debug("TokenResultListener.onTokenFailed. $result")
            val tokenRet = TokenRet.fromJson(result)
            // Code 600002 calls onCancel and is not reported. Code 700000 reaches onTokenFailed
            // without an ErrorLogger report. An unparseable result (tokenRet null) takes the
            // failure path and is reported.
            if ("600002" == tokenRet?.code) {
                callback?.onCancel()
            } else {
                if ("700000" != tokenRet?.code) {
                    ErrorLogger.report("一键登录失败, ${tokenRet?.msg}")
                }
                callback?.onTokenFailed(result)
            }
        }

        override fun onTokenSuccess(result: String?) {
            Logger.debug("TokenResultListener.onTokenSuccess. $result")
            val tokenRet = TokenRet.fromJson(result)
            // Code 600001 calls onTokenSuccess with no token. Any other success code, including an
            // unparsed result, hands the token to onEvent.
            if ("600001" == tokenRet?.code) {
                callback?.onTokenSuccess()

            } else {
                callback?.onEvent(tokenRet?.token, tokenRet ?: "")
            }
        }
    }

    fun init(context: Activity, listener: AuthCallback) {
        this.callback = listener
        // The application context is passed so the helper does not keep a reference to the
        // Activity.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context.applicationContext, object : TokenResultListener {
            override fun onTokenFailed(s: String?) {
                // A failed environment check is reported like a failed token request
                tokenListener.onTokenFailed(s)
            }

            override fun onTokenSuccess(s: String?) {
                // Warm-up runs only after the environment check succeeds, and its outcome reaches
                // the callback through tokenListener.
                mPhoneNumberAuthHelper.accelerateLoginPage(2000, object : PreLoginResultListener {
                    override fun onTokenFailed(s: String, s1: String) {
                        Logger.debug("TokenResultListener.PreLoginResultListener.onTokenFailed. $s, $s1")
                        tokenListener.onTokenFailed(s)
                    }

                    override fun onTokenSuccess(s: String) {
                        Logger.debug("TokenResultListener.PreLoginResultListener.onTokenSuccess. $s")
                        tokenListener.onTokenSuccess(s)
                    }
                })
            }
        })

        mPhoneNumberAuthHelper.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")

        mPhoneNumberAuthHelper.checkEnvAvailable(2)
    }

    fun setupLoginPage(activity: Activity, clickListener: View.OnClickListener) {
        loginPage = OneKeyLoginUiConfig(activity, mPhoneNumberAuthHelper, clickListener)
    }

    fun startLogin(activity: Activity, listener: AuthCallback) {
        this.callback = listener
        // The listener is installed again here because releaseLoginPage clears it.
        mPhoneNumberAuthHelper.setAuthListener(tokenListener)
        mPhoneNumberAuthHelper.getLoginToken(activity, 3000)
    }

    fun dismissLoginLoading() {
        mPhoneNumberAuthHelper.hideLoginLoading()
    }

    fun releaseLoginPage() {
        mPhoneNumberAuthHelper.quitLoginPage()
        mPhoneNumberAuthHelper.setAuthListener(null)
        mPhoneNumberAuthHelper.setUIClickListener(null)
        mPhoneNumberAuthHelper.setActivityResultListener(null)
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        // Dropping the reference lets the OneKeyLoginUiConfig be collected after the SDK config is
        // removed.
        loginPage = null
    }

    companion object {

        private var sInstance: LoginManager? = null

        val instance: LoginManager?
            @Synchronized get() {
                if (sInstance == null) {
                    sInstance = LoginManager()
                }
                return sInstance
            }
    }
}
