@file:JvmName("ViewExtensions")

package com.cysabex.socialize.commmon.extension

import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

private const val CLICK_INTERVAL = 500L

/** The picture above the text. */
fun TextView.setIcon(res: Int) { setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0) }

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.invisible() { visibility = View.INVISIBLE }

/** Visible when the condition holds, else gone. */
inline fun View.visibleIf(condition: () -> Boolean) { visibility = if (condition()) View.VISIBLE else View.GONE }

/** Gone when the condition holds, else visible. */
inline fun View.goneIf(condition: () -> Boolean) { visibility = if (condition()) View.GONE else View.VISIBLE }

/** Gone when the condition holds, else visible (the form some callers use). */
inline fun View.toggleVisibility(condition: () -> Boolean) = goneIf(condition)

/** Invisible when the condition holds, else visible. */
inline fun View.invisibleIf(condition: () -> Boolean) { visibility = if (condition()) View.INVISIBLE else View.VISIBLE }

/** Enabled when the condition holds. */
inline fun View.setEnabledIf(condition: () -> Boolean) { isEnabled = condition() }

/** A click listener that ignores a second click within CLICK_INTERVAL ms. */
fun View.onClick(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action()
        }
    }
}

fun Disposable.addTo(disposable: CompositeDisposable): Disposable = apply { disposable.add(this) }

/** Ties the banner's auto-play to its screen's lifecycle. */
fun com.youth.banner.Banner<*, *>.prepareBanner() {
    (context as? androidx.lifecycle.LifecycleOwner)?.let { addBannerLifecycleObserver(it) }
}

/** The text typed into the field. */
val android.widget.EditText.editText: String get() = text.toString()
