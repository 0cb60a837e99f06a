package com.tt.xthy.main.util.results

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks up to maxSelection images from the gallery. Gives the chosen Uris, capped at maxSelection,
 * or null when nothing was picked.
 */
class TakePictureFromAlbum : ActivityResultContract<Unit?, List<Uri>?>() {
    var maxSelection = 9

    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelection > 1)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        val clip = intent.clipData
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        return uris.take(maxSelection).ifEmpty { null }
    }
}
