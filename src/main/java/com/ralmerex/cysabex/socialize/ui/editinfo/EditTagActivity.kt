/*
 * Lets the user pick profile tags group by group and returns the picks. The incoming tags seed the
 * selected map by id, and the view model loads the groups. Each row's label view is bound from
 * that map, so picks survive rebinding. Taps edit the map, and in a single-choice group a pick
 * clears the group's other picks. Every way out goes through finish, which returns the map as
 * result 6006.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.ActivityEditTagBinding
import com.ralmerex.cysabex.socialize.databinding.ItemEditTagBinding

/**
 * Picks the tags, group by group (one per group unless the group is multiple choice). Back hands
 * the picked tags, keyed by id, to the edit page (result 6006), which saves them.
 */
class EditTagActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context, tags: ArrayList<TagGroupModel.TagModel>, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, EditTagActivity::class.java).putExtra("tags", tags))
        }
    }

    private val binding by viewBindings<ActivityEditTagBinding>()
    private val viewModel: UserEditViewModel by viewModels()
    private val adapter = MultiTypeAdapter()
    /**
     * Keyed by tag id, so a tag is held once however often it is picked. This map is what the
     * labels are drawn from and what the page returns.
     */
    private val selected = HashMap<String, TagGroupModel.TagModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    /**
     * The cast is unchecked; a missing extra leaves the map empty.
     */
    override fun getIntentValue() {
        (intent.getSerializableExtra("tags") as ArrayList<TagGroupModel.TagModel>?)?.forEach { selected[it.id] = it }
    }

    override fun initView() {
        adapter.register(TagGroupModel::class.java, GroupBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.loadTagGroups()
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
    }

    override fun bindViewModel() {
        viewModel.tagGroups.observe(this) { adapter.refreshItems(it) }
    }

    /**
     * The back button ends here too, so a result is always set, even when nothing changed.
     */
    override fun finish() {
        setResult(6006, Intent().putExtra("tags", selected))
        super.finish()
    }

    private inner class GroupBinder : ViewBindingBinder<TagGroupModel, ItemEditTagBinding>() {
        override fun binding(parent: ViewGroup): ItemEditTagBinding =
            ItemEditTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemEditTagBinding>, item: TagGroupModel) {
            val view = holder.binding.tagGroupView
            holder.binding.tagGroupTitle.text = item.title
            holder.binding.tagGroupDes.text = item.subTitle
            // Selection is restored from the map on each bind, so a recycled row shows this
            // group's picks rather than those of the group it showed before.
            view.setLabels(item.tags) { label, _, tag ->
                label.isSelected = selected.containsKey(tag.id)
                tag.name
            }
            view.setOnLabelSelectChangeListener { _, data, isSelect, position ->
                val tag = data as TagGroupModel.TagModel
                if (!isSelect) {
                    selected.remove(tag.id)
                    return@setOnLabelSelectChangeListener
                }
                // In a single-choice group, picking one tag drops the group's other picks from the
                // map and unselects their labels by index. Example: A is picked, then C is tapped
                // at position 2; A is removed and child 0 unselected, then C is stored. This
                // relies on the label view's children matching item.tags by index.
                if (!item.multi) {
                    item.tags.forEachIndexed { i, other ->
                        if (i != position && selected.remove(other.id) != null) view.getChildAt(i).isSelected = false
                    }
                }
                selected[tag.id] = tag
            }
        }
    }
}
