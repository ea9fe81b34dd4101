package com.pellalia.library.base

/**
 * Whether a request succeeded, as BaseRepository judges it from the reply's code.
 */
enum class ReqState {
    Success, Error
}
