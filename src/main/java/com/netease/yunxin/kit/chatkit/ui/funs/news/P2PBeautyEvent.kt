/*
 * Data-free marker event; when posted, it closes P2PBeautyActivity2.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

class P2PBeautyEvent {
}
