/*
 * Wraps one album image URL as an entry for the profile's image banner.
 */
package com.pellalia.star.activity

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class PosterBannerItem(val poster:String):SimpleBannerInfo()
