package com.pellalia.star.activity

import app.state.AlbumState2
import app.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper: maps UserState to album list by delegating to source collect.
 */
class AlbumFlowMap(private val source: Flow<UserState>) : Flow<AlbumState2> {

    /**
     * Each collection wraps the downstream collector in a new AlbumMapCollector, so no collector
     * state is shared.
     */
    override suspend fun collect(collector: FlowCollector<AlbumState2>) {
        source.collect(AlbumMapCollector(collector))
    }
}
