/*
 * Builds a bottom dialog that files a report against one user. The report source and user id
 * travel in the fragment arguments. In a three-column grid the user toggles categories; the
 * toggles update the shared reportList flags and the selectedTags map together. A text box takes a
 * remark, with a live count against 200. Submitting sends the selected tags, source type and
 * remark through the API service. The success and error consumers then dismiss the dialog or show
 * the error.
 */
package com.cysabex.socialize.commmon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.databinding.DialogFragmentReportBinding
import com.cysabex.socialize.commmon.extension.addTo
import com.cysabex.socialize.commmon.extension.editText
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.network.getRequestBody
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.util.DensityUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import kotlin.text.trim

class ReportDialogFragment() : BaseBottomDarkFragment() {

    /**
     * The no-argument primary constructor is left for the system; this one only fills the
     * arguments Bundle that the two getters below read.
     */
    constructor(reprotEnum: ReprotEnum, violatedUserId: String) : this() {
        arguments = Bundle().apply {
            putSerializable("reprotEnum", reprotEnum)
            putString("violatedUserId", violatedUserId)
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has them.
    val reprotEnum get() = requireArguments().getSerializable("reprotEnum") as ReprotEnum
    /**
     * Throws if the argument is absent, so the fragment must be made through the two-argument
     * constructor or show().
     */
    val violatedUserId get() = requireArguments().getString("violatedUserId")!!

    companion object {
        fun show(context: FragmentActivity, reprotEnum: ReprotEnum, violatedUserId: String) {
            val fragment = ReportDialogFragment(reprotEnum, violatedUserId)
            fragment.show(context.supportFragmentManager, "")
        }
    }

    private lateinit var binding: DialogFragmentReportBinding
    private val adapter = MultiTypeAdapter()
    /**
     * Used as a set: key and value are both the category name, so a repeated toggle adds or
     * removes one entry, and the values become violatedTags.
     */
    private var selectedTags = HashMap<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentReportBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Built once per fragment instance; the checked flags live on these objects and are flipped in
     * place by the click listener.
     */
    private val reportList =
        arrayListOf(
            ReportModel("色情低俗", false),
            ReportModel("欺诈诈骗", false),
            ReportModel("疑似未成年", false),
            ReportModel("政治造谣", false),
            ReportModel("垃圾广告", false),
            ReportModel("恶意骚扰", false),
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which setListener reads, and before the list is
        // set up.
        setListener()
        val interviewBinder = ReportBinder()
        interviewBinder.setOnItemCheckListener(object : ReportBinder.OnItemCheckListener {
            override fun onItemChecked(model: ReportModel, i: Int) {
                // The tapped model's current flag picks the branch. The entry at index i is
                // flipped and the name added or removed, keeping reportList and selectedTags in
                // step. notifyDataSetChanged then rebinds every cell so the backgrounds match.
                if (model.checked) {
                    reportList[i].checked = false
                    selectedTags.remove(model.name)
                } else {
                    reportList[i].checked = true
                    selectedTags[model.name] = model.name
                }
                interviewBinder.adapter.notifyDataSetChanged()
            }

        })

        adapter.register(
            ReportModel::class.java,
            interviewBinder
        )

        binding.recyclerView.run {
            setAdapter(this@ReportDialogFragment.adapter)
            // The span count and the decoration's column count are both 3 and must change
            // together.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DensityUtils.dp2px(12),
                    DensityUtils.dp2px(16)
                )
            )
        }

        binding.reportEditText.run {
            textChangeEvents().subscribe({
                // Counts trimmed characters: "  hello  " gives 5, so the label reads 195/200. The
                // subscription joins the base class's disposable.
                binding.editSizeText.text =
                    (200 - editText.trim().toString().length).toString() + "/200"
            }, IgnoreErrorConsumer()).addTo(disposable)
        }

        adapter.refreshItems(reportList)
    }

    override fun setListener() {
        binding.openAlbumButton.onClick {
            // With no category picked, only a toast is shown and no request is sent.
            if (selectedTags.values.isEmpty()){
                ToastUtils.show(context, "请选择举报类型")
            }else{
                val apiService = ApiManager.service
                val reportReq = HashMap<String, Any>()
                reportReq["violatedUserId"] = violatedUserId
                reportReq["reportType"] = reprotEnum.type
                // The tag order follows the HashMap, not the grid order.
                reportReq["violatedTags"] = selectedTags.values.toList()
                reportReq["remark"] = binding.reportEditText.editText.trim().toString()

                val requestBodys = getRequestBody(reportReq)
                // bindDisposable ties the request to the fragment's disposable. Success dismisses
                // the dialog; failure shows a toast and leaves it open so the user can retry.
                apiService.report(requestBodys).compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.bindDisposable(disposable)).subscribe(
                        ReportSuccessConsumer(this),
                        ReportErrorConsumer(this)
                    )
            }
        }
    }
}
