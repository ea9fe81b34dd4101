package com.cysabex.socialize.commmon.permission

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Picture picking through the system gallery (PictureSelector). */
object PermissionHelper {
    /** One picture; the callback hears it unless the user cancels. */
    fun pickImage(activity: FragmentActivity, callback: (LocalMedia) -> Unit) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let(callback)
                }

                override fun onCancel() {}
            })
    }
}
