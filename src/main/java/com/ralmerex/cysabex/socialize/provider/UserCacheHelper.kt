package com.ralmerex.cysabex.socialize.provider

import android.content.Context
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.network.model.RegisterDefaultModel
import com.ralmerex.cysabex.socialize.ui.MainActivity
import com.ralmerex.cysabex.socialize.ui.register.RegisterActivity

/**
 * The registration defaults cached while the user registers, and the way home for a stored user.
 */
object UserCacheHelper {
    var registerDefault = RegisterDefaultModel()
        private set

    fun init() {
        registerDefault = SpUtils.get(RegisterDefaultModel.REGISTERDEFAULTMODEL, RegisterDefaultModel::class.java)
            ?: RegisterDefaultModel()
    }

    fun clear() {
        registerDefault = RegisterDefaultModel()
        SpUtils.remove(RegisterDefaultModel.REGISTERDEFAULTMODEL)
    }

    /** The first register page still to do, or the main screen once registration is complete. */
    fun openHome(context: Context) {
        val remained = UserProvider.userInfo.value?.registerStepRemained ?: 0
        if (remained > 0) {
            RegisterActivity.start(context, RegisterActivity.PAGES - remained)
        } else {
            MainActivity.launch(context)
        }
    }
}
