/*
 * Exposes a Flow<DynamicState> as a Flow<DynamicInfoState>. Each collect call subscribes to the
 * upstream anew and maps every value through MappedDetailCollector.
 */
package com.pellalia.star.activity

import app.state.DynamicInfoState
import app.state.DynamicState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDetailFlow(private val upstream: Flow<DynamicState>) : Flow<DynamicInfoState> {
    override suspend fun collect(collector: FlowCollector<DynamicInfoState>) {
        upstream.collect(MappedDetailCollector(collector))
    }
}
