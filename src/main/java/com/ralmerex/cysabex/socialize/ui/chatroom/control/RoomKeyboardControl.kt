/*
 * Coordinates the chat room's input area, meaning the soft keyboard, the emoji panel and the voice
 * toggle, on top of PanelSwitchHelper. The helper built during construction reports keyboard,
 * panel and none transitions. Each listener hides or restores todayRedPackageLayout, shows or
 * hides the emoji picker and records an InputState. That state drives the emoji and audio buttons
 * and decides what handleBack undoes. A scroll listener on messageView measures the empty space
 * below the last visible item, so the content scroll measurer shifts the list only by what the
 * panel covers. Emoji picks are written into inputEt, and send clicks go to the callback set
 * through setSendCallback.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.control

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityRoomPublicBinding
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener
import com.netease.yunxin.kit.chatkit.ui.view.emoji.NewEmojiPickerView
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.util.KeyboardUtils

class RoomKeyboardControl(val ctx: BaseActivity, val binding: ActivityRoomPublicBinding) {

    private var panelSwitchHelper: PanelSwitchHelper? = null
    private var sendCallback: EmojiSendListener? = null
    private var inputState = InputState.none

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block therefore runs
     * before keyboardHeight, scrollDistance and emojiListener below are initialized.
     */
    init {
        initPanel()
    }

    /**
     * Holds the visibility todayRedPackageLayout had before the keyboard or panel hid it. onNone
     * restores it, and it starts as GONE.
     */
    private var keyboardHeight = View.GONE
    /**
     * Pixel gap between the bottom of the last visible message and the list's content bottom,
     * refreshed on every scroll.
     */
    private var scrollDistance = 0


    /**
     * Posted to the root view even with zero delay, so the change runs on a later main-thread pass
     * rather than inside the panel callback.
     */
    private fun emojiShow(show: Boolean, delayTime: Long) {
        binding.root.postDelayed(
            {
                binding.root.findViewById<View>(R.id.emoji_select).visibleIf { show }
                if (show) {
                    // The picker is handed emojiListener each time it is shown.
                    binding.root.findViewById<NewEmojiPickerView>(R.id.emoji_select).show(emojiListener)
                }
            },
            delayTime
        )
    }

    fun initPanel() {

        binding.messageView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.apply {
                    if (this is LinearLayoutManager) {
                        findViewByPosition(findLastVisibleItemPosition())?.run {
                            // For example, a list height of 1000, bottom padding 40 and the last
                            // item's bottom at 700 give 260 px of free space.
                            scrollDistance = binding.messageView.height -
                                    binding.messageView.paddingBottom - this.bottom
                        }
                    }
                }
            }
        })

        val builder = PanelSwitchHelper.Builder(ctx.window, binding.root)
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        // The current visibility is saved before hiding, so onNone puts back
                        // whatever it was, visible or not.
                        keyboardHeight = binding.todayRedPackageLayout.visibility
                        binding.todayRedPackageLayout.gone()
                        emojiShow(false, 0L)
                        updateInputState(InputState.none)
                    }

                    override fun onNone() {
                        binding.todayRedPackageLayout.visibility = keyboardHeight
                        com.cysabex.socialize.commmon.util.KeyboardUtils.hideSoftInput(binding.inputEt)
                        emojiShow(false, 0L)
                        updateInputState(InputState.none)
                    }

                    override fun onPanel(panel: IPanelView?) {
                        keyboardHeight = binding.todayRedPackageLayout.visibility
                        binding.todayRedPackageLayout.gone()
                        com.cysabex.socialize.commmon.util.KeyboardUtils.hideSoftInput(binding.inputEt)
                        // Switches from the voice label back to the text field, so emoji picks
                        // land in a visible inputEt.
                        setInputVisible(false, 0)
                        emojiShow(true, 0L)
                        updateInputState(InputState.emoji)
                    }

                    override fun onPanelSizeChange(
                        panel: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {

                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollViewId(): Int {
                        return R.id.messageView
                    }

                    override fun getScrollDistance(offset: Int): Int {
                        // Scrolls by the part of the offset not covered by free space. For
                        // example, offset 600 with scrollDistance 260 gives 340. The result is
                        // negative when the offset is smaller than the gap.
                        return offset - scrollDistance
                    }
                })

        val helper = builder.build()
        panelSwitchHelper = helper
        binding.messageView.setPanelSwitchHelper(helper)
    }

    fun setSendCallback(callBack: EmojiSendListener) {
        sendCallback = callBack
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        binding.inputEt.clearFocus()
        panelSwitchHelper?.resetState()
        KeyboardUtils.hideSoftInput(binding.inputEt)
    }

    /**
     * The keyboard is hidden first in every state. Then the mode recorded in inputState is undone:
     * voice returns to the text field, emoji hides the picker, and none does nothing more.
     * inputState itself is not changed here.
     */
    fun handleBack() {
        hideKeyboard()
        when (inputState) {
            InputState.input -> {
                hideKeyboard()
            }
            InputState.voice -> {
                setInputVisible(false, 0)
            }
            InputState.emoji -> {
                emojiShow(false, 0L)
            }
            else -> {
            }
        }
    }

    fun setInputVisible(visible: Boolean, delayTime: Long) {
        binding.inputAudioTv.visibility = if (visible) View.VISIBLE else View.GONE
        binding.inputEt.visibility = if (visible) View.GONE else View.VISIBLE
    }


    /**
     * 语音输入框显示
     */
    fun toggleVoiceInput() {
        hideKeyboard()

        // From voice mode this returns to text input. Otherwise it switches to voice and calls
        // handleBack before updating the state, so handleBack still sees the old mode, for example
        // hiding an open emoji picker.
        if (inputState == InputState.voice) {
            setInputVisible(false, 0)
            updateInputState(InputState.input)
        } else {
            setInputVisible(true, 0)
            handleBack()
            updateInputState(InputState.voice)
        }
    }

    /**
     * The emoji button's checked state follows every call. The audio button is updated only for
     * states other than none, so entering none leaves its previous checked state.
     */
    fun updateInputState(state: InputState) {
        inputState = state
        binding.inputEmojiRb.setBackgroundResource(2131230996)
        binding.inputEmojiRb.isChecked = inputState == InputState.emoji
        if (state != InputState.none) {
            binding.inputAudioRb.setBackgroundResource(2131230994)
            binding.inputAudioRb.isChecked = inputState == InputState.voice
        }
    }

    private val emojiListener = object : IEmojiSelectedListener {

        override fun onEmojiSelected(key: String?) {
            val editable = binding.inputEt.text
            // The picker's delete key is sent as a DEL key press, so the field deletes the way a
            // keyboard backspace would.
            if (key == "/DEL") {
                binding.inputEt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                val start = binding.inputEt.selectionStart
                val end = binding.inputEt.selectionEnd
                // Selection offsets are -1 when there is no cursor, so both are clamped to 0. With
                // start equal to end this inserts at the cursor.
                val mStart = start.coerceAtLeast(0)
                val mEnd = end.coerceAtLeast(0)
                // Replacing the selected range with the emoji overwrites any selected text.
                editable?.replace(mStart, mEnd, key)
            }
        }

        // Stickers are ignored in this room.
        override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        }

        override fun onEmojiSendClick() {
            // Nothing happens until setSendCallback has been called.
            sendCallback?.onEmojiSendClick()
        }

    }

}
