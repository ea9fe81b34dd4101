/*
 * Turns a payer's balance into a total call length for the current user. goldChangeEvent returns
 * -1 unless the logged-in account equals payerId. For the payer it stores the balance through
 * UserProvider, except when the title is JoinChannel. It then adds to currentMinutes the whole
 * minutes the balance buys, counted in units of 60 and adjusted by the last field of the formatted
 * current time.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import com.cysabex.socialize.commmon.yunxin.UserProvider

object RTCHelps {

    /**
     * 消费记录金币变化提示
     * @param balance 当前余额 金额
     * @param meetingInterval 每分钟收费标准  金币/分钟
     * @param currentMinutes  当前通话时间
     * @return int 付费方可通话的总时长，非付费方返回 -1
     */
    fun goldChangeEvent(balance: Double, payerId: String, meetingInterval: Int, currentMinutes: Int,title:String = ""): Int {
        //计费方剩余金币转分钟数
        //判断当前登陆用户是否为计费方
        var phoneDuration = -1
        var isPayer =false
        if (IMKitClient.account()==payerId){
            isPayer=true
        }
        if (isPayer) {
            // The balance update is skipped only for the JoinChannel title.
            if (title != "JoinChannel") {
                UserProvider.instance.updateBalance(balance)
            }

            println("CZY_NIMHelps_RTC${title}==========================goldChangeStart=====================================");
            println("CZY_NIMHelps_RTC${title}-付费方余额=${balance}")
            println("CZY_NIMHelps_RTC${title}-每分钟收费标准=${meetingInterval}")
            //计算余额支持通话时长
            val remainingMinutes = (balance / meetingInterval).toInt() * 60
            //格式化当前通话时间
            val formatSecondTime = formatSecondTime(currentMinutes.toLong())
            val split = formatSecondTime.split(":")
            //获取总剩余的分钟数
            val remainingTime =  if (title=="JoinChannel") remainingMinutes  - (split.last().toInt()) else remainingMinutes + (60-split.last().toInt())
            //计算总体可以通话时间
            phoneDuration = currentMinutes + remainingTime
            println("CZY_NIMHelps_RTC${title}-付费方当前时间=${formatSecondTime(currentMinutes.toLong())}")
            println("CZY_NIMHelps_RTC${title}-付费方剩余时时间=${formatSecondTime(remainingTime.toLong())}")
            println("CZY_NIMHelps_RTC${title}-付费总时长=${formatSecondTime(phoneDuration.toLong())}")

            println("CZY_NIMHelps_RTC${title}=============================goldChangeEnd==================================")
        }
        return phoneDuration
    }
}
