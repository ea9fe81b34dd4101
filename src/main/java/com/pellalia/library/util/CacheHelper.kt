package com.pellalia.library.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache: its internal cache folder and, when the external storage is mounted, its
 * external one.
 */
object CacheHelper {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /** The size of both cache folders, formatted as B, KB, MB or GB. */
    fun getTotalCacheSize(context: Context): String {
        return getFormatSize(cacheDirs(context).sumOf { getFolderSize(it) }.toDouble())
    }

    /** Deletes everything inside both cache folders (the folders themselves stay). */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun getFolderSize(file: File): Long {
        return if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0 else file.length()
    }

    private fun getFormatSize(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
