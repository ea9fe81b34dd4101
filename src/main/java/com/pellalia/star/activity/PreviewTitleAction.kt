/*
 * Title-bar text action labelled 预览 that opens the user info route with -1 when tapped.
 */
package com.pellalia.star.activity

import android.view.View

import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.TitleBar

class PreviewTitleAction : TitleBar.TextAction("预览") {
    override fun performAction(v: View?) {
        RouteNavigator.instance.openUserInfo(-1)
    }
}
