package com.cysabex.socialize.commmon.permission

import android.Manifest
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/** Picture picking through the system gallery (PictureSelector). */
object PermissionHelper {
    /** The camera and the microphone, for a video call. */
    fun requestPermission(fragment: Fragment, callback: PermissionCallback) {
        RxPermissions(fragment.requireActivity()).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { if (it) callback.granted() else callback.denied() }
    }

    /** The microphone, for a voice call. */
    fun requestVoiceCallPermission(activity: FragmentActivity, callback: PermissionCallback) {
        RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO)
            .subscribe { if (it) callback.granted() else callback.denied() }
    }

    /** The microphone, for a voice message. */
    fun requestRecordAudio(activity: FragmentActivity, callback: PermissionCallback) {
        RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO)
            .subscribe { if (it) callback.granted() else callback.denied() }
    }

    /** The camera and the microphone, for a video call. */
    fun requestVideoCallPermission(activity: FragmentActivity, callback: PermissionCallback) {
        RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { if (it) callback.granted() else callback.denied() }
    }

    /** One picture, compressed (Luban; a small one stays as it is) into its compressPath, which the callers upload; the callback hears it unless the user cancels. */
    fun pickImage(activity: FragmentActivity, callback: (LocalMedia) -> Unit) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressEngine { context, list, listener ->
                Luban.with(context).load(list.map { Uri.parse(it.availablePath) }).setCompressListener(object : OnCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(index: Int, compressFile: File) {
                        list[index].compressPath = compressFile.absolutePath
                        list[index].isCompressed = true
                        if (index == list.size - 1) listener.onCall(list)
                    }

                    override fun onError(index: Int, e: Throwable) {
                        if (index == list.size - 1) listener.onCall(list)
                    }
                }).launch()
            })
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let(callback)
                }

                override fun onCancel() {}
            })
    }
}
