package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper: maps each source value through UserInfoMappedCollector by delegating to source collect.
 */
class UserInfoMappedFlow(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Each collect runs a fresh collection of source, wrapping the given collector anew.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(UserInfoMappedCollector(collector))
    }
}
