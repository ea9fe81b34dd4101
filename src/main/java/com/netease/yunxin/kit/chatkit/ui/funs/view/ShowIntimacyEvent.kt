package com.netease.yunxin.kit.chatkit.ui.funs.view

import com.cysabex.socialize.commmon.publicapi.IntimateModel

/**
 * 显示好感度Event
 */

class ShowIntimacyEvent(val otherHeadUrl: String,val otherSex:Int, val mode:IntimateModel)
