/*
 * Shows a swipeable full-screen gallery of pictures passed in the launching intent, opening at a
 * given index. initView reads the extras and builds one PhotoView per picture up front. It then
 * attaches a lazily created PagerAdapter that hands out those same views by index and loads each
 * image when its page is created. A page listener keeps the title bar showing the current page and
 * the total, and tapping a photo or the back button closes the screen.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.R
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.databinding.ActivityPreviewBinding
import com.luck.picture.lib.photoview.PhotoView

@Route(path = "/activity/PreviewActivity")
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding>({ ActivityPreviewBinding.inflate(it) }) {

    // Zero-based index of the first page to show; the "position" extra replaces it when present.
    private var position = 1

    var pictureList = ArrayList<String>()

    var photoViews = mutableListOf<PhotoView>()

    override fun finish() {
        super.finish()
        // Runs after finish so the exit animation replaces the default transition.
        overridePendingTransition(0, R.anim.anim_activity_exit)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(dark = false, transparent = true)
        binding.titleBar.setOnBackClickListener { finish() }
        position = intent.getIntExtra("position", position)
        pictureList = intent.getStringArrayListExtra("pictureList") ?: pictureList
        // The title is set only for more than one picture; position 0 of 3 shows "1/3".
        if (pictureList.size > 1) {
            binding.titleBar.setTitle("${position + 1}/${pictureList.size}")
        }
        // Views are created before the adapter is attached because the adapter looks them up by
        // page index, so photoViews must stay the same length as pictureList.
        for (picture in pictureList) {
            val photoView = PhotoView(this)
            photoView.attacher.setOnClickListener {
                finish()
            }
            photoViews.add(photoView)
        }
        // The adapter must be set before currentItem, or the pager has no pages to select.
        binding.viewPager.adapter = pictureAdapter
        binding.viewPager.currentItem = position
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.titleBar.setTitle("${position + 1}/${pictureList.size}")
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    // destroyItem only detaches the view and keeps it in photoViews, so a page that scrolls back
    // into range re-adds the same view and loads its image again.
    private val pictureAdapter by lazy {
        object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(photoViews[position])
            }

            override fun getCount(): Int {
                return pictureList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = photoViews[position]
                val url = if (pictureList[position].startsWith("http")) {
                    pictureList[position]
                } else {
                    pictureList[position]
                }
                ImageLoadUtil.loadImageSimple(this@PreviewActivity, url, view)
                container.addView(view)
                return view
            }

            /**
             * instantiateItem returns the view itself as the page key, so plain equality matches a
             * page to its view.
             */
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

        }
    }

}
