/*
 * Runs a rating screen: it shows a title and body passed in the launching intent, collects an
 * overall star score, four category star scores and a free-text comment, and submits them through
 * YdEvaluateViewModel.evaluate. Every tappable view is routed to the single onClick handler, which
 * matches on the view id. Each handler updates the star images, the label text and one score
 * field. The submit button reads those fields at tap time. The view model's LiveData then drives a
 * toast and, on success, closes the activity.
 */
package com.tt.xthy.page.yd.operation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYdEvaluateBinding
import com.tt.xthy.page.yd.operation.model.YdEvaluateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YdEvaluateActivity : BaseActivity<ActivityYdEvaluateBinding>(),View.OnClickListener{
    /**
     * The view model is scoped to this activity, so the observers registered in init receive
     * results of evaluate calls made from onClick.
     */
    private  val model: YdEvaluateViewModel by viewModels()
    /**
     * The overall score starts at 5, so submitting without touching the overall row sends 5.
     */
    private var score = 5
    /**
     * The four category scores start at 0 and only become 1 to 5 once a star in their row is
     * tapped, so an untouched row is submitted as 0.
     */
    private var scoreone = 0
    private var scoretwo = 0
    private var scorethree = 0
    private var scorefour = 0
    /**
     * The id is filled from the intent in init and passed unchanged as the last argument of
     * evaluate.
     */
    private var id = 0
    private var title = ""
    private var content = ""

    /**
     * These are the intent extra keys a caller must use to pass the id, title and content into
     * this screen.
     */
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"

    }




    override fun getViewBinding() = ActivityYdEvaluateBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {

        loadingInit()
        // android 使用沉浸式状态栏
        immersionBar()

        // The toolbar back arrow only finishes the activity; nothing is submitted.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // When the id extra is absent, getIntExtra falls back to 0.
        id = this.intent.getIntExtra(EXTRA_ID,0)
        // getStringExtra returns null for a missing key, and Kotlin's toString on a null String?
        // yields the text "null", which is what the title view would then show; the same holds for
        // content below.
        title = this.intent.getStringExtra(EXTRA_TITLE).toString()
        content = this.intent.getStringExtra(EXTRA_CONTENT).toString()
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Logs the received id at verbose level under the tag "tag".
        Log.v("tag", "id:$id")

        initClick()


        // Messages the view model publishes on toastMsg are shown as they are.
        model.toastMsg.observe(this){
            toast(it)
        }
        // A 200 reply shows the success toast and closes the screen; a refusal shows its msg.
        model.evlResult.observe(this){
            // Any code other than 200 leaves the screen open with the current scores and text
            // intact, so the user can submit again.
            if (it.code != 200) {
                toast(it.msg)
                return@observe
            }
            toast("评价成功")
            finish()
        }

    }

    /**
     * Registers this activity as the one listener for 29 views: the submit button, five stars in
     * each of five rows and three tag views. onClick tells them apart only by view id, so a new
     * view needs both a line here and a branch there.
     */
    fun initClick(){
        binding.btnEvaluate.setOnClickListener(this)
        binding.allStart1.setOnClickListener(this)
        binding.allStart2.setOnClickListener(this)
        binding.allStart3.setOnClickListener(this)
        binding.allStart4.setOnClickListener(this)
        binding.allStart5.setOnClickListener(this)


        binding.allDingjia1.setOnClickListener(this)
        binding.allDingjia2.setOnClickListener(this)
        binding.allDingjia3.setOnClickListener(this)
        binding.allDingjia4.setOnClickListener(this)
        binding.allDingjia5.setOnClickListener(this)

        binding.allMiaoshu1.setOnClickListener(this)
        binding.allMiaoshu2.setOnClickListener(this)
        binding.allMiaoshu3.setOnClickListener(this)
        binding.allMiaoshu4.setOnClickListener(this)
        binding.allMiaoshu5.setOnClickListener(this)

        binding.allFuwu1.setOnClickListener(this)
        binding.allFuwu2.setOnClickListener(this)
        binding.allFuwu3.setOnClickListener(this)
        binding.allFuwu4.setOnClickListener(this)
        binding.allFuwu5.setOnClickListener(this)

        binding.allZhuangxie1.setOnClickListener(this)
        binding.allZhuangxie2.setOnClickListener(this)
        binding.allZhuangxie3.setOnClickListener(this)
        binding.allZhuangxie4.setOnClickListener(this)
        binding.allZhuangxie5.setOnClickListener(this)

        binding.pj1.setOnClickListener(this)
        binding.pj2.setOnClickListener(this)
        binding.pj3.setOnClickListener(this)


    }

    /**
     * Each branch is a separate if, not an else chain, but a view has one id, so a tap runs at
     * most one branch. A view whose id is not matched does nothing.
     */
    override fun onClick(v: View?) {
        if(v?.id==R.id.btn_evaluate){

            // The values sent are whatever the fields hold at this moment. scoreone comes from the
            // dingjia row, scoretwo from miaoshu, scorethree from fuwu and scorefour from
            // zhuangxie, in that argument order. Each tap issues a new call.
            model.evaluate(score,binding.editContent.text.toString(),scoreone,scoretwo,scorethree,scorefour,id)
        }
        // Overall row: tapping star N paints stars 1 to N red and the rest gray, then sets score
        // to N. Unlike the category rows, it has no label text to update.
        if (v?.id==R.id.all_start_1){
            binding.allStart1.setImageResource(R.mipmap.star_red)
            binding.allStart2.setImageResource(R.mipmap.star_gray)
            binding.allStart3.setImageResource(R.mipmap.star_gray)
            binding.allStart4.setImageResource(R.mipmap.star_gray)
            binding.allStart5.setImageResource(R.mipmap.star_gray)
            score = 1
        }
        if (v?.id==R.id.all_start_2){
            binding.allStart1.setImageResource(R.mipmap.star_red)
            binding.allStart2.setImageResource(R.mipmap.star_red)
            binding.allStart3.setImageResource(R.mipmap.star_gray)
            binding.allStart4.setImageResource(R.mipmap.star_gray)
            binding.allStart5.setImageResource(R.mipmap.star_gray)
            score = 2
        }
        if (v?.id==R.id.all_start_3){
            binding.allStart1.setImageResource(R.mipmap.star_red)
            binding.allStart2.setImageResource(R.mipmap.star_red)
            binding.allStart3.setImageResource(R.mipmap.star_red)
            binding.allStart4.setImageResource(R.mipmap.star_gray)
            binding.allStart5.setImageResource(R.mipmap.star_gray)
            score = 3
        }
        if (v?.id==R.id.all_start_4){
            binding.allStart1.setImageResource(R.mipmap.star_red)
            binding.allStart2.setImageResource(R.mipmap.star_red)
            binding.allStart3.setImageResource(R.mipmap.star_red)
            binding.allStart4.setImageResource(R.mipmap.star_red)
            binding.allStart5.setImageResource(R.mipmap.star_gray)
            score = 4
        }
        if (v?.id==R.id.all_start_5){
            binding.allStart1.setImageResource(R.mipmap.star_red)
            binding.allStart2.setImageResource(R.mipmap.star_red)
            binding.allStart3.setImageResource(R.mipmap.star_red)
            binding.allStart4.setImageResource(R.mipmap.star_red)
            binding.allStart5.setImageResource(R.mipmap.star_red)
            score = 5
        }

        // Dingjia row, stored in scoreone. Tapping the third star paints stars 1 to 3 red and 4 to
        // 5 gray, sets the label to "一般" and sets scoreone to 3. The labels run from "非常差" at one
        // star to "非常好" at five.
        if (v?.id==R.id.all_dingjia_1){
            binding.allDingjia1.setImageResource(R.mipmap.star_red)
            binding.allDingjia2.setImageResource(R.mipmap.star_gray)
            binding.allDingjia3.setImageResource(R.mipmap.star_gray)
            binding.allDingjia4.setImageResource(R.mipmap.star_gray)
            binding.allDingjia5.setImageResource(R.mipmap.star_gray)
            // The label is replaced, not appended, so it always matches the latest tap in this
            // row.
            binding.tvDingjia.text = "非常差"
            scoreone = 1
        }
        if (v?.id==R.id.all_dingjia_2){
            binding.allDingjia1.setImageResource(R.mipmap.star_red)
            binding.allDingjia2.setImageResource(R.mipmap.star_red)
            binding.allDingjia3.setImageResource(R.mipmap.star_gray)
            binding.allDingjia4.setImageResource(R.mipmap.star_gray)
            binding.allDingjia5.setImageResource(R.mipmap.star_gray)
            binding.tvDingjia.text = "差"
            scoreone = 2
        }
        if (v?.id==R.id.all_dingjia_3){
            binding.allDingjia1.setImageResource(R.mipmap.star_red)
            binding.allDingjia2.setImageResource(R.mipmap.star_red)
            binding.allDingjia3.setImageResource(R.mipmap.star_red)
            binding.allDingjia4.setImageResource(R.mipmap.star_gray)
            binding.allDingjia5.setImageResource(R.mipmap.star_gray)
            binding.tvDingjia.text = "一般"
            scoreone = 3
        }
        if (v?.id==R.id.all_dingjia_4){
            binding.allDingjia1.setImageResource(R.mipmap.star_red)
            binding.allDingjia2.setImageResource(R.mipmap.star_red)
            binding.allDingjia3.setImageResource(R.mipmap.star_red)
            binding.allDingjia4.setImageResource(R.mipmap.star_red)
            binding.allDingjia5.setImageResource(R.mipmap.star_gray)
            binding.tvDingjia.text = "好"
            scoreone = 4
        }
        if (v?.id==R.id.all_dingjia_5){
            binding.allDingjia1.setImageResource(R.mipmap.star_red)
            binding.allDingjia2.setImageResource(R.mipmap.star_red)
            binding.allDingjia3.setImageResource(R.mipmap.star_red)
            binding.allDingjia4.setImageResource(R.mipmap.star_red)
            binding.allDingjia5.setImageResource(R.mipmap.star_red)
            binding.tvDingjia.text = "非常好"
            scoreone = 5
        }


        // Miaoshu row, stored in scoretwo. It follows the same pattern and the same five labels as
        // the dingjia row.
        if (v?.id==R.id.all_miaoshu_1){
            binding.allMiaoshu1.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu2.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu3.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu4.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu5.setImageResource(R.mipmap.star_gray)
            binding.tvMiaoshu.text = "非常差"
            scoretwo = 1
        }
        if (v?.id==R.id.all_miaoshu_2){
            binding.allMiaoshu1.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu2.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu3.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu4.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu5.setImageResource(R.mipmap.star_gray)
            binding.tvMiaoshu.text = "差"
            scoretwo = 2
        }
        if (v?.id==R.id.all_miaoshu_3){
            binding.allMiaoshu1.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu2.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu3.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu4.setImageResource(R.mipmap.star_gray)
            binding.allMiaoshu5.setImageResource(R.mipmap.star_gray)
            binding.tvMiaoshu.text = "一般"
            scoretwo = 3
        }
        if (v?.id==R.id.all_miaoshu_4){
            binding.allMiaoshu1.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu2.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu3.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu4.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu5.setImageResource(R.mipmap.star_gray)
            binding.tvMiaoshu.text = "好"
            scoretwo = 4
        }
        if (v?.id==R.id.all_miaoshu_5){
            binding.allMiaoshu1.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu2.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu3.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu4.setImageResource(R.mipmap.star_red)
            binding.allMiaoshu5.setImageResource(R.mipmap.star_red)
            binding.tvMiaoshu.text = "非常好"
            scoretwo = 5
        }

        // Fuwu row, stored in scorethree. Tapping star N again re-applies the same images, label
        // and value, so repeated taps are harmless.
        if (v?.id==R.id.all_fuwu_1){
            binding.allFuwu1.setImageResource(R.mipmap.star_red)
            binding.allFuwu2.setImageResource(R.mipmap.star_gray)
            binding.allFuwu3.setImageResource(R.mipmap.star_gray)
            binding.allFuwu4.setImageResource(R.mipmap.star_gray)
            binding.allFuwu5.setImageResource(R.mipmap.star_gray)
            binding.tvFuwu.text = "非常差"
            scorethree = 1
        }
        if (v?.id==R.id.all_fuwu_2){
            binding.allFuwu1.setImageResource(R.mipmap.star_red)
            binding.allFuwu2.setImageResource(R.mipmap.star_red)
            binding.allFuwu3.setImageResource(R.mipmap.star_gray)
            binding.allFuwu4.setImageResource(R.mipmap.star_gray)
            binding.allFuwu5.setImageResource(R.mipmap.star_gray)
            binding.tvFuwu.text = "差"
            scorethree = 2
        }
        if (v?.id==R.id.all_fuwu_3){
            binding.allFuwu1.setImageResource(R.mipmap.star_red)
            binding.allFuwu2.setImageResource(R.mipmap.star_red)
            binding.allFuwu3.setImageResource(R.mipmap.star_red)
            binding.allFuwu4.setImageResource(R.mipmap.star_gray)
            binding.allFuwu5.setImageResource(R.mipmap.star_gray)
            binding.tvFuwu.text = "一般"
            scorethree = 3
        }
        if (v?.id==R.id.all_fuwu_4){
            binding.allFuwu1.setImageResource(R.mipmap.star_red)
            binding.allFuwu2.setImageResource(R.mipmap.star_red)
            binding.allFuwu3.setImageResource(R.mipmap.star_red)
            binding.allFuwu4.setImageResource(R.mipmap.star_red)
            binding.allFuwu5.setImageResource(R.mipmap.star_gray)
            binding.tvFuwu.text = "好"
            scorethree = 4
        }
        if (v?.id==R.id.all_fuwu_5){
            binding.allFuwu1.setImageResource(R.mipmap.star_red)
            binding.allFuwu2.setImageResource(R.mipmap.star_red)
            binding.allFuwu3.setImageResource(R.mipmap.star_red)
            binding.allFuwu4.setImageResource(R.mipmap.star_red)
            binding.allFuwu5.setImageResource(R.mipmap.star_red)
            binding.tvFuwu.text = "非常好"
            scorethree = 5
        }

        // Zhuangxie row, stored in scorefour. Re-tapping a lower star lowers the score, for
        // example 5 to 2 turns stars 3 to 5 back to gray.
        if (v?.id==R.id.all_zhuangxie_1){
            binding.allZhuangxie1.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie2.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie3.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie4.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie5.setImageResource(R.mipmap.star_gray)
            binding.tvZhuangxie.text = "非常差"
            scorefour = 1
        }
        if (v?.id==R.id.all_zhuangxie_2){
            binding.allZhuangxie1.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie2.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie3.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie4.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie5.setImageResource(R.mipmap.star_gray)
            binding.tvZhuangxie.text = "差"
            scorefour = 2
        }
        if (v?.id==R.id.all_zhuangxie_3){
            binding.allZhuangxie1.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie2.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie3.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie4.setImageResource(R.mipmap.star_gray)
            binding.allZhuangxie5.setImageResource(R.mipmap.star_gray)
            binding.tvZhuangxie.text = "一般"
            scorefour = 3
        }
        if (v?.id==R.id.all_zhuangxie_4){
            binding.allZhuangxie1.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie2.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie3.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie4.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie5.setImageResource(R.mipmap.star_gray)
            binding.tvZhuangxie.text = "好"
            scorefour = 4
        }
        if (v?.id==R.id.all_zhuangxie_5){
            binding.allZhuangxie1.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie2.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie3.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie4.setImageResource(R.mipmap.star_red)
            binding.allZhuangxie5.setImageResource(R.mipmap.star_red)
            binding.tvZhuangxie.text = "非常好"
            scorefour = 5
        }
        // The three tag views append their own text to the comment box rather than replacing it.
        if (v?.id==R.id.pj1||v?.id==R.id.pj2||v?.id==R.id.pj3){
            // The cast relies on pj1, pj2 and pj3 being TextViews in the layout; any other view
            // type here would throw ClassCastException.
            val tv = v as TextView
            // Each tap appends the tag text plus ";" to the current text. With an empty box,
            // tapping a tag showing "A" and then one showing "B" gives "A;B;". Tapping the same
            // tag twice appends it twice. Text the user has typed is kept in front.
            binding.editContent.setText(binding.editContent.text.toString() + tv.text.toString() + ";")
        }

    }
}
