/*
 * Turns home-screen intents into repository requests and publishes each result as a copy of one
 * shared HomeState. handleIntent matches the intent's subtype, hands launchRequest a block that
 * calls the repository plus a callback for its result, and that callback uses sendUiState to copy
 * the state with only one field replaced by a Success value. Every other field keeps its current
 * value, so results from different requests build up in the same state object. createInitialState
 * supplies the starting state with every field at its Init value, and only MatchCover also passes
 * a failure callback.
 */
package com.pellalia.star.model

import app.intent.IntentParams
import app.state.*
import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.HomeRepository
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil

class HomeViewModel(homeRepo: HomeRepository) :
    BaseViewModel<HomeState, HomeIntent>() {

    private val repository: HomeRepository = homeRepo

    /**
     * Each intent type has its own branch in the if/else chain; an intent that matches no branch
     * is ignored and leaves the state unchanged.
     */
    override fun handleIntent(intent: IUiIntent) {
        if (intent is HomeIntent.CheckVersion) {
            launchRequest(false, {
                // The platform is always sent as the fixed string "android" together with the
                // intent's versionCode, and the result is stored unchanged in checkUiState.
                repository.requestCheck("android", intent.versionCode)
            }, { data ->
                sendUiState {
                    copy(checkUiState = UpdateCheckState.Success(data))
                }
            })

        } else if (intent is HomeIntent.Notice) {
            // notices need no request
        } else if (intent is HomeIntent.BottleSetting) {
            launchRequest(false, {
                repository.requestBottleSetting()
            }, { data ->
                sendUiState {
                    copy(bottleSettingUiState = BottleSettingState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.OpenBottle) {
            launchRequest(false, {
                // channel name for the device brand type reported by BrandUtil
                var channel = when (BrandUtil.getInstanceType()) {
                    // The brand code from BrandUtil picks the channel string sent with the
                    // request; any code not listed here, 2002 for example, gives an empty channel.
                    2000 -> "xiaomi"
                    2001 -> "hauwei"
                    2003 -> "meizu"
                    2006 -> "honor"
                    2004 -> "oppo"
                    2005 -> "vivo"
                    else -> ""
                }
                // Type 1 asks for an ordinary bottle. Any other type asks for a same-city bottle
                // and needs intent.area to be non-null, or the !! throws inside the request block.
                if (intent.type == 1)
                    repository.requestOpenBottle(channel)
                else
                    repository.requestOpenSameCityBottle(channel, intent.area!!)
            }, { data ->
                data.type = intent.type
                // The result is tagged with the intent's type before it is published, so
                // openBottleUiState shows which kind of bottle was opened.
                sendUiState {
                    copy(openBottleUiState = BottleState.Success(data))
                }
            })
        } else if (intent is HomeIntent.ReplyBottle) {
            launchRequest(false, {
                repository.requestReplyBottle(intent.bottleId)
            }, { data ->
                sendUiState {
                    // The repository's result is not used: Success(true) is published whenever the
                    // request finishes successfully.
                    copy(replyBottleUiState = SuccessState.Success(true))
                }
            })
        } else if (intent is HomeIntent.ThrowBottle) {
            launchRequest(false, {
                // IntentParams builds the request argument from the whole intent, so new fields on
                // ThrowBottle must also be read there.
                repository.requestThrowBottle(IntentParams.throwBottleParams(intent))
            }, { data ->
                sendUiState {
                    copy(throwBottleUiState = ThrowBottleState.Success(data))
                }
            })
        } else if (intent is HomeIntent.MatchGlamour) {
            // The previous result is cleared to Init before the new request starts.
            sendUiState { copy(matchGlamourUiState = UserInfoResult.Init) }
            // true is passed as the first argument here and for MatchMarriage and SendVoiceBubble;
            // every other request branch passes false.
            launchRequest(true, {
                repository.requestMatchGlamour()
            }, { data ->
                sendUiState {
                    copy(matchGlamourUiState = UserInfoResult.Success(data))
                }
            })
        } else if (intent is HomeIntent.MatchSlide) {
            launchRequest(false, {
                // Each page's result replaces the previous list in matchSlidUiState, so nothing is
                // appended here.
                repository.requestMatchSlid(intent.pageNo)
            }, { data ->
                sendUiState {
                    copy(matchSlidUiState = UserListResult.Success(data))
                }
            })
        } else if (intent is HomeIntent.MatchSlideView) {
            launchRequest(false, {
                repository.requestMatchSlidView(intent.viewUserId)
            }, { data ->
                sendUiState {
                    copy(matchSlidViewUiState = SwitchResult.Success(data))
                }
            })
        } else if (intent is HomeIntent.GetMatchCover) {
            launchRequest(false, {
                repository.requestGetMatchCover()
            }, { data ->
                sendUiState {
                    copy(getMatchCoverUiState = CoverState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.MatchCover) {
            launchRequest(false, {
                repository.requestMatchCover(intent.cover)
            }, { data ->
                sendUiState {
                    // The Boolean result is turned into a time: true stores the current time in
                    // milliseconds, for example 1700000000000, and false stores 0.
                    copy(
                        matchCoverUiState = DurationState.SUCCESS(
                            if (data) System.currentTimeMillis() else 0
                        )
                    )
                }
            }, { msg ->
                sendUiState {
                    // A failure also publishes SUCCESS(0), so failure looks the same as a false
                    // result, and the message is ignored.
                    copy(matchCoverUiState = DurationState.SUCCESS(0))
                }
            })
        } else if (intent is HomeIntent.GetMarriageSet) {
            launchRequest(false, {
                repository.requestGetMarriageSet()
            }, { data ->
                sendUiState {
                    copy(getMarriageSetUiState = MarriageSetState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.MatchMarriage) {
            launchRequest(true, {
                repository.requestMatchMarriage()
            }, { data ->
                sendUiState {
                    copy(matchMarriageUiState = UserProfileResult.Success(data))
                }
            })
        } else if (intent is HomeIntent.MarriageSet) {
            launchRequest(false, {
                repository.requestMarriageSet(intent.enable)
            }, { data ->
                sendUiState {
                    copy(marriageSetUiState = EnableState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.PokeBubble) {
            // The bubble state goes back to BubbleInit before the request, so the earlier result
            // is gone while this one is loading.
            sendUiState { copy(pokeBubbleUiState = PokeBubbleState.BubbleInit) }
            launchRequest(false, {
                repository.requestPokeBubble()
            }, { data ->
                sendUiState {
                    copy(pokeBubbleUiState = PokeBubbleState.BubbleSuccess(data))
                }
            })
        } else if (intent is HomeIntent.SendRedPacket) {
            launchRequest(false, {
                repository.requestSendRedPacket(IntentParams.sendRedPacketParams(intent))
            }, { data ->
                sendUiState {
                    copy(sendRedPacketUiState = ResultState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.OpenRedPacket) {
            launchRequest(false, {
                repository.requestOpenRedPacket(intent.redPacketId)
            }, { data ->
                sendUiState {
                    copy(openRedPacketUiState = BubbleState.SUCCESS(data))
                }
            })
        } else if (intent is HomeIntent.SendVoiceBubble) {
            launchRequest(true, {
                repository.requestSendVoiceBubble(IntentParams.sendVoiceBubbleParams(intent))
            }, { data ->
                sendUiState {
                    copy(sendVoiceBubbleUiState = ResultState2.Success(data))
                }
            })
        }
    }

    override fun createInitialState(): HomeState {
        // The arguments are positional and must follow the order of HomeState's constructor.
        // ActionState and StartState fill slots that no branch of handleIntent updates.
        return HomeState(
            UpdateCheckState.Init, ActionState.INIT,
            StartState.INIT, BottleSettingState.INIT, BottleState.Init,
            SuccessState.Init, ThrowBottleState.Init, UserInfoResult.Init,
            UserListResult.Init, SwitchResult.Init, CoverState.INIT, DurationState.INIT,
            MarriageSetState.INIT, UserProfileResult.Init, EnableState.INIT, PokeBubbleState.BubbleInit,
            ResultState.INIT,BubbleState.INIT,ResultState2.Init
        )
    }

}
