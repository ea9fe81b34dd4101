package com.pellalia.star.activity

import banner.BannerEntry

/**
 * Wraps one album URL so the banner can take it as an entry.
 */
class PosterBannerItem(val poster:String):BannerEntry()
