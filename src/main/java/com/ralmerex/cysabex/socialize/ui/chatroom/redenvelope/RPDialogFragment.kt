/*
 * Shows a chat-room red envelope as a full-screen dialog whose content depends on the clock and on
 * whether the user has already taken part. The envelope model and a delay are passed through the
 * fragment arguments and read back on each access. On view creation, updateState picks one of
 * three paths: show the earlier result, count down to the start time, or arm the open button at
 * once. Tapping the armed button plays an animation, waits one second and then posts the open
 * request. The result fills the second layout and is broadcast as a RobRedPackageEvent.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogRedenvelopeMainBinding
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.RedPackageModel
import com.cysabex.socialize.commmon.base.BaseDialogFragment
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.invisible
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.network.getRequestBody
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.dateAndTimeFormat
import com.cysabex.socialize.commmon.util.toCountdownHmsTime
import com.cysabex.socialize.commmon.util.toDateAndTime
import com.cysabex.socialize.commmon.util.toast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RPDialogFragment() : BaseDialogFragment() {

    /**
     * Writes into the arguments Bundle instead of fields, so the empty primary constructor can
     * rebuild the same dialog.
     */
    constructor(model: RedPackageModel.RedPackageDesModel, delayMillis: Long) : this() {
        arguments = Bundle().apply {
            putSerializable("model", model)
            putLong("delayMillis", delayMillis)
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has them.
    val model get() = requireArguments().getSerializable("model") as RedPackageModel.RedPackageDesModel
    val delayMillis get() = requireArguments().getLong("delayMillis")
    private lateinit var binding: DialogRedenvelopeMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogtheme)
    }


    companion object {
        /**
         * The "RPDialogFragment" tag is passed to show; a fresh instance is built on every call.
         */
        fun show2(context: FragmentActivity, model: RedPackageModel.RedPackageDesModel, delayMillis: Long) {
            RPDialogFragment(model, delayMillis).show(context.supportFragmentManager, "RPDialogFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogRedenvelopeMainBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }


    /**
     * The two result-layout buttons are wired here before updateState decides which layout is
     * visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openLookOhter.onClick {
            // Opens the list for the same envelope id, then closes this dialog.
            RPDoneDialogFragment.show3(requireActivity(), model.id)
            dismiss()
        }
        binding.openNextBut.onClick {
            dismiss()
        }

        binding.mianGlodDes.text = model.title
        binding.mainRedDes.text = model.subTitle
        updateState()

        Timber.i("RedPackage==dialog===============" + binding.mianOpenBut.isEnabled.toString())
    }

    /**
     * Arms opening without starting it: the countdown label is hidden and the tap target gains a
     * click listener. The request begins only on that tap.
     */
    private fun playOpenAnimation() {
        binding.mainRedTime.invisible()
        binding.mianOpenBut.setImageResource(R.mipmap.ic_redenvelope_open_checked)
        binding.mianOpenBut.onClick {
            // Hiding the button stops further taps while the animation and request are under way;
            // the error path makes it visible again.
            binding.mianOpenBut.gone()
            binding.svgaImageView.startAnimation()
            // Let the opening animation run for a second before requesting the result
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            // The delayed post is not tied to the dialog's lifecycle.
            Handler(looper).postDelayed({ requestOpen() }, 1000)
        }
    }

    /**
     * Chooses the layout from startTime against the clock. For example, a startTime 2500 ms ahead
     * takes the countdown branch.
     */
    private fun updateState() {
        val currentTime = System.currentTimeMillis()
        val startTime = model.startTime
        // Strict comparison: a startTime exactly equal to now counts as not started, and
        // startCountdown(0) then arms the button immediately.
        val start = startTime - System.currentTimeMillis() < 0

        Timber.i("RedPackage==dialog===============start")
        Timber.i("RedPackage==dialog==当前时间==${currentTime.toDateAndTime(dateAndTimeFormat)}")
        Timber.i("RedPackage==dialog==当前红包开始时间==${model.startTime.toDateAndTime(dateAndTimeFormat)}")
        Timber.i("RedPackage==dialog==当前红包结束时间==${model.endTime.toDateAndTime(dateAndTimeFormat)}")
        if (start) {
            Timber.i("RedPackage==dialog==当前红包已开始")
            // An empty price is read as "not yet taken part". A non-empty price is shown as the
            // earlier result with no request.
            if (TextUtils.isEmpty(model.price)) {
                Timber.i("RedPackage==dialog==当前红包未参与")
                binding.mianCenterLayout.visible()
                binding.openCenterLayout.invisible()
                playOpenAnimation()
            } else {
                Timber.i("RedPackage==dialog==当前红包已参与")
                binding.mianCenterLayout.invisible()
                binding.openCenterLayout.visible()
                binding.redOpenDes.text = model.price
            }
        } else {
            binding.mianCenterLayout.visible()
            binding.openCenterLayout.invisible()
            // Whole seconds left, truncated: 2500 ms gives 2, and anything under 1000 ms gives 0.
            val deactivate = (startTime - currentTime) / 1000
            startCountdown(startTime - currentTime)
            Timber.i("RedPackage==dialog==当前红包未开始，开始倒计时 = ${deactivate}")
        }
        Timber.i("RedPackage==dialog===============end")
    }

    /**
     * Sends only the envelope id as the request body. The call is composed with the shared
     * schedulers and bound through bindDisposable.
     */
    private fun requestOpen() {
        val map = HashMap<String, Any>()
        map["redPackageId"] = model.id
        ApiClient.service()
            .receiveRedPacker(getRequestBody(map))
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                binding.mianCenterLayout.invisible()
                binding.openCenterLayout.visible()
                binding.redOpenDes.text = it.data.toString()
                // A zero amount is treated as "too late". Any other value gets the success
                // wording.
                if (it.data == 0) {
                    binding.openGlodDes.text = "很遗憾，手慢了"
                    binding.openNextBut.text = "好的，知道了"
                } else {
                    binding.openGlodDes.text = "恭喜你，抢得红包"
                    binding.openNextBut.text = "立即领取"
                }
                // The amount is posted whatever it is, including 0.
                EventBus.getDefault().post(RobRedPackageEvent(it.data))
            }, {
                // On failure the button comes back with its click listener still set, so the user
                // can tap to try again.
                binding.svgaImageView.stopAnimation()
                binding.mianOpenBut.visible()
                context.toast(it.message)
            })

    }


    /**
     * Ticks are added to the same disposable as the request. For 3 seconds left it shows 3, 2, 1, 0,
     * the last tick falling on the start time, then enables opening right after it.
     */
    private fun startCountdown(start: Long) {
        val deactivate = (start) / 1000
        if (start > 0) {
            disposable.add(
                Observable.intervalRange(
                    0L,
                    deactivate + 1,
                    start % 1000,
                    1000L,
                    TimeUnit.MILLISECONDS
                ).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { s ->
                        binding.mainRedTime.text = "${(deactivate - s).toCountdownHmsTime()} 后开抢"
                    }.doOnComplete {
                        playOpenAnimation()
                    }.subscribe({ }, { })
            )
        } else {
            this.playOpenAnimation()
        }
    }
}
