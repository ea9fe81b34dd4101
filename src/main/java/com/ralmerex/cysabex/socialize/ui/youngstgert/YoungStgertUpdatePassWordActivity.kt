/*
 * Collects a youth-mode password reset. Each of the three card views picks an image and asks
 * YoungStgerViewModel to upload it; the returned URL is stored in the matching slot of photos. The
 * next button sends the phone number, the card number and all three slots to submitIdCard, and a
 * true submitSuccess closes the screen.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.util.ToastUtils
import com.ralmerex.cysabex.socialize.databinding.ActivityYoungstgertUpdatePasswordBinding

/**
 * Resets a forgotten youth-mode password: the account's mobile, the ID card number and up to
 * three photos of the card go to the server for review.
 */
class YoungStgertUpdatePassWordActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, YoungStgertUpdatePassWordActivity::class.java))
        }
    }

    private val binding by lazy { ActivityYoungstgertUpdatePasswordBinding.inflate(layoutInflater) }
    private val viewModel: YoungStgerViewModel by viewModels()
    /**
     * Holds one entry per card view, in the order cardAdd1 to cardAdd3; a slot with no upload
     * stays null and is sent as null.
     */
    private val photos = arrayListOf<String?>(null, null, null)
    /**
     * Set just before the upload starts, so the uploadedUrl observer writes the URL into, and
     * loads the image onto, that same card.
     */
    private var slot = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun setListener() {
        binding.backBut.onClick { finish() }
        listOf(binding.cardAdd1, binding.cardAdd2, binding.cardAdd3).forEachIndexed { i, view ->
            view.onClick {
                PermissionHelper.pickImage(this) { media ->
                    slot = i
                    showWithStatus()
                    viewModel.fetchUploadSign(media)
                }
            }
        }
        binding.nextBut.onClick {
            showWithStatus()
            // Spaces are stripped from the phone number, so "12 34" becomes "1234"; the card
            // number is only trimmed at its ends.
            viewModel.submitIdCard(binding.editPhone.text.toString().replace(" ", ""), binding.cardEdit.text.toString().trim(), photos)
        }
    }

    override fun bindViewModel() {
        viewModel.uploadedUrl.observe(this) {
            photos[slot] = it
            GlideUtil.loadCenterCroppedImage(it, listOf(binding.cardAdd1, binding.cardAdd2, binding.cardAdd3)[slot])
        }
        // The spinner shown at the pick is cleared here, not in the uploadedUrl observer.
        viewModel.uploadSuccess.observe(this) { dismissSVProgressHUD() }
        viewModel.submitSuccess.observe(this) {
            dismissSVProgressHUD()
            // On false the spinner goes away but the screen stays open for another submit.
            if (it) {
                ToastUtils.show(this, "已提交，请等待审核")
                finish()
            }
        }
    }
}
