/*
 * Either the INIT object or SUCCESS with a list of AdvertisementInfo, compared by its contents.
 */
package app.state

import com.pellalia.library.model.AdvertisementInfo

sealed class AdvertisementState {
    data object INIT : AdvertisementState() {
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val advertisementInfos: List<AdvertisementInfo>) : AdvertisementState()
}
