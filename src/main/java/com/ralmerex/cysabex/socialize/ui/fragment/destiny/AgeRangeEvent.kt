package com.ralmerex.cysabex.socialize.ui.fragment.destiny

/** The filter chosen in ScreedDialogFragment; -1 where no bound was chosen. */
class AgeRangeEvent(val gender: Int, val minAge: Int, val maxAge: Int)
