package com.pellalia.star.activity

/**
 * Stores the uploaded avatar OSS path and posts the user profile update.
 */
class AvatarUploadCallback(private val activity: EditUserInfoActivity) : (Int, String) -> Unit {

    override fun invoke(isSuccess: Int, ossPath: String) {
        onAvatarUploaded(isSuccess, ossPath)
    }

    fun onAvatarUploaded(isSuccess: Int, ossPath: String) {
        if (isSuccess == 0) return
        // Stores the path first, then posts it under the "avatar" key of the profile update.
        activity.pendingValue = ossPath
        activity.postProfileUpdate("avatar", ossPath)
    }
}
