/*
 * Either Init or Success holding a list of TagInfo; toString prints INIT or SUCCESS with the tags.
 */
package app.state

import com.pellalia.library.model.TagInfo

sealed class TagState {

    data object Init : TagState() {
        override fun toString() = "INIT"
    }

    data class Success(val tags: List<TagInfo>) : TagState() {
        override fun toString() = "SUCCESS(tags=$tags)"
    }

}
