/*
 * Shows a bottom dialog with one wheel of text options for a single profile attribute, and hands
 * the chosen text back. The constructor puts the attribute and the default text into the
 * arguments. onViewCreated then picks the title and option list for that attribute and turns the
 * wheel to the default. As the wheel scrolls, selectedValue is kept up to date, and the confirm
 * button passes the attribute and selectedValue to the listener set by setListener2, if there is
 * one, before dismissing.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentEditSingleBinding
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.widget.pickerview.pickerview.adapter.ArrayWheelAdapter
import com.cysabex.socialize.commmon.widget.pickerview.wheelview.view.WheelView

/**
 * 单选弹窗
 */
class EditSingleDialogFragment() : BaseBottomDarkFragment() {

    /**
     * The empty primary constructor stays so that the system can re-create the fragment; this one
     * only fills the arguments that the getters below read.
     */
    constructor(editAttributeEnum: EditAttributeEnum, defalutValue: String) : this() {
        arguments = Bundle().apply {
            putSerializable("editAttributeEnum", editAttributeEnum)
            putString("defalutValue", defalutValue)
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has them.
    // A listener is not kept: a re-created dialog's confirm only dismisses it.
    private val editAttributeEnum get() = requireArguments().getSerializable("editAttributeEnum") as EditAttributeEnum
    /**
     * Both getters read the arguments on every access, so a fragment built with no arguments fails
     * here the first time one is used.
     */
    private val defalutValue get() = requireArguments().getString("defalutValue")!!
    /**
     * While this is null, tapping confirm only dismisses the dialog and reports nothing.
     */
    private var listener: SingleSelectListener? = null

    private lateinit var binding: DialogFragmentEditSingleBinding

    /**
     * Filled in onViewCreated; the wheel adapter and the selection callback both index into this
     * list, so positions on the wheel match positions here.
     */
    private var dataList = arrayListOf<String>()

    /**
     * The text that confirm reports: first the default (or first entry), then whatever entry the
     * wheel last settled on.
     */
    private var selectedValue = ""

    /**
     * The range 140 until 231 gives 91 entries, "140cm" to "230cm", so the entry at index i is
     * (140 + i) cm.
     */
    fun buildHeightOptions(): java.util.ArrayList<String> {
        val heightOptions = arrayListOf<String>()
        for (i in 140 until 231) {
            heightOptions.add("${i}cm")
        }
        return heightOptions
    }

    /**
     * The range 35 until 121 gives 86 entries, "35kg" to "120kg", so the entry at index i is (35 +
     * i) kg.
     */
    fun buildWeightOptions(): java.util.ArrayList<String> {
        val weightOptions = arrayListOf<String>()
        for (i in 35 until 121) {
            weightOptions.add("${i}kg")
        }
        return weightOptions
    }


    /**
     * Returns this so the call can be chained, as in
     * EditSingleDialogFragment(EditAttributeEnum.HEIGHT, "170cm").setListener2(l), before the
     * dialog is shown.
     */
    fun setListener2(listener: SingleSelectListener): EditSingleDialogFragment {
        this.listener = listener
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131886360)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentEditSingleBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the attributes listed here set a title and options; any other attribute keeps the
        // empty list and the layout's own title.
        when (editAttributeEnum) {
            EditAttributeEnum.HEIGHT -> {
                binding.title.text = "选择你的身高"
                dataList = buildHeightOptions()
            }
            EditAttributeEnum.WEIGHT -> {
                binding.title.text = "选择你的体重"
                dataList = buildWeightOptions()
            }
            EditAttributeEnum.EDUCATION -> {
                binding.title.text = "选择你的学历"
                dataList = requireContext().resources.getStringArray(R.array.education_array).toList() as ArrayList<String>
            }
            EditAttributeEnum.EMOTION -> {
                binding.title.text = "选择你的情感"
                dataList = requireContext().resources.getStringArray(R.array.emotion_array).toList() as ArrayList<String>
            }
            EditAttributeEnum.ANNUAL_INCOME -> {
                binding.title.text = "选择你的年收入"
                dataList = requireContext().resources.getStringArray(R.array.annual_income).toList() as ArrayList<String>
            }
            EditAttributeEnum.CHARM_PART -> {
                binding.title.text = "选择你的魅力部位"
                dataList = requireContext().resources.getStringArray(R.array.charm_part).toList() as ArrayList<String>
            }
            EditAttributeEnum.PHYSIQUE -> {
                binding.title.text = "选择你的体型"
                dataList = requireContext().resources.getStringArray(R.array.physique).toList() as ArrayList<String>
            }
            EditAttributeEnum.PREMARITAL_ENGAGEMENT -> {
                binding.title.text = "婚前约会"
                dataList = requireContext().resources.getStringArray(R.array.premarital_engagement).toList() as ArrayList<String>
            }
            EditAttributeEnum.PREMARITAL_COHABIT -> {
                binding.title.text = "婚前同居"
                dataList = requireContext().resources.getStringArray(R.array.premarital_engagement).toList() as ArrayList<String>
            }
            EditAttributeEnum.TIPPLE -> {
                binding.title.text = "是否饮酒"
                dataList = requireContext().resources.getStringArray(R.array.tipple).toList() as ArrayList<String>
            }
            EditAttributeEnum.COOKING_SKILL -> {
                binding.title.text = "厨艺水平"
                dataList = requireContext().resources.getStringArray(R.array.cooking_skill).toList() as ArrayList<String>
            }
            else -> {}
        }

        // The default must equal an entry exactly, such as "170cm". If no entry matches,
        // the first entry, which the wheel shows, is the selected value.
        if (defalutValue != "") {
            // Example: for the default "170cm" with heights, the loop stops at index 30 (170 −
            // 140) and turns the wheel there.
            selectedValue = dataList.firstOrNull() ?: ""
            for (index in 0 until dataList.size) {
                if (dataList[index] == defalutValue) {
                    selectedValue = dataList[index]
                    binding.wheelView.currentItem = index
                    break
                }
            }
        } else {
            // With no default, the dialog starts on the first entry.
            selectedValue = dataList[0]
            binding.wheelView.currentItem = 0
        }

        binding.wheelView.setCyclic(false)
        binding.wheelView.setDividerType(WheelView.DividerType.CUSTOM)
        binding.wheelView.setLineSpacingMultiplier(2.5f)
        binding.wheelView.adapter = ArrayWheelAdapter(dataList)
        // it is the index the wheel settled on, and it maps straight back into dataList.
        binding.wheelView.setOnItemSelectedListener {
            selectedValue = dataList[it]
        }

        //next
        binding.nextButton.onClick {
            // The attribute is sent along with the value, so one listener can handle several
            // attributes.
            listener?.onSelected(editAttributeEnum, selectedValue)
            dismiss()
        }
    }

}

/**
 * Receives the attribute being edited and the exact option text that was picked.
 */
interface SingleSelectListener {
    fun onSelected(attribute: EditAttributeEnum, value: String)
}
