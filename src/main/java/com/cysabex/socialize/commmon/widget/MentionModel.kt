package com.cysabex.socialize.commmon.widget

/** An "@name" in a message and the user it names. */
class MentionModel(val mention: String, val userId: String)
