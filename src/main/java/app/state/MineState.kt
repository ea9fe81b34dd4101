package app.state

import com.pellalia.library.base.IUiState

/**
 * All properties are val, so updates go through copy. Equals compares all twenty-one fields, so
 * changing any one gives an unequal state. userPersonUiState reuses the IdentityInfoState type.
 */
data class MineState(
    val checkUiState: CheckUiState,
    val updatePasswordUiState: UpdatePasswordUiState,
    val tagUiState: TagUiState,
    val userInfoUiState: UserInfoUiState,
    val signUiState: SignUiState,
    val summaryUiState: SummaryUiState,
    val userIdentityUiState: UserIdentityUiState,
    val identityUiState: IdentityUiState,
    val userPersonUiState: IdentityInfoState,
    val personUiState: PersonUiState,
    val userTaskUiState: UserTaskUiState,
    val dailyTaskUiState: DailyTaskUiState,
    val getRewardUiState: GetRewardUiState,
    val getImageRewardUiState: GetImageRewardUiState,
    val reportUiState: ReportUiState,
    val antiFraudQuestionUiState: AntiFraudQuestionUiState,
    val antiFraudSubmitUiState: AntiFraudSubmitUiState,
    val userBanUiState: UserBanUiState,
    val notifySettingUiState: NotifySettingUiState,
    val getNotifyUiState: GetNotifyUiState,
    val helpListUiState: HelpListUiState,
) : IUiState
