/*
 * Shows a popup with upward drag orientation that presents one CustomSmallBellMessage sender:
 * avatar, nickname, age, sex and area, plus a chat button and a switch for the marriage setting.
 * All setup happens in the D override. D reads smallBellBean, so the caller must assign it before
 * D runs. A null bean leaves the profile views unfilled and the chat button without a listener.
 * The switch starts from HttpUtils.getMarriageSet, and only after that reply sets loaded do user
 * toggles go to HttpUtils.marriageSet; btnSwitchPush opens a MatchingPushDialog whose callback
 * turns the switch back off.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import area.AreaFormatter
import com.pellalia.library.model.CustomSmallBellMessage
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.widget.RadiusImageView
import com.pellalia.star.R
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.g_2
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.DragOrientation
import s3.a_2
import ui.ErrorLogger

class SmallBellDialog(context: Context) : PositionPopupView(context) {

    /**
     * Read only in D, so assigning it after D has run does not change the views already filled.
     */
    var smallBellBean: CustomSmallBellMessage? = null

    /**
     * Latest marriage setting from the server; it is written by the getMarriageSet reply and by
     * every marriageSet reply, then copied into switchPush.
     */
    private var marriageEnable = false
    //开关状态是否已从服务端加载
    private var loaded = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_small_bell
    }

    override fun getDragOrientation(): DragOrientation? {
        return DragOrientation.DragToUp
    }

    override fun D() {
        super.D()

        // The top margin comes from e_2.b() instead of the layout file, and is applied only when
        // the root's params are MarginLayoutParams.
        val layoutParams = findViewById<ConstraintLayout>(R.id.layout).layoutParams
        if(layoutParams is ViewGroup.MarginLayoutParams){
            layoutParams.topMargin = e_2.b()
        }

        var btnClose =  findViewById<AppCompatImageView>(R.id.btnClose)
        var switchPush = findViewById<Switch>(R.id.switchPush)
        val btnSwitchPush = findViewById<View>(R.id.btnSwitchPush)
        var ivAvatar =  findViewById<RadiusImageView>(R.id.ivAvatar)
        var tvNickName =  findViewById<AppCompatTextView>(R.id.tvNickName)
        var tvAge =  findViewById<SuperTextView>(R.id.tvAge)
        var tvLocation =  findViewById<AppCompatTextView>(R.id.tvLocation)
        var btnChat =  findViewById<SuperTextView>(R.id.btnChat)

        smallBellBean?.let { bean ->
            ImageLoadUtil.loadImageSimple(context,bean.avatar,ivAvatar)
            tvNickName.text = bean.nickname
            tvAge.text = bean.age.toString()
            // sex 1 picks the man icon and the 4DB4FF colour; any other value, including 0 or an
            // unknown code, picks the woman icon and FF426C.
            tvAge.H(if(bean.sex ==1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            tvAge.M(g_2.a(if(bean.sex ==1) R.color.color_4DB4FF else R.color.color_FF426C))
            tvLocation.text = AreaFormatter.format(bean.area)
            btnChat.setOnClickListener {
                IMEngine.sayHelloOrChat(bean.id, "", 24)
                o()
            }
        }

        switchPush.setOnCheckedChangeListener { _, isChecked ->
            if(loaded){
                // The reply replaces marriageEnable. If the user turned the switch on, the switch
                // is made unclickable, btnSwitchPush is passed to ErrorLogger.show, and the switch
                // is set to the reply, so a false reply moves it back off.
                HttpUtils.marriageSet(isChecked){
                    marriageEnable = it
                    f0_2.c {
                        if(isChecked){
                            switchPush.isClickable = false
                            ErrorLogger.show(btnSwitchPush)
                            switchPush.isChecked = marriageEnable
                        }
                    }
                }
            }
        }
        // Besides an off value from getMarriageSet, this callback is where a locked switch becomes
        // clickable again. Setting it off here while loaded is true also goes through the listener
        // above.
        btnSwitchPush.setOnClickListener {
            a_2.a_3(context)
                .g(true)
                .c(MatchingPushDialog((context)).apply {
                    setCallBack{
                        switchPush.isChecked = false
                        switchPush.isClickable = true
                        ErrorLogger.hide(btnSwitchPush)
                    }
                }).J()

        }
        btnClose.setOnClickListener {
            o()
        }
        // The switch copies the server value. The switch is made clickable and ErrorLogger.hide is
        // applied only when the setting is off, so a switch that starts on keeps the layout's
        // clickable state.
        HttpUtils.getMarriageSet { info ->
            marriageEnable = info.marriageEnable
            f0_2.c {
                switchPush.isChecked = marriageEnable
                if(!marriageEnable){
                    switchPush.isClickable = true
                    ErrorLogger.hide(btnSwitchPush)
                }
            }
            loaded = true
        }
    }
}
