/*
 * Bottom dialog for choosing a new avatar: a four-column grid of preset heads from
 * HeadImageProvider for the user's gender, plus a button that opens the album. The caller sets the
 * listener through withListener before showing the dialog, as show does. The album button
 * dismisses the dialog and then calls listener.open(), while the close button only dismisses it.
 */
package com.ralmerex.cysabex.socialize.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentUpdateHeadBinding
import com.ralmerex.cysabex.socialize.ui.register.HeadImage
import com.ralmerex.cysabex.socialize.ui.register.HeadImageBinder
import com.ralmerex.cysabex.socialize.ui.register.HeadImageProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.DensityUtils
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import com.cysabex.socialize.commmon.yunxin.UserProvider

class UpdateHeadDialogFragment : BaseBottomDarkFragment() {

    private lateinit var binding: DialogFragmentUpdateHeadBinding
    /**
     * Kept only in this field, not in the arguments, so a dialog that the system re-creates starts
     * with null here and its album button just dismisses.
     */
    private var listener: UpdateHeadListener? = null
    private val adapter = MultiTypeAdapter()

    fun withListener(listener: UpdateHeadListener): UpdateHeadDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentUpdateHeadBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val svga = binding.errorHeadView
        adapter.register(HeadImage::class.java, HeadImageBinder())
        svga.adapter = adapter
        // The span count of 4 here matches the 4 given to GridSpaceItemDecoration below.
        svga.layoutManager = GridLayoutManager(svga.context, 4)
        svga.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                DensityUtils.dp2px(16),
                DensityUtils.dp2px(10)
            )
        )
        binding.run {
            // Gender 1 gets the man picture; every other value gets the lady one.
            addHeadImage.setImageResource(if (UserProvider.getGender() == 1) R.mipmap.ic_update_man else R.mipmap.ic_update_head_lady)
        }
        // The preset heads are picked by the same gender value as the picture above.
        adapter.refreshItems(
            HeadImageProvider.getHeads(UserProvider.getGender())
        )
        binding.openAlbum.onClick {
            dismiss()
            listener?.open()
        }
        binding.closeBut.onClick {
            dismiss()
        }
    }

    companion object {
        fun show(context: FragmentActivity, listener: UpdateHeadListener) {
            val dialog = UpdateHeadDialogFragment().withListener(listener)
            dialog.show(context.supportFragmentManager, "")
        }
    }

}

/** Asked to open the album for an avatar of one's own. */
interface UpdateHeadListener {
    /**
     * Called after the dialog has been dismissed, when the album button is tapped.
     */
    fun open()
}
