/*
 * Decodes a whole in-memory byte array into a Bitmap with BitmapFactory and the given options.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayDecoder : BitmapDecoder() {

    override fun decode(data: Any, options: BitmapFactory.Options): Bitmap? {
        // Data that is not a ByteArray throws ClassCastException.
        return decodeBytes(data as ByteArray, options)
    }

    fun decodeBytes(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, ops)
    }
}
