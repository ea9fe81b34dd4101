/*
 * Lets the user view and replace a cover image. On start it asks the view model for the current
 * cover and shows it. A picked image is compressed, uploaded, and its URL is sent to the view
 * model. Two collectors on the view model's uiState then react: one shows a loaded cover, and the
 * other applies or rejects a submitted one. The uploaded URL is kept pending until the view model
 * reports a result greater than zero.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.UserInfo
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.ActivityModifyCoverBinding
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.model.HomeViewModel
import app.state.CoverState
import app.state.DurationState
import app.state.HomeIntent
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/ModifyCoverActivity")
class ModifyCoverActivity : BaseBindingActivity<ActivityModifyCoverBinding>({ ActivityModifyCoverBinding.inflate(it) }) {

    // The single channel for both intents. Their results come back only through uiState, not as
    // return values.
    private val viewModel by viewModel<HomeViewModel>()
    private var userInfo: UserInfo? = null
    private lateinit var ossManager: OssUploader
    // The URL currently shown and opened by preview. It stays empty until a cover has been loaded
    // or confirmed.
    private var coverUrl: String = ""
    // Holds the freshly uploaded URL until the submit result arrives. Only success copies it into
    // coverUrl.
    private var pendingCoverUrl: String = ""

    private val resultCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()){
                return
            }
            // Prefers the cropped file when the picker produced one, otherwise the original file
            // path.
            val cropPath = if (result[0].isCut) result[0].cutPath else result[0].realPath
            // compress the picked image, upload it, then submit the uploaded path as the new cover
            PictureSelectHelper.compressImage(applicationContext, cropPath!!) { compressPath ->
                ossManager.uploadImage(compressPath){ _, url ->
                    pendingCoverUrl = url
                    // This changes only the in-memory user. It is written to AppPreferences only
                    // on a successful result.
                    userInfo?.coverImageUrl = url
                    viewModel.handleIntent(HomeIntent.MatchCover(url))
                }
            }

        }

        override fun onCancel() {}
    }

    private fun onAddImageClick(view: View) {
        // Allows one image with nothing preselected.
        PictureSelectHelper.openPictureSelector(
            this, 1, ArrayList(), resultCallback,
            "为了方便从相册选择图片编辑用户头像,请允许我们访问手机存储", true)
    }

    private fun onAvatarClick(view: View) {
        // Without a known cover there is nothing to preview, so the tap does nothing.
        if (StringUtils.isEmpty(coverUrl)){
            return
        }
        // The preview starts at index 0 of a one-item list.
        RouteNavigator.instance.openPreview(this, 0, arrayListOf(coverUrl))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // distinctUntilChanged drops repeated equal sub-states, so an unchanged cover state
            // does not reload the image.
            viewModel.uiState.map { it.getMatchCoverUiState }.distinctUntilChanged().collect {
                if (it is CoverState.SUCCESS){
                    coverUrl = it.cover
                    ImageLoadUtil.loadImageSimple(applicationContext, coverUrl, binding.ivAvatar)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.matchCoverUiState }.distinctUntilChanged().collect {
                if (it is DurationState.SUCCESS){
                    // Any result greater than zero counts as approved. Zero or a negative value
                    // shows the rejection dialog.
                    if (it.isSuccess > 0){
                        AppPreferences.user = userInfo
                        // The view now previews the approved image instead of the old one.
                        coverUrl = pendingCoverUrl
                        ImageLoadUtil.loadImageSimple(
                            applicationContext,
                            userInfo?.coverImageUrl,
                            binding.ivAvatar
                        )
                        XPopup.Builder(this@ModifyCoverActivity)
                            .dismissOnTouchOutside(true)
                            .asCustom(RemindDialog(this@ModifyCoverActivity).apply {
                                title = "封面修改成功"
                                content = "你的封面照片修改成功，你可以在页面 顶部点击照片预览。"
                            }).show()
                    }else{
                        XPopup.Builder(this@ModifyCoverActivity)
                            .dismissOnTouchOutside(true)
                            .asCustom(RemindDialog(this@ModifyCoverActivity).apply {
                                title = "封面修改失败"
                                content = "你的封面照片修改未通过，请检查照片是否存在违规，再进行上传~"
                            }).show()
                    }
                }
            }
        }

        // Requests the existing cover. Its answer is handled by the first collector above.
        viewModel.handleIntent(HomeIntent.GetMatchCover(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.topView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Moves the top bar down by the status bar height so it sits below the status bar.
            topMargin = BarUtils.getStatusBarHeight()
        }
        setStatusBarMode(false, true)
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnAddImage.setOnClickListener { onAddImageClick(it) }
        // A null user makes every later update of userInfo do nothing, because of the safe calls.
        userInfo = AppPreferences.user
        binding.ivAvatar.setOnClickListener { onAvatarClick(it) }
        // Must run before onDestroy, because the lateinit uploader is used there to cancel any
        // upload still in flight.
        ossManager = OssUploader(baseContext,"user")

    }
    override fun onDestroy() {
        super.onDestroy()
        ossManager.cancelUpload()
    }
}
