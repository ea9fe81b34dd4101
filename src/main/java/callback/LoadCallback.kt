package callback

/** Told when a list has finished loading a page, whether it succeeded or not. */
fun interface LoadCallback {
    fun onLoadFinished()
}
