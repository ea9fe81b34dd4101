package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes a picture from its source (a file path, a byte array) with the given options.
 */
abstract class BitmapDecoder {

    abstract fun decode(data: Any, options: BitmapFactory.Options): Bitmap?
}
