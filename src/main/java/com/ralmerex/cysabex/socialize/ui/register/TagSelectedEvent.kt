package com.ralmerex.cysabex.socialize.ui.register

/** A tag was tapped on a tag group's page. */
class TagSelectedEvent(val groupId: String, val tagId: String)
