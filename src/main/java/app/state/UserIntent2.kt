/*
 * User-screen intents sent through IUiIntent: detail lookup by Int id, paged user lists, an
 * advertisement fetch by code, and a follow action.
 */
package app.state

import com.pellalia.library.base.IUiIntent

sealed class UserIntent2 : IUiIntent {
    data class UserDetail(val userId: Int) : UserIntent2()
    /**
     * Every paged list intent passes its page number as a String.
     */
    data class OnlineUser(val pageNo: String) : UserIntent2()
    data class ActiveUser(val pageNo: String) : UserIntent2()
    data class CityUser(val pageNo: String) : UserIntent2()
    data class RecommendUser(val pageNo: String) : UserIntent2()
    data class Advertisement(val code: String) : UserIntent2()
    data class FollowUser(val to: Int, val follow: Boolean) : UserIntent2()
}
