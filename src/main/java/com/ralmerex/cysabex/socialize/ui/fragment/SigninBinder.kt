/*
 * Binds one sign-in day entry to an ItemSigninBinding row. Each row shows the day number, then
 * either the coin reward or a signed-in label with faded styling, plus a today/tomorrow badge.
 * Three binder fields are read on every bind: the highlighted position, the tomorrow flag and the
 * click listener. The setters only store values, so callers set them before the rows are bound.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemSigninBinding
import com.ralmerex.cysabex.socialize.network.model.SignInModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.util.ResourceUtils

class SigninBinder : ViewBindingBinder<SignInModel.SignInDesModel, ItemSigninBinding>() {


    interface SigninBinderListener {

        fun onSignIn();

    }

    /**
     * The row whose getPosition equals this value shows the badge. A value of 7 hides the badge on
     * every row.
     */
    private var checkedPosition: Int = 0

    private var tomorrow: Boolean = false

    private var listener: SigninBinderListener? = null

    override fun binding(parent: ViewGroup): ItemSigninBinding {
        return ItemSigninBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemSigninBinding>, item: SignInModel.SignInDesModel) {
        val itemSignin = holder.binding
        itemSignin.signinPop.text = if (tomorrow) "明日可签" else "今日可签"
        if (checkedPosition == 7) {
            itemSignin.signinPop.gone()
        } else {
            // For example, checkedPosition 2 shows the badge only on the row at position 2. The
            // else branch matters because recycled holders keep visibility from earlier binds.
            if (checkedPosition == getPosition(holder)) {
                itemSignin.signinPop.visible()
            } else {
                itemSignin.signinPop.gone()
            }
        }
        itemSignin.dayText.text = "第" + item.day + "天"
        // Both branches set text, alpha, colours and background, so a recycled row carries nothing
        // over from a previous day.
        if (!item.signIn) {
            itemSignin.incomes.text = "x" + item.coin
            itemSignin.dayImage.setAlpha(1f)
            itemSignin.incomes.setTextColor(ResourceUtils.getColor(R.color.color_FF565E))
            itemSignin.dayText.setTextColor(ResourceUtils.getColor(R.color.color_FF565E))
            itemSignin.siginLayout.setBackground(ResourceUtils.getDrawable(R.drawable.radius_ffe7e8_8))
        } else {
            itemSignin.incomes.text = "已签"
            itemSignin.dayImage.setAlpha(0.3f)
            itemSignin.incomes.setTextColor(ResourceUtils.getColor(R.color.color_9D9DAA))
            itemSignin.dayText.setTextColor(ResourceUtils.getColor(R.color.color_9D9DAA))
            itemSignin.siginLayout.setBackground(ResourceUtils.getDrawable(R.drawable.radius_f3f3f9_8))
        }

        // Every row fires the same parameterless callback, so the listener cannot tell which day
        // was tapped. With no listener set, a tap does nothing.
        itemSignin.root.onClick {
            listener?.onSignIn()
        }
    }

    fun setCheckPosition(position: Int) {
        checkedPosition = position
    }

    fun setSigninBinderListener(mSigninBinderListener: SigninBinderListener) {
        listener = mSigninBinderListener
    }

    fun setTomorrowSign(tomorrow: Boolean) {
        this.tomorrow = tomorrow
    }
}
