package me.yokeyword.fragmentation;

/** Stand-in for Fragmentation's ExtraTransaction (not served): extra options of a fragment transaction (none used). */
public class ExtraTransaction {
}
