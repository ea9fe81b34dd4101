/*
 * Runs the user's own profile page: it shows the profile, the avatar, the wallet entry points and
 * a daily sign-in card, and opens sign-in dialogs. onViewCreated registers with EventBus, sets up
 * the refresh layout, the switch and the 7-column grid, then asks the view model for wallet and
 * sign-in data. The LiveData observers in bindViewModel receive the results, end the refresh
 * animation and fill the views. The automatic sign-in popup in onSupportVisible depends on two
 * SpUtils entries, a switch flag and a last-popup timestamp, each keyed by the current user id.
 * EventBus events update the nickname and whether the weekly video entry is shown.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.cysabex.socialize.commmon.permission.PermissionCallback
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.netease.yunxin.kit.chatkit.ui.funs.news.P2PBeautyActivity2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmerex.cysabex.socialize.databinding.DialogSigninBinding
import com.ralmerex.cysabex.socialize.databinding.DialogSigninResultBinding
import com.ralmerex.cysabex.socialize.databinding.FragmentMyDevelopBinding
import com.ralmerex.cysabex.socialize.network.model.SignInModel
import com.ralmerex.cysabex.socialize.ui.editinfo.EditInfoEvent
import com.ralmerex.cysabex.socialize.ui.editinfo.EditMainActivity
import com.ralmerex.cysabex.socialize.ui.settings.AgreementActivity
import com.ralmerex.cysabex.socialize.ui.settings.SettingsActivity
import com.ralmerex.cysabex.socialize.ui.wallet.income.IncomeActivity
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeActivity
import com.ralmerex.cysabex.socialize.ui.task.TaskGroupActivity
import com.ralmerex.cysabex.socialize.ui.task.TaskWeekVideoActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.DensityUtils
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.socialize.commmon.yunxin.UserSyncManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDevelopFragment : BaseFragment() {

    /**
     * Prefix joined with the user id to form the per-user key for the auto-popup switch; a missing
     * key reads as true.
     */
    private val signInTag = "SIGNIN"
    /**
     * Prefix joined with the user id to form the key that stores the last automatic popup time as
     * a string of epoch millis.
     */
    private val signInTimeKey = "SIGNIN_TIME"
    /**
     * Feeds the 7-column sign-in strip on the page from signIn.config.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Holds strip state set by the signIn observer (today's status and the checked position), and
     * its listener opens the dialog by hand.
     */
    private val signinBinder = SigninBinder()
    private val viewModel: UserViewModel by viewModels()
    private val binding: FragmentMyDevelopBinding by viewBindings()

    override fun setListener() {
        binding.weekVideoLayout.onClick { TaskWeekVideoActivity.start(requireActivity()) }
        binding.rechargeBut.onClick { RechargeActivity.start(requireActivity()) }
        binding.incomeBut.onClick { IncomeActivity.start(requireActivity()) }
        binding.agreementLayout.onClick { AgreementActivity.start(requireActivity()) }
        binding.userHelpLayout.onClick { AgreementActivity.start(requireActivity(), 3) }
        binding.aboutLayout.onClick { SettingsActivity.start(requireActivity()) }
        binding.editUserInfo.onClick {
            // While the detail has not loaded there is nothing to pass to the editor; the !! below
            // relies on this return.
            if (null == viewModel.userDetailModel.value) return@onClick
            // 编辑 user 信息
            EditMainActivity.start(requireActivity(), viewModel.userDetailModel.value!!)
        }
        binding.smoothHead.onClick {
            UserHomeActivity.start(requireContext(), UserProvider.getUserId())
        }
        // The beauty settings screen is P2PBeautyActivity2 (BeautySettingsActivity in this call's first form).
        binding.beautyLayout.onClick {
            // The beauty screen opens only from the granted callback; a denial does nothing.
            PermissionHelper.requestPermission(this@MyDevelopFragment, object : PermissionCallback {
                override fun granted() = P2PBeautyActivity2.start(requireContext())
                override fun denied() = Unit
            })
        }
        // Tapping the card asks for the sign-in result directly, without the dialog; the
        // signInResult observer then shows the result.
        binding.signinInclude.container.onClick { viewModel.fetchSignInResult() }
        binding.taskLayout.onClick { TaskGroupActivity.start(requireContext()) }
    }

    override fun bindViewModel() {
        // Both observers end refresh and load-more, because a pull-to-refresh triggers both
        // fetches and either may finish first.
        viewModel.userDetailModel.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            bindUserDetail(it)
        }
        // An avatar change also patches the cached detail, so the editor later gets the new
        // avatar; the subscription is tied to disposable.
        UserProvider.userInfo.toObservable()
            .compose(RxTransformers.bindDisposable(disposable))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.userDetailModel.value?.let { bean -> bean.avatar = it.avatar }
                GlideUtil.loadRoundedImage(it.avatar, it.gender, binding.smoothHead)
                binding.isReal.setImageResource(if (it.certified) 2131624226 else 2131624228)
            }, ErrorIgnorer)

        viewModel.signIn.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            signinBinder.setTomorrowSign(it.todaySignIn)
            signinBinder.setCheckPosition(it.continuousDay)
            // For example, continuousDay 3 renders " 3 天".
            binding.signinInclude.siginDay.text = " ${it.continuousDay} 天"
            adapter.refreshItems(it.config)
            // The card is made visible only here, after its grid has items.
            binding.signinInclude.container.visible()
        }
        viewModel.signInResult.observe(this) {
            showSignInResultDialog(it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Auto popup needs the switch on and sign-in config already loaded; if the config arrives
        // after the page is shown, no popup appears until the next visibility.
        if (SpUtils.getBoolean(signInTag + UserProvider.getUserId(), true)
            && null != viewModel.signIn.value) {
            showSignInDialog(true)
        }
    }

    private fun bindUserDetail(model: UserDetailModel) {
        GlideUtil.loadRoundedImage(model.avatar, model.gender, binding.smoothHead)
        binding.name.text = model.nickname
        binding.simpleDes.text = "ID: ${model.id}"
        binding.isReal.setImageResource(if (model.certified) 2131624226 else 2131624228)
    }

    /**
     * isCheck is true for the automatic popup, which the once-a-day rule limits; the strip
     * listener passes false to open it at any time.
     */
    private fun showSignInDialog(isCheck: Boolean) {
        // 自动弹出时每天只显示一次
        if (isCheck) {
            val nowDate = SpUtils.getString(signInTimeKey + UserProvider.getUserId())
            // Example: the stamp says 09:00 today and the page shows again at 18:00, so this
            // returns; the next day the stamp is rewritten and the dialog shows.
            if (!StringUtils2.isEmpty(nowDate)
                && AgeUtil.isSameDay(nowDate.toLong(),
                    System.currentTimeMillis())) return
            // The stamp is written before the config check below, so it counts the day even when
            // no dialog follows.
            SpUtils.putString(signInTimeKey + UserProvider.getUserId(),
                System.currentTimeMillis().toString())
        }
        // Nothing is shown while the sign-in config is still null.
        viewModel.signIn.value?.let { bean ->
            val itemBinder = SignInItemBinder()
            val bindingDialog = DialogSigninBinding.inflate(LayoutInflater.from(context))
            val dialog = MaterialAlertDialogBuilder(requireContext(),
                2131887185)
                .setCancelable(false)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setView(bindingDialog.root)
                .create()
            bindingDialog.siginDayText.text = "已连续签到 ${bean.continuousDay} 天"
            bindingDialog.closeBut.onClick { dialog.dismiss() }
            // When already signed in, the button is dimmed and disabled with no click handler;
            // otherwise it closes the dialog and requests the sign-in, whose result comes through
            // the signInResult observer.
            if (bean.todaySignIn) {
                bindingDialog.nextBut.alpha = 0.3f
                bindingDialog.nextBut.isEnabled = false
                bindingDialog.nextBut.text = "今日已签到"
            } else {
                bindingDialog.nextBut.isEnabled = true
                bindingDialog.nextBut.onClick {
                    dialog.dismiss()
                    viewModel.fetchSignInResult()
                }
            }
            // Config is split into the first four entries in a 4-column grid and the rest in a
            // 3-column grid, e.g. 7 entries become 4 + 3; subList needs at least four entries.
            // Both grids share one itemBinder.
            bindingDialog.recyclerView.apply {
                addItemDecoration(GridSpaceItemDecoration(4, 0, DensityUtils.dp2px(8)))
                layoutManager = GridLayoutManager(context, 4)
                val adapter1 = MultiTypeAdapter()
                adapter1.register(SignInModel.SignInDesModel::class.java, itemBinder)
                adapter1.refreshItems(bean.config.subList(0, 4))
                adapter = adapter1
            }
            bindingDialog.recyclerView2.apply {
                addItemDecoration(GridSpaceItemDecoration(3, 0, DensityUtils.dp2px(8)))
                layoutManager = GridLayoutManager(context, 3)
                val adapter2 = MultiTypeAdapter()
                adapter2.register(SignInModel.SignInDesModel::class.java, itemBinder)
                adapter2.refreshItems(bean.config.subList(4, bean.config.size))
                adapter = adapter2
            }
            dialog.show()
        }
    }

    /**
     * Unlike the sign-in dialog, this one keeps the default cancelable behaviour, so back or
     * outside taps close it.
     */
    private fun showSignInResultDialog(model: SignInModel.SignInResultModel) {
        val bindingDialog = DialogSigninResultBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(requireContext(),
            2131887185)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(bindingDialog.root)
            .create()
        bindingDialog.siginDayText.text = "已连续签到 ${model.day} 天"
        bindingDialog.siginIncomesContent.text = model.coin
        bindingDialog.nextButton.onClick { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The root comes from the viewBindings delegate, so the binding already exists when
     * onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root
    /**
     * Merges the edited model into the cached detail, so the next edit starts from it; of the
     * views, only the nickname is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editEvent(event: EditInfoEvent) {
        viewModel.userDetailModel.value?.update(event.model)
        binding.name.text = event.model.nickname
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initFragment()
        // Gender 1 hides the weekly video entry; showWeekVideoDialogEvent can change this later.
        if (UserProvider.getGender() == 1) binding.weekVideoLayout.gone()

        // A refresh disables load-more and fetches both sources again; the observers stop the
        // animation.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            binding.refreshLayout.setEnableLoadMore(false)
            viewModel.fetchWalletBalance()
            viewModel.fetchSignInConfig()
        }

        // The switch reads and writes the same per-user key that onSupportVisible checks.
        binding.signinInclude.viewSwitch.isChecked = SpUtils.getBoolean(signInTag + UserProvider.getUserId(), true)
        binding.signinInclude.viewSwitch.setOnCheckedChangeListener { _, b ->
            SpUtils.putBoolean(signInTag + UserProvider.getUserId(), b)
        }
        // The page strip uses 7 columns with 5dp spacing; the listener is set before the binder
        // goes into the adapter.
        binding.signinInclude.recyclerView.let {
            signinBinder.setSigninBinderListener(object : SigninBinder.SigninBinderListener {
                override fun onSignIn() {
                    showSignInDialog(false)
                }
            })
            adapter.register(SignInModel.SignInDesModel::class.java, signinBinder)
            it.adapter = adapter
            it.addItemDecoration(GridSpaceItemDecoration(7, 0, DensityUtils.dp2px(5)))
            it.layoutManager = GridLayoutManager(it.context, 7)
        }

        // First load; the observers fill the page when the data arrives.
        viewModel.fetchWalletBalance()
        viewModel.fetchSignInConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showWeekVideoDialogEvent(event: UserSyncManager) {
        // The entry shows only for gender 2 when event.show is true; every other case hides it.
        if (UserProvider.getGender() == 2 && event.show) binding.weekVideoLayout.visible()
        else binding.weekVideoLayout.gone()
    }

    /**
     * 忽略错误
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        /**
         * The empty body drops every error passed in.
         */
        override fun accept(it: Throwable) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops the subscribers, which touch binding, from getting events while
        // there is no view.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
