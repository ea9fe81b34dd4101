/*
 * Bottom sheet that fills a wheel picker with one category of profile choices and returns the
 * picked string. type and defaultChoose are read once in onCreate, so set them before the popup is
 * created. onCreate builds items, hands them to the wheel, then moves the wheel to defaultChoose,
 * and confirm maps the wheel's position back into items.
 */
package com.pellalia.star.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogInformationChooseBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class InformationChooseDialog(mActivity: FragmentActivity) : BottomPopupView(mActivity) {
    // 0 年龄, 1 身高, 2 体重, 3 职业, 4 情感状态, 5 交友目的
    var type: Int = 0

    var callBack: ((String) -> Unit)? = null

    private lateinit var mBinding: DialogInformationChooseBinding

    // 数据集
    private val items = arrayListOf<String>()
    // 默认选中的值
    var defaultChoose: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_information_choose
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogInformationChooseBinding.bind(popupImplView)
        // The numeric ranges use until, so the upper bound is left out: type 0 gives "20".."55"
        // (36 entries), type 1 gives "150".."190" (41) and type 2 gives "40".."90" (51). A type
        // outside 0..5 keeps the layout's title and adds no items.
        when(type){
            0->{
                mBinding.tvTitle.text = "请选择年龄"
                for(i in 20 until 56){
                    items.add(i.toString())
                }
            }
            1->{
                mBinding.tvTitle.text = "请选择身高"

                for(i in 150 until 191){
                    items.add(i.toString())
                }
            }
            2->{
                mBinding.tvTitle.text = "请选择体重"
                for(i in 40 until 91){
                    items.add(i.toString())
                }
            }
            3->{
                mBinding.tvTitle.text = "请选择职业"
                items.add("工程师")
                items.add("教师")
                items.add("IT开发")
                items.add("公务员")
                items.add("公关")
                items.add("设计师")
                items.add("财务")
                items.add("创始人")
                items.add("运营")
                items.add("行政")
                items.add("人事")
                items.add("销售")
                items.add("导游")
                items.add("法务")
                items.add("作家")
                items.add("艺术工作者")
                items.add("学生")
                items.add("保密")
                items.add("教练")
                items.add("厨师")
                items.add("记者")
                items.add("医护人员")
                items.add("个体经营")
                items.add("其他")
            }
            4->{
                mBinding.tvTitle.text = "请选择情感状态"
                items.add("单身")
                items.add("热恋")
                items.add("已婚")
                items.add("离异")
                items.add("保密")
            }
            5->{
                mBinding.tvTitle.text = "请选择交友目的"
                items.add("交个朋友")
                items.add("处对象")
                items.add("想结婚")
                items.add("随便看看")
                items.add("扩展人脉")
                items.add("共同兴趣")
                items.add("谈恋爱")
                items.add("想约会")
                items.add("纯闲聊")
            }

        }
        mBinding.wheel.setDataList(items)
        mBinding.btnCancel.setOnClickListener { v-> onCancelClick(v) }
        mBinding.btnConfirm.setOnClickListener { v-> onConfirmClick(v)}
        // This runs after setDataList so the index refers to the loaded data; indexOf gives -1
        // when defaultChoose is not among the items.
        mBinding.wheel.setCurrentPosition(items.indexOf(defaultChoose),false)
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onConfirmClick(view: View) {
        // The picked value is the list entry at the wheel's position, so type 0 at position 5
        // passes "25".
        callBack?.invoke(items[mBinding.wheel.currentPosition])
        dismiss()
    }
}
