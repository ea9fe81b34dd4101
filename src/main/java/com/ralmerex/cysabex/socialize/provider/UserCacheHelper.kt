package com.ralmerex.cysabex.socialize.provider

import android.content.Context
import com.cysabex.socialize.commmon.util.SpUtils
import com.ralmerex.cysabex.socialize.network.model.RegisterDefaultModel
import timber.log.Timber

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

    /** The home screen and the register pages are not in the build yet (next issues). */
    fun openHome(context: Context) {
        Timber.w("openHome: no home screen in this build")
    }
}
