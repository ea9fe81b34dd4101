/*
 * For the paying account only, stores the new gold balance and returns the call second at which
 * that balance runs out. Any other account gets -1, and each step is printed to standard output
 * under a tag built from the title.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.news

import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import user.PayEvent
import user.UserRoleManager

object RTCHelps {

    fun goldChangeEvent(
        event: PayEvent,
        payerId: String,
        perMinuteFee: Int,
        currentTimeSeconds: Int,
        title: String = ""
    ): Int {

        //判断当前账号是否为付费方
        if (IMKitClient.account() == payerId) {
            UserRoleManager.setGold(event.gold)
            val tag = "CZY_NIMHelps_RTC${title}"
            println("${tag}==========================goldChangeStart=====================================")
            println("${tag}-付费方余额=${event.gold}")
            println("${tag}-每分钟收费标准=${perMinuteFee}")
            // Whole minutes the balance covers, e.g. gold 30 at a fee of 10 gives 3.
            val 可付费分钟: Int = (event.gold / perMinuteFee).toInt()

            //获取当前时间并按 : 拆分
            val getCurrentTimeStr = formatSecondTime(currentTimeSeconds.toLong()).split(":")

            //根据当前时间的秒数和可付费分钟计算剩余秒数
            val getCurrentTimeSeconds =
                (60 - (getCurrentTimeStr[getCurrentTimeStr.lastIndex].toInt())) + ((可付费分钟 * 60))

            // With currentTimeSeconds 125 that gives 360, a whole-minute mark.
            val getTotalTimeSeconds = currentTimeSeconds + getCurrentTimeSeconds
            println(
                "${tag}-付费方当前时间=" + formatSecondTime(currentTimeSeconds.toLong())
            )
            println(
                "${tag}-付费方剩余时时间=" + formatSecondTime(getCurrentTimeSeconds.toLong())
            )
            println(
                "${tag}-付费总时长=" + formatSecondTime(getTotalTimeSeconds.toLong())
            )
            println("${tag}=============================goldChangeEnd==================================")
            return getTotalTimeSeconds
        } else {
            return -1
        }
    }

}
