/*
 * VIP package UI state: INIT, then SUCCESS with a typed VipPackageInfo list.
 */
package app.state

import com.pellalia.library.model.VipPackageInfo

// 该类型对所有的响应以及UI状态进行封装
sealed class VipPackageState {
    data object INIT : VipPackageState()

    data class SUCCESS(val vipPackageInfos: List<VipPackageInfo>) : VipPackageState()
}
