/*
 * Plays SVGA gift animations one at a time from a FIFO list of URLs. The head of queue is the
 * animation playing now. playGift only starts playback when the list was empty, and each finished
 * animation, decode error or bad URL calls next, which drops the head and plays whatever is now
 * first.
 */
package com.cysabex.socialize.commmon.ui.gift

import android.content.Context
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

/** Plays given gifts' SVGA animations in svgaImageView, one after another. */
class GiftControl(val context: Context, val svgaImageView: SVGAImageView) {

    /**
     * Index 0 is the URL now playing or decoding; later entries wait their turn.
     */
    private val queue = ArrayList<String>()

    init {
        svgaImageView.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() = next()
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
    }

    /**
     * A size of 1 after adding means nothing was playing, so playback starts now. Otherwise
     * onFinished starts this URL later.
     */
    fun playGift(url: String) {
        queue.add(url)
        if (queue.size == 1) play(url)
    }

    /**
     * Removes the finished head, then starts the new head if there is one.
     */
    private fun next() {
        if (queue.isNotEmpty()) queue.removeAt(0)
        if (queue.isNotEmpty()) play(queue[0])
    }

    private fun play(url: String) {
        // A malformed URL is skipped by moving straight to the next entry, so one bad URL does not
        // stall the queue.
        val address = try { URL(url) } catch (e: MalformedURLException) { return next() }
        SVGAParser(context).decodeFromURL(address, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView.setVideoItem(videoItem)
                svgaImageView.startAnimation()
            }

            override fun onError() = next()
        }, null)
    }
}
