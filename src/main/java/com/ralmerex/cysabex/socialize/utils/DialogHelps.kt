/*
 * Builds and shows the app's modal dialogs, each inflated from view binding and shown with the
 * same transparent-background Material style. The youth-mode and batch-accost dialogs work with
 * DialogQueue: every early return and every way they close removes their DialogEnum key. The
 * youth-mode dialog is limited to once per calendar day per user by a timestamp kept in SpUtils,
 * unless youth mode is already on. Button clicks in the certification and youth-mode dialogs
 * report an AnalyticsTracker event before dismissing, and the accost confirmation closes itself
 * after two seconds.
 */
package com.ralmerex.cysabex.socialize.utils

import com.ralmerex.cysabex.socialize.ui.youngstgert.YoungStgertModelActivity
import com.ralmerex.cysabex.socialize.ui.authentication.AuthenticationMainActivity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogAccostBinding
import com.ralmerex.cysabex.socialize.databinding.DialogAuthenticationNottipBinding
import com.ralmerex.cysabex.socialize.databinding.DialogBatchAccostBinding
import com.ralmerex.cysabex.socialize.network.model.AccostModel
import com.ralmerex.cysabex.socialize.ui.dialogfragment.AccostBinder
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.DialogYoungstgertBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.yunxin.DialogQueue
import com.cysabex.socialize.commmon.yunxin.UserProvider
import org.json.JSONObject

object DialogHelps {

    /**
     * Prefix of the SpUtils key for the youth-mode dialog's last-shown time; the user id is
     * appended, so each user gets a separate daily limit.
     */
    private val youngstgertTag = "DIALOGYOUNGSTGERT"
    private val recommendAccostDayTag = "RECOMMEND_ACCOST_DAY"

    /**
     * Called by the delayed runnable in showAccostDialog to close the confirmation.
     */
    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // 真人认证
    fun showCertifiedDialog(ctx: BaseActivity) {
        val userProvider = UserProvider
        // Nothing is shown for users who are already certified, or when the activity is finishing
        // and can no longer host a dialog window.
        if (userProvider.isCertified() || ctx.isFinishing) {
            return
        }
        val dialogBinding = DialogAuthenticationNottipBinding.inflate(ctx.layoutInflater)
        val avatarUrl = userProvider.getAvatarUrl()
        val userGender = userProvider.getGender()
        GlideUtil.loadRoundedImage(avatarUrl, userGender, dialogBinding.smoothHead)

        val dialog = MaterialAlertDialogBuilder(ctx, R.style.Custom_MaterialAlertDialog)
            .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(dialogBinding.root).show()
        dialogBinding.closeBut.onClick {
            AnalyticsTracker.track("real_person_authentication", JSONObject().apply {
                put("click_btn", "second_btn")
            })

            dialog.dismiss()
        }
        // Analytics tags this button first_btn and the close button second_btn; the dialog is
        // dismissed before the certification screen opens.
        dialogBinding.nextBut.onClick {
            AnalyticsTracker.track("real_person_authentication", JSONObject().apply {
                put("click_btn", "first_btn")
            })

            dialog.dismiss()
            AuthenticationMainActivity.start(ctx, -1)
        }
    }


    fun showAccostDialog(ctx: Context, name: String, gender: Int) {
        // The inflater comes from the system service because ctx is a plain Context here, not a
        // BaseActivity with its own layoutInflater.
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = DialogAccostBinding.inflate(inflater)
        val dialog = MaterialAlertDialogBuilder(ctx, R.style.Custom_MaterialAlertDialog)
            .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(dialogBinding.root).show()
        dialogBinding.sayhelloName.text = StringBuilder("你搭讪了“").append(name).append("”")
        // A gender of 1 picks the pronoun 他; any other value picks 她.
        dialogBinding.sayhelloSex.text =
            StringBuilder("等").append(if (gender == 1) "他" else "她").append("回复，缘分一触即发")

        // Falls back to the main looper when the calling thread has none, because a Handler needs
        // a looper; the dialog then closes itself 2000 ms later.
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        handler.postDelayed({ dismissDialog(dialog) }, 2000)
    }

    fun getYoungstgertTag() = youngstgertTag

    fun getRecommendAccostDayTag() = recommendAccostDayTag

    // 青少年模式
    fun showYoungstgertDialog(ctx: BaseActivity) {
        // The DIALOG_YOUNGSTGERT key is removed from DialogQueue on this early return, on the skip
        // below, on cancel and after either button, so the entry is released whether or not the
        // dialog appears.
        if (ctx.isFinishing) {
            DialogQueue.remove(DialogEnum.DIALOG_YOUNGSTGERT.key)
            return
        }
        val userProvider = UserProvider
        val lastYoungstgertTip = SpUtils.getString(youngstgertTag + userProvider.getUserId())
        // Skipped only when youth mode is off and the stored timestamp falls on the same day; for
        // example, if it was shown at 09:00, a second call at 15:00 returns here, while with youth
        // mode on it shows every time.
        if (!userProvider.isYouthMode() && !StringUtils2.isEmpty(lastYoungstgertTip) && AgeUtil.isSameDay(lastYoungstgertTip.toLong(), System.currentTimeMillis())) {
            DialogQueue.remove(DialogEnum.DIALOG_YOUNGSTGERT.key)
            return
        }
        // The timestamp is saved before the dialog appears, so later calls today are suppressed
        // even if this one is closed at once.
        SpUtils.putString(youngstgertTag + userProvider.getUserId(), System.currentTimeMillis().toString())
        val dialogBinding = DialogYoungstgertBinding.inflate(ctx.layoutInflater)

        val dialog = MaterialAlertDialogBuilder(ctx, R.style.Custom_MaterialAlertDialog)
            .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(dialogBinding.root)
            .setOnCancelListener { DialogQueue.remove(DialogEnum.DIALOG_YOUNGSTGERT.key) }.show()


        dialogBinding.openYoungstgertText.onClick {
            AnalyticsTracker.track("youngsters_mode", JSONObject().apply {
                put("click_btn", "first_btn")
            })

            YoungStgertModelActivity.start(ctx, false)
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_YOUNGSTGERT.key)
        }

        dialogBinding.nextButton.onClick {
            AnalyticsTracker.track("youngsters_mode", JSONObject().apply {
                put("click_btn", "second_btn")
            })

            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_YOUNGSTGERT.key)
        }
    }

    // 一键搭讪: today's users, all checked; the button greets the checked ones
    fun showBatchAccostDialog(ctx: BaseActivity, list: ArrayList<AccostModel>, send: (Array<Any>) -> Unit) {
        if (ctx.isFinishing) {
            DialogQueue.remove(DialogEnum.DIALOG_ACCOSTDAY.key)
            return
        }
        val dialogBinding = DialogBatchAccostBinding.inflate(ctx.layoutInflater)
        val adapter = MultiTypeAdapter(list)
        adapter.register(AccostModel::class.java, AccostBinder().apply {
            setListener(object : AccostBinder.AccostListener {
                override fun onAccostClick(item: AccostModel) {
                    item.checked = !item.checked
                    // Flips the item's checked flag and redraws only that cell, found by its
                    // position in the same list the adapter holds.
                    adapter.notifyItemChanged(list.indexOf(item))
                }
            })
        })
        // Three cells per row.
        dialogBinding.recyclerView.layoutManager = GridLayoutManager(ctx, 3)
        dialogBinding.recyclerView.adapter = adapter
        val dialog = MaterialAlertDialogBuilder(ctx, R.style.Custom_MaterialAlertDialog)
            .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(dialogBinding.root)
            .setOnCancelListener { DialogQueue.remove(DialogEnum.DIALOG_ACCOSTDAY.key) }.show()
        dialogBinding.closeBut.onClick {
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_ACCOSTDAY.key)
        }
        dialogBinding.nextBut.onClick {
            // Collects the ids of checked items in list order; for example, five items with the
            // first and fourth checked give a two-element array, and with none checked send is not
            // called but the dialog still closes.
            val ids = list.filter { it.checked }.map { it.id as Any }
            if (ids.isNotEmpty()) send(ids.toTypedArray())
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_ACCOSTDAY.key)
        }
    }
}
