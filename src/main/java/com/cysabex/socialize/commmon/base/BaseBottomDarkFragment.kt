/*
 * Bottom sheet dialog base with a custom theme. It opens fully expanded and cannot be hidden or
 * dragged. Cancelling by back and by outside touch both follow getCancelableDismiss, which
 * subclasses can override. Its CompositeDisposable is disposed on dismiss and again on destroy,
 * and a registered DismissListener is told after each dismissal.
 */
package com.cysabex.socialize.commmon.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.interfaces.DismissListener
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseBottomDarkFragment : BottomSheetDialogFragment() {

    private var bottomSheet: FrameLayout? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var dismissListener: DismissListener? = null
    val disposable = CompositeDisposable()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style must be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This is also disposed in onDestroy; once it is disposed, the CompositeDisposable
        // disposes anything added to it afterwards at once.
        disposable.dispose()
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    open fun getCancelableDismiss(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.setCancelable(getCancelableDismiss())
        dialog.setCanceledOnTouchOutside(getCancelableDismiss())

        // Looked up in onStart, after super.onStart has shown the dialog; if the container is not
        // found, the behavior settings are skipped.
        bottomSheet = dialog.delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            behavior = BottomSheetBehavior.from(it)
            behavior?.setHideable(false)
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior?.setDraggable(false)
        }
    }

    open fun setListener() {}

    open fun setListener(view: View) {}

    private var mBottomSheetBehaviorCallback:  BottomSheetBehavior.BottomSheetCallback =
        object :  BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Turns a drag into a collapse instead of following the finger.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    open fun setOnDismissListener(listener: DismissListener) {
        this.dismissListener = listener
    }
}
