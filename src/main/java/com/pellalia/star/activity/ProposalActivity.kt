/*
 * Lets the user file a report against another user with an ID, a report type from the intent, free
 * text and up to three picked images. The picker callback fills selectedMedia and imageInfos side
 * by side, and the grid adapter shows selectedMedia. submitWithImages checks the input, uploads a
 * copy of the picked images when there are any, and then calls submitReport. submitReport sends a
 * UserIntent.Report whose image field joins the ossPath values. Two collectors started in initData
 * follow the view model: one hides the loading dialog, and the other closes the page once the
 * report succeeds.
 */
package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.state.PointsState
import app.state.UserIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.PublishDynamicInfo
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.star.adapter.ImageSelectGridAdapter
import com.pellalia.star.databinding.ActivityProposalBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import ext.ErrorLogger
import ext.textString
import ext.toast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 举报页
 */
@Route(path = "/activity/ProposalActivity")
class ProposalActivity : BaseBindingActivity<ActivityProposalBinding>(ActivityProposalBinding::inflate) {

    private val viewModel: MineViewModel by viewModel()

    private var userId = ""
    private var reportType = ""

    /**
     * Kept index-aligned with imageInfos: entry i here and entry i there come from the same picked
     * item, which the remove listener depends on.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    private val imageInfos = ArrayList<PublishDynamicInfo>()
    private lateinit var ossManager: OssUploader
    private lateinit var imageSelectAdapter: ImageSelectGridAdapter

    /**
     * Number of images in the current upload batch, set before uploading so the progress text has
     * a fixed denominator.
     */
    private var uploadTotal = 0

    private val pictureResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Each picker result replaces the whole selection, so both lists are rebuilt from
            // scratch rather than appended to.
            imageInfos.clear()
            selectedMedia.clear()
            if (!result.isNullOrEmpty()) {
                for (item in result) {
                    selectedMedia.add(item)

                    // A compressed pick uses its compressed file, so the smaller file is what gets
                    // uploaded; otherwise the real path is used.
                    val path = if (item.isCompressed) {
                        item.compressPath
                    } else {
                        item.realPath
                    }
                    imageInfos.add(PublishDynamicInfo(path, ""))
                }
                imageSelectAdapter.mediaList = selectedMedia
                imageSelectAdapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
        }
    }

    private fun submitReport() {
        val userNo = binding.editUserId.textString()

        val content = binding.editContent.textString()

        if (StringUtils.isEmpty(userNo)) {
            "对方ID不能为空!".toast()
            return
        }

        if (StringUtils.isEmpty(content)) {
            "投诉内容不能为空!".toast()
            return
        }
        // Joins the ossPath of every imageInfos entry with commas, for example two entries "a" and
        // "b" give "a,b". With no images the string is empty.
        val builder = StringBuilder()
        for (item in imageInfos) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append("${item.ossPath}")
        }
        viewModel.sendIntent(
            UserIntent.Report(
                userNo,
                reportType,
                builder.toString(),
                content
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Both collections run in lifecycleScope, so they stop when the activity is destroyed.
            viewModel.viewState.collect(LoadingStateCollector(this@ProposalActivity))
        }

        lifecycleScope.launch {
            viewModel.uiState
                .map { it.reportUiState }
                .distinctUntilChanged()
                .collect(SubmitResultCollector(this@ProposalActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        // A missing extra keeps the empty default instead of null.
        userId = intent.getStringExtra("userId") ?: userId
        reportType = intent.getStringExtra("reportType") ?: reportType
        binding.btnSubmit.setOnClickListener {
            submitWithImages()
        }
        binding.tvReportType.text = reportType

        AppPreferences.user?.let {
            binding.tvUserId.text = it.magicNo
        }
        ErrorLogger.addTextChangedListener(binding.editContent) {
            // For example, 57 typed characters show "57/200".
            binding.tvContentCount.text = "${it.length}/200"
        }
        if (!StringUtils.isEmpty(userId)) {
            binding.editUserId.setText(userId)
            // Puts the cursor after the prefilled ID so further typing appends.
            binding.editUserId.setSelection(userId.length)
        }

        // Assigned here and used in onDestroy, so initView must run before the activity is
        // destroyed.
        ossManager = OssUploader(baseContext, "proposal")

        imageSelectAdapter = ImageSelectGridAdapter(baseContext) {
            PictureSelectHelper.openPictureSelector(
                this,
                3,
                selectedMedia,
                pictureResultListener,
                "为了方便从相册选择图片提供照片证据,请允许我们访问手机存储"
            )
        }
        imageSelectAdapter.mediaList = selectedMedia
        imageSelectAdapter.maxCount = 3
        // An empty or null data list clears imageInfos entirely; otherwise the entry at the
        // removed position is dropped, matching the grid by index.
        imageSelectAdapter.setOnRemoveListener { position, data ->
            if (data.isNullOrEmpty()) {
                imageInfos.clear()
            } else {
                imageInfos.removeAt(position)
            }
        }
        imageSelectAdapter.setOnItemClickListener { _, _ ->

        }

        binding.listPicture.layoutManager = GridLayoutManager(applicationContext, 3)
        binding.listPicture.adapter = imageSelectAdapter
    }

    private fun submitWithImages() {
        val userNo = binding.editUserId.textString()

        val content = binding.editContent.textString()

        // Same checks as in submitReport, repeated here so nothing is uploaded when the form is
        // incomplete.
        if (StringUtils.isEmpty(userNo)) {
            "对方ID不能为空!".toast()
            return
        }

        if (StringUtils.isEmpty(content)) {
            "投诉内容不能为空!".toast()
            return
        }

        if (selectedMedia.size > 0) {
            // The uploader empties the list it is given as uploads succeed; it gets a copy, so the
            // grid's list (selectedMedia) stays as it is shown.
            val uploading = ArrayList(selectedMedia)
            uploadTotal = uploading.size
            showLoading("正在提交举报")
            // Progress comes from how far the copy has shrunk. With uploadTotal 3 and one
            // item left, the text reads (2/3), and the report is sent only once the list is empty.
            ossManager.uploadMediaList(uploading, imageInfos) { statu, msg, _ ->
                if (statu == 1) {
                    if (uploading.isNotEmpty()) {
                        showLoading("正在上传图片(${uploadTotal - uploading.size}/${uploadTotal})")
                    } else {
                        submitReport()
                    }
                } else if (statu == 0) {
                    hideLoading()
                    "上传失败，请重试!".toast()
                }
            }
        } else {
            // With no images, submitReport runs at once and its image field is an empty string.
            showLoading("正在提交举报")
            submitReport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any upload still running so its callback does not call showLoading or submitReport
        // on a destroyed activity.
        ossManager.cancelUpload()
    }

    private class LoadingStateCollector(private val activity: ProposalActivity) : FlowCollector<ViewState> {
        override suspend fun emit(loadState: ViewState) {
            handleLoadState(loadState)
        }

        private suspend fun handleLoadState(loadState: ViewState) {
            // Error and ShowMainView both close the dialog. Loading does nothing, so the text set
            // by submitWithImages stays on screen.
            when (loadState) {
                is ViewState.Error -> {
                    activity.hideLoading()
                }

                is ViewState.ShowMainView -> {
                    activity.hideLoading()
                }

                is ViewState.Loading -> {

                }
            }
        }

    }

    private class SubmitResultCollector(private val activity: ProposalActivity) : FlowCollector<PointsState> {
        override suspend fun emit(result: PointsState) {
            handleSubmitResult(result)
        }

        private suspend fun handleSubmitResult(result: PointsState) {
            // Only SUCCESS has any effect. Other states leave the loading dialog to
            // LoadingStateCollector.
            if (result is PointsState.SUCCESS) {
                "提交成功!".toast()
                activity.hideLoading()
                activity.finish()
            }
        }
    }
}
