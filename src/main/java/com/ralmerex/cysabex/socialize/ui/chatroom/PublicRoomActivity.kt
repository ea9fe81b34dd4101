/*
 * Runs a public chat room screen: it takes the room id and name from the launching intent, loads
 * red-package data and history through RoomViewModel, and shows every message in one vertical
 * MultiTypeAdapter list backed by messageList. Live messages arrive as EventBus events on the main
 * thread, are kept only for this room, wrapped by type and appended, while anti-spam events flag a
 * text or audio item already shown. The input bar is driven by RoomKeyboardControl and
 * RoomEmojiControl, which call back into this activity to send text, GIFs and recorded audio; a
 * sent message is appended locally and re-posted as ChatMessageEvent. A press-and-hold voice
 * button records through the NIM AudioRecorder, whose success callback hands the file to
 * RoomEmojiControl. Each change to messageList is followed by an adapter refresh or notification.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityRoomPublicBinding
import com.ralmerex.cysabex.socialize.network.model.RedPackageModel
import com.ralmerex.cysabex.socialize.ui.chatroom.control.EmojiSendListener
import com.ralmerex.cysabex.socialize.ui.chatroom.control.RoomEmojiControl
import com.ralmerex.cysabex.socialize.ui.chatroom.control.RoomKeyboardControl
import com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope.RPControl
import com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope.RobRedPackageEvent
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.funs.FunAudioRecordDialog
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.addTo
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.permission.PermissionCallback
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.publicapi.GifImageModel
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.ResourceUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.yunxin.ChatMessageEvent
import com.cysabex.yunxin.ChatRoomMessagesEvent
import com.cysabex.yunxin.MsgNotificationModel
import com.cysabex.yunxin.RoomAntiSpamResModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicRoomActivity : BackTypeActivity(), EmojiSendListener, IAudioRecordCallback {

    companion object {
        /**
         * Both extras are read back under the same keys in getIntentValue; an empty roomId makes
         * the screen finish itself.
         */
        fun start(context: Context, roomId: String, roomName: String) {
            val intent = Intent(context, PublicRoomActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("roomName", roomName)
            context.startActivity(intent)
        }
    }

    private val roomViewModel by viewModels<RoomViewModel>()
    private val binding: ActivityRoomPublicBinding by lazy { ActivityRoomPublicBinding.inflate(layoutInflater) }

    /**
     * Empty until getIntentValue runs; every incoming ChatRoomMessage is matched against it, and
     * it is passed to RoomEmojiControl and to the history load.
     */
    private var roomId = ""
    private var roomName = ""
    /**
     * Data of messageAdapter, mixing TextMessageItem, AudioMessageItem, CustomMessageItem,
     * MsgNotificationModel and RoomTipItem; in this file items are only appended or changed in
     * place, so the indexes used for notifications stay valid.
     */
    private val messageList = arrayListOf<Any>()
    private val messageAdapter = MultiTypeAdapter()
    /**
     * Feeds the horizontal GIF strip in binding.recyclerView; filled by showGifs and emptied by
     * clearInputState.
     */
    private val gifAdapter = MultiTypeAdapter()

    private var keyboardControl: RoomKeyboardControl? = null
    private var emojiControl: RoomEmojiControl? = null
    private var redPackageControl: RPControl? = null

    private var hintText = ""

    /**
     * The same limit is given to AudioRecorder and to the record dialog, so both work from one
     * value.
     */
    private val recordMaxDuration = 60
    private var audioRecorder: AudioRecorder? = null
    private var recordDialog: FunAudioRecordDialog? = null
    /**
     * Set on each ACTION_MOVE from whether the finger is over the dialog's op view, and read on
     * ACTION_UP to choose between cancelling and sending.
     */
    private var inRecordOpView = false
    /**
     * Guard for the TextWatcher: false while the watcher's own setText is being processed, so
     * emoticon replacement does not run again on its own output.
     */
    private var replaceEnabled = true

    override fun onInputReset() {
        clearInputState()
    }

    override fun onInputClose() {
        // Hides the input panel with no delay and closes the soft keyboard before the GIF strip
        // and background are reset.
        keyboardControl?.setInputVisible(false, 0L)
        keyboardControl?.hideKeyboard()
        clearInputState()
    }

    // 点击对话恢复入口状态
    private fun clearInputState() {
        binding.recyclerView.gone()
        binding.chatMessageInputRoot.background = ResourceUtils.getDrawable(R.drawable.session_input_bg)
        // Scrolls back to the first GIF only when some were shown, before the list is emptied.
        if (gifAdapter.items.isNotEmpty()) {
            binding.recyclerView.scrollToPosition(0)
        }
        gifAdapter.refreshItems(arrayListOf())
    }

    private val mentionListener = object : AvatarClickListener {
        override fun onMention(userId: String, userName: String) {
            binding.inputEt.addMention("@$userName", userId)
        }

        override fun onClick(userId: String) {
            RoomSheetHelps.fetchMembersAndShowSheet(this@PublicRoomActivity, roomId, userId)
        }
    }

    override fun setListener() {
        binding.backButImage.onClick {
            keyboardControl?.hideKeyboard()
            finish()
        }
        binding.rootContainer.setOnTouchListener { v, event -> onInputTouch(v, event) }
        binding.messageView.setOnTouchListener { v, event -> onListTouch(v, event) }
        binding.inputAudioRb.onClick {
            keyboardControl?.toggleVoiceInput()
        }
        binding.inputAudioTv.setOnTouchListener { v, event -> onAudioTouch(v, event) }
        // Only IME_ACTION_SEND sends; other editor actions are ignored, and the subscription is
        // released with disposable.
        binding.inputEt.editorActions().subscribe {
            when (it) {
                EditorInfo.IME_ACTION_SEND -> {
                    emojiControl?.sendTextMessage()
                }
            }
        }.addTo(disposable)
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            // Start index and inserted length of the latest real edit, written in onTextChanged
            // and handed to replaceEmoticons.
            private var startImage = 0
            private var endImage = 0
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, i1: Int, count: Int) {
                // Example: pasting 4 characters at index 10 records startImage 10 and endImage 4;
                // while replaceEnabled is false, the values from the previous edit are kept.
                if (replaceEnabled) {
                    startImage = start
                    endImage = count
                } else {
                    return
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any edit, including the watcher's own setText, hides the GIF strip first.
                clearInputState()
                // This pass was caused by the setText below, so replacement is re-enabled and the
                // text is not processed a second time.
                if (replaceEnabled == false) {
                    replaceEnabled = true
                    return
                }
                val span = SpannableString(editable)
                // The span is written back only when replaceEmoticons reports a change; the flag
                // is cleared before setText because setText re-enters this watcher synchronously,
                // and the cursor is then moved to the end.
                if (MessageHelper.replaceEmoticons(this@PublicRoomActivity, span, startImage, endImage)) {
                    replaceEnabled = false
                    //编辑框设置数据
                    binding.inputEt.setText(span)
                    binding.inputEt.setSelection(span.length)
                }
                // An emptied field gets the hint loaded in initView back.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.inputEt.hint = hintText
                }
            }
        })
        // textChanges emits the current text on subscription, so skip(1) drops that first value;
        // only text left unchanged for 500 ms reaches onInputTextChanged, and errors go to the
        // empty handler.
        binding.inputEt.textChanges().debounce(500, TimeUnit.MILLISECONDS).skip(1L).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                emojiControl?.onInputTextChanged(it.toString())
            }, {}).addTo(disposable)
    }

    override fun getIntentValue() {
        // Missing extras become empty strings; finish() only schedules closing, so the rest of the
        // method still runs.
        roomId = intent.getStringExtra("roomId") ?: ""
        roomName = intent.getStringExtra("roomName") ?: ""
        if (StringUtils2.isEmpty(roomId)) {
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.titleView).statusBarDarkFont(true).init()
        keyboardControl = RoomKeyboardControl(this, binding)
        keyboardControl?.setSendCallback(this)

        // The control receives roomId at construction, so it only sees the real id if
        // getIntentValue has already run.
        emojiControl = RoomEmojiControl(this, binding, roomId).apply {
            setCallback(this@PublicRoomActivity)
        }
        binding.titleText.text = roomName
        binding.messageView.run {
            messageAdapter.run {
                // Every item class this file adds to messageList has a binder registered here.
                register(MsgNotificationModel::class.java, TeamNotificationBinder())

                register(RoomTipItem::class.java, RoomMessageTipbinder())

                register(TextMessageItem::class.java, RoomMsginder().apply {
                    setOnAvatarClickListener(mentionListener)
                })
                register(AudioMessageItem::class.java, RoomAudioMsginder().apply {
                    setOnAvatarClickListener(mentionListener)
                })
                register(CustomMessageItem::class.java, RoomRoomGifBinder().apply {
                    setOnAvatarClickListener(mentionListener)
                })
            }
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = messageAdapter
        }

        binding.recyclerView.run {
            // A tapped GIF is sent by its URL through emojiControl.
            gifAdapter.register(GifImageModel.GifDataModel::class.java, RoomGifBinder().apply {
                setOnGifClickListener(object : RoomGifBinder.OnGifClickListener {
                    override fun onClick(gifUrl: String) {
                        emojiControl?.sendGif(gifUrl)
                    }
                })
            })
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = gifAdapter
        }
        hintText = resources.getString(R.string.fun_chat_input_hint_tips)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // EventBus throws when one subscriber is registered twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initMethod()
        showWithStatus()
        // Both loads report back through the LiveData observed in bindViewModel.
        roomViewModel.fetchRedPackage()
        roomViewModel.loadHistoryMessages(roomId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindViewModel() {
        roomViewModel.historyMessages.observe(this) {
            appendMessages(it)
        }
        roomViewModel.redPackage.observe(this) {
            showRedPackage(it)
        }
    }

    private fun showRedPackage(data: RedPackageModel) {
        // A new RPControl is built on every emission of redPackage and shares the activity's
        // disposable.
        redPackageControl = RPControl(this, binding, disposable)
        redPackageControl?.updateView(data)
    }

    private fun appendMessages(list: ArrayList<Any>) {
        dismissSVProgressHUD()
        messageList.addAll(list)
        // The tip item holds the current time and the time of the last message; an empty history
        // added to an empty list gives RoomTipItem(now, 0).
        val time = if (messageList.size == 0) {
            0L
        } else {
            val t = messageList[messageList.lastIndex]
            roomViewModel.getMessageTime(t)
        }
        messageList.add(RoomTipItem(System.currentTimeMillis(), time))
        messageAdapter.refreshItems(messageList)
        // The scroll target is always valid here, because the tip item has just been added.
        binding.messageView.scrollToPosition(messageList.size - 1)
    }

    private fun onListTouch(v: View, event: MotionEvent): Boolean {
        keyboardControl?.hideKeyboard()
        // Returning false lets the list still scroll and handle clicks after the keyboard is
        // hidden.
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomAntiSpamResDesModel(event: RoomAntiSpamResModel.SpamMessage) {
        // event.text is compared with the uuid of text and audio items only; forEachIndexed is
        // inline, so return leaves the whole method at the first match and at most one item is
        // flagged.
        messageList.forEachIndexed { index, item ->
            if (item is TextMessageItem) {
                if (item.msg.uuid == event.text) {
                    item.isAntiSpam = true
                    messageAdapter.notifyItemChanged(index)
                    return
                }
            }
            if (item is AudioMessageItem) {
                if (item.msg.uuid == event.text) {
                    item.isAntiSpam = true
                    messageAdapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatRoomMessageModel(event: ChatRoomMessagesEvent) {
        addChatMessages(event.messages)
    }

    private fun addChatMessages(messagesModel: List<ChatRoomMessage>) {
        // Start of the range passed to notifyItemRangeInserted; the list is only appended to in
        // between.
        val startIndex = messageList.size
        messagesModel.forEach { model ->
            if (model.sessionId == roomId) {
                // Each item's time comes from the item last in the list at that moment, so in a
                // batch each message is paired with the one appended just before it.
                val time = if (messageList.size == 0) {
                    0L
                } else {
                    roomViewModel.getMessageTime(messageList[messageList.size - 1])
                }
                val t = model.msgType.value
                if (t == MsgTypeEnum.text.value) {
                    messageList.add(TextMessageItem(model, time))
                } else if (t == MsgTypeEnum.audio.value) {
                    messageList.add(AudioMessageItem(model, time))
                } else if (t == MsgTypeEnum.custom.value) {
                    messageList.add(CustomMessageItem(model, time))
                } else if (t == MsgTypeEnum.notification.value) {
                    if (!TextUtils.isEmpty(model.attachStr)) {
                        // An attachment that parses to null skips only this message;
                        // return@forEach moves on to the next.
                        val data: MsgNotificationModel = JsonUtil.fromJson(model.attachStr, MsgNotificationModel::class.java) ?: return@forEach
                        data.lastTime = time
                        var matchedId = ""
                        // matchedId ends up equal to the own IM account only when that account is
                        // in userIds.
                        data.data.userIds?.let { targets ->
                            for (id in targets) {
                                if (id == UserProvider.getImAccount()) {
                                    matchedId = id
                                }
                            }
                        }
                        // 只显示给禁言的用户
                        if (data.id == NotificationType.ChatRoomMemberTempMuteAdd.value && matchedId == UserProvider.getImAccount()) {
                            messageList.add(data)
                        }
                    }
                }
            }
        }
        val endIndex = messageList.size
        // The count is zero when nothing in the batch was kept.
        messageAdapter.notifyItemRangeInserted(startIndex, endIndex - startIndex)
        binding.messageView.scrollToPosition(messageList.size - 1)
    }

    override fun onEmojiSendClick() {
        emojiControl?.sendTextMessage()
    }

    override fun showGifs(list: ArrayList<GifImageModel.GifDataModel>) {
        gifAdapter.refreshItems(list)
    }

    override fun onMessageSent(mChatRoomMessage: ChatRoomMessage) {
        // The sent message goes through the same filter and wrapping as received ones, so it
        // appears only if its sessionId equals roomId, and is then posted for other subscribers.
        binding.inputEt.clearContent()
        val list = arrayListOf<ChatRoomMessage>()
        list.add(mChatRoomMessage)
        addChatMessages(list)
        EventBus.getDefault().post(ChatMessageEvent(mChatRoomMessage))
    }

    private fun onInputTouch(v: View, event: MotionEvent): Boolean {
        keyboardControl?.hideKeyboard()
        // Returning false leaves the touch to the root container after the keyboard is hidden.
        return false
    }

    /**
     * As the one-to-one chat's 按住说话: a press asks for the microphone and records while held;
     * released over the record dialog the take is dropped, elsewhere it is sent as a voice line.
     */
    private fun onAudioTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Recording starts only after permission is granted; after a denial there is no
            // showing dialog, so the later UP does nothing.
            MotionEvent.ACTION_DOWN -> PermissionHelper.requestRecordAudio(this, object : PermissionCallback {
                override fun granted() {
                    showAudioInputDialog()
                }

                override fun denied() {
                }
            })
            MotionEvent.ACTION_MOVE -> recordDialog?.run {
                inRecordOpView = getOpViewRect().contains(event.rawX.toInt(), event.rawY.toInt())
                if (inRecordOpView) showCancelView() else showRecordingView()
            }
            // CANCEL always discards the take; UP discards it only when the last MOVE left the
            // finger over the op view.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dismissAudioInputDialog(inRecordOpView || event.action == MotionEvent.ACTION_CANCEL)
        }
        // Consumed, so that MOVE and UP keep arriving.
        return true
    }

    private fun showAudioInputDialog() {
        // The recorder is created once, with this activity as its callback, and reused for later
        // presses.
        if (audioRecorder == null) {
            audioRecorder = AudioRecorder(this, RecordType.AAC, recordMaxDuration, this)
        }
        recordDialog = FunAudioRecordDialog(this).apply {
            show(recordMaxDuration)
            showRecordingView()
        }
        audioRecorder?.startRecord()
    }

    private fun dismissAudioInputDialog(isCancelled: Boolean) {
        // The isShowing check completes each take once: after a max-time stop has closed the
        // dialog, the finger's UP finds it hidden and does nothing.
        if (recordDialog?.isShowing == true) {
            recordDialog?.dismiss()
            audioRecorder?.completeRecord(isCancelled)
        }
    }

    override fun onRecordReady() {
    }

    override fun onRecordStart(audioFile: File, recordType: RecordType) {
    }

    override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
        // Only successful takes are sent; the ready, start, fail and cancel callbacks do nothing.
        emojiControl?.sendAudio(audioFile, audioLength)
    }

    override fun onRecordFail() {
    }

    override fun onRecordCancel() {
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        // Closes the dialog and completes the take as not cancelled, then calls handleEndRecord
        // with true and the reported maxTime.
        dismissAudioInputDialog(false)
        audioRecorder?.handleEndRecord(true, maxTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updaterobRedPackage(event: RobRedPackageEvent) {
        // 更改视图的金额
        roomViewModel.redPackage.value?.let {
            // Both the current and next package prices on the LiveData's present value are set to
            // the amount; with no value yet, nothing changes.
            it.current?.price = event.amount.toString()
            it.next?.price = event.amount.toString()
        }
    }
}
