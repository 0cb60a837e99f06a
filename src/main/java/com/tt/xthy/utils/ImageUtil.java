package com.tt.xthy.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * File path of a picked image: the path of a file Uri, the MediaStore data column of a content
     * Uri, else a copy of the content in the cache folder. Null when the Uri cannot be read.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception ignored) {
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the file itself when it is at most targetSize bytes, else a JPEG copy in the temp
     * folder: quality lowered in steps of 10 down to 10, then the size halved until it fits.
     */
    public static File compressBmpFileToTargetSize(File file, long targetSize) {
        if (file.length() <= targetSize) return file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return file;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > targetSize && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            File result = File.createTempFile("compress_", ".jpg");
            try (OutputStream os = new FileOutputStream(result)) {
                out.writeTo(os);
            }
            return result;
        } catch (Exception e) {
            return file;
        }
    }
}
