/*
 * Holds INIT until loaded, then SUCCESS wrapping a single MarriageSetInfo.
 */
package app.state

import com.pellalia.library.model.MarriageSetInfo

// 该类型对所有的响应以及UI状态进行封装
sealed class MarriageSetState {
    data object INIT : MarriageSetState()
    data class SUCCESS(val marriageSetInfo: MarriageSetInfo) : MarriageSetState()
}
