package com.ralmerex.cysabex.socialize.ui.fragment

import com.cysabex.socialize.commmon.publicapi.RTCRoleModel

/** The server's role for a call (who pays, at what price) with the call's type. */
class RtcRoleResult(val roleModel: RTCRoleModel, val type: Int)
