/*
 * Connects the app to the IM SDK and its call kit, and turns SDK callbacks into app state and
 * EventBus events. init registers a main-process observer. When that observer reports success,
 * onMainProcessInit registers online-status, message and message-status observers plus an
 * incoming-message filter. loginIM logs in with the account and token held by UserProvider, and a
 * successful login sets up the call kit and loads friends. Incoming messages pass through
 * filterIncomingMessage, which posts notifications, stores session state, intimacy and reply
 * income, and returns the filter verdict; sent messages update the payer balance.
 */
package com.cysabex.yunxin

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.ui.funs.news.GiftGiveEnum
import com.netease.yunxin.kit.chatkit.ui.funs.news.P2PCallVideoActivity
import com.netease.yunxin.kit.chatkit.ui.funs.news.P2PCallVoiceActivity
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.UpdateMsgLocalExtensionEvent
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel
import com.cysabex.socialize.commmon.commmonim.CustomMsgTypes
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel
import com.cysabex.socialize.commmon.model.TaskDialogModel
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.ChatMessageEvent
import com.cysabex.socialize.commmon.yunxin.FriendChecker
import com.cysabex.socialize.commmon.yunxin.GiftEvent
import com.cysabex.socialize.commmon.yunxin.GoldChangeEvent
import com.cysabex.socialize.commmon.yunxin.IntimacyEvent
import com.cysabex.socialize.commmon.yunxin.LoginEventSuccess
import com.cysabex.socialize.commmon.yunxin.LoginSuccessEvent
import com.cysabex.socialize.commmon.yunxin.RefreshIMTokenEvent
import com.cysabex.socialize.commmon.yunxin.TaskDialogEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

/**
 * A singleton, so each observer field below is one instance, shared by every call that registers
 * or unregisters it.
 */
object NIMHelps {
    /**
     * Returns the canonical path of the app's external cache dir. When that dir is null, or
     * reading its path throws IOException, it returns the external storage directory plus "/" plus
     * the package name instead, e.g. "<external storage>/com.example.app". buildSdkOptions uses
     * the result as the SDK storage root.
     */
    fun getAppCacheDir(context: Context): String {
        var storagePath = ""
        try {
            if (context.externalCacheDir != null) {
                storagePath = context.externalCacheDir!!.canonicalPath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // storagePath is still "" both when the dir was null and when canonicalPath threw, so this
        // one check covers both cases.
        if (TextUtils.isEmpty(storagePath)) {
            // 没有外置存储，内置SD卡作为存储
            storagePath =
                Environment.getExternalStorageDirectory().toString() + "/" + context.packageName
        }
        Timber.i("getAppCacheDir===$storagePath")
        return storagePath
    }

    /**
     * Builds credentials from UserProvider's IM account and token; loginIM calls it only after
     * hasImConfig returned true.
     */
    private fun buildLoginInfo(): LoginInfo {
        val userProvider =  UserProvider
        return LoginInfo.LoginInfoBuilder(
            userProvider.getImAccount(),
            userProvider.getImToken(),
            1,
            ""
        ).build()
    }

    /**
     * The app key is authToken, the same value buildSdkOptions gives SDKOptions.appKey.
     * currentUserAccId is read when the options are built, so it falls back to "" if no account is
     * logged in yet. Calls time out after 60 * 1000L = 60000 ms.
     */
    private fun buildCallKitOptions(): CallKitUIOptions {
        val imageResId = R.mipmap.ic_logo
        return CallKitUIOptions.Builder()
            .rtcAppKey(BaseApplication.requireInstance().authToken)
            .p2pVideoActivity(P2PCallVideoActivity::class.java)
            .p2pAudioActivity(P2PCallVoiceActivity::class.java)
            .rtcCallExtension(LocalVideoConfigExtension())
            .currentUserAccId(IMKitClient.account() ?: "")
            .timeOutMillisecond(60 * 1000L)
            .notificationConfigFetcher {
                // The notification text is the inviter's display name, or the raw inviter id when
                // no user info is cached, followed by the audio or video notice. Any channel type
                // other than AUDIO gets the video text.
                val userInfo = ContactRepo.getUserInfo(it.invitor)
                val customMessage =
                    userInfo?.getUserInfoName() ?: it.invitor
                val content = customMessage + if (it.channelType == ChannelType.AUDIO.value)
                    BaseApplication.requireInstance().getString(R.string.incoming_call_notify_audio) else
                    BaseApplication.requireInstance().getString(R.string.incoming_call_notify_video)
                Timber.i("===============================================================")
                Timber.i("callOptions content = $content")
                Timber.i("callOptions getUserInfoName===" + userInfo?.getUserInfoName())
                Timber.i("callOptions currentAccId===" + it.currentAccId)
                Timber.i("callOptions requestId===" + it.requestId)
                Timber.i("callOptions attachment===" + it.attachment)
                Timber.i("callOptions channelId===" + it.channelId)
                Timber.i("===============================================================")
                CallKitNotificationConfig(
                    imageResId,
                    null,
                    null,
                    content
                )
            }
            .resumeBGInvitation(true)
            .rtcSdkOption(NERtcOption())
            .rtcInitScope(false)
            .build()
    }

    /**
     * buildSdkOptions sets the app key from authToken, the storage root from getAppCacheDir and
     * the push config from PushConfigHelper. The chatroom auth provider ignores its three
     * arguments and returns the current IM token. PushConfigHelper.configure runs after all these
     * fields are set, so it sees them.
     */
    private fun buildSdkOptions(): SDKOptions {
        val options = SDKOptions()
        options.appKey = BaseApplication.requireInstance().authToken
        options.sdkStorageRootPath = getAppCacheDir(BaseApplication.requireInstance())
        options.mixPushConfig = PushConfigHelper.mixPushConfig()
        options.chatroomAuthProvider =
            SDKOptions.ChatroomAuthProvider { _, _, _ -> UserProvider.getImToken() }
        PushConfigHelper.configure(options)
        return options
    }

    /**
     * Must run before loginIM. It initialises the kit with the options and registers
     * mainProcessInitObserver, whose success callback registers the other observers.
     */
    fun init(ctx: Context) {
        IMKitClient.init(ctx, null, buildSdkOptions())
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(mainProcessInitObserver, true)
    }

    /**
     * loginIM has three outcomes. If already logged in, it returns. If an IM account and token are
     * stored, it logs in with LoginCallbackImpl. Otherwise it posts RefreshIMTokenEvent, but only
     * while chatReady is false.
     */
    fun loginIM() {

        if (IMKitClient.hasLogin()) {
            Timber.i("IM loginIM hasLogin true")
            return
        }
        Timber.i("IM loginIM hasLogin false")
        val userProvider = UserProvider
        if (userProvider.hasImConfig()) {
            // 云信未登陆 有聊天token id account
            IMKitClient.loginIM(buildLoginInfo(), LoginCallbackImpl())
        } else {
            // 无聊天key 重新获取聊天key
            if (!userProvider.chatReady) {
                Timber.i("System EventBus RefreshIMTokenEvent")
                EventBus.getDefault().post(RefreshIMTokenEvent())
            }
            Timber.i("System not login isRefreshIMToken = ${userProvider.chatReady}")
        }
    }

    /**
     * Clears the local session and the analytics identity before asking the SDK to log out.
     * LogoutCallbackImpl only logs, so local state is cleared whatever the SDK reports.
     */
    fun logout() {
        UserProvider.clearSession()
        AnalyticsTracker.reset()
        IMKitClient.logoutIM(LogoutCallbackImpl())
    }

    /**
     * Its before-join hook sets the local video to 1280 x 720 on the shared NERtcEx instance;
     * buildCallKitOptions hands it to the call kit through rtcCallExtension.
     */
    class LocalVideoConfigExtension : NERtcCallExtension() {
        override fun configVideoConfigBeforeJoin() {
            val instance = NERtcEx.getInstance()
            val config = NERtcVideoConfig()
            // 设置默认视频分辨率
            config.width = 1280
            config.height = 720
            instance.setLocalVideoConfig(config)
        }
    }

    /**
     * Installs CallOrderListener, then initialises CallKitUI with freshly built options. When
     * reached from LoginCallbackImpl.onSuccess, the account id is read after login has finished.
     * onLoginStatus destroys CallKitUI on the LOGOUT status.
     */
    fun initCallKit(context: Context) {
        NERTCVideoCall.sharedInstance().setCallOrderListener(CallOrderListener())
        CallKitUI.init(context, buildCallKitOptions())
    }

    /**
     * On success it sets up the call kit and loads friends; on failure it logs and shows a toast
     * with the error code and message.
     */
    class LoginCallbackImpl : LoginCallback<LoginInfo> {
        override fun onSuccess(param: LoginInfo?) {
            Timber.i("IM Login onSuccess")
            NIMHelps.initCallKit(BaseApplication.requireInstance())
            FriendChecker.loadFriends()
        }
        override fun onError(errorCode: Int, errorMsg: String) {
            Timber.e("IM Login onError errorCode=" + errorCode + "  errorMsg=" + errorMsg)
            ToastUtils.show(
                BaseApplication.requireInstance(),
                "登录失败 errorCode =" + errorCode + " " + errorMsg
            )
        }
    }


    /**
     * The logout result only goes to the log.
     */
    class LogoutCallbackImpl : LoginCallback<Void> {
        override fun onSuccess(param: Void?) {
            Timber.i("IM logoutIM onSuccess")
        }

        override fun onError(errorCode: Int, errorMsg: String) {
            Timber.e("IM logoutIM onError errorCode=" + errorCode + "  errorMsg=" + errorMsg)
        }
    }


    /**
     * These lambdas are kept as fields so that unobserveAll can pass the very same instances with
     * false.
     */
    private val receiveMessageObserver = Observer<List<IMMessage>> { messages -> onReceiveMessages(messages) }
    private val msgStatusObserver = Observer<IMMessage> { msgSts -> onSendMessageStatus(msgSts) }
    private val onlineStatusObserver = Observer<StatusCode> { code -> onLoginStatus(code) }
    private val mainProcessInitObserver = Observer<Boolean> { result -> onMainProcessInit(result) }

    /**
     * Called from onMainProcessInit after a successful init. It registers the receive and status
     * observers and the incoming-message filter, which is called once per message.
     */
    private fun registerObservers() {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(receiveMessageObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeMsgStatus(msgStatusObserver, true)
        //收到的消息，可以自定义是否需要过滤
        NIMClient.getService(MsgService::class.java)
            .registerIMMessageFilter { im: IMMessage -> filterIncomingMessage(im) }
    }

    /**
     * 收到的消息，可以自定义是否需要过滤
     */
    private fun filterIncomingMessage(message: IMMessage): Boolean {


        // Runs for every message before any type check, so notifications go out whether or not the
        // message ends up filtered.
        notifyNewMessage(message)

        // Becomes true only for custom messages whose type CustomMsgTypes.isSystemType accepts;
        // this value is the filter result returned at the end.
        var isShowToast = false
        val type = message.msgType.value
        if (type == MsgTypeEnum.custom.value) {


            // A custom message with an empty attachment skips all the handling below and returns
            // false.
            if (!StringUtils2.isEmpty((message.attachStr))) {
                val customMsgModel = CustomMsgModel.getInstance(message.attachStr)

                isShowToast = (CustomMsgTypes.isSystemType(customMsgModel.msgType))
                // For inbound custom messages that are not system types, the when writes a state,
                // and then the unconditional save after it writes again. That last write wins, so
                // the stored state is true only for type 1314 and false for every other type.
                if (message.direct == MsgDirectionEnum.In&&!isShowToast) {
                    when (customMsgModel.msgType) {
                        1314 -> SpUtils.saveSessionState(
                            UserProvider.getUserId(),
                            message.sessionId,
                            true
                        )
                        1000 -> SpUtils.saveSessionState(
                            UserProvider.getUserId(),
                            message.sessionId,
                            false
                        )
                        1520, 1800 -> SpUtils
                            .saveSessionState(
                                UserProvider.getUserId(),
                                message.sessionId,
                                false
                            )
                    }
                    SpUtils.saveSessionState(UserProvider.getUserId(), message.sessionId, customMsgModel.msgType == 1314)
                }

                // For system type 1210, the attachment is parsed a second time into a
                // TaskDialogModel and posted as a TaskDialogEvent.
                if (isShowToast && customMsgModel.msgType == 1210) {
                    logMessage("任务",message)
                    EventBus.getDefault().post(TaskDialogEvent(TaskDialogModel.getTaskDialogModel(message.attachStr)))
                }

                if (isShowToast && customMsgModel.msgType == 1900) {
                    logMessage("金币变化",message)
                }

                // 收益回调
                if (isShowToast && !StringUtils2.isEmpty(customMsgModel.body) && customMsgModel.msgType == 2000) {
                    // Each reply entry is looked up among local messages, first by server id and
                    // then by client uuid, using the blocking query variants on the calling
                    // thread. Every message found has the reply stored on it through
                    // saveIncomeReply.
                    logMessage("收益",message)
                    val replies = CustomReplyMsgModel.getInstance(customMsgModel.body)
                    replies?.replyMsgList?.forEach {reply ->
                        if (StringUtils2.isEmpty((reply.msgServerId)).not()) {
                            val list = ArrayList<String>()
                            list.add(reply.msgServerId)
                            val messageList = NIMClient.getService(MsgService::class.java)
                                .queryMessageListByServerIdBlock(list)
                            messageList.forEach {
                                saveIncomeReply(it,reply)
                            }
                        }

                        if (StringUtils2.isEmpty((reply.msgClientId)).not()) {
                            val list = ArrayList<String>()
                            list.add(reply.msgClientId)
                            val messageList = NIMClient.getService(MsgService::class.java)
                                .queryMessageListByUuidBlock(list)
                            messageList.forEach {  it->
                                saveIncomeReply(it,reply)
                            }
                        }

                    }
                }

                // 礼物
                if (customMsgModel.msgType == 1520) {
                    // The gift event is posted only when ext parses as an integer equal to
                    // GiftGiveEnum.RTC's ordinal; e.g. ext "abc" gives null and nothing is posted.
                    // This check runs whether or not the type counts as a system type.
                    val giveType = customMsgModel.ext.toIntOrNull()
                    if (giveType != null && giveType == GiftGiveEnum.RTC.ordinal) {
                        EventBus.getDefault()
                            .post(GiftEvent(customMsgModel.url, giveType))
                    }
                }

                // 金币变化
                if (customMsgModel.msgType == 1900) {
                    // ext is parsed as a double, e.g. "12.5" posts GoldChangeEvent(12.5); text
                    // that does not parse posts nothing.
                    customMsgModel.ext.toDoubleOrNull()?.let { gold ->
                        EventBus.getDefault().post(GoldChangeEvent(gold))
                    }
                }

                //刷新亲密度
                if (customMsgModel.msgType == 2100) {
                    // Both branches call updateIntimacy with the same arguments; type 2100 only
                    // adds the log line. updateIntimacy ignores values of zero or below.
                    logMessage("亲密度",message)
                    updateIntimacy(message.sessionId, customMsgModel.intimateValue)
                } else {
                    //非亲密度刷新接口
                    updateIntimacy(message.sessionId, customMsgModel.intimateValue)
                }
            }
        } else {
            // Inbound text, audio and image messages set the session state to false, the same
            // value that non-1314 custom messages store.
            if (message.direct == MsgDirectionEnum.In) {
                if ( message.msgType.value == MsgTypeEnum.text.value
                    || message.msgType.value == MsgTypeEnum.audio.value
                    || message.msgType.value == MsgTypeEnum.image.value) {
                    SpUtils.saveSessionState(
                        UserProvider.getUserId(),
                        message.sessionId,
                        false
                    )
                }
            }
        }

        // 对方回复收益
        if (!StringUtils2.isEmpty(message.callbackExtension)){
            // This runs for every message type with a non-empty callback extension: the extension
            // is parsed as reply income and its intimacy value applied.
            val income = CustomReplyMsgModel.getInstance(message.callbackExtension)
            updateIntimacy(message.sessionId, income.intimateValue)
        }

        if (isShowToast) {
            logMessage("被过滤",message)
        }

        // The value goes back to the SDK filter; the log just above labels a true result as
        // filtered.
        return isShowToast
    }

    /**
     * 接收到消息回调
     */
    private fun onReceiveMessages(messageList: List<IMMessage>) {
        // LoginSuccessEvent is posted for every received batch, not only on login. Only the first
        // message is logged, so the index needs a non-empty batch, and that message's direction
        // picks the log prefix.
        EventBus.getDefault().post(LoginSuccessEvent())
        var prefix = if (messageList[0].direct == MsgDirectionEnum.In) "接收" else "serve接收"

        logMessage(prefix,messageList[0])
        // the users waiting for a reply: next chat opens their chats in turn
        messageList.filter { CustomViewHolderUtils.isShowNext(it) && it.sessionId !in UserProvider.quickUsers }
            .forEach { UserProvider.addQuickUser(it.sessionId) }
    }

    /**
     * 发送消息状态回调
     */
    private fun onSendMessageStatus(message: IMMessage){


        // Only outbound status changes are handled. A null callbackExtension becomes "", which
        // applyPayerBalance ignores.
        if (message.direct == MsgDirectionEnum.Out) {
            logMessage("发送",message)

            applyPayerBalance(message.callbackExtension?:"")
        }
    }

    /**
     * 更新亲密度
     * @param sessionId
     * @param intimacy
     */
    private fun updateIntimacy(sessionId: String, intimacy: Int) {
        // Zero or negative values save and post nothing. For example, 5 is saved under the current
        // user and the session, then posted as the string "5".
        if (intimacy > 0) {
            // 保存亲密度
            SpUtils.saveIntimacy(UserProvider.getUserId(), sessionId, intimacy)
            // 刷新亲密度
            EventBus.getDefault().post(IntimacyEvent(intimacy.toString(), sessionId))
        }
    }


    /**
     * Called from onMainProcessInit; unobserveAll removes this observer again.
     */
    fun observeLoginStatus() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
    }

    /**
     * Every status is only logged through wontAutoLogin, with these additions. LOGINED also posts
     * LoginSuccessEvent and LoginEventSuccess, then passes the chat room id to
     * ImSessionManager.onLogin. PWD_ERROR also posts RefreshIMTokenEvent, the same event loginIM
     * posts when no token is stored. LOGOUT destroys CallKitUI before logging. Statuses not listed
     * here do nothing.
     */
    private fun onLoginStatus(code:StatusCode) {
        if (code.value == StatusCode.UNLOGIN.value) {
            wontAutoLogin("未登录/登录失败")
        } else if (code.value == StatusCode.NET_BROKEN.value) {
            wontAutoLogin("网络连接已断开")
        } else if (code.value == StatusCode.CONNECTING.value) {
            wontAutoLogin("正在连接服务器")
        } else if (code.value == StatusCode.LOGINING.value) {
            wontAutoLogin("正在登录中")
        } else if (code.value == StatusCode.SYNCING.value) {
            wontAutoLogin("正在同步数据")
        } else if (code.value == StatusCode.LOGINED.value) {
            wontAutoLogin("已成功登录")
            EventBus.getDefault().post(LoginSuccessEvent())
            EventBus.getDefault().post(LoginEventSuccess())

            ImSessionManager.onLogin(UserProvider.getChatRoomId())
        } else if (code.value == StatusCode.KICKOUT.value) {
            wontAutoLogin("被其他端的登录踢掉")
        } else if (code.value == StatusCode.KICK_BY_OTHER_CLIENT.value) {
            wontAutoLogin("被同时在线的其他端主动踢掉")
        } else if (code.value == StatusCode.FORBIDDEN.value) {
            wontAutoLogin("被服务器禁止登录")
        } else if (code.value == StatusCode.VER_ERROR.value) {
            wontAutoLogin("客户端版本错误")
        } else if (code.value == StatusCode.PWD_ERROR.value) {
            wontAutoLogin("用户名或密码错误")
            EventBus.getDefault().post(RefreshIMTokenEvent())
        } else if (code.value == StatusCode.DATA_UPGRADE.value) {
            wontAutoLogin("数据升级")
        } else if (code.value == StatusCode.NEED_RECONNECT.value) {
            wontAutoLogin("需要重连")
        } else if (code.value == StatusCode.NEED_CHANGE_LBS.value) {
            wontAutoLogin("需要更新LBS")
        } else if (code.value == StatusCode.LOGOUT.value) {
            CallKitUI.destroy()
            wontAutoLogin("主动退出")
        }
    }

    /**
     * Only writes the status text to the error log; no login action is taken.
     */
    private fun wontAutoLogin(statusNotifyString: String) {
        Timber.e("wontAutoLogin $statusNotifyString")
    }


    /**
     * 主进程初始化完成
     */
    fun onMainProcessInit(result:Boolean?) {
        if (result != null) {
            if (result) {
                observeLoginStatus()
                registerObservers()

                ImSessionManager.start()
                FriendChecker.refreshFriends()
            }
        }
    }

    /**
     * 取消所有监听
     */
    fun unobserveAll() {
        // Passes false for each observer that init, observeLoginStatus and registerObservers
        // registered, using the same field instances.
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(msgStatusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, false)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, false)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(null, false)
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(mainProcessInitObserver, false)
    }

    /**
     * Writes the message's fields to the info log between separator lines. status must be non-null
     * because of the !!, and the attachment is serialised to JSON only when present.
     */
    fun logMessage(prefix:String,message: IMMessage) {
        Timber.i("===============================================================")
        Timber.i("$prefix getUuid===" + message.uuid)
        Timber.i("$prefix time===" + message.time)
        Timber.i("$prefix status-name===" + message.status!!.name)
        Timber.i("$prefix status-value===" + message.status!!.value)
        Timber.i("$prefix getSessionId===" + message.sessionId)
        Timber.i("$prefix getContent===" + message.content)
        Timber.i("$prefix getAttachStr===" + message.attachStr)
        Timber.i("$prefix getAttachment===" + if (message.attachment!=null) JsonUtil.toJson(message.attachment) else ""+message.attachment)
        Timber.i("$prefix getMsgType===" + message.msgType)
        Timber.i("$prefix getMsgType getValue===" + message.msgType.value)
        Timber.i("$prefix getDirect===" + message.direct)
        Timber.i("$prefix getSessionType===" + message.sessionType)
        Timber.i("$prefix getCallbackExtension===" + message.callbackExtension)
        Timber.i("$prefix remoteExtension===" + message.remoteExtension)
        Timber.i("===============================================================")
    }

    /**
     * 通知新消息来了
     */
    private fun notifyNewMessage(message: IMMessage) {

        // Returns without posting when no user info is cached for the session. When the contact
        // has no gender, the opposite of the current user's is assumed: current gender 1 gives 2,
        // any other value gives 1.
        val userInfo = ContactRepo.getUserInfo(message.sessionId) ?: return
        val fromUserId = userInfo.getUserInfoName()
        val userSex = if (userInfo.getGenderEnum() == null) {
            if (UserProvider.getGender() == 1) 2 else 1
        } else userInfo.getGenderEnum()!!.value

        val fromAvatar = userInfo.avatar ?: ""

        // 在通话状态下不发送通知
        if (NERTCVideoCall.sharedInstance()
                .getCurrentState() != 0
            || message.direct != MsgDirectionEnum.In
        ) {
            // Reached while the call state is anything but 0 or the message is outbound, so
            // neither case posts. The user lookup above still runs first.
            return
        }
        // Text, image and audio post a fixed placeholder when CustomReplyMsgModel.getIsAntispam
        // returns false for the callback extension. Otherwise they post the text content or a type
        // label. Among custom types only 1314, 1000, 1520 and 1800 post; other custom types and
        // other message types post nothing.
        when (message.msgType.value) {
            MsgTypeEnum.text.value -> {
                if (!CustomReplyMsgModel.getIsAntispam(message.callbackExtension)){
                    EventBus.getDefault().post(ChatMessageEvent("[开心]", message.sessionId, fromUserId, userSex,fromAvatar))
                } else {
                    EventBus.getDefault().post(ChatMessageEvent(message.content, message.sessionId, fromUserId, userSex,fromAvatar))
                }
            }
            MsgTypeEnum.image.value -> {
                if (!CustomReplyMsgModel.getIsAntispam(message.callbackExtension)){
                    EventBus.getDefault().post(ChatMessageEvent("[开心]", message.sessionId, fromUserId, userSex,fromAvatar))
                } else {
                    EventBus.getDefault().post(ChatMessageEvent("[图片消息]", message.sessionId, fromUserId, userSex,fromAvatar))
                }
            }
            MsgTypeEnum.audio.value -> {
                if (!CustomReplyMsgModel.getIsAntispam(message.callbackExtension)){
                    EventBus.getDefault().post(ChatMessageEvent("[开心]", message.sessionId, fromUserId, userSex,fromAvatar))
                } else {
                    EventBus.getDefault().post(ChatMessageEvent("[语音消息]", message.sessionId, fromUserId, userSex,fromAvatar))
                }
            }
            MsgTypeEnum.custom.value -> {
                val customMsgModel = CustomMsgModel.getInstance(message.attachStr)
                when (customMsgModel.msgType) {
                    1314 -> {
                        EventBus.getDefault().post(ChatMessageEvent(customMsgModel.body, message.getSessionId(), fromUserId, userSex,fromAvatar))
                    }
                    // For type 1000 the shown text comes from
                    // CustomViewHolderUtils.accostDisplayStatus, built from the gainer and payer
                    // roles rather than from the body.
                    1000 -> {
                        var newMsgTxt = CustomViewHolderUtils.accostDisplayStatus(
                            customMsgModel.roleGainer,
                            customMsgModel.rolePayer
                        )
                        EventBus.getDefault().post(
                            ChatMessageEvent(
                                newMsgTxt,
                                message.getSessionId(),
                                fromUserId,
                                userSex,fromAvatar
                            )
                        )
                    }
                    1520 -> {
                        EventBus.getDefault().post(ChatMessageEvent("[对方送给你礼物]", message.sessionId, fromUserId, userSex, fromAvatar))
                    }
                    1800 -> {
                        EventBus.getDefault().post(ChatMessageEvent(customMsgModel.body, message.sessionId, fromUserId, userSex,fromAvatar))
                    }
                }
            }
        }
    }


    // 根据消息回调扩展更新付费方余额
    private fun applyPayerBalance(string: String = "") {
        // Empty input, or JSON that parses to null, returns without change. The balance is updated
        // only when rolePayer names the current IM account; a null rolePayer is compared as "".
        if (StringUtils2.isEmpty(string)) return
        var replies = JsonUtil.fromJson(string, CustomReplyMsgModel::class.java)?:return
        var userProvider = UserProvider
        // 付费方是当前账号时，需要更新余额
        if (userProvider.isImAccount(replies.rolePayer ?: "")) {
            userProvider.updateBalance(replies.payerBalance)
        }
    }

    /**
     * 对方对我的回复收益
     */
    private fun saveIncomeReply(message: IMMessage,income :CustomReplyMsgModel.ReplyMsgDetailModel) {
        // Assigns a new local-extension map that holds only REPLYMSG_INCOME, set to the reply as
        // JSON. The message is then written back through updateIMMessage, and
        // UpdateMsgLocalExtensionEvent is posted with the updated message.
        Timber.i("===============================================================")
        Timber.i("收益 getUuid===" + message.uuid)
        val localMap = hashMapOf<String, Any>()
        // 接收到收益
        localMap["REPLYMSG_INCOME"] = JsonUtil.toJson(income)

        // 更新到数据库
        message.localExtension = localMap
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
        Timber.i("存储 getUuid===" + message.uuid)
        Timber.i("===============================================================")

        EventBus.getDefault().post(UpdateMsgLocalExtensionEvent(message))
    }
}
