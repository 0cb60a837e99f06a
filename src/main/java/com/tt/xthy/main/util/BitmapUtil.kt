package com.tt.xthy.main.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

object BitmapUtil {

    /**
     * The image at uri as a JPEG of at most 200 KB (quality lowered step by step), read back from
     * the cache folder; null when the image cannot be read.
     */
    fun compressImage(context: Context, uri: Uri): FileInputStream? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val out = ByteArrayOutputStream()
        var quality = 90
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > 200 * 1024 && quality > 10) {
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val file = File(context.cacheDir, "compress.jpg")
        file.writeBytes(out.toByteArray())
        return FileInputStream(file)
    }
}
