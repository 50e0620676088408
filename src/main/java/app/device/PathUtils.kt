/*
 * Turns a URI into a local file path. File URIs give their path. Content URIs first try the
 * MediaStore DATA column, and otherwise their bytes are copied into the cache directory.
 */
package app.device

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PathUtils {
    /**
     * The file path behind a content or file URI. A content URI without a readable DATA column
     * is copied to the cache directory and that copy's path is returned.
     */
    @JvmStatic
    fun getRealPathFromUri(uri: Uri, context: Context): String {
        // A file URI with no path gives an empty string.
        if (uri.scheme == "file") return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(index)
                if (!path.isNullOrEmpty()) return path
            }
        }
        // The extension is the MIME subtype, so image/png gives png; jpg is used when the type is
        // unknown.
        val extension = context.contentResolver.getType(uri)?.substringAfter('/') ?: "jpg"
        // Each fallback call writes a new file named by the current millisecond, and nothing here
        // deletes it.
        val copy = File(context.cacheDir, "upload_${System.currentTimeMillis()}.$extension")
        // If no stream can be opened, nothing is written but the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        }
        return copy.absolutePath
    }
}
