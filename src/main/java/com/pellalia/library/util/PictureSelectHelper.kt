/*
 * Connects the PictureSelector image picker to Glide for loading, Luban for compression and UCrop
 * for cropping. openPictureSelector builds one gallery request and attaches a private engine for
 * each picker stage: compression, sandbox copying, the permission banner and optional cropping.
 * The picker calls those engines with its own LocalMedia objects, and the engines change those
 * objects in place before handing them back. The permission listener adds a banner tagged
 * TAG_EXPLAIN_VIEW to the picker fragment's root view, and later finds it again by that tag to
 * remove it. compressImage stands apart and compresses one file path, reporting the result through
 * a lambda.
 */
package com.pellalia.library.util

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellalia.library.R
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

@Suppress("DEPRECATION")
object PictureSelectHelper {

    /**
     * The tag is the only link between adding and removing the banner, so addExplainView and
     * removeExplainView must both use it.
     */
    private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

    /**
     * Passes a literal false as isVideo, so the banner always takes the ConstraintLayout branch of
     * addExplainView; permissionExplain only replaces the storage body text.
     */
    class PermissionExplainListener(private var permissionExplain: String) : OnPermissionDescriptionListener {

        override fun onPermissionDescription(fragment: Fragment?, permissionArray: Array<String>?) {
            // requireView throws if the fragment has no view yet; a root that is not a ViewGroup
            // gets no banner.
            val rootView = fragment!!.requireView()
            if (rootView is ViewGroup) {
                addExplainView(false, permissionExplain, rootView, permissionArray!!)
            }
        }

        override fun onDismiss(fragment: Fragment?) {
            // The banner is found again by tag rather than kept in a field, so this listener holds
            // no view state between the two callbacks.
            val rootView = fragment!!.requireView() as ViewGroup
            removeExplainView(rootView)
        }

    }

    class GlideCropImageEngine : UCropImageEngine {

        /**
         * Adapts Glide's target to UCrop's callback: a ready bitmap is passed on, and clearing the
         * load reports null.
         */
        private class BitmapCropTarget(private val listener: UCropImageEngine.OnCallbackListener?)
            : CustomTarget<Bitmap>() {

            override fun onLoadCleared(placeholder: Drawable?) {
                listener?.onCall(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener?.onCall(resource)
            }

        }

        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // Thumbnails are decoded at a fixed 180x180 whatever the size of the view.
            Glide.with(context!!).load(url!!).override(180, 180).into(imageView!!)
        }

        override fun loadImage(
            context: Context?,
            url: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener?
        ) {
            // Unlike the thumbnail overload, this one caps the bitmap at the size UCrop asks for
            // and delivers it through the callback instead of into a view.
            Glide.with(context!!).asBitmap().load(url!!).override(maxWidth, maxHeight).into(BitmapCropTarget(call))
        }
    }

    /**
     * create cache file name
     */
    private fun createCompressFileName(path: String): String {
        // The suffix is everything from the last dot in the file name, e.g. "a.png" keeps ".png"; with
        // no dot it falls back to ".jpg".
        var suffix = ".jpg"
        val index = path.lastIndexOf(".")
        // The dot must come after the last separator: for "/data/v1.2/photo" the dot at 8 is
        // before the separator at 10, so the suffix stays ".jpg".
        if (index != -1 && index > path.lastIndexOf(File.separatorChar)) {
            suffix = path.substring(index)
        }
        return DateUtils.getCreateFileName("CMP_") + suffix

    }

    /**
     * Calls the callback exactly once whatever Luban reports: the compressed path on success, or
     * the untouched filePath on error, so the caller always gets a usable path.
     */
    private class CompressPathCallback(private val callback: (String) -> Unit, private val filePath: String) :
        OnNewCompressListener {
        override fun onStart() {

        }

        override fun onSuccess(source: String, compressFile: File) {
            val path = compressFile.path
            callback.invoke(path)
        }

        override fun onError(source: String, e: Throwable) {
            callback.invoke(filePath)
        }
    }

    fun compressImage(context: Context, filePath: String, callback: (String) -> Unit) {
        // Luban runs asynchronously, so the path arrives in callback after compressImage has
        // returned; ignoreBy(200) is Luban's size threshold in kilobytes, below which a file is
        // not compressed.
        Luban.with(context)
            .load(filePath)
            .ignoreBy(200)
            .setRenameListener { path ->
                createCompressFileName(path)
            }.setCompressListener(CompressPathCallback(callback, filePath)).launch()
    }

    /**
     * Gives content-URI media a file copy inside the app sandbox, and when the original image is
     * requested, a second sandbox copy for originalPath.
     */
    private class SandboxTransformEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalResult: Boolean,
            position: Int,
            media: LocalMedia,
            call: OnCallbackIndexListener<LocalMedia>
        ) {
            // The check uses availablePath, but the copy is made from media.path.
            if (PictureMimeType.isContent(media.availablePath)) {
                media.sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
            }
            if (isOriginalResult) { // put the original image into the cache
                val sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
                media.originalPath = sandboxPath
                // isOriginal is set only when the copy returned a non-empty path, so a failed copy
                // leaves the item marked non-original.
                media.isOriginal = !TextUtils.isEmpty(sandboxPath)
            }
            // Returns the same position, which lets the picker match the result to its slot; the
            // call happens after both copies finish on this thread.
            call.onCall(media, position)
        }

    }

    /**
     * Captures the crop settings given to openPictureSelector; the options are rebuilt on every
     * onStartCrop call.
     */
    private class UCropFileEngine(private val freeStyleCrop: Boolean, private val aspectRatioX: Float, private val aspectRatioY: Float) : CropFileEngine {

        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            val options = buildCropOptions(freeStyleCrop, aspectRatioX, aspectRatioY)
            // dataSource carries the other selected items, so UCrop can crop several images in one
            // session.
            val uCrop = com.yalantis.ucrop.UCrop.of(srcUri!!, destinationUri!!, dataSource!!)
            uCrop.withOptions(options)
            uCrop.setImageEngine(GlideCropImageEngine())
            // Started from the fragment, so the result comes back to the picker fragment under
            // requestCode.
            uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
        }

    }

    /**
     * Never throws: any failure, including a null external files directory hitting the !! below,
     * is swallowed and the initial empty path is returned.
     */
    private fun getSandboxDirectory(): String {
        var path = ""
        try {
            val androidDirectory = Utils.getApp().getExternalFilesDir("")!!
            val sandboxDirectory = File(androidDirectory.absolutePath, "Sandbox")
            if (!sandboxDirectory.exists()) {
                sandboxDirectory.mkdirs()
            }
            // Ends with a separator, so a file name can be appended directly.
            path = sandboxDirectory.absolutePath + File.separator
        } catch (e: Exception) {
        }
        return path
    }

    private fun buildCropOptions(
        freeStyleCrop: Boolean,
        aspectRatioX: Float,
        aspectRatioY: Float
    ): UCrop.Options {
        val options = UCrop.Options()
        options.setStatusBarColor(Color.WHITE)
        options.isDarkStatusBarBlack(true)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(freeStyleCrop)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        // openPictureSelector defaults both ratios to 1f, which gives a square crop unless the
        // caller passes others.
        options.withAspectRatio(aspectRatioX, aspectRatioY)
        options.setCropOutputPathDir(getSandboxDirectory())
        options.isCropDragSmoothToCenter(false)
        // GIF and WebP items skip cropping; isForbidSkipMultipleCrop(true) keeps the multi-crop
        // flow from being skipped by the user.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }
    /**
     * Builds a bold text view from a bold title line and a body line, then attaches it with layout
     * params that match the root's layout type, which the caller signals through isVideo.
     */
    private fun addExplainView(isVideo: Boolean, explain: String, rootView: ViewGroup, permissionArray: Array<String>) {

        val padding = DensityUtil.dip2px(rootView.context, 10f)
        val padding1 = DensityUtil.dip2px(rootView.context, 15f)

        val explainTitleView = MediumBoldTextView(rootView.context)
        explainTitleView.tag = TAG_EXPLAIN_VIEW
        explainTitleView.textSize = 14f
        explainTitleView.setTextColor(Color.parseColor("#333333"))
        explainTitleView.setPadding(padding, padding1, padding, padding1)

        val tips: String
        val title: String
        // Only the first requested permission chooses the text; an empty permissionArray throws
        // here.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明"
            tips = title + "\n" + "用户app用于拍照/录视频"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            // The RECORD_AUDIO text differs between video recording and plain audio capture.
            if (isVideo) {
                title = "麦克风权限使用说明"
                tips = title + "\n" + "用户app用于录视频时采集声音"
            } else {
                title = "录音权限使用说明"
                tips = title + "\n" + "用户app用于采集声音"
            }
        } else {
            title = "存储权限使用说明"
            // A non-empty explain replaces the default storage body; an empty one keeps the
            // default.
            tips = title + "\n" + if (StringUtils.isEmpty(explain)) {
                "用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
            } else {
                explain
            }
        }

        // The spans cover 0 until title.length, so only the title line is enlarged and coloured:
        // with a 7-character title, chars 0–6 are styled, while the newline and body keep 14sp.
        val titleSize = title.length
        val spannableString = SpannableStringBuilder(tips)
        // dip2px converts 16dp to pixels first, because this AbsoluteSizeSpan constructor takes
        // its size in pixels.
        val sizeSpan = AbsoluteSizeSpan(DensityUtil.dip2px(rootView.context, 16f))
        spannableString.setSpan(sizeSpan, 0, titleSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val styleSpan = ForegroundColorSpan(-0xCCCCCD)
        spannableString.setSpan(styleSpan, 0, titleSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        explainTitleView.text = spannableString

        explainTitleView.background = ContextCompat.getDrawable(rootView.context, R.drawable.dialog_bg)
        // The video branch assumes a RelativeLayout root and pushes the banner below the status
        // bar with a top margin.
        if (isVideo) { //RelativeLayout
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtil.getStatusBarHeight(rootView.context)
            params.leftMargin = padding
            params.rightMargin = padding
            rootView.addView(explainTitleView, params)
        } else {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Anchors the banner below the picker's title_bar, which needs a ConstraintLayout root
            // that contains that id.
            params.topToBottom = com.luck.picture.lib.R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = padding
            params.rightMargin = padding
            rootView.addView(explainTitleView, params)
        }
    }

    private fun removeExplainView(rootView: ViewGroup) {
        // findViewWithTag returns the first match, so only one banner is removed per call.
        val explainTitleView = rootView.findViewWithTag<View>(TAG_EXPLAIN_VIEW)
        rootView.removeView(explainTitleView)
    }

    /**
     * Opens an image-only gallery and delivers the chosen LocalMedia list to
     * onResultCallbackListener asynchronously; selectedList items start out checked.
     */
    fun openPictureSelector(
        activity: FragmentActivity,
        maxSelectNum: Int,
        selectedList: List<LocalMedia>,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>,
        permissionExplain: String,
        isCrop: Boolean = false,
        isGif: Boolean = false,
        isDisplayCamera: Boolean = false,
        isFreeStyleCrop: Boolean = true,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f
    ) {
        val picture = PictureSelector.create(activity)
        val choose = picture.openGallery(SelectMimeType.ofImage())
        choose.setImageEngine(GlideImageEngine.getInstance())
            .setSelectedData(selectedList)
            .isDisplayCamera(isDisplayCamera)
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(SandboxTransformEngine())
            .setPermissionDescriptionListener(PermissionExplainListener(permissionExplain))
            .setCropEngine(if (isCrop) UCropFileEngine(isFreeStyleCrop, aspectRatioX, aspectRatioY) else null)
            .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
            .setMaxSelectNum(maxSelectNum)
            .isGif(isGif)
            .forResult(onResultCallbackListener)
    }

    /**
     * Turns each item into a Uri, keeping the list's order and size, so that Luban's result index
     * maps straight back to a position in list.
     */
    private class ImageCompressEngine : CompressEngine {
        override fun onStartCompress(
            context: Context,
            list: ArrayList<LocalMedia>,
            listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) {
            val androidQCompressList: MutableList<Uri> = ArrayList()
            val index = list.size
            for (i in 0 until index) {
                val media = list[i]
                val availablePath = media.availablePath
                // Content and http paths are already URIs and are parsed; anything else is treated
                // as a file path.
                val uri = if (PictureMimeType
                        .isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                ) Uri.parse(availablePath) else Uri.fromFile(
                    File(availablePath)
                )
                androidQCompressList.add(uri)
            }
            // With an empty selection the list goes back at once and Luban is never started.
            if (androidQCompressList.size == 0) {
                listener.onCall(list)
                return
            }
            Luban.with(context)
                .load(androidQCompressList)
                .ignoreBy(50)
                .filter { path ->
                    isCompressible(path)
                }.setRenameListener { path ->
                    createCompressFileName(path)
                }.setCompressListener(CompressResultCallback(list, listener))
                .launch()
        }

        /**
         * Changes the picker's own LocalMedia objects in place, and hands the list back once the
         * last index reports.
         */
        private class CompressResultCallback(
            private val list: ArrayList<LocalMedia>,
            private val listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) : OnCompressListener {

            override fun onStart() {
            }

            override fun onSuccess(index: Int, compressFile: File) {
                val media = list[index]
                // A missing output file leaves the entry's earlier state untouched, but still
                // counts toward completion below.
                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                    media.isCompressed = true
                    media.compressPath = compressFile.absolutePath
                    // On Android Q and above, the compressed file also serves as the sandbox path;
                    // on older versions that path is cleared.
                    media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                }
                // Completion depends on the last index: with 3 items the listener fires when index
                // 2 reports, whether it succeeds or fails.
                if (index == list.size - 1) {
                    listener.onCall(list)
                }
            }

            override fun onError(index: Int, e: Throwable) {
                // An index of -1 is not tied to any entry, so nothing is reset and the listener is
                // not called.
                if (index != -1) {
                    val media = list[index]
                    media.isCompressed = false
                    media.compressPath = null
                    media.sandboxPath = null
                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }
            }
        }

        companion object {

            /**
             * 只压缩本地图片
             */
            fun isCompressible(path: String): Boolean {
                // True only for paths that look like images and are not http URLs, so remote
                // images pass through uncompressed.
                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
            }

            /**
             * create cache file name
             */
            fun createCompressFileName(path: String): String {
                // Same suffix rule as the outer helper: from the last dot of the file name onward,
                // ".jpg" when there is none.
                var suffix = ".jpg"
                // Applies the same dot-after-separator rule as the outer helper: "img/a.webp"
                // keeps ".webp".
                val index = path.lastIndexOf(".")
                if (index != -1 && index > path.lastIndexOf(File.separatorChar)) {
                    suffix = path.substring(index)
                }
                return DateUtils.getCreateFileName("CMP_") + suffix
            }
        }
    }
}
