/*
 * Bottle-setting state: the INIT object, or SUCCESS carrying one BottleSettingInfo.
 */
package app.state

import com.pellalia.library.model.BottleSettingInfo

// 瓶子设置状态
sealed class BottleSettingState {
    data object INIT : BottleSettingState()
    data class SUCCESS(val bottleSettingInfo: BottleSettingInfo) : BottleSettingState()
}
