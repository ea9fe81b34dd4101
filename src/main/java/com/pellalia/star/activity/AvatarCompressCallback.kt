package com.pellalia.star.activity

/**
 * Initiates OSS upload after the selected avatar is compressed.
 */
class AvatarCompressCallback(private val activity: EditUserInfoActivity) : (String) -> Unit {

    override fun invoke(compressPath: String) {
        // Uploads the compressed file, not the original, with a new callback per upload.
        activity.ossManager.uploadImage(compressPath, AvatarUploadCallback(activity))
    }
}
