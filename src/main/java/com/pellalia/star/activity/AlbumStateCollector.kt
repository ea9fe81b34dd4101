/*
 * Receives album states and, only on SUCCESS, replaces the activity's albumList contents and asks
 * it to refresh; every other state is ignored.
 */
package com.pellalia.star.activity

import app.state.AlbumState2
import com.pellalia.library.model.AlbumInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects AlbumState2 results and refreshes the album list in the UI.
 */
class AlbumStateCollector(private val activity: EditUserInfoActivity) : FlowCollector<AlbumState2> {

    override suspend fun emit(value: AlbumState2) {
        handleResult(value)
    }

    private fun handleResult(snapshot: AlbumState2) {
        if (snapshot is AlbumState2.SUCCESS) {
            activity.albumList.clear()
            // filterIsInstance keeps only AlbumInfo entries, so nulls and other types are dropped.
            activity.albumList.addAll(snapshot.albumInfos.filterIsInstance<AlbumInfo>())
            activity.refreshViewsFor(3)
        }
    }
}
