package com.pellalia.star.activity

import app.state.AlbumState2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects AlbumState2 results and refreshes the album list in the UI.
 */
class AlbumStateCollector(private val activity: EditUserInfoActivity) : FlowCollector<AlbumState2> {

    override suspend fun emit(value: AlbumState2) {
        handleResult(value)
    }

    private fun handleResult(snapshot: AlbumState2) {
        if (snapshot is AlbumState2.Success) {
            // Clear then addAll replaces the list wholesale. States other than Success leave the
            // current album list as it is.
            EditUserInfoActivity.getAlbumList(activity).clear()
            EditUserInfoActivity.getAlbumList(activity).addAll(snapshot.albumInfos)
            // Refresh runs only after the list is fully replaced.
            EditUserInfoActivity.refreshViewsFor(activity, 3)
        }
    }
}
