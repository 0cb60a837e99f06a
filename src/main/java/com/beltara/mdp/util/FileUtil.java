/*
 * Filesystem and image helpers. They collect regular files recursively under a directory and
 * optionally sort them by modification time, total file sizes recursively, read a whole file as
 * UTF-8, delete a file, save a Bitmap as a timestamped JPEG in the camera folder of external
 * storage, and fetch a Bitmap over HTTP. Failures are logged to both LogUtil or Log and XLog. They
 * come back as a partial or empty string, false, or null rather than as exceptions.
 */
package com.beltara.mdp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.elvishew.xlog.XLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;


public class FileUtil {
    /**
     * Sorts newest first because the comparator returns 1 when f1 is older, which places larger
     * lastModified values earlier. Equal times compare as 0, and Collections.sort is stable, so
     * such files keep their collected order.
     */
    public static List<File> listFilesNewestFirst(String dirPath) {
        List<File> files = collectFiles(dirPath, new ArrayList<File>());
        if (files != null && files.size() > 0) {
            Collections.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareFiles((File) o1, (File) o2);
                }

                public int compareFiles(File f1, File f2) {
                    if (f1.lastModified() < f2.lastModified()) {
                        return 1;
                    } else if (f1.lastModified() == f2.lastModified()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return files;
    }

    /**
     * Same as listFilesNewestFirst but ascending, with the smallest lastModified first.
     */
    public static List<File> listFilesOldestFirst(String dirPath) {
        List<File> files = collectFiles(dirPath, new ArrayList<File>());
        if (files != null && files.size() > 0) {
            Collections.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareFiles((File) o1, (File) o2);
                }

                public int compareFiles(File f1, File f2) {
                    if (f1.lastModified() > f2.lastModified()) {
                        return 1;
                    } else if (f1.lastModified() == f2.lastModified()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return files;
    }

    /**
     * Walks dirPath depth-first and appends only non-directory entries into the caller's list,
     * returning that same list. A path that is not a directory, or a listing that fails because
     * listFiles gives null, adds nothing. Entry order follows listFiles.
     */
    public static List<File> collectFiles(String dirPath, List<File> files) {
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] tmpFiles = dir.listFiles();
            if (tmpFiles != null && tmpFiles.length > 0) {
                for (File f : tmpFiles) {
                    if (f.isDirectory()) {
                        collectFiles(f.getAbsolutePath(), files);
                    } else {
                        files.add(f);
                    }
                }
            }
        }

        return files;
    }

    /**
     * Directories are summed recursively. A missing path gives 0, and a subdirectory whose listing
     * fails adds 0.
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f.exists()){
            if(f.isDirectory()){
                File[] tmpFiles = f.listFiles();
                if (tmpFiles != null) {
                    for(File tf: tmpFiles){
                        size += getFileSize(tf);
                    }
                }
            }else{
                size = f.length();
            }
        }
        return size;
    }

    /**
     * Reads line by line as UTF-8 and appends '\n' after each line, so the result always ends with
     * a newline when non-empty and '\r\n' endings become '\n'. On failure it logs and returns
     * whatever was read so far, which may be empty.
     */
    public static String readFile(File f) {

        StringBuilder sb = new StringBuilder();

        try {
            FileInputStream inputStream = new FileInputStream(f);
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
            } finally {
                // Closing the underlying stream in finally runs even when reading throws.
                inputStream.close();
            }
        } catch (FileNotFoundException exception) {
            LogUtil.e("ALCT", "The File doesn't not exist.");
            XLog.e(LogFormatter.format("The File doesn't not exist."));
        } catch (Exception exception) {
            LogUtil.e("ALCT", "getFileContent failed, error message: " + exception.getMessage());
            XLog.e(LogFormatter.format("getFileContent failed, error message: " + exception.getMessage()));
        } catch (OutOfMemoryError oomError) {
            LogUtil.e("ALCT", "The File is too large, not read it.");
            XLog.e(LogFormatter.format("The File is too large, not read it."));
        }

        return sb.toString();
    }

    /**
     * Returns File.delete's result. A null input or a thrown exception such as SecurityException
     * gives false.
     */
    public static boolean deleteFile(File f) {
        boolean result = false;
        if (f != null) {
            try {
                result = f.delete();
            } catch (Exception e) {
                LogUtil.e("ALCT", "Delete file " + f.getName() + " failed, error message: " + e.getMessage());
                XLog.e(LogFormatter.format("Delete file " + f.getName() + " failed, error message: " + e.getMessage()));
            }
        }

        return result;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the external storage root plus
     * /DCIM/Camera/<timestamp>.jpg, creating parent folders first, and returns that path. A null
     * bitmap or an IOException gives null.
     */
    public static String saveBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            Log.i("ALCT", "saveBitmap but bitmap is null");
            XLog.i(LogFormatter.format("saveBitmap but bitmap is null"));
            return null;
        }

        String path = Environment.getExternalStorageDirectory().getPath() + buildCameraPath();
        Log.i("ALCT", "saveBitmap path=" + path);
        XLog.i(LogFormatter.format("saveBitmap path=" + path));
        File file = new File(path);

        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                // A false result here is only logged, since the FileOutputStream below creates or
                // truncates the file anyway.
                if (!file.createNewFile()) {
                    Log.e("ALCT", "createNewFile failed.");
                    XLog.e(LogFormatter.format("createNewFile failed."));
                }
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.e("ALCT", "saveBitmap failed. The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("saveBitmap failed. The error message is " + e.getMessage()));
            return null;
        }

        return path;
    }

    private static String buildCameraPath() {

        String path = "/DCIM/Camera/";

        path += currentTimestamp();
        path += ".jpg";

        return path;
    }

    private static String currentTimestamp() {
        // A new formatter is made on each call, so no formatter state is shared. SSSS pads
        // milliseconds to four digits, so 123 ms becomes 0123.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
        return formatter.format(new Date());
    }
    
    /**
     * Opens a connection with default settings, decodes the response stream directly and
     * disconnects in finally. A null or empty URL, an IOException, or data BitmapFactory cannot
     * decode all give null.
     */
    public static Bitmap downloadBitmap(String url)
    {
      if (url == null || url.length() == 0)
      {
        return null;
      }
      HttpURLConnection conn = null;
      Bitmap mBitmap = null;
      try {
        URL urlc = new URL(url);
        conn = (HttpURLConnection) urlc.openConnection();
        conn.connect();

        mBitmap = BitmapFactory.decodeStream(conn.getInputStream());
      } catch (IOException e) {
        Log.e("ALCT", "FileUtil --- getBitmapByUrl failed. The error Message is " + e.getMessage());
        XLog.e(LogFormatter.format("FileUtil --- getBitmapByUrl failed. The error Message is " + e.getMessage()));
      } finally {
        if (conn != null)
          conn.disconnect();
      }
      return mBitmap;
    }
}
