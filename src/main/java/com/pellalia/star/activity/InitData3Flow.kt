/*
 * Each collection forwards the upstream Unit flow into an InitData3Collector built around the
 * downstream collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitData3Flow(private val upstream: Flow<Unit>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(InitData3Collector(collector))
    }
}
