package app.state

import com.pellalia.library.base.IUiIntent

/**
 * What the profile, album, relation and blacklist screens ask of UserViewModel.
 */
sealed class BlockRequest : IUiIntent {

    data class LoadUserInfoIntent(val userId: Int) : BlockRequest()

    data class LoadUserInfoByIdIntent(val userId: Int) : BlockRequest()

    data class LoadUserDynamicsIntent(val userId: Int) : BlockRequest()

    data class UpdateUserFieldsIntent(val fields: Map<String, Any>) : BlockRequest()

    data class UpdateUserFlagIntent(val fields: Map<String, Any>) : BlockRequest()

    /** Adds a picture to the album. */
    data class ImageRequest(val imageUrl: String) : BlockRequest()

    /** Deletes a picture from the album. */
    data class CheckFollowIntent(val albumId: Int) : BlockRequest()

    object LoadAlbumListIntent : BlockRequest()

    /** type 1: the users userId follows; otherwise their fans. cursor is the page number. */
    data class FansListRequest(val type: Int, val userId: String, val cursor: String) : BlockRequest()

    /** userId carries the page number of the blacklist. */
    data class LoadBlackListIntent(val userId: String) : BlockRequest()

    data class AddToBlacklist(val id: String, val userId: String, val blackUserId: String) : BlockRequest()

    data class RemoveFromBlackListIntent(val blackListId: Int) : BlockRequest()
}
