/*
 * Wraps one integer pay type, compared by value as a data class.
 */
package com.pellalia.library.model

data class PayEvent(val payType: Int)
