package com.pellalia.star.activity

import android.view.LayoutInflater

import com.pellalia.star.databinding.ActivityEditUserInfoBinding

/**
 * Function type, so the activity's binding factory can be passed as a plain value.
 */
typealias EditUserInfoBindingInflater = (LayoutInflater) -> ActivityEditUserInfoBinding

// Creates the activity's view binding from the given inflater
internal val editUserInfoBindingInflater: EditUserInfoBindingInflater = { ActivityEditUserInfoBinding.inflate(it) }
