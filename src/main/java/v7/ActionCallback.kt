package v7

/** A choice the user made, with no value. */
typealias ActionCallback = () -> Unit
