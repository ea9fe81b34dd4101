/*
 * One row on the charm page: icon resource id, title, and description text, Serializable.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import java.io.Serializable

class CharmUpgradationModel(
    val resId: Int,
    val title: String,
    val des: String
) : Serializable
