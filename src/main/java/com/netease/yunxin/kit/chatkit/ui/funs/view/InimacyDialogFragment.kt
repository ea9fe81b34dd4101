/*
 * Shows a bottom dialog with the user's avatar, the other person's avatar, the current intimacy
 * value and a horizontal list of intimacy levels loaded from the server. The caller's values
 * travel through the arguments bundle and are read back by the getters on each access.
 * onCreateView must set up the binding first. onViewCreated then loads the avatars and requests
 * the levels. On success, initQuickRecyclerView builds the adapter, fills it and scrolls to the
 * level that was picked.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogFragmentIntimacyBinding
import com.netease.yunxin.kit.chatkit.ui.funs.IntimateAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.publicapi.IntimateLevelDesModel
import com.cysabex.socialize.commmon.publicapi.IntimateModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.widget.gravitysnaphelper.GravitySnapRecyclerView
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.cysabex.socialize.commmon.yunxin.UserProvider
import java.util.ArrayList
import com.cysabex.socialize.commmon.util.DensityUtils

class InimacyDialogFragment() : BaseBottomDarkFragment() {

    /**
     * Delegates to the no-argument constructor and only fills the arguments bundle, so all state
     * lives there.
     */
    constructor(otherHeadUrl: String, otherSex: Int, mode: IntimateModel) : this() {
        arguments = Bundle().apply {
            putString("otherHeadUrl", otherHeadUrl)
            putInt("otherSex", otherSex)
            putSerializable("mode", mode)
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has them.
    val otherHeadUrl get() = requireArguments().getString("otherHeadUrl")!!
    val otherSex get() = requireArguments().getInt("otherSex")
    val mode get() = requireArguments().getSerializable("mode") as IntimateModel
    private lateinit var binding: DialogFragmentIntimacyBinding
    private lateinit var mAdapter: IntimateAdapter


    /**
     * Must run after onCreateView has set binding; position is an index into list.
     */
    fun initQuickRecyclerView(list: ArrayList<IntimateLevelDesModel>, position: Int) {
        // A new adapter is made on each call and is given the current intimacy value along with
        // the list.
        mAdapter = IntimateAdapter(requireContext(), mode.intimateValue)


        binding.recyclerView.apply {
            initSnapRecycleView(this@InimacyDialogFragment.requireContext())
            adapter = mAdapter
        }
        // The items are put in place before scrolling so that position refers to a filled list.
        mAdapter.replace(list)

        binding.recyclerView.scrollToPosition(position)
    }

    /**
     * Lays items out left to right with a 15 dp divider between them.
     */
    fun GravitySnapRecyclerView.initSnapRecycleView(context: Context) {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(
            VerticalDividerItemDecoration.Builder(context).color(
                0
            ).size(DensityUtils.dp2px(15)).build()
        )
        // Declares that item changes do not alter the RecyclerView's own size.
        setHasFixedSize(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentIntimacyBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root layout closes the dialog.
        binding.dialogRootLayout.onClick {
            dismiss()
        }
        val user = UserProvider.instance
        GlideUtil.loadRoundedImage(user.getAvatarUrl(), user.getGender(), binding.myHead)
        GlideUtil.loadRoundedImage(otherHeadUrl, otherSex, binding.ohterHead)

        binding.intimacyText.text = "当前亲密度: ${mode.intimateValue}"

        // bindDisposable ties the request to the fragment's disposable, so the callbacks are
        // linked to its lifetime.
        ApiManager.service.getIntimateLevels()
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // Keeps the last index whose value is not above intimateValue, and 0 if none
                // qualifies: with values 0, 100, 500 and intimateValue 300, indices 0 and 1 match,
                // so the position is 1.
                var positionValue = 0
                val datas = it.data
                // An empty level list leaves the RecyclerView without an adapter.
                if (datas.size > 0) {
                    // 定位到当前亲密度已达到的最高等级
                    for (i in datas.indices) {
                        if (mode.intimateValue >= datas[i].value) {
                            positionValue = i
                        }
                    }
                    initQuickRecyclerView(ArrayList(datas), positionValue)
                }


            }, {
                // On failure the dialog stays open and shows the error text, or a fallback message
                // when there is none.
                ToastUtils.show(context, it.message ?: "网络异常")
            })
    }


}
