/*
 * Turns a content or file Uri picked by the user into a filesystem path. On Android N and later,
 * getFilePath copies the Uri's bytes into a new file under the app's files directory and returns
 * that file's path. Earlier versions resolve a real path instead: document URIs from the media and
 * downloads providers are mapped to their backing content URIs, and then the "_data" column is
 * read through queryDataColumn. Any lookup that fails yields null rather than throwing.
 */
package com.i.scanner.base.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUriResolver {

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathKitKat(context, uri);
        } else {
            return getDataPath(context, uri);
        }
    }

    public static String getFilePath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return copyFileToCache(context, uri);
        }else{
            return getPath(context, uri);
        }
    }


    /**
     * Copies in 2 KB chunks until read returns -1. A read or write error stops the loop but still
     * flushes what was written. Both buffered wrappers are closed in finally, and close errors are
     * ignored, which also closes the underlying streams.
     */
    private static void copyStream(InputStream input, OutputStream output) throws Exception {
        int BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        try {
            int count = 0;
            while ((count = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } catch (Exception e) {
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Builds a unique-ish name from the current milliseconds plus the last path segment; for
     * example path "/a/b.png" at time 1000 gives "1000b.png". copyFileToCache then appends ".jpg".
     */
    private static String buildCacheFileName(Uri uri) {
        if (null == uri) return null;
        String path = uri.getPath();
        String fileName = null;
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return System.currentTimeMillis() + fileName;
    }


    /**
     * Returns without creating the file if the resolver gives no stream, so copyFileToCache sees
     * no file and returns null. Exceptions are printed, not thrown.
     */
    private static void copyToFile(Context context, Uri uri, File file) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (null == input) return;
            output = new FileOutputStream(file);
            copyStream(input, output);
            input.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses getFilesDir, not the cache directory, so these copies are not cleared by the system.
     * Existence of the file after the copy decides between returning its absolute path and
     * returning null.
     */
    private static String copyFileToCache(Context context, Uri uri) {
        File cacheDir = context.getFilesDir();
        String cacheFileName = buildCacheFileName(uri);
        if (!TextUtils.isEmpty(cacheFileName)) {
            File cacheFile = new File(cacheDir + File.separator + cacheFileName + ".jpg");
            copyToFile(context, uri, cacheFile);
            return cacheFile.exists() ? cacheFile.getAbsolutePath() : null;
        } else return null;
    }

    private static String getDataPath(Context context, Uri uri) {
        return queryDataColumn(context, uri, null, null);
    }

    @SuppressLint("NewApi")
    private static String getPathKitKat(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        String filePath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {   // DocumentProvider
            final String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // Media document IDs have the form "type:id", for example "image:42" gives "42".
                // The lookup always queries the images table, whatever the type.
                final String documentTag = documentId.split(":")[1];
                selection = MediaStore.Images.Media._ID + "=?";
                selectionArgs = new String[]{documentTag};
                filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // The downloads document ID is parsed as a number and appended to the public
                // downloads URI; a non-numeric ID throws NumberFormatException out of this method.
                final Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                filePath = queryDataColumn(context, downloadUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) { // MediaStore (and general)
            filePath = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Reads the "_data" column of the first matching row. A null cursor, no rows, or any exception
     * (including a missing column) gives null, and the cursor is closed in every case.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        String filePath = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (null != cursor && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return filePath;
    }
}
