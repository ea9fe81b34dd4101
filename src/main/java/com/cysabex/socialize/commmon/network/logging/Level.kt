/*
 * Declares four constants, in ordinal order NONE, BASIC, HEADERS, BODY.
 */
package com.cysabex.socialize.commmon.network.logging

enum class Level {
    NONE,

    BASIC,

    HEADERS,

    BODY
}
