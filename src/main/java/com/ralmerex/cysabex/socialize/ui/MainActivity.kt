package com.ralmerex.cysabex.socialize.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.adapter.ViewPageAdapter
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.event.LoginExpiredEvent
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.yunxin.BalanceIMEvent
import com.cysabex.socialize.commmon.yunxin.DialogQueue
import com.cysabex.socialize.commmon.yunxin.RefreshIMTokenEvent
import com.cysabex.socialize.commmon.yunxin.ShowTaskDialogEvent
import com.cysabex.socialize.commmon.yunxin.StartUserHomeEvent
import com.cysabex.socialize.commmon.yunxin.TaskDialogEvent
import com.cysabex.socialize.commmon.yunxin.ChatMessageEvent
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import androidx.appcompat.app.AlertDialog
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatP2PNextActivity
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.ralmerex.cysabex.socialize.databinding.DialogNewMessageBinding
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.yunxin.NIMHelps
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.ActivityTracker
import com.ralmerex.cysabex.socialize.databinding.ActivityMainBinding
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.ralmerex.cysabex.socialize.ui.task.TaskViewModel
import com.ralmerex.cysabex.socialize.ui.task.TaskWeekVideoDialogHelps
import com.ralmerex.cysabex.socialize.ui.wallet.PayTipDialogFragment
import com.ralmerex.cysabex.socialize.utils.DialogEnum
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.utils.TaskDialogHelps
import com.ralmerex.cysabex.socialize.utils.TaskEnum
import com.ralmerex.cysabex.socialize.utils.VersionUpdateParser
import com.xuexiang.xupdate.XUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The main screen: the Destiny, Make friends, messages and My tabs, and the IM log-in (its config
 * is fetched when none is stored, or when the IM asks for a new token).
 */
class MainActivity : BackTypeActivity() {
    private val binding by viewBindings<ActivityMainBinding>()
    private val taskViewModel: TaskViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        backTypeToReturnHome()
        initMethod()
        EventBus.getDefault().register(this)
        if (UserProvider.hasImConfig()) NIMHelps.loginIM() else fetchImConfig()
        // the update check: XUpdate shows its prompt when the server has a newer version
        XUpdate.newBuild(this).updateUrl(BaseApplication.requireInstance().apiKey + "api/checkVersion")
            .param("versionCode", packageManager.getPackageInfo(packageName, 0).versionCode)
            .updateParser(VersionUpdateParser()).update()
        showStartDialogs()
    }

    /** The start-up dialogs: the newbie task rewards, then, for women, the weekly video challenge, for men the daily batch accost. */
    private fun showStartDialogs() {
        DialogQueue.clear()
        taskViewModel.taskList.observe(this) {
            DialogQueue.add(DialogEnum.DIALOG_TASKLIST.key) { TaskDialogHelps(this, it).showNextDialog(true, true) }
            if (UserProvider.getGender() == 1) DialogQueue.add(DialogEnum.DIALOG_ACCOSTDAY.key) { userViewModel.loadAccostList() }
        }
        userViewModel.accostList.observe(this) {
            if (it.isEmpty()) DialogQueue.remove(DialogEnum.DIALOG_ACCOSTDAY.key)
            else DialogHelps.showBatchAccostDialog(this, it) { ids -> userViewModel.blockUsers(ids) }
        }
        taskViewModel.weekVideo.observe(this) {
            DialogQueue.add(DialogEnum.DIALOG_WEEKVIDEO.key) { TaskWeekVideoDialogHelps(this, it).showDialog() }
        }
        taskViewModel.loadNewbieTasks()
    }

    /** A newbie task was done: the dialog shows the tasks as they stand now, not as they were at start. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTaskDialogEvent(event: ShowTaskDialogEvent) {
        ApiClient.service().getNewbieTasks(TaskEnum.USER_REAL_CERTIFY.type, TaskEnum.USER_COMPLETED_INFO.type)
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ TaskDialogHelps(this, ArrayList(it)).showNextDialog(false, false) }, { Timber.w(it, "getNewbieTasks") })
    }

    /** A task dialog the server pushed through the IM. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun taskDialogEvent(event: TaskDialogEvent) {
        val ext = event.model.extObj ?: return
        val task = TaskModel().apply { title = ext.title; taskType = ext.taskType; rewardValue = ext.reward; unit = ext.unit; remark = event.model.body }
        TaskDialogHelps(this, arrayListOf()).showDialog(task, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val pages = TABS.map { supportFragmentManager.page(it) }.toMutableList()
        binding.viewPager.adapter = ViewPageAdapter(supportFragmentManager, pages, mutableListOf())
        binding.viewPager.offscreenPageLimit = pages.size
    }

    override fun setListener() {
        val tabs = listOf(binding.tabDestiny.id, binding.tabMakeFriends.id, binding.tabMessage.id, binding.tabMy.id)
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.setCurrentItem(tabs.indexOf(checkedId), false)
        }
    }

    private fun fetchImConfig() {
        ApiClient.service().imConfig()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                UserProvider.saveImConfig(it)
                NIMHelps.loginIM()
            }, { Timber.w(it, "imConfig") })
    }

    /** A message arrived outside its open chat: a popup with the sender and the text; its button opens the chat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatMessageEvent(event: ChatMessageEvent) {
        if (FunChatP2PNextActivity.isOpen) return
        val popup = DialogNewMessageBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(popup.root).create()
        popup.userName.text = event.name
        popup.userContent.text = event.text
        GlideUtil.loadRoundedImage(event.avatar, event.sex, popup.smoothHead)
        popup.nextBut.onClick {
            dialog.dismiss()
            XKitRouter.withKey("imkit://chat/p2pChat.fun.page2").withParam("chat_account_id", event.sessionId)
                .withContext(this).navigate()
        }
        dialog.show()
    }

    /** The balance cannot pay the call: the quick-recharge sheet over the screen that said so. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun balanceIMEvent(event: BalanceIMEvent) {
        val screen = ActivityTracker.top?.get() as? FragmentActivity ?: return
        PayTipDialogFragment().show(screen.supportFragmentManager, "PayTipDialogFragment")
    }

    /** The chat's user card was tapped: that user's profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserHomeEvent(event: StartUserHomeEvent) {
        UserHomeActivity.start(this, event.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshIMTokenEvent(event: RefreshIMTokenEvent) {
        fetchImConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginExpiredEvent(event: LoginExpiredEvent) {
        // As on the register pages: out of the IM, then the welcome screen routes to log-in.
        NIMHelps.logout()
        WelcomeActivity.launch(this)
        finish()
    }

    companion object {
        /** The tab pages; one whose class is not in this build yet shows an empty page. */
        private val TABS = listOf(
            "com.ralmerex.cysabex.socialize.ui.fragment.destiny.DestinyFragment",
            "com.ralmerex.cysabex.socialize.ui.fragment.MakeFriendsFragment",
            "com.ralmerex.cysabex.socialize.ui.fragment.converstaion.ConversationFragment",
            "com.ralmerex.cysabex.socialize.ui.fragment.MyDevelopFragment"
        )

        fun launch(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}

/** The fragment of that class, or an empty page while the class is not in the build. */
fun FragmentManager.page(className: String): Fragment = try {
    fragmentFactory.instantiate(Fragment::class.java.classLoader!!, className)
} catch (e: Fragment.InstantiationException) {
    Timber.w("page %s is not in this build", className)
    Fragment()
}
