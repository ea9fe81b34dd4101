/*
 * Shows a selectable list of tags for one group and returns the chosen ones to the caller. The
 * caller passes "group" in the intent; initData starts watching the view model's tag state and
 * then asks for that group's tags. updateLabels fills the labels view when the state is Success,
 * restores earlier picks from the shared companion lists, and keeps those lists and the title
 * count in step as labels are toggled. Save hands the currently selected labels back with
 * RESULT_OK.
 */
package com.pellalia.star.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.state.TagState
import app.state.UserIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.TagInfo
import com.pellalia.star.databinding.ActivityChooseTagBinding
import com.pellalia.star.model.MineViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/ChooseTagActivity")
class ChooseTagActivity :
    BaseBindingActivity<ActivityChooseTagBinding>(ActivityChooseTagBinding::inflate) {

    private val viewModel: MineViewModel by viewModel()
    /**
     * Stays empty when the intent has no "group" extra, so an empty group is requested and the
     * hobby list is used.
     */
    private var groupType: String = ""

    /**
     * Companion lists outlive this activity and are shared by every instance, so picks made on one
     * visit are preselected the next time the same group is opened.
     */
    companion object {
        val personalityTags = arrayListOf<TagInfo>()
        val hobbyTags = arrayListOf<TagInfo>()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupType = intent.getStringExtra("group") ?: groupType
        binding.titleBar.setOnBackClickListener(::onBackClick)

        binding.btnSave.setOnClickListener {
            // The result comes from the view's current selection, not from the companion lists, so
            // the two can differ if the lists hold tags absent from this load.
            val flags = binding.labelsView.getSelectLabelDatas<TagInfo>() as ArrayList<TagInfo>
            val intent = Intent()

            intent.putExtra("tags", flags)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun updateLabels(n: TagState) {
        if (n is TagState.Success) {
            val data = n.tags
            // An empty or non-Success state leaves the view unchanged, so labels from an earlier
            // load stay on screen.
            if (data.isNotEmpty()) {
                // group "1" edits personality tags, any other group edits hobbies
                val isCharacterLabel = groupType == "1"
                binding.labelsView.run {
                    setLabels(data) { _, _, item ->
                        item.name
                    }

                    // Toggling a label adds or removes the label at that position from the list
                    // for this group; contains() stops duplicates, and the title shows the list's
                    // new size.
                    setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        val selectData = binding.labelsView.getLabels<TagInfo>()[position]
                        var count = 0

                        if (isSelect) {
                            if (isCharacterLabel) {
                                if (!personalityTags.contains(selectData)) personalityTags.add(
                                    selectData as TagInfo
                                )
                                count = personalityTags.size
                                binding.titleBar.setTitle("个性标签$count/${6}")
                            } else {
                                if (!hobbyTags.contains(selectData)) hobbyTags.add(selectData as TagInfo)
                                count = hobbyTags.size
                                binding.titleBar.setTitle("爱好$count/${6}")
                            }
                        } else {
                            if (isCharacterLabel) {
                                if (personalityTags.contains(selectData)) personalityTags.remove(
                                    selectData as TagInfo
                                )
                                count = personalityTags.size
                                binding.titleBar.setTitle("个性标签$count/${6}")
                            } else {
                                if (hobbyTags.contains(selectData)) hobbyTags.remove(selectData as TagInfo)
                                count = hobbyTags.size
                                binding.titleBar.setTitle("爱好$count/${6}")
                            }
                        }
                    }

                    // Preselection matches by name, not equality. With data A, B, C and stored
                    // tags C then A, tempSelects becomes 2, 0 and the title shows 2.
                    var tempSelects = ArrayList<Int>()


                    val tags = if (isCharacterLabel) personalityTags else hobbyTags
                    run {
                        data.indices.forEach { indexData ->
                            tags.forEach { indexTag ->
                                if (indexTag.name == data[indexData].name) tempSelects.add(
                                    indexData
                                )
                            }
                        }
                    }
                    setSelects(tempSelects)

                    binding.titleBar.setTitle(if (isCharacterLabel) "个性标签${tempSelects.size}/${6}" else "爱好${tempSelects.size}/${6}")
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // distinctUntilChanged skips repeats of the same tag state, so other uiState changes
            // do not rebuild the labels and reset the selection.
            viewModel.uiState.map { it.tagUiState }.distinctUntilChanged().collect { updateLabels(it) }
        }

        // Runs after the collector is launched and relies on groupType being read from the intent
        // first; otherwise an empty group is requested.
        viewModel.handleIntent(UserIntent.Tag(groupType))
    }

}
