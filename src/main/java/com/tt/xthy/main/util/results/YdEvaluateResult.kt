/*
 * An activity result contract that takes an int id in and gives a Boolean out; only the result
 * code matters when the screen closes.
 */
package com.tt.xthy.main.util.results

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tt.xthy.page.yd.operation.YdEvaluateActivity

/**
 * Opens YdEvaluateActivity for the waybill id; true when it finished with RESULT_OK.
 */
class YdEvaluateResult : ActivityResultContract<Int, Boolean>() {
    /**
     * The id goes in as an int extra under YdEvaluateActivity.EXTRA_ID, which is the key the
     * screen reads.
     */
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(context, YdEvaluateActivity::class.java).putExtra(YdEvaluateActivity.EXTRA_ID, input)

    /**
     * The returned intent is ignored, and every code other than RESULT_OK, backing out included,
     * gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
