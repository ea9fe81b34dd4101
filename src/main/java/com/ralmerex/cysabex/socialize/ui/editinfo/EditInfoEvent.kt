package com.ralmerex.cysabex.socialize.ui.editinfo

import com.cysabex.socialize.commmon.network.model.UserDetailModel

/** Posted when the profile was edited: the edited detail. */
class EditInfoEvent(val model: UserDetailModel)
