/*
 * Drives a matchmaking screen. It shows the user's own profile and lets them toggle a
 * matching-push setting. On request it plays a pulse animation, then asks the view model for a
 * match and shows the matched user with a chat button. Clicks and the push switch send HomeIntent
 * values to HomeViewModel, whose uiState is read by three separate collectors: one for the
 * settings, one for the match result and one for the enable flag. showState switches between the
 * prompt, searching, matched and failed layouts, and push-switch changes reach the view model only
 * after the first settings response has been applied.
 */
package com.pellalia.star.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityRedLineBinding
import com.pellalia.star.dialog.MatchingPushDialog
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.model.HomeViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import ext.gone
import ext.toVisible
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.state.EnableState
import app.state.HomeIntent
import app.state.MarriageSetState
import app.state.UserProfileResult

@Route(path = "/activity/RedLineActivity")
class RedLineActivity : BaseBindingActivity<ActivityRedLineBinding>({ ActivityRedLineBinding.inflate(it) }),
    View.OnClickListener {

    private val viewModel: HomeViewModel by viewModel()
    // Total count from the settings response, kept because a match result only brings the
    // remaining count; the button label is rebuilt as remaining/total, e.g. 2 left of 3 gives
    // (2/3).
    private var totalCount = 0
    private var marriageEnabled = false
    // Stays false until the first settings response is applied, so the check listener ignores
    // changes the code makes while restoring the stored switch value.
    private var dataLoaded = false

    // btnChat is also routed here at first, but it has no branch, so it does nothing until a match
    // result replaces its listener.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSwitchPush -> {
                // The dialog's callback puts the switch back to off and clickable, with the
                // overlay button shown again.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(MatchingPushDialog(this).apply {
                        callBack = {
                            binding.switchPush.isChecked = false
                            binding.switchPush.isClickable = true
                            binding.btnSwitchPush.toVisible()
                        }
                    })
                    .show()
            }

            R.id.btnClose, R.id.btnClose2 -> {
                showState(0)
            }

            // Each tap starts a new animation, and so a new match request when that animation
            // ends.
            R.id.btnSeekingMarriage, R.id.btnAgain -> {
                showState(1)
            }
        }
    }

    private fun finishOnClick(v: View) {
        finish()
    }

    private fun onPushSwitchChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Turning the switch on locks it and hides the overlay button, so tapping cannot turn it
        // off; only the dialog callback or a false value from the view model unlocks it.
        if (checked) {
            binding.switchPush.isClickable = false
            binding.btnSwitchPush.gone()
        }
        // Without this guard, setting isChecked from the first settings response would send the
        // stored value back as a MarriageSet request.
        if (dataLoaded) {
            viewModel.handleIntent(HomeIntent.MarriageSet(checked))
        }
    }

    fun showState(state: Int) {
        when (state) {
            // State 0 only makes layoutMatching visible; the other layouts keep whatever
            // visibility they already had.
            0 -> {//匹配弹框
                binding.layoutMatching.toVisible()
            }
            1 -> {//开始匹配动画
                binding.layoutMatching.gone()
                binding.layoutBeckoning.gone()
                binding.layoutMatchingSuccess.toVisible()
                binding.tvMatchingHint.setText("正在为您寻找姻缘...")
                // 实现红娘呼唤放大缩小效果
                val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivBeckoning, "scaleX", 1f, 1.1f, 1f)
                val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivBeckoning, "scaleY", 1f, 1.1f, 1f)

                // 设置动画组合
                val scaleAnimatorSet = AnimatorSet()
                // The 1500 ms applies to both scale animators, which run together from 1 to 1.1
                // and back to 1.
                scaleAnimatorSet.duration = 1500
                scaleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator)
                scaleAnimatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // The match request is sent only when the pulse ends; Android also calls
                    // onAnimationEnd after a cancel, so a cancelled pulse still sends it.
                    override fun onAnimationEnd(animation: Animator) {
                        viewModel.handleIntent(HomeIntent.MatchMarriage(0))
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // 启动动画
                scaleAnimatorSet.start()
            }
            2 -> {//匹配到人
                binding.layoutMatching.gone()
                binding.layoutBeckoning.toVisible()
                binding.layoutMatchingSuccess.gone()
            }
            3 -> {//匹配失败
                binding.layoutMatching.gone()
                binding.layoutBeckoning.gone()
                binding.layoutMatchingSuccess.toVisible()
                binding.tvMatchingHint.setText("良缘未到，请过一阵再来。")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.Error -> {
                        // Any error from the view model returns the screen to the matching prompt;
                        // loading and main-view states change nothing.
                        showState(0)
                    }
                    is ViewState.ShowMainView -> {
                        //No Action
                    }
                    is ViewState.Loading -> {
                        //No Action
                    }
                }
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged lets this block run only when the settings part of uiState
            // changes, not on every uiState update.
            viewModel.uiState.map { it.getMarriageSetUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is MarriageSetState.SUCCESS) {
                        val marriageSetInfo = it.marriageSetInfo
                        totalCount = marriageSetInfo.totalCount
                        marriageEnabled = marriageSetInfo.marriageEnable
                        // If this changes the switch, the check listener fires while dataLoaded is
                        // still false, so nothing is sent back.
                        binding.switchPush.isChecked = marriageSetInfo.marriageEnable
                        if (!marriageSetInfo.marriageEnable) {
                            binding.switchPush.isClickable = true
                            binding.btnSwitchPush.toVisible()
                        }
                        binding.btnSeekingMarriage.setText("求姻缘 (${marriageSetInfo.remainCount}/${marriageSetInfo.totalCount})")
                        // Set last so that only later switch changes, made by the user, reach the
                        // view model.
                        dataLoaded = true
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.matchMarriageUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is UserProfileResult.Success) {
                        val userInfo = it.userInfo
                        ImageLoadUtil.loadImageSimple(applicationContext, userInfo.avatar, binding.ivAvatarStranger)
                        binding.tvNickNameStranger.setText(userInfo.nickname)
                        binding.tvAge.setText(userInfo.age)
                        binding.tvAge.H(if (userInfo.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
                        binding.tvAge.M(ColorUtils.getColor(if (userInfo.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C))
                        binding.tvLocation.setText(userInfo.areaText)
                        // The listener is replaced for each match so that it captures this user's
                        // id and nickname; tapping it starts a chat and returns to the prompt
                        // layout.
                        binding.btnChat.setOnClickListener {
                            IMEngine.instance.sayHelloOrChat(userInfo.id, userInfo.nickname, 23)
                            showState(0)
                        }
                        // Combines the match's remaining count with the total saved from settings;
                        // if no settings have arrived yet, totalCount is still 0.
                        binding.btnSeekingMarriage.setText("求姻缘 (${userInfo.remainCount}/${totalCount})")
                        showState(2)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.marriageSetUiState }
                .distinctUntilChanged()
                .collect {
                    // Mirrors the settings handler: a false value unlocks the switch and shows the
                    // overlay, while a true value leaves the locking to the check listener.
                    if (it is EnableState.SUCCESS) {
                        marriageEnabled = it.enable
                        binding.switchPush.isChecked = marriageEnabled
                        if (!marriageEnabled) {
                            binding.switchPush.isClickable = true
                            binding.btnSwitchPush.toVisible()
                        }
                    }
                }
        }
        // Requested after the three collectors are launched, so their handlers are in place for
        // the settings result.
        viewModel.handleIntent(HomeIntent.GetMarriageSet(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)
        setTitleBar()

        binding.switchPush.setOnCheckedChangeListener { compoundButton, checked ->
            onPushSwitchChanged(compoundButton, checked)
        }
        binding.btnSwitchPush.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnClose2.setOnClickListener(this)
        binding.btnChat.setOnClickListener(this)
        binding.btnSeekingMarriage.setOnClickListener(this)
        binding.btnAgain.setOnClickListener(this)
        // If no user is stored, the self avatar and nickname keep their layout defaults.
        val userInfo = AppPreferences.user
        userInfo?.let {
            ImageLoadUtil.loadImageSimple(applicationContext, userInfo.avatar, binding.ivAvatarSelf)
            binding.tvNickNameSelf.setText(userInfo.nickname)
        }
        // The screen opens on the matching prompt layout.
        showState(0)
    }

    private fun setTitleBar() {
        // Back closes the activity.
        binding.titleBar.setOnBackClickListener { finishOnClick(it) }
        // The title bar's action icon opens the rules dialog with a fixed title and the
        // red_line_hint string as its content.
        binding.titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_remind) {
                override fun performAction(view: View?) {
                    XPopup.Builder(this@RedLineActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(RemindDialog(this@RedLineActivity).apply {
                            title = "月老牵红线规则"
                            content = StringUtils.getString(R.string.red_line_hint)
                        }).show()
                }
            })
    }

}
