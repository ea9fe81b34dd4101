/*
 * Each request except ReadAllNotifyMessage is a data class, so requests with equal fields are
 * equal.
 */
package app.state

import com.pellalia.library.base.IUiIntent

/**
 * What the message screens ask of MessageViewModel.
 */
sealed class FriendIntent : IUiIntent {

    /**
     * pageNo is passed as a String.
     */
    data class FriendList(val userId: Int, val pageNo: String) : FriendIntent()

    data class SearchUser(val keyword: String) : FriendIntent()

    data class NotifyMessageList(val pageNo: String) : FriendIntent()

    object ReadAllNotifyMessage : FriendIntent()
}
