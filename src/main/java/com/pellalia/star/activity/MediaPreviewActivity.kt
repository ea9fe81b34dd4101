/*
 * Shows one image or video, taken from intent extras, in a window that blocks screenshots. Type 1
 * loads a bitmap through Glide and, once it arrives, starts a countdown shown in tvTime that
 * closes the screen at zero. Any other type plays the URL in the video view with a standard
 * controller. Lifecycle overrides pause, resume and release the player and dispose the countdown.
 */
package com.pellalia.star.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.net.ImageLoader
import com.pellalia.library.util.CountdownHelper
import com.pellalia.star.databinding.ActivityMediaPreviewBinding
import ext.hide
import ext.show
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.disposables.Disposable
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory

@Route(path = "/activity/MediaPreviewActivity")
class MediaPreviewActivity :
    BaseBindingActivity<ActivityMediaPreviewBinding>({ ActivityMediaPreviewBinding.inflate(it) }) {
    private var msgId = ""
    private var mediaType = 1
    private var mediaUrl: String = ""
    private var countdown: Disposable? = null

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(false, true)
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        // Missing extras keep the defaults: type 1 and empty msgId and URL.
        mediaType = intent.getIntExtra("type", mediaType)
        msgId = intent.getStringExtra("msgId") ?: msgId
        mediaUrl = intent.getStringExtra("mediaUrl") ?: mediaUrl
        binding.titleBar.setOnBackClickListener {
            finish()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.loadingBar.show()
        // Every type other than 1 takes the video branch.
        if (mediaType == 1)  {
            binding.tvTime.show()
            binding.photoView.show()
            ImageLoader.getRequestManager(applicationContext)
                .asBitmap()
                .load(mediaUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.loadingBar.hide()
                        // The Glide callback can arrive after the activity is gone, so the bitmap
                        // is set only while it is alive and no countdown starts afterwards.
                        if (!isDestroyed) {
                            binding.photoView.setImageBitmap(resource)
                        }
                        // Close the preview once the countdown reaches zero
                        if (isDestroyed) return
                        // An emitted 0 finishes the activity; any other value is written to
                        // tvTime. The Disposable is kept so onDestroy can stop it.
                        countdown = CountdownHelper.countdown(10).subscribe {
                            if (it == 0) {
                                finish()
                            } else {
                                if (!isDestroyed) {
                                    binding.tvTime.text = it.toString()
                                }
                            }
                        }
                    }
                })

        } else {
            binding.loadingBar.hide()
            binding.videoView.show()
            binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
            binding.videoView.setUrl(mediaUrl)
            val controller = StandardVideoController(this)
            controller.addDefaultControlComponent("", false)
            binding.videoView.setVideoController(controller)
            binding.videoView.start()
        }

    }


    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Disposing first stops the countdown from calling finish or touching the views after
        // destruction.
        countdown?.dispose()
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows visibility; on the image path these calls reach a player that was never
        // started.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }
}
