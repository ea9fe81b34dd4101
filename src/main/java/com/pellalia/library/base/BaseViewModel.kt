package com.pellalia.library.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logger.ErrorLogger
import java.io.InterruptedIOException
import java.net.ConnectException

/**
 * MVI base of the view models: the screen state S as a StateFlow, loading and error as a flow of
 * ViewState, intents handled by handleIntent, and the request helper that runs a repository call.
 */
abstract class BaseViewModel<S : IUiState, I : IUiIntent> : ViewModel() {

    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    private val _viewState = MutableSharedFlow<ViewState>(extraBufferCapacity = 16)
    val viewState: Flow<ViewState> = _viewState.asSharedFlow()

    protected abstract fun createInitialState(): S

    abstract fun handleIntent(intent: IUiIntent)

    fun sendIntent(intent: I) {
        handleIntent(intent)
    }

    protected fun sendUiState(reducer: S.() -> S) {
        _uiState.update { it.reducer() }
    }

    /**
     * Runs [request] in the view model's scope. A Success reply hands its data, if any, to [onSuccess]; an
     * Error reply or a failed call hands a message to [onError] and shows as ViewState.Error.
     * With [showLoading], ViewState.Loading brackets the call. Unless the caller handles it, the
     * message is shown in a toast, as HttpUtils' requests show theirs.
     */
    protected fun <T : Any> launchRequest(
        showLoading: Boolean,
        request: suspend () -> BaseData<out T?>,
        onSuccess: (T) -> Unit,
        onError: (String) -> Unit = { ErrorLogger.log(it) }
    ) {
        viewModelScope.launch {
            if (showLoading) _viewState.emit(ViewState.Loading(true))
            val msg = try {
                val result = request()
                if (result.state == ReqState.Success) {
                    // A reply without data calls no callback
                    result.data?.let(onSuccess)
                    null
                } else {
                    result.msg ?: "请求失败"
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ConnectException) {
                "连接服务器失败,请稍后重试!"
            } catch (e: InterruptedIOException) {
                "请求超时!"
            } catch (e: Exception) {
                if (NetworkUtils.isConnected()) e.message ?: e.toString() else "网络已断开,请连接网络后重试!"
            }
            if (showLoading) _viewState.emit(ViewState.Loading(false))
            if (msg == null) {
                _viewState.emit(ViewState.ShowMainView)
            } else {
                _viewState.emit(ViewState.Error(msg))
                onError(msg)
            }
        }
    }
}
