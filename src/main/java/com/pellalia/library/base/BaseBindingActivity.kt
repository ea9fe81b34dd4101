package com.pellalia.library.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding>(private val block: (LayoutInflater) -> VB) :
    BaseActivity() {

    private var _binding: VB? = null

    /**
     * This throws after onDestroy has cleared the binding.
     */
    val binding: VB
        get() = _binding
            ?: throw IllegalArgumentException("The property of binding has been destroyed.".toString())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set inside super.onCreate, once AppCompat has created its delegate
        // and installed its view factory, and before initView and initData use binding.
        addOnContextAvailableListener {
            _binding = block.invoke(layoutInflater)
            setContentView(binding.root)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
