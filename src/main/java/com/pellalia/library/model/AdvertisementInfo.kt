/*
 * Value holder for an advertisement: two URL strings, remark and integer sort.
 */
package com.pellalia.library.model

data class AdvertisementInfo (val linkUrl: String, val remark: String, val sort: Int, val url: String)
