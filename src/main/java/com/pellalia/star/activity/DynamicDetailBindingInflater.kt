/*
 * A function object that inflates ActivityDynamicDetailBinding from a LayoutInflater, for any
 * place expecting a (LayoutInflater) -> binding factory.
 */
package com.pellalia.star.activity

import android.view.LayoutInflater
import com.pellalia.star.databinding.ActivityDynamicDetailBinding

object DynamicDetailBindingInflater : (LayoutInflater) -> ActivityDynamicDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityDynamicDetailBinding =
        ActivityDynamicDetailBinding.inflate(layoutInflater)
}
