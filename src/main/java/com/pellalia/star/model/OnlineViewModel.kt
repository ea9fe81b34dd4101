/*
 * Turns UI intents for an online-users screen into repository requests and stores each successful
 * result in a single OnlineState. handleIntent picks the branch by intent type. Each branch passes
 * a repository call to launchRequest. On success, sendUiState copies the current state with only
 * that branch's field replaced, so results from other requests are kept. createInitialState
 * supplies the starting value, with every field in its Init state.
 */
package com.pellalia.star.model

import app.intent.IntentParams
import app.state.AdvertisementState
import app.state.OnlineState
import app.state.TimeState
import app.state.UnreadCountState
import app.state.UserInfosState
import app.state.UserListState
import app.state.UserListState2
import app.state.UserIntent2
import app.state.UserSettingsResult
import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.OnlineRepository

class OnlineViewModel(private val onlineRepo: OnlineRepository) : BaseViewModel<OnlineState, UserIntent2>() {

    override fun handleIntent(intent: IUiIntent) {
        // The when is a statement with no else branch, so an intent that is not a UserIntent2
        // subtype listed here does nothing. No branch passes an error handler, so this class
        // changes no state field when a request fails.
        when (intent) {
            is UserIntent2.Advertisement -> {
                // The request lambda only builds the repository call, and launchRequest decides
                // when to run it. The Advertisement branch reads only intent.code, while the list
                // branches below read intent.pageNo.
                launchRequest(true, request = { onlineRepo.requestAdvertisement(intent.code) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(advertisementUiState = AdvertisementState.SUCCESS(data))
                        }
                    }
                )
            }

            is UserIntent2.CityUser -> {
                launchRequest(true, request = { onlineRepo.requestCityUser(intent.pageNo)},
                    onSuccess = { data ->
                        sendUiState {
                            copy(cityUserUiState = UserInfosState.SUCCESS(data))
                        }
                    }
                )
            }

            is UserIntent2.OnlineUser -> {
                launchRequest(true, request = { onlineRepo.requestOnlineUser(intent.pageNo) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(onlineUserUiState = UserListState2.Success(data))
                        }
                    }
                )
            }

            is UserIntent2.RecommendUser -> {
                launchRequest(true, request = { onlineRepo.requestRecommendUser(intent.pageNo) },
                    onSuccess = { data ->
                        sendUiState {
                            // This writes onlineUserUiState, the same field the OnlineUser branch
                            // fills. Whichever of the two succeeds later replaces the other's
                            // list.
                            copy(onlineUserUiState = UserListState2.Success(data))
                        }
                    }
                )
            }

            is UserIntent2.ActiveUser -> {
                launchRequest(true, request = { onlineRepo.requestActiveUser(intent.pageNo) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(activeUserUiState = UserListState.Success(data))
                        }
                    },

                    )
            }
            is UserIntent2.UserDetail -> {
                // The repository takes the user id as a String, so the id from the intent is
                // converted before the call.
                launchRequest(true, request = { onlineRepo.requestUserDetail(intent.userId.toString()) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(userDetailUiState = UserSettingsResult.Success(data))
                        }
                    }
                )
            }

            is UserIntent2.FollowUser -> {
                // The follow params are built inside the request lambda, so they are created only
                // when launchRequest runs the request.
                launchRequest(true, request = {
                    val params = IntentParams.followParams(intent)
                    onlineRepo.requestFollowUser(params)
                },
                    onSuccess = { data ->
                        sendUiState {
                            // The response data is ignored, and the current time is stored
                            // instead. Two successful follows therefore give different values, for
                            // example 1000 and then 2500 milliseconds.
                            copy(followUserUiState = TimeState.Success(System.currentTimeMillis()))
                        }
                    }
                )
            }
        }
    }

    /**
     * Each field starts at Init. One exception is recommendUserUiState, which takes
     * UnreadCountState.Init, a different state type from the list fields.
     */
    override fun createInitialState(): OnlineState {
        return OnlineState(
            advertisementUiState = AdvertisementState.INIT,
            cityUserUiState = UserInfosState.INIT,
            onlineUserUiState = UserListState2.Init,
            recommendUserUiState = UnreadCountState.Init,
            activeUserUiState = UserListState.Init,
            userDetailUiState = UserSettingsResult.Init,
            followUserUiState = TimeState.Init
        )
    }
}
