/*
 * Gathers the state of many separate operations into one immutable IUiState value, so one object
 * holds every part; changing any part creates a new value through copy.
 */
package app.state

import com.pellalia.library.base.IUiState

/**
 * All 21 properties are required vals with no defaults, so each must be supplied; the generated
 * equals compares every one.
 */
data class MineState(
    val checkUiState: UpdateCheckState,
    val updatePasswordUiState: BindState,
    val tagUiState: TagState,
    val userInfoUiState: UserInfoState2,
    val signUiState: SignInState,
    val summaryUiState: SummaryState,
    val userIdentityUiState: IdentityResult,
    val identityUiState: ToggleState,
    val userPersonUiState: IdentityInfoState,
    val personUiState: BooleanResultState,
    val userTaskUiState: UserTaskState,
    val dailyTaskUiState: DailyTaskState,
    val getRewardUiState: GetRewardUiState,
    val getImageRewardUiState: LongStatusState,
    val reportUiState: PointsState,
    val antiFraudQuestionUiState: SimpleState,
    val antiFraudSubmitUiState: StartState2,
    val userBanUiState: BannedListResult,
    val notifySettingUiState: IntStatusState,
    val getNotifyUiState: NotifyState,
    val helpListUiState: ActionState2,
) : IUiState
