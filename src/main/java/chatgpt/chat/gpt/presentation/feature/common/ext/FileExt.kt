/*
 * Helpers for image files: copy a content Uri's bytes into a file, create a uniquely named
 * temporary JPEG in the app's external pictures folder, and expose a file through a FileProvider
 * Uri. A file from createImageFile can be passed to getImageUri or filled by saveUriToFile.
 */
package chatgpt.chat.gpt.presentation.feature.common.ext

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun File.saveUriToFile(context: Context, uri: Uri) : Boolean {
    return try {
        // When the resolver gives no stream, this returns false without reporting anything.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return false
        inputStream.use { input ->
            FileOutputStream(this).use { output ->
                val buffer = ByteArray(4 * 1024) // 4KB
                var byteCount: Int
                // read returns -1 at end of stream, and each pass writes only the byteCount bytes
                // actually read, so a short last chunk adds no stale bytes.
                while (input.read(buffer).also { byteCount = it } != -1) {
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
        true
    } catch (e: Exception) {
        // Any failure, such as a missing source or denied access, is reported to Crashlytics and
        // becomes false.
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        false
    }
}

fun createImageFile(context: Context): File? {
    return try {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between prefix and suffix, so two calls in the same
        // millisecond still get distinct names.
        File.createTempFile(
            "photo_${System.currentTimeMillis()}",
            ".jpg",
            storageDir!!
        )
    } catch (ex: IOException) {
        null
    }
}

fun File.getImageUri(context: Context): Uri {
    // The authority is the package name plus .fileprovider; it must match a provider declared for
    // the app, or getUriForFile throws.
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".fileprovider",
        this
    )
}
