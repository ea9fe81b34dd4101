/*
 * On an AlbumState.Success, adds the album info to the activity's album list and refreshes its
 * views; all other states are ignored.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.AlbumState

internal class InitDataListCollector(private val activity: EditUserInfoActivity) :
    FlowCollector<AlbumState> {
    override suspend fun emit(value: AlbumState) {
        handleList(value)
    }

    private fun handleList(state: AlbumState) {
        when (state) {
            is AlbumState.Success -> {
                // The add comes before the refresh, so the refresh runs with the new album already
                // in the list.
                activity.albumList.add(state.albumInfo)
                activity.refreshViewsFor(3)
            }
            else -> Unit
        }
    }
}
