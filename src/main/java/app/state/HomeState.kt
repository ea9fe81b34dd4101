/*
 * Groups nineteen result states into one immutable IUiState, each field covering one action: the
 * update check, bottle settings, picking, replying to and throwing bottles, matching, marriage
 * setup, pokes, red packets and voice bubbles. All fields are required vals, so a change to one is
 * made with copy, which keeps the rest.
 */
package app.state

import com.pellalia.library.base.IUiState

data class HomeState(

    /** 检查更新结果 */
    val checkUiState: UpdateCheckState,

    val noticeUiState: ActionState,

    val antiFraudCheckUiState: StartState,

    /** 获取瓶子首页设置结果 */
    val bottleSettingUiState: BottleSettingState,

    /** 捡瓶子 */
    val openBottleUiState: BottleState,

    /** 回复漂流瓶 */
    val replyBottleUiState: SuccessState,

    /** 扔漂流瓶结果 */
    val throwBottleUiState: ThrowBottleState,

    val matchGlamourUiState: UserInfoResult,

    val matchSlidUiState: UserListResult,

    val matchSlidViewUiState: SwitchResult,

    val getMatchCoverUiState: CoverState,

    val matchCoverUiState: DurationState,

    /** 查询用户是否设置好结婚配置 */
    val getMarriageSetUiState: MarriageSetState,

    val matchMarriageUiState: UserProfileResult,

    val marriageSetUiState: EnableState,

    val pokeBubbleUiState: PokeBubbleState,

    /** 发红包 */
    val sendRedPacketUiState: ResultState,

    /** 领红包 */
    val openRedPacketUiState: BubbleState,

    val sendVoiceBubbleUiState: ResultState2
) : IUiState
