// Stand-in for the NetEase call kit UI (not served): its permission, toast and time helpers.
package com.netease.yunxin.nertc.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun Context.isGranted(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/** No one answers a permission dialog here: what the app holds is granted, the rest denied. */
fun requestPermission(
    activity: FragmentActivity,
    granted: (List<String>) -> Unit,
    denied: (List<String>, List<String>) -> Unit,
    vararg permissions: String
) {
    val (yes, no) = permissions.partition { activity.isGranted(it) }
    granted(yes)
    if (no.isNotEmpty()) denied(emptyList(), no)
}

fun String.toastShort(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

fun formatSecondTime(seconds: Long): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
