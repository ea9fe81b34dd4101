package com.cysabex.socialize.commmon.util

/** A word set as a trie: contains(text) is true when some word occurs in the text. */
class SimpleTrie(words: List<String>) {
    private class Node {
        val next = HashMap<Char, Node>()
        var end = false
    }

    private val root = Node()

    init {
        for (w in words) {
            var n = root
            for (c in w) n = n.next.getOrPut(c) { Node() }
            n.end = true
        }
    }

    fun contains(text: String): Boolean {
        for (i in text.indices) {
            var n = root
            for (j in i until text.length) {
                n = n.next[text[j]] ?: break
                if (n.end) return true
            }
        }
        return false
    }
}
