/*
 * Binds each album entry to an add-image cell, loading its picture center-cropped and showing a
 * delete badge while the entry's delShow flag is set; long-press flips that flag and delete taps
 * go to the listener set through setClickListener.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemAddImageBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.network.model.AddAlbumModel

class AlbumBinder : ViewBindingBinder<AddAlbumModel, ItemAddImageBinding>() {
    /**
     * The owner should rebind cells in onDeleteModeChanged, because the badge's visibility is only
     * applied in onBindViewHolder.
     */
    interface AlbumClickListener {
        fun onDelete(item: AddAlbumModel)
        fun onDeleteModeChanged()
    }

    /**
     * Null until setClickListener is called, and until then both callbacks are skipped.
     */
    private var clickListener: AlbumClickListener? = null
    fun setClickListener(click: AlbumClickListener) {
        this.clickListener = click
    }

    override fun binding(parent: ViewGroup): ItemAddImageBinding {
        return ItemAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemAddImageBinding>, item: AddAlbumModel) {
        with(holder.binding) {
            GlideUtil.loadCenterCroppedImage(item.avatar, smoothHead)
            delImage.visibleIf { item.delShow }
            // Flips the flag on this entry only, and returning true consumes the long press.
            rootLayout.setOnLongClickListener {
                item.delShow = !item.delShow
                clickListener?.onDeleteModeChanged()
                true
            }
            delImage.onClick { clickListener?.onDelete(item) }
        }
    }
}
