/*
 * Runs after a signed upload succeeds and turns the uploaded file into a profile update. For
 * UPDATEHEAD and ADDIMAGE it builds the file's URL from host, dir and file name, then passes it to
 * updateAvatar or updateAlbum on the view model; LOGINHEAD and any other type stop after the
 * upload.
 */
package com.ralmerex.cysabex.socialize.ui.login

import com.ralmerex.cysabex.socialize.network.model.FileSignModel
import com.luck.picture.lib.entity.LocalMedia
import com.cysabex.socialize.commmon.enums.ImageLoad
import io.reactivex.rxjava3.functions.Consumer

class UploadSuccessConsumer(
    private val imageType: ImageLoad,
    private val model: LoginViewModel,
    private val fileSignModel: FileSignModel,
    private val media: LocalMedia
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onSuccess()
    }

    private fun onSuccess() {
        when (imageType) {
            ImageLoad.LOGINHEAD -> {}
            ImageLoad.UPDATEHEAD -> {
                // Example: host "h", dir "avatar/" and file "a.jpg" give "h/avatar/a.jpg", the
                // same key that uploadFile used.
                val fullUrl = StringBuilder(fileSignModel.host)
                    .append("/")
                    .append(fileSignModel.dir)
                    .append(media.fileName)
                    .toString()
                model.updateAvatar(fullUrl)
            }
            ImageLoad.ADDIMAGE -> {
                val fullUrl = StringBuilder(fileSignModel.host)
                    .append("/")
                    .append(fileSignModel.dir)
                    .append(media.fileName)
                    .toString()
                // updateAlbum is called with delete left at false, so a finished upload always
                // adds to the album.
                model.updateAlbum(fullUrl)
            }
            else -> {}
        }
    }
}
