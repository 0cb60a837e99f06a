/*
 * Mapping function that turns an UploadResult into its filename text.
 */
package com.tt.xthy.page.yd.operation.model

import com.tt.xthy.main.data.UploadResult

object ThResFilename : (UploadResult) -> CharSequence {

    override fun invoke(result: UploadResult): CharSequence {
        return result.filename
    }
}
