/*
 * Shows the details of one record whose integer id arrives as an intent extra, and lets the user
 * cancel it. init reads the id, asks YdDetailViewModel to load the record and registers the
 * observers. Each ydDetail emission fills the data binding and picks the weight or volume label.
 * It also shows or hides the cancel and plate fields and builds the three image grids from
 * comma-separated URL strings. A successful cancel returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.tt.xthy.page.yd.operation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYdDetailBinding
import com.tt.xthy.main.util.adapter.ImagePreviewAdapter
import com.tt.xthy.page.common.PhotoActivity
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.model.YdDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YdDetailActivity : BaseActivity<ActivityYdDetailBinding>() {

    /**
     * Defaults to 0 and is the same id sent to both the detail load and the cancel request.
     */
    private var id = 0
    private val model: YdDetailViewModel by viewModels()

    companion object {
        const val EXTRA_ID = "id"
    }

    override fun getViewBinding(): ActivityYdDetailBinding {
        return ActivityYdDetailBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A missing extra yields 0, which is still passed to getYdDetailData.
        id = intent.getIntExtra(EXTRA_ID, 0)
        if(model.ydDetail.value == null) {   //解决横竖屏切换会重复刷新
            model.getYdDetailData(id)
        }
        observe()
        binding.ivThpic.setOnClickListener {
            // Passes the whole comma-joined string, or null if nothing has loaded yet, unlike the
            // grid taps, which pass one URL.
            PhotoActivity.start(this, model.ydDetail.value?.carryGoodsImg)
        }
        binding.ivXhpic.setOnClickListener {
            PhotoActivity.start(this, model.ydDetail.value?.dischargeGoodsImg)
        }
        binding.ivHdpic.setOnClickListener {
            PhotoActivity.start(this, model.ydDetail.value?.receiptImg)
        }
        binding.tvCancel.setOnClickListener {
            model.ydCancel(id)
        }
        binding.rvThpic.layoutManager = GridLayoutManager(this,3)
        binding.rvXhpic.layoutManager = GridLayoutManager(this,3)
        binding.rvHdpic.layoutManager = GridLayoutManager(this,3)
    }

    private fun observe() {
        model.ydDetail.observe(this) {
            binding.yd = it
            // The cancel button starts out not visible in this code path and is only made visible
            // when state equals YdStatus.YPP.status.
            if(it.state == YdStatus.YPP.status) {
                binding.tvCancel.visibility = View.VISIBLE
            }
            // Volume is shown only when weight is zero and volume is not, e.g. unitWight 0 and
            // unitVol 5 gives the volume label. When both are 0, the weight label is shown with 0.
            if(it.unitWight == 0 && it.unitVol !=0) {
                binding.tvZlTag.text = getString(R.string.volume_title)
                binding.tvZl.text = getString(R.string.volume_unit, it.unitVol)
            } else {
                binding.tvZlTag.text = getString(R.string.wight_title)
                binding.tvZl.text = getString(R.string.wight_unit, it.unitWight)
            }
            // Only the exact string "1" hides the plate fields; any other value, including null,
            // shows them.
            if(it.freightDisplay == "1") {
                binding.tvCph.visibility = View.GONE
                binding.tvCphTag.visibility = View.GONE
            } else {
                binding.tvCph.visibility = View.VISIBLE
                binding.tvCphTag.visibility = View.VISIBLE
            }

            it.carryGoodsImg?.let { thpic ->
                if(thpic.isNotEmpty() && thpic != "") {
                    // A value "a.jpg,b.jpg" becomes a two-item grid, and tapping item 1 opens
                    // "b.jpg". Null or empty strings skip this, so the grid keeps whatever adapter
                    // it had.
                    val adapter = ImagePreviewAdapter(thpic.split(","))
                    adapter.setOnItemClickListener(object : ImagePreviewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, imageUrl: String) {
                            PhotoActivity.start(this@YdDetailActivity, adapter.getList()[position])
                        }
                    })
                    binding.rvThpic.adapter = adapter
                }
            }
            it.dischargeGoodsImg?.let { xhpic ->
                if(xhpic.isNotEmpty() && xhpic != "") {
                    val adapter = ImagePreviewAdapter(xhpic.split(","))
                    adapter.setOnItemClickListener(object : ImagePreviewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, imageUrl: String) {
                            PhotoActivity.start(this@YdDetailActivity, adapter.getList()[position])
                        }
                    })
                    binding.rvXhpic.adapter = adapter
                }
            }

            it.receiptImg?.let { hdpic ->
                if(hdpic.isNotEmpty() && hdpic != "") {
                    val adapter = ImagePreviewAdapter(hdpic.split(","))
                    adapter.setOnItemClickListener(object : ImagePreviewAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, imageUrl: String) {
                            PhotoActivity.start(this@YdDetailActivity, adapter.getList()[position])
                        }
                    })
                    binding.rvHdpic.adapter = adapter
                }
            }
        }

        // Only true finishes the screen; false leaves it open.
        model.ydCancelSuccess.observe(this) {
            if(it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        model.toastMsg.observe(this) {
            toast(it)
        }

        // Each loadingTag value is forwarded to loadingShow, the loading UI prepared by
        // loadingInit in init.
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
    }
}
