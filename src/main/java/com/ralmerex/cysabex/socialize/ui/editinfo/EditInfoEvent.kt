package com.ralmerex.cysabex.socialize.ui.editinfo

import com.cysabex.socialize.commmon.network.model.UserDetailModel

/** The user's profile after an edit. */
class EditInfoEvent(val data: UserDetailModel)
