/*
 * Empty marker event class, with no fields or members at all.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

class P2PBeautyEvent2 {
}
