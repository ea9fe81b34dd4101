/*
 * Shows one tag group during sign-up: its title, its subtitle and its tags as selectable labels.
 * The group travels in the fragment arguments, so the no-argument constructor can rebuild the
 * page. Each selection change on a label is posted as a TagSelectedEvent carrying the group and
 * tag ids, for whatever subscribes to the bus.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterTagPagesBinding
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import org.greenrobot.eventbus.EventBus

class RegisterTagPageFragment() : BaseFragment() {

    /**
     * Stores the model as Serializable under "tagGroupModel", the key the getter below reads.
     */
    constructor(tagGroupModel: TagGroupModel) : this() {
        arguments = Bundle().apply { putSerializable("tagGroupModel", tagGroupModel) }
    }

    // Kept in the arguments, so a page that the system re-creates (after a rotation, say) has it.
    val tagGroupModel get() = requireArguments().getSerializable("tagGroupModel") as TagGroupModel
    /**
     * Inflated on first use and kept for this fragment's life, so onCreateView returns the same
     * view tree each time.
     */
    private val binding: FragmentRegisterTagPagesBinding by lazy {
        FragmentRegisterTagPagesBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        /**
         * The label shows only the tag name; the view and index are not used.
         */
        fun getLabelText(view: TextView, i: Int, model: TagGroupModel.TagModel): CharSequence {
            return model.name
        }

        /**
         * The event is posted on every change, whatever z says, so unselecting a tag posts the
         * same event as selecting it. Data that is not a TagModel makes the cast throw.
         */
        fun onTagSelected(view: TextView, o: Any?, z: Boolean, i: Int) {
            val model = o as TagGroupModel.TagModel
            EventBus.getDefault().post(TagSelectedEvent(model.groupId, model.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
        // Every read of tagGroupModel deserializes from the arguments and throws if the fragment
        // was created without them.
        binding.tagGroupTitle.text = tagGroupModel.title
        binding.tagGroupDes.text = tagGroupModel.subTitle
        binding.tagGroupView.setLabels(tagGroupModel.tags, { view, i, data ->
            getLabelText(
                view,
                i,
                data
            )
        })
        binding.tagGroupView.setOnLabelSelectChangeListener { view, data, selected, position ->
            onTagSelected(
                view,
                data,
                selected,
                position
            )
        }
    }
}
