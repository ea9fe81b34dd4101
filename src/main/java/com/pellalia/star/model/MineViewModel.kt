/*
 * Forwards user intents to MineRepository and stores each successful response in its own slot of
 * one MineState. handleIntent matches the intent type, runs the matching repository request
 * through launchRequest, and on success replaces only that intent's field by copying the current
 * state. Each slot starts at an Init or INIT value from createInitialState and is replaced by a
 * Success value that wraps the response. Requests that send form data build their argument map
 * with IntentParams first. The others pass one field of the intent or nothing at all.
 */
package com.pellalia.star.model

import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.MineRepository
import app.intent.IntentParams
import app.state.ActionState2
import app.state.BannedListResult
import app.state.BindState
import app.state.BooleanResultState
import app.state.DailyTaskState
import app.state.GetRewardUiState
import app.state.IdentityInfoState
import app.state.IdentityResult
import app.state.IntStatusState
import app.state.LongStatusState
import app.state.MineState
import app.state.NotifyState
import app.state.PointsState
import app.state.SignInState
import app.state.SimpleState
import app.state.StartState2
import app.state.SummaryState
import app.state.TagState
import app.state.ToggleState
import app.state.UpdateCheckState
import app.state.UserInfoState2
import app.state.UserIntent
import app.state.UserTaskState

/**
 * MineState is the state type and UserIntent the intent type given to the base class. handleIntent
 * still accepts any IUiIntent, and every request in this class goes through mineRepo.
 */
class MineViewModel(private val mineRepo: MineRepository) : BaseViewModel<MineState, UserIntent>() {
    /**
     * Builds the starting state with all 21 slots at their Init or INIT value, passed by position
     * in MineState's constructor order. The branches below then change one slot at a time by name
     * through copy.
     */
    override fun createInitialState(): MineState {
        return MineState(
            UpdateCheckState.Init,
            BindState.INIT,
            TagState.Init,
            UserInfoState2.Init,
            SignInState.INIT,
            SummaryState.SummaryInit,
            IdentityResult.Init,
            ToggleState.Init,
            IdentityInfoState.Init,
            BooleanResultState.INIT,
            UserTaskState.INIT,
            DailyTaskState.INIT,
            GetRewardUiState.Init,
            LongStatusState.INIT,
            PointsState.INIT,
            SimpleState.Init,
            StartState2.Init,
            BannedListResult.Init,
            IntStatusState.INIT,
            NotifyState.Init,
            ActionState2.INIT
        )
    }

    /**
     * This when is a statement with no else, so an intent that matches none of the 18 branches
     * does nothing, and that includes any IUiIntent that is not one of these UserIntent cases.
     * Each branch passes launchRequest a showLoading flag, a request block and a success block
     * that receives the response as it.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is UserIntent.Check -> {
                // Only this branch resets its slot before it sends the request, so a result from
                // an earlier check goes back to Init while the new check runs.
                sendUiState { copy(checkUiState = UpdateCheckState.Init) }
                launchRequest(showLoading = false, {
                    // The platform is always sent as "android"; only the version code comes from
                    // the intent.
                    mineRepo.requestCheck("android", intent.versionCode)
                }, {
                    sendUiState { copy(checkUiState = UpdateCheckState.Success(it)) }
                })
            }

            is UserIntent.UpdatePassword -> {
                launchRequest(showLoading = false, {
                    // The map is built inside the request block, so it is created when
                    // launchRequest runs that block, not when the intent arrives.
                    val hashMap = IntentParams.updatePasswordParams(intent)
                    mineRepo.requestUpdatePassword(hashMap)
                }, {
                    // The password result goes into the updatePasswordUiState slot, which holds
                    // the BindState type rather than a type of its own.
                    sendUiState { copy(updatePasswordUiState = BindState.SUCCESS(it)) }
                })
            }

            is UserIntent.Tag -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestTag(intent.group)
                }, {
                    sendUiState { copy(tagUiState = TagState.Success(it)) }
                })
            }

            is UserIntent.UserInfo -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestUserDescribe(intent.userId)
                }, {
                    sendUiState { copy(userInfoUiState = UserInfoState2.Success(it)) }
                })
            }

            is UserIntent.Sign -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestSign()
                }, {
                    sendUiState { copy(signUiState = SignInState.SUCCESS(it)) }
                })
            }

            is UserIntent.Summary -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestSummary()
                }, {
                    sendUiState { copy(summaryUiState = SummaryState.SummarySuccess(it)) }
                })
            }

            is UserIntent.UserIdentity -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestUserIdentity()
                }, {
                    sendUiState { copy(userIdentityUiState = IdentityResult.Success(it)) }
                })
            }

            is UserIntent.Identity -> {
                // Seven branches pass showLoading = true: Identity, Person, DailyTask, GetReward,
                // GetImageReward, Report and UserBan. The other eleven run with it off.
                launchRequest(showLoading = true, {
                    val hashMap = IntentParams.identityParams(intent)
                    mineRepo.requestIdentity(hashMap)
                }, {
                    sendUiState { copy(identityUiState = ToggleState.Success(it)) }
                })
            }

            is UserIntent.UserPerson -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestUserPerson()
                }, {
                    sendUiState { copy(userPersonUiState = IdentityInfoState.Success(it)) }
                })
            }

            is UserIntent.Person -> {
                launchRequest(showLoading = true, {
                    val hashMap = IntentParams.personParams(intent)
                    mineRepo.requestPerson(hashMap)
                }, {
                    sendUiState { copy(personUiState = BooleanResultState.SUCCESS(it)) }
                })
            }

            is UserIntent.UserTask -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestUserTask(intent.code)
                }, {
                    sendUiState { copy(userTaskUiState = UserTaskState.SUCCESS(it)) }
                })
            }

            is UserIntent.DailyTask -> {
                launchRequest(showLoading = true, {
                    mineRepo.requestDailyTask()
                }, {
                    sendUiState { copy(dailyTaskUiState = DailyTaskState.SUCCESS(it)) }
                })
            }

            is UserIntent.GetReward -> {
                launchRequest(showLoading = true, {
                    val hashMap = IntentParams.getRewardParams(intent)
                    mineRepo.requestGetReward(hashMap)
                }, {
                    sendUiState { copy(getRewardUiState = GetRewardUiState.Success(it)) }
                })
            }

            is UserIntent.GetImageReward -> {
                launchRequest(showLoading = true, {
                    val hashMap = IntentParams.getImageRewardParams(intent)
                    mineRepo.requestGetImageReward(hashMap)
                }, {
                    // The result is ignored; the timestamp makes every success a new state
                    sendUiState { copy(getImageRewardUiState = LongStatusState.SUCCESS(System.currentTimeMillis())) }
                })
            }

            is UserIntent.Report -> {
                launchRequest(showLoading = true, {
                    val hashMap = IntentParams.reportParams(intent)
                    mineRepo.requestReport(hashMap)
                }, {
                    sendUiState { copy(reportUiState = PointsState.SUCCESS(it)) }
                })
            }

            is UserIntent.UserBan -> {
                launchRequest(showLoading = true, {
                    // Only the page number is sent. Each page's result replaces the previous one
                    // in userBanUiState through copy; results are not appended.
                    mineRepo.requestUserBan(intent.pageNo)
                }, {
                    sendUiState { copy(userBanUiState = BannedListResult.Success(it)) }
                })
            }

            is UserIntent.NotifySetting -> {
                launchRequest(showLoading = false, {
                    val hashMap = IntentParams.notifySettingParams(intent)
                    mineRepo.requestNotifySetting(hashMap)
                }, {
                    // A successful save writes only notifySettingUiState. The getNotifyUiState
                    // slot that GetNotify fills keeps its old value until another GetNotify
                    // request succeeds.
                    sendUiState { copy(notifySettingUiState = IntStatusState.SUCCESS(it)) }
                })
            }

            is UserIntent.GetNotify -> {
                launchRequest(showLoading = false, {
                    mineRepo.requestGetNotify()
                }, {
                    sendUiState { copy(getNotifyUiState = NotifyState.Success(it)) }
                })
            }

        }
    }
}
