/*
 * Finds the first occurrence of a query in a target with a KMP scan and reports it as a start and
 * end range. search calls kmpSearch, and kmpSearch calls pi each time a mismatch moves the pattern
 * back, so no prefix table is stored.
 */
package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.yunxin.kit.chatkit.interfaces.ISearcher

class TextSearcher : ISearcher {

  /** 使用 KMP 算法进行字符串匹配 */
  fun kmpSearch(text: String, pattern: String): Int {
    val m = pattern.length
    val n = text.length
    // An empty pattern counts as no match, so search returns null for it.
    if (pattern.isEmpty()) {
      return -1
    }

    var i = 0
    var j = 0

    while (i < n) {
      while (j > 0 && text[i] != pattern[j]) {
        j = pi(j - 1, pattern)
      }
      if (text[i] == pattern[j]) {
        j++
      }
      // Example: text "abcab" and pattern "cab" reach j == 3 at i == 4, so the result is 4 - 3 + 1
      // = 2.
      if (j == m) {
        return i - m + 1
      }
      i++
    }
    return -1
  }

  /** KMP 前缀函数，递归计算 pattern 在下标 j 处的前缀值 */
  fun pi(j: Int, pattern: String): Int {
    if (j == 0) {
      return 0
    }
    var k = pi(j - 1, pattern)
    for (i in 1 until pattern.length) {
      if (pattern[j] != pattern[k] && k > 0) {
        k = pi(k - 1, pattern)
        continue
      }
      if (pattern[j] == pattern[k]) {
        return k + 1
      }
    }
    return 0
  }

  override fun search(target: String, query: String): RecordHitInfo? {
    val index = kmpSearch(target, query)
    return if (index >= 0) {
      // The end is the start plus the query length, so the earlier example gives 2 and 5.
      RecordHitInfo(index, index + query.length)
    } else {
      null
    }
  }
}
