/*
 * Builds the view binding in onCreateView from the fragment's layoutInflater through the
 * constructor's factory and clears it in onDestroyView, so binding works only between those two
 * calls and throws IllegalArgumentException at any other time.
 */
package com.pellalia.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding>(private val block: (LayoutInflater) -> VB) :
    BaseFragment() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding
            ?: throw IllegalArgumentException("The property of binding has been destroyed.".toString())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = block.invoke(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
