/*
 * Maps an UploadResult to its filename, shaped to fit a joinToString transform.
 */
package com.tt.xthy.page.yd.operation.model

import com.tt.xthy.main.data.UploadResult

object XhResFilename : (UploadResult) -> CharSequence {

    override fun invoke(result: UploadResult): CharSequence {
        return result.filename
    }
}
