/*
 * Lets a user choose one ID photo, compress and upload it, then submit the uploaded path for
 * identity verification, and reflects the verification state on the submit button. initData
 * collects the view model's loading state and two slices of its UI state, then asks for the
 * existing identity record. initView wires the click handlers and creates the uploader. A picked
 * image goes through compression, then upload, then a UI-thread update that stores the remote path
 * in idCardPath; submitAuthentication sends that path. ossManager is lateinit, so initView must
 * assign it before onDestroy cancels uploads.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.GlideImageEngine
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityAuthenticateBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import ext.ErrorLogger
import app.state.BooleanResultState
import app.state.IdentityInfoState
import app.state.UserIntent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 个人用户-认证
 */
@Route(path = AuthenticateActivity.PATH_CODE)
class AuthenticateActivity : BaseBindingActivity<ActivityAuthenticateBinding>({ ActivityAuthenticateBinding.inflate(it) }), View.OnClickListener {
    private val mineViewModel: MineViewModel by viewModel()
    private lateinit var ossManager: OssUploader
    // Empty until an upload finishes, and submitAuthentication refuses to send while it stays
    // empty.
    private var idCardPath = ""

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Loading shows the progress dialog, while Error and ShowMainView both hide it. Any
            // other state is ignored.
            mineViewModel.viewState.collect {
                when (it) {
                    is ViewState.Error -> hideLoading()
                    is ViewState.Loading -> showLoading("正在提交认证资料")
                    is ViewState.ShowMainView -> hideLoading()
                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged means the button is only restyled when this slice changes, not
            // on every uiState emission.
            mineViewModel.uiState.map {
                it.userPersonUiState
            }.distinctUntilChanged().collect {
                if (it is IdentityInfoState.Success) {
                    val identityInfo = it.identityInfo
                    ImageLoadUtil.loadImageSimple(applicationContext, identityInfo.imageUrl, binding.ivIdCard)
                    // When auditStatus is 0, the button is relabelled, dimmed to half alpha and
                    // loses its click listener, so nothing further can be submitted from this
                    // screen.
                    if (identityInfo.auditStatus == 0) {
                        binding.btnSubmit.setText(StringUtils.getString(R.string.authenticate_examine))
                        binding.btnSubmit.alpha = 0.5f
                        binding.btnSubmit.setOnClickListener(null)
                    }
                }
            }
        }

        lifecycleScope.launch {
            mineViewModel.uiState.map {
                it.personUiState
            }.distinctUntilChanged().collect {
                // A successful submission locks the button in the same way as the identity-record
                // branch above.
                if (it is BooleanResultState.SUCCESS) {
                    binding.btnSubmit.setText(StringUtils.getString(R.string.authenticate_examine))
                    binding.btnSubmit.alpha = 0.5f
                    binding.btnSubmit.setOnClickListener(null)
                }
            }
        }

        // The result arrives through the userPersonUiState collector launched above. It fills in
        // the stored image and may lock the button.
        mineViewModel.sendIntent(UserIntent.UserPerson(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        binding.btnIdCard.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // TYPE is passed through to the uploader, together with the base context.
        ossManager = OssUploader(baseContext, TYPE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnActualPerson, R.id.btnIdCard -> {
                openAlbum()
            }

            R.id.btnSubmit -> {
                submitAuthentication()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ossManager.cancelUpload()
    }

    private fun openAlbum() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1).setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Only one image can be selected, so the first entry is the whole selection.
                    val resultValue = result.get(0)
                    val imagePath: String? = resultValue?.realPath
                    // Compress the picked image, upload it, then show the uploaded copy
                    PictureSelectHelper.compressImage(applicationContext, imagePath!!) {
                        // The callback's second argument is the remote image path. The field and
                        // the image view are updated inside runOnUiThread.
                        ossManager.uploadImage(it) { _, ossImgPath ->
                            runOnUiThread {
                                idCardPath = ossImgPath
                                ImageLoadUtil.loadImageSimple(applicationContext, ossImgPath, binding.ivIdCard)
                            }
                        }
                    }
                }

                // Cancelling the picker leaves any previously uploaded idCardPath in place.
                override fun onCancel() {

                }
            })
    }

    private fun submitAuthentication() {
        // Blocks submission until an upload has stored a path, and shows a toast instead.
        if (StringUtils.isEmpty(idCardPath)) {
            ErrorLogger.showToast("请先上传本人照片!")
            return
        }
        mineViewModel.sendIntent(UserIntent.Person(idCardPath))
    }

    companion object {
        const val PATH_CODE = "/activity/AuthenticateActivity"

        private const val TYPE = "authenticate"
    }
}
