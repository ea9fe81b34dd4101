/*
 * A pager tab title for a MagicIndicator CommonNavigator that puts the main indicator item layout
 * in as its content. Through the title-change listener callbacks, selecting a tab shows its
 * indicator view and darkens its text, while deselecting hides the indicator and greys the text.
 * setTitleName only changes the label.
 */
package com.ralmerex.cysabex.socialize.widget

import android.content.Context
import android.view.LayoutInflater
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemIndicatorMainBinding
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.util.ResourceUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleView @JvmOverloads constructor(context: Context) : CommonPagerTitleView(context),
    CommonPagerTitleView.OnPagerTitleChangeListener {
    val binding = ItemIndicatorMainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContentView(binding.root)
    }

    /**
     * onSelected reverses both changes made here, so the visibility and the color must stay in
     * step between the two callbacks.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        binding.indicaterView.gone()
        binding.titleName.setTextColor(ResourceUtils.getColor(R.color.color_9D9DAA))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        binding.indicaterView.visible()
        binding.titleName.setTextColor(ResourceUtils.getColor(R.color.color_36363F))
    }

    /**
     * Scroll progress is ignored, so the style switches all at once on selection rather than
     * fading during a swipe.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override  fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    fun setTitleName(string: String) {
        binding.titleName.text = string
    }
}
