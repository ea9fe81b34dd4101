/*
 * Each collect call begins its own collection of the upstream UserState flow and passes every
 * value through a fresh VerifyMappingCollector to the caller's collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.state.UserState
import app.state.VerifyState

// Maps each UserState to its deleteAlbum
internal class VerifyMappingFlow(private val upstream: Flow<UserState>) :
    Flow<VerifyState> {
    override suspend fun collect(collector: FlowCollector<VerifyState>) {
        upstream.collect(VerifyMappingCollector(collector))
    }
}
