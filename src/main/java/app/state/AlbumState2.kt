/*
 * Album UI state: INIT until loaded, then SUCCESS with an untyped List<*> whose element types
 * consumers must check.
 */
package app.state

// 该类型对所有的响应以及UI状态进行封装
sealed class AlbumState2 {
    data object INIT : AlbumState2()

    data class SUCCESS(val albumInfos: List<*>) : AlbumState2()
}
