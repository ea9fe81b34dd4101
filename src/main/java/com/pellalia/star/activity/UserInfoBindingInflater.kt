/*
 * Supplies the activity's view-binding factory as a function object that inflates
 * ActivityUserInfoBinding from a LayoutInflater.
 */
package com.pellalia.star.activity

import android.view.LayoutInflater
import com.pellalia.star.databinding.ActivityUserInfoBinding

internal object UserInfoBindingInflater : (LayoutInflater) -> ActivityUserInfoBinding {
    override fun invoke(layoutInflater: LayoutInflater) =
        ActivityUserInfoBinding.inflate(layoutInflater)
}
