/*
 * Turns inline CSS color and font-size declarations from an HTML element into spans while
 * Html.fromHtml builds text. handleTag reacts only to the tag equal to tagName. On open it copies
 * the element's attributes into styles and pushes the current output length with the style value.
 * On close it pops that entry, applies the spans from the start offset to the current output end,
 * and clears styles.
 */
package com.pellalia.library.util

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Locale

/**
 * tagName is compared by equality with each tag name the handler receives. context supplies the
 * display metrics used to convert font sizes.
 */
class StyleTagHandler(tagName: String?, context: Context)
    : Html.TagHandler {
    private val tagName: String? = tagName
    /** Start offset and style of each open element, innermost last, so a nested one keeps its own. */
    private val openElements = ArrayList<Pair<Int?, String?>>()
    private val context: Context = context

    /**
     * Holds the attribute name-to-value map of the last opened element. It is cleared only on a
     * close, so a second opening before any close overwrites keys but keeps stale ones.
     */
    private val styles = HashMap<String, String>()

    /**
     * Attributes are read on the opening tag. The style captured there is then applied at close
     * from the recorded start offset to the current end of output.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag == tagName) {
            if (opening) {
                readAttributes(xmlReader)
                markStart(output)
            } else {
                applyStyleOnClose(output)
                styles.clear()
            }
        }
    }

    // Reads the element's attributes from the parser's internal fields via reflection
    private fun readAttributes(reader: XMLReader?) {
        // A missing field or a failed cast throws, and the exception is swallowed, which leaves
        // styles unchanged and means the element gets no style.
        try {
            val theNewElementField = reader?.javaClass?.getDeclaredField("theNewElement")
            theNewElementField?.isAccessible = true
            val theNewElementValue = theNewElementField?.get(reader)
            val theAttsField = theNewElementValue?.javaClass?.getDeclaredField("theAtts")
            theAttsField?.isAccessible = true
            val theAttsValue = theAttsField?.get(theNewElementValue)
            val dataField = theAttsValue?.javaClass?.getDeclaredField("data")
            dataField?.isAccessible = true
            val dataValue: Array<*> = dataField?.get(theAttsValue) as Array<*>
            val lengthField: Field = theAttsValue!!.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            val lengthValue: Int = lengthField.get(theAttsValue) as Int
            // The data array follows the SAX AttributesImpl layout of five slots per attribute
            // (URI, local name, qualified name, type, value). Slot 1 is the name and slot 4 is the
            // value; for example, attribute i=1 reads data[6] and data[9].
            for (i: Int in 0 until lengthValue) {
                styles[dataValue[(i * 5) + 1] as String] = dataValue[(i * 5) + 4] as String
            }
        } catch (e: Exception) {
        }
    }

    private fun applyStyleOnClose(output: Editable?) {
        // The end offset is read before popping. A null output gives a null end, and the !! checks
        // later fail inside caught blocks.
        val stopIndex = output?.length
        // A close with no matching open finds an empty list and returns without adding spans.
        val (startIndex, style) = openElements.removeLastOrNull() ?: return
        if (!TextUtils.isEmpty(style)) {
            applyStyle(startIndex, stopIndex, output, style)
        }
    }

    private fun markStart(output: Editable?) {
        // The style value is captured now, because styles may be cleared or overwritten before
        // this element closes.
        openElements.add(output?.length to styles["style"])
    }

    /**
     * For "color: red; font-size: 14px" the map becomes {color=red, font-size=14px}. Any
     * declaration that does not split into exactly two parts on ":" is dropped.
     */
    private fun applyStyle(startIndex1: Int?, stopIndex1: Int?, output: Editable?, styleString: String?) {
        val styles = styleString?.split(";")
        val hashMap = HashMap<String, String>()
        styles?.let {
            for (style in styles) {
                val split = style.split(":")
                if (split.size == 2) {
                    val styleKey = split[0].trim()
                    val styleValue = split[1].trim()
                    hashMap[styleKey] = styleValue
                }
            }
        }
        //color
        var color = hashMap["color"] ?: ""
        if (!TextUtils.isEmpty(color)) {
            try {
                // For "rgb(255, 0, 128)", the code strips the wrapper, splits on ", " into three
                // numbers, and gets "#FF0080". Without spaces after the commas the text stays
                // unsplit, parseColor throws, and no color span is set.
                if (color.startsWith("rgb")) {
                    color = color.replace("rgb(", "")
                    color = color.replace(")", "")
                    val split = color.split(", ")
                    if (split.size > 2) {
                        color = toHexColor(split[0].toInt(), split[1].toInt(), split[2].toInt())
                    }
                }
                output?.setSpan(ForegroundColorSpan(Color.parseColor(color)), startIndex1!!, stopIndex1!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //font size
        var fontSize = hashMap["font-size"] ?: ""
        if (!TextUtils.isEmpty(fontSize)) {
            // "14px" becomes "14" before toInt. A value such as "1.5em" fails toInt, and its
            // exception skips only the size span.
            fontSize = fontSize.split("px")[0]
            try {
                val sizeInPixels = spToPx(context, fontSize.toInt())
                output?.setSpan(AbsoluteSizeSpan(sizeInPixels), startIndex1!!, stopIndex1!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        /**
         * With a scaledDensity of 2.0, 14 sp gives 14*2+0.5=28.5, which truncates to 28, so the
         * +0.5 rounds to the nearest pixel.
         */
        private fun spToPx(context: Context, sp: Int): Int {
            val scale = context.resources.displayMetrics.scaledDensity
            return (sp * scale + 0.5f).toInt()
        }

        private fun toHexColor(r: Int, g: Int, b: Int): String {
            return "#" + toHexByte(r) + toHexByte(g) + toHexByte(b)
        }

        private fun toHexByte(value: Int): String {
            // Masking keeps the low 8 bits, so 300 becomes 44 ("2c", then "2C") and 5 becomes "5",
            // padded to "05".
            var hex = Integer.toHexString(value and 0xFF)
            while (hex.length < 2) {
                hex = "0$hex"
            }
            return hex.uppercase(Locale.getDefault())
        }
    }
}
