/*
 * A screen for writing a text post, adding up to three pictures and publishing it. It also has a
 * sound recorder that saves MP3 files. Picking pictures fills two companion-level lists that are
 * kept index by index: the pickers' media items and matching entries for upload. If pictures were
 * chosen, publishing returns result type 2 and closes, so another screen reads the content and
 * lists through the companion getters. With no pictures, publishing goes through the view model,
 * and a later SUCCESS state returns type 1. The companion state outlives each instance, so
 * initView resets it.
 */
package com.pellalia.star.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.DynamicVoiceInfo
import com.pellalia.library.model.PublishDynamicInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.star.KoinApplication
import com.pellalia.star.R
import com.pellalia.star.adapter.ImageSelectGridAdapter
import com.pellalia.star.databinding.ActivityPublishDynamicBinding
import com.pellalia.star.model.DynamicViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import area.AreaFormatter
import ext.addTextWatcher
import ext.isTextEmpty
import ext.showToast
import ext.textString
import app.state.CheckState
import app.state.DynamicIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Registers this screen with ARouter under this path so other screens can open it by route.
 */
@Route(path = "/activity/PublishDynamicActivity")
class PublishDynamicActivity : BaseBindingActivity<ActivityPublishDynamicBinding>(ActivityPublishDynamicBinding::inflate),
    View.OnClickListener, RecordResultListener {
    /**
     * Assigned in initView, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterImageSelect : ImageSelectGridAdapter
    /**
     * While true, openPicker shows a toast and does not open the picker.
     */
    private var isUploading = false
    private var hasVoice = false
    private lateinit var recordManager : RecordManager
    private val Type_Img = 1
    private val Type_Video = 2
    private var selectionMode = Type_Img
    private var voicePath = ""
    private var tempText = ""
    /**
     * Passed unchanged, possibly null, into the Publish intent.
     */
    private var voiceInfo : DynamicVoiceInfo ? = null
    private val pictureInfos = ArrayList<PublishDynamicInfo>()
    /**
     * Each result replaces the whole selection rather than adding to it, so index i in
     * uploadedPictures always matches index i in selectedPictures.
     */
    private val pictureResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
            // Both lists are cleared before the empty check, so a null or empty result leaves them
            // empty without redrawing the adapter.
            uploadedPictures.clear()
            selectedPictures.clear()
            if (list?.isEmpty() == false) {
                list.forEach {
                    selectedPictures.add(it)
                    // Uses the compressed file when one exists, otherwise the real path; the !!
                    // below throws if the chosen path is null.
                    val cutPath = if (it.isCompressed) it.compressPath else it.realPath
                    uploadedPictures.add(
                        PublishDynamicInfo(
                            filePath = cutPath!!,
                            ossPath = ""
                        )
                    )
                }
                // The adapter gets the same list instance that the companion holds.
                adapterImageSelect.setMediaList(selectedPictures)
                adapterImageSelect.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }

    override fun initView(bundle: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            // 关闭事件
            finish()
        }
        binding.btnPublish.setOnClickListener(this)
        binding.btnRandomDynamic.setOnClickListener(this)
        // SpanUtils colours only the last appended piece, so just "150" is grey.
        binding.tvContentCount.text =
            SpanUtils()
                .append("0/").append("150").setForegroundColor(ColorUtils.getColor(R.color.color_888888)).create()

        // Redraws the counter on each edit, e.g. 12 characters gives "12/150"; nothing here stops
        // typing past 150.
        binding.editContent.addTextWatcher { e ->
            binding.tvContentCount.text =
                SpanUtils()
                    .append("${e.length}/").append("150").setForegroundColor(ColorUtils.getColor(R.color.color_888888)).create()
        }
        // The adapter's add callback opens the picker.
        adapterImageSelect = ImageSelectGridAdapter(baseContext) {
            openPicker()
        }
        adapterImageSelect.setMediaList(selectedPictures)
        // Three matches both the picker's maximum and the grid's column count.
        adapterImageSelect.setMaxCount(3)
        adapterImageSelect.setOnItemClickListener { position, v ->
            ignoreItemClick(position, v)
        }
        adapterImageSelect.setOnRemoveListener { position, list ->
            removeImageAt(position, list)
        }
        binding.listPicture.layoutManager = GridLayoutManager(applicationContext, 3)
        binding.listPicture.adapter = adapterImageSelect
        // RecordManager is a shared singleton; this activity registers itself for results and
        // unregisters in onDestroy.
        recordManager = RecordManager.getInstance()
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordDir(getSoundDirectory())
        recordManager.setRecordResultListener(this)
        // Companion fields survive from earlier instances, so they are reset on each new screen.
        publishContent = ""
        selectedPictures.clear()
        uploadedPictures.clear()
    }

    private fun openPicker() {
        if (isUploading) {
            showToast("图片正在上传中,请稍后再试!")
            return
        }
        // Passes the current selection so the picker can show it as already chosen, with at most 3
        // items.
        PictureSelectHelper.openPictureSelector(this,
            3,
            selectedPictures,
            pictureResultListener,
            "为了方便从相册选择图片,请允许访问手机存储",
            false,
            true)
        // Opening the picker hides the voice panel.
        if (binding.layoutVoice.visibility == View.VISIBLE) {
            binding.layoutVoice.visibility = View.GONE
        }
    }

    private fun ignoreItemClick(position: Int, v: View) {

    }

    /**
     * Keeps uploadedPictures aligned with the adapter: it drops the same index while items remain,
     * and clears when the list is empty or null. An index past the end throws
     * IndexOutOfBoundsException.
     */
    private fun removeImageAt(position: Int, list: List<*>?) {
        if (list != null && list.isNotEmpty()) {
            uploadedPictures.removeAt(position)
        } else {
            uploadedPictures.clear()
        }
    }
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnPublish -> {
                if (binding.editContent.isTextEmpty()) {
                    showToast("发布内容不能为空")
                    return
                }
                checkAndPublish()
            }
            R.id.btnRandomDynamic -> {
                // The phrase callback is wrapped in runOnUiThread so the EditText is only set on
                // the main thread.
                HttpUtils.getPhraseRandom(11) {
                    runOnUiThread {
                        binding.editContent.setText(it)
                    }
                }
            }
        }
    }

    /**
     * Stores the text in the companion first so that, on the picture path, the screen receiving
     * type 2 can read it through getContent.
     */
    private fun checkAndPublish() {
        publishContent = binding.editContent.textString()
        if(StringUtils.isEmpty(publishContent)) {
            showToast("内容不能为空!")
            return
        }
        if(selectedPictures.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("type", 2)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            publishDynamic()
        }
    }

    /**
     * Joins the upload paths with commas, e.g. "a" and "b" give "a,b"; an empty list gives "".
     */
    private fun publishDynamic() {
        publishContent = binding.editContent.textString()
        if(StringUtils.isEmpty(publishContent)) {
            showToast("内容不能为空!")
            return
        }
        val buffer = StringBuilder()
        uploadedPictures.forEach {
            if (buffer.isNotEmpty()) {
                buffer.append(",")
            }
            buffer.append(it.ossPath)
        }
        // The outcome arrives on uiState, which initData collects; this method does not finish the
        // screen itself.
        viewModel.sendIntent(DynamicIntent.Publish(publishContent,voiceInfo,buffer.toString()))
    }

    /**
     * A null file gives the text "null" here, because toString is called on a null String?.
     */
    override fun onResult(file: File ?) {
        hasVoice = true
        voicePath = file?.absolutePath.toString()
    }

    /**
     * Creates <external files>/Audio and returns the path of a "sound" folder inside it, which is
     * not created here. If getExternalFilesDir returns null, File(null, "Audio") is just the
     * relative path "Audio".
     */
    fun getSoundDirectory(): String {
        val file = KoinApplication.instance.getExternalFilesDir(null)
        val file1 = File(file?.absolutePath, "Audio")
        if (!file1.exists()) file1.mkdirs()
        return File(file1, "sound/").absolutePath
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel : DynamicViewModel by viewModel()

    override fun initData(bundle: Bundle?) {
        // collect suspends until the scope ends, so each flow needs its own coroutine.
        lifecycleScope.launch {
            viewModel.viewState.collect(LoadingStateCollector(this@PublishDynamicActivity))
        }
        lifecycleScope.launch {
            // distinctUntilChanged stops a repeated, equal publish state from setting the result
            // and finishing a second time.
            viewModel.uiState.map{ it.publishUiState }.distinctUntilChanged().collect(ResultCollector(this@PublishDynamicActivity))
        }
        binding.tvLocation.text = AreaFormatter.format(AppPreferences.user?.area)
    }

    /**
     * Hides the loading indicator on Error or ShowMainView; Loading and other states do nothing.
     */
    class LoadingStateCollector(private val activity: PublishDynamicActivity) : FlowCollector<ViewState> {
        override suspend fun emit(value : ViewState) = handleLoadingState(value)

        private suspend fun handleLoadingState(loadingState : ViewState) {
            when (loadingState) {
                is ViewState.Error ->{
                    activity.hideLoading()
                }
                is ViewState.ShowMainView -> {
                    activity.hideLoading()
                }
                is ViewState.Loading -> {
                }
                else -> {

                }
            }
        }
    }
    /**
     * Only SUCCESS acts: it returns RESULT_OK with type 1 and closes the screen. Other states are
     * ignored.
     */
    class ResultCollector(private val activity: PublishDynamicActivity) : FlowCollector<CheckState> {
        override suspend fun emit(value : CheckState) = handleResult(value)

        private suspend fun handleResult(checkState : CheckState) {
            when (checkState) {
                is CheckState.SUCCESS -> {
                    // 发布动态成功
                    activity.hideLoading()
                    val intent = Intent()
                    intent.putExtra("type", 1)
                    activity.setResult(Activity.RESULT_OK, intent)
                    // 关闭当前页面
                    activity.finish()
                }
                else -> { }
            }
        }
    }

    /**
     * Clears this activity from the singleton recorder so it is not kept as a listener, and stops
     * any audio still playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordManager.setRecordResultListener(null)
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }
    /**
     * Static state read by other screens after this one finishes; it keeps its values until the
     * next initView.
     */
    companion object {
        private var publishContent : String = ""
        private val selectedPictures = ArrayList<LocalMedia>()
        private val uploadedPictures = ArrayList<PublishDynamicInfo>()
        fun getContent() : String = publishContent
        fun getUploadedPictures() : ArrayList<PublishDynamicInfo> = uploadedPictures
        fun getSelectedPictures() : ArrayList<LocalMedia> = selectedPictures
    }
}
