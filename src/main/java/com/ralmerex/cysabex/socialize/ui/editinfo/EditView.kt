/*
 * Profile row whose title and icon enabled state come from the EditView styleable attributes.
 * updateContent shows a placeholder in a separate color when the text is empty, and the content
 * getter turns that placeholder back into an empty string, so callers see only what was entered.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemEdituserinfoBinding
import com.cysabex.socialize.commmon.extension.setEnabledIf
import com.cysabex.socialize.commmon.util.ResourceUtils

class EditView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // With attachToRoot true, inflate returns this view itself, and bind looks up the row's
        // child views by id inside it.
        binding = ItemEdituserinfoBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_edituserinfo, this, true))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditView)
        binding.title.text = typedArray.getText(1)
        binding.iamge.setEnabledIf { typedArray.getBoolean(0, false) }
        // Recycling after both reads returns the typed array to its pool, so it must not be read
        // afterwards.
        typedArray.recycle()
    }

    private lateinit var binding: ItemEdituserinfoBinding

    fun updateContent(text: String) {
        if (text.isEmpty()) {
            binding.content.setTextColor(ResourceUtils.getColor(R.color.color_9D9DAA))
            binding.content.text = "未填写"
        } else {
            binding.content.setTextColor(ResourceUtils.getColor(R.color.color_36363F))
            binding.content.text = text
        }
    }

    /**
     * Compares against the same placeholder that updateContent writes, so an unfilled row reads as
     * an empty string.
     */
    val content get() = binding.content.text.let { if (it.toString() == "未填写") "" else it.toString() }
}
