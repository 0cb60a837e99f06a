package com.tt.xthy.main.util.results

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the camera app into a new file in the app's pictures folder, shared through
 * the app's FileProvider. Gives that Uri on success, else null (the result type stays platform-typed
 * for callers that list it as List<Uri>).
 */
class TakePictureFromCamera : ActivityResultContract<Unit?, Uri>() {
    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        val output = FileProvider.getUriForFile(context, "com.tt.cthy.provider", file)
        uri = output
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) uri else null
}
