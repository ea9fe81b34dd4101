/*
 * Fills one cell of the sign-in grid from a SignInDesModel: the day label, then either the coin
 * reward or the signed mark, with the icon faded for signed days.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemDialogSigninBinding
import com.ralmerex.cysabex.socialize.network.model.SignInModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder

/** One day of the sign-in dialog's grid: the day and its reward, dimmed once signed. */
class SignInItemBinder : ViewBindingBinder<SignInModel.SignInDesModel, ItemDialogSigninBinding>() {

    override fun binding(parent: ViewGroup): ItemDialogSigninBinding =
        ItemDialogSigninBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemDialogSigninBinding>, item: SignInModel.SignInDesModel) {
        holder.binding.dayText.text = "第" + item.day + "天"
        // A signed day shows "已签" in place of its reward. Otherwise the reward reads as "x" plus
        // the coin count, e.g. x20 for 20 coins. The icon drops to 30% opacity once the day is
        // signed.
        holder.binding.incomes.text = if (item.signIn) "已签" else "x" + item.coin
        holder.binding.dayImage.alpha = if (item.signIn) 0.3f else 1f
    }
}
