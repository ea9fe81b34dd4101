/*
 * Wraps a single integer requestType in an immutable data class that is compared by value.
 */
package com.pellalia.library.model

data class RequestEvent(
        val requestType: Int
)
