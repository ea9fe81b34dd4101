package com.cysabex.socialize.commmon.publicapi

import java.security.MessageDigest

/** Request signatures of the outside GIF service. */
object SignUtils {
    /** The MD5 of the text, lower-case hex. */
    @JvmStatic
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
