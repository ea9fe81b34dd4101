/*
 * Album state with two cases: Init, which holds no data, and Success, which holds one AlbumInfo
 * and prints as SUCCESS(albumInfo=...).
 */
package app.state

import com.pellalia.library.model.AlbumInfo

sealed class AlbumState {
    data object Init : AlbumState() {
        override fun toString(): String = "INIT"
    }

    data class Success(
        val albumInfo: AlbumInfo
    ) : AlbumState() {
        override fun toString(): String = "SUCCESS(albumInfo=$albumInfo)"
    }

}
