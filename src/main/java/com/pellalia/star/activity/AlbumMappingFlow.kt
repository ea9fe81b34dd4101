/*
 * Each collect call starts its own collection of the upstream UserState flow and routes every
 * value through a fresh AlbumMappingCollector into the caller's collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.state.AlbumState
import app.state.UserState

// Maps each UserState to its addAlbum
internal class AlbumMappingFlow(private val upstream: Flow<UserState>) :
    Flow<AlbumState> {
    override suspend fun collect(collector: FlowCollector<AlbumState>) {
        upstream.collect(AlbumMappingCollector(collector))
    }
}
