/*
 * Handles a choice from the more-options dialog of the user info screen. Position 1 adds the user
 * to the blacklist or removes them through the user view model, and any other position opens a
 * report popup. The report type picked there is passed, together with the activity's copied
 * content, to the proposal route.
 */
package com.pellalia.star.activity

import app.state.BlockRequest
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.dialog.MoreChooseDialog
import com.pellalia.star.dialog.ReportDialog
import com.lxj.xpopup.XPopup

internal class MoreChooseCallback(
    private val moreChooseDialog: MoreChooseDialog,
    private val activity: UserInfoActivity
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (pos == 1) {
            // The direction is taken from the dialog's inBlackList field, not from the activity's.
            if (moreChooseDialog.inBlackList) {
                activity.userViewModel.sendIntent(BlockRequest.RemoveFromBlackListIntent(activity.userId))
            } else {
                activity.userViewModel.sendIntent(BlockRequest.AddToBlacklist("", "", activity.userId.toString()))
            }
        } else {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .asCustom(
                    ReportDialog(activity).apply {
                        // copyContent is read when a report type is picked, not when the popup is
                        // built.
                        this@apply.callBack = { reportType ->
                            val content = activity.copyContent.toString()
                            RouteNavigator.instance.openProposal(content, reportType)
                        }
                    }
                )
                .show()
        }
    }
}
