/*
 * Shows two explanatory dialogs for a permission group picked by CZYPermissionEnum: one after a
 * denial, whose confirm button opens the app settings, and one before a request, whose confirm
 * button runs the caller's ClickCallback. Each inflates its own binding, shows the dialog on a
 * transparent background, then fills title and body by enum value.
 */
package com.cysabex.socialize.commmon.permission

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.databinding.DialogPermissionBinding
import com.cysabex.socialize.commmon.databinding.DialogPermissionTipBinding
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.openAppSettings

object PermissionDialogHelps {

    fun  dialogPermissionDeniedTip(ctx: Activity, enum :CZYPermissionEnum) {
        // This variant needs an Activity because it takes the layout inflater directly from it.
        val binding = DialogPermissionBinding.inflate(ctx.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(ctx,R.style.custom_dialog_background)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(binding.root)
            .show()

        // The texts are set after show(), so they change views that are already on screen.
        if (enum == CZYPermissionEnum.RTC_VIDEO) {
            binding.permissionText.setText("相机拍摄/麦克风录音权限")
            binding.contentText.setText("音视频聊天功能需要使用相机拍摄和麦克风录音权限，请前往系统设置开启后才可正常使用。")
        } else if (enum == CZYPermissionEnum.RTC_AUDIO) {
            binding.permissionText.setText("麦克风录音权限")
            binding.contentText.setText("语音聊天功能需要使用麦克风录音权限，请前往系统设置开启后才可正常使用。")
        } else if (enum == CZYPermissionEnum.LOAD_MEDIA_IMAGES) {
            binding.permissionText.setText("相机/存储权限")
            binding.contentText.setText("拍摄照片/上传照片功能需要使用相机拍摄和读写手机存储权限，请前往系统设置开启后才可正常使用。")
        }

        binding.closeButton.onClick {
            dialog.dismiss()
        }
        // Settings are opened before dismissing, so the dialog closes whether or not the settings
        // screen appears.
        binding.nextButton.onClick {
            openAppSettings(ctx)
            dialog.dismiss()
        }

    }

    /**
     * Accepts any Context, so the inflater is fetched as a system service rather than from an
     * Activity.
     */
    fun dialogPermissionRequestTip(ctx: Context,enum :CZYPermissionEnum,clicks: ClickCallback) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogPermissionTipBinding.inflate(inflater)
        val dialog = MaterialAlertDialogBuilder(ctx,R.style.custom_dialog_background)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(binding.root)
            .show()
        if (enum == CZYPermissionEnum.RTC_VIDEO) {
            binding.permissionText.setText("相机拍摄和麦克风录音权限")
            binding.contentText.setText("需要使用相机拍摄和麦克风录音权限，以正常使用拍照、录音、视频录制、音视频聊天功能。")
        } else if (enum == CZYPermissionEnum.RTC_AUDIO) {
            binding.permissionText.setText("麦克风录音权限")
            binding.contentText.setText("需要使用麦克风录音权限，以正常使用语音聊天功能。")
        } else if (enum == CZYPermissionEnum.LOAD_MEDIA_IMAGES) {
            binding.permissionText.setText("相机/存储权限")
            binding.contentText.setText("需要使用相机拍摄和读写手机存储权限，以正常使用拍照、视频录制、上传照片的功能。")
        }

        // Closing only dismisses; the callback is not told about the cancel.
        binding.closeBut.onClick {
            dialog.dismiss()
        }
        // The callback runs before dismissal, so it still runs while the dialog is showing.
        binding.nextBut.onClick {
            clicks.onClick()
            dialog.dismiss()
        }
    }
}
