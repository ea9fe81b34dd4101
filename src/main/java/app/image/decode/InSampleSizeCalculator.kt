package app.image.decode

import android.graphics.BitmapFactory

object InSampleSizeCalculator {

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height, width) = options.let {
            it.outHeight to it.outWidth
        }
        var inSampleSize = 1

        // If either requested size is not positive, or the image already fits, the result stays 1
        // and the image is not downsampled.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                // Example: a 4000x3000 image with a 500x500 request gives halves of 2000x1500. The
                // size doubles 1→2→4, then stops because 375 < 500. The result 4 decodes the image
                // at 1000x750.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

}
