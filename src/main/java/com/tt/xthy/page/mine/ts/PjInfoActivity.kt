/*
 * Shows the two ratings attached to one order, each made of an overall score and four sub-scores
 * drawn as rows of stars. init reads the order id from the launching intent, sets up the
 * observers, and asks the ViewModel for the detail only when it holds none yet. Each pjDetail
 * emission switches each rating block between its content and its empty placeholder, then paints
 * the star rows through resetStarList. Loading and toast values from the same ViewModel feed the
 * base class's dialog and toast helpers.
 */
package com.tt.xthy.page.mine.ts

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityPjInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.ts.entity.PjDetail
import com.tt.xthy.page.mine.ts.model.PjInfoViewModel
import com.yinglan.keyboard.HideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PjInfoActivity : BaseActivity<ActivityPjInfoBinding>(), View.OnClickListener {

    /**
     * Survives configuration changes, so a loaded pjDetail outlives a rotated activity.
     */
    private val model by viewModels<PjInfoViewModel>()

    private val commonModel by viewModels<CommonViewModel>()

    private var orderId:String = ""

    // 初始化布局
    override fun getViewBinding(): ActivityPjInfoBinding {
        return ActivityPjInfoBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 键盘工具
        HideUtil.init(this)
        // 沉浸式
        immersionBar()
        // 加载状态
        loadingInit()
        // 点击事件
        binding.toolbar.setNavigationOnClickListener { finish() }

        // getStringExtra returns null when the extra is absent, and toString() on that null gives
        // the text "null" rather than throwing.
        orderId = intent.getStringExtra("orderId").toString()

        // 数据观察
        observe()
        // Skipping the request when a detail is already held avoids a refetch after rotation; the
        // observer registered just above replays the held value instead.
        if(model.pjDetail.value == null) {
            model.getPjDetail(orderId)
        }
    }

    // 数据观察
    private fun observe() {
        // 加载对话状态
        model.loadingTag.observe(this) { loadingShow(it) }
        // 提示信息
        model.toastMsg.observe(this) { toast(it) }
        // Runs on every emission, including a replayed one, so each view state below is set on
        // every pass, not only changed.
        model.pjDetail.observe(this) {
            it as PjDetail
            binding.tvRecvText.setText(it.enscore?.evaluate)
            binding.tvSendText.setText(it.usscore?.evaluate)

            // Each row holds five star ImageViews and then a sixth view, which resetStarList
            // treats as a TextView label.
            val starRecv1List = arrayOf(
                binding.starRecv1, binding.starRecv2,binding.starRecv3,
                binding.starRecv4,binding.starRecv5,binding.starRecv6
            );
            val starRecvSudu1List = arrayOf(
                binding.starRecvSudu1, binding.starRecvSudu2,binding.starRecvSudu3,
                binding.starRecvSudu4,binding.starRecvSudu5,binding.starRecvSudu6
            );
            val starRecvWanhao1List = arrayOf(
                binding.starRecvWanhao1, binding.starRecvWanhao2,binding.starRecvWanhao3,
                binding.starRecvWanhao4,binding.starRecvWanhao5,binding.starRecvWanhao6
            );

            val starRecvQianshou1List = arrayOf(
                binding.starRecvQianshou1, binding.starRecvQianshou2,binding.starRecvQianshou3,
                binding.starRecvQianshou4,binding.starRecvQianshou5,binding.starRecvQianshou6
            );

            val starRecvManyi1List = arrayOf(
                binding.starRecvManyi1, binding.starRecvManyi2,binding.starRecvManyi3,
                binding.starRecvManyi4,binding.starRecvManyi5,binding.starRecvManyi6
            );

            // A missing enscore hides this block and shows its placeholder; otherwise its five
            // scores go, in order, to the overall row and the four sub-rows.
            if(it.enscore == null) {
                binding.layoutMyrecv.visibility = View.GONE
                binding.layoutMyrecvNo.visibility = View.VISIBLE
            } else {
                binding.layoutMyrecv.visibility = View.VISIBLE
                binding.layoutMyrecvNo.visibility = View.GONE

                resetStarList(it.enscore?.score!!.toInt(), starRecv1List)
                resetStarList(it.enscore?.scoreone!!.toInt(), starRecvSudu1List)
                resetStarList(it.enscore?.scoretwo!!.toInt(), starRecvWanhao1List)
                resetStarList(it.enscore?.scorethree!!.toInt(), starRecvQianshou1List)
                resetStarList(it.enscore?.scorefour!!.toInt(), starRecvManyi1List)
            }

            val starSend1List = arrayOf(
                binding.starSend1, binding.starSend2,binding.starSend3,
                binding.starSend4,binding.starSend5,binding.starSend6
            );
            val starSendSudu1List = arrayOf(
                binding.starSendSudu1, binding.starSendSudu2,binding.starSendSudu3,
                binding.starSendSudu4,binding.starSendSudu5,binding.starSendSudu6
            );
            val starSendWanhao1List = arrayOf(
                binding.starSendWanhao1, binding.starSendWanhao2,binding.starSendWanhao3,
                binding.starSendWanhao4,binding.starSendWanhao5,binding.starSendWanhao6
            );

            val starSendQianshou1List = arrayOf(
                binding.starSendQianshou1, binding.starSendQianshou2,binding.starSendQianshou3,
                binding.starSendQianshou4,binding.starSendQianshou5,binding.starSendQianshou6
            );

            val starSendManyi1List = arrayOf(
                binding.starSendManyi1, binding.starSendManyi2,binding.starSendManyi3,
                binding.starSendManyi4,binding.starSendManyi5,binding.starSendManyi6
            );
            // Same toggle and painting as the enscore block, applied to usscore and the send rows.
            if(it.usscore == null) {
                binding.layoutMysend.visibility = View.GONE
                binding.layoutMysendNo.visibility = View.VISIBLE
            } else {
                binding.layoutMysend.visibility = View.VISIBLE
                binding.layoutMysendNo.visibility = View.GONE

                resetStarList(it.usscore!!.score!!.toInt(), starSend1List)
                resetStarList(it.usscore!!.scoreone!!.toInt(), starSendSudu1List)
                resetStarList(it.usscore!!.scoretwo!!.toInt(), starSendWanhao1List)
                resetStarList(it.usscore!!.scorethree!!.toInt(), starSendQianshou1List)
                resetStarList(it.usscore!!.scorefour!!.toInt(), starSendManyi1List)
            }
        }
    }

    /**
     * Paints the first five views red up to star and gray after it, then sets the sixth view's
     * label from star. For star 3, the first three are red, the fourth and fifth gray, and the
     * label gets the case-3 text.
     */
    fun resetStarList(star:Int, imageViewList: Array<View>) {
        var i = 1
        for (item in imageViewList) {
            // i is compared before it is incremented, so the view at index k is red when star is
            // at least k+1.
            if (star >= i++) {
                (item as ImageView).setImageResource(R.mipmap.star_red)
            } else {
                (item as ImageView).setImageResource(R.mipmap.star_gray)
            }

            // After the fifth view i is 6, so the loop ends here and the sixth view is never cast
            // to ImageView.
            if(i > 5) {
                // 文本
                val item = imageViewList[5]
                // A value outside 1 to 5, such as 0, matches no branch, so the label keeps its
                // previous text while all five stars are gray.
                when(star) {
                    1-> (item as TextView).text = "\u975e\u5e38\u5dee"
                    2-> (item as TextView).text = "\u5dee"
                    3-> (item as TextView).text = "\u4e00\u822c"
                    4-> (item as TextView).text = "\u597d"
                    5-> (item as TextView).text = "\u975e\u5e38\u597d"
                }
                break
            }
        }
    }

    // 初始化点击事件
    private fun initOnClick() {
    }

    // 点击事件监听
    override fun onClick(v: View?) {

    }
}
