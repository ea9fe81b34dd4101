package com.pellalia.library.util

/** A request's outcome, with no value. */
typealias ActionCallback = () -> Unit

/** A request's value; null where the request failed. */
typealias DressActionCallback<T> = (T?) -> Unit

/** The upload token's parts: accessKeyId, accessKeySecret, securityToken, expire, bucket, domain, region. */
typealias StsTokenCallback = (String, String, String, String, String, String, String) -> Unit
