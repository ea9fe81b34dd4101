/*
 * A titled question with an id and its list of options.
 */
package com.pellalia.library.model

data class QuestionInfo(
    val id: Int,
    val options: List<OptionInfo>,
    val title: String
)
