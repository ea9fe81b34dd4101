/*
 * Serializable holder for one row's icon resource, title and description.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import java.io.Serializable

class HeroismUpgradationModel(
    val resId: Int,
    val title: String,
    val des: String
) : Serializable
