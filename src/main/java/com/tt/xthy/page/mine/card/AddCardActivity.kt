/*
 * Screen for adding or editing a payout account of one of two kinds. A bank card is read from an
 * uploaded photo, and the other kind is typed in. When the intent extra "tag" is 1 the screen is
 * in edit mode: it loads the record by "id" and fills the form from `cardDetail`. Tapping `ivYhk`
 * leads through a permission check and the Matisse picker to `commonModel.upPicUri`. The upload
 * result is then passed to `model.getCardInfo`, whose `card` result fills the bank fields through
 * data binding. Submitting validates the fields for the current `type`, then adds or edits, and on
 * success posts a refresh event and closes.
 */
package com.tt.xthy.page.mine.card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityAddCardBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.card.model.AddCardViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus

@AndroidEntryPoint
class AddCardActivity : BaseActivity<ActivityAddCardBinding>() {

    private val commonModel: CommonViewModel by viewModels()
    private val model: AddCardViewModel by viewModels()
    /**
     * 1 means edit mode for the record `id`; any other value is treated as add mode in `addCard`.
     */
    private var tag = 0
    /**
     * 0 means the `consYhk` panel is active and `addCard` reads the bank fields; 1 means the
     * `consZfb` panel with typed fields is active.
     */
    private var type = 0
    private var id = 0
    /**
     * Holds either the uploaded filename or the loaded `bankImg`, and is sent with add and edit;
     * it stays empty if no image was set.
     */
    private var imgUrl = ""

    override fun getViewBinding(): ActivityAddCardBinding =
        ActivityAddCardBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        tag = intent.getIntExtra("tag", 0)
        if (tag == 1) {
            id = intent.getIntExtra("id", 0)
            // The ViewModel outlives configuration changes, so a recreated activity skips the
            // refetch and the `cardDetail` observer replays the stored value.
            if (null == model.cardDetail.value) {
                model.getCardDetail(id)
            }
            binding.layoutBtn.visibility = View.GONE
            binding.toolbar.title = "修改账户信息"
        }
        binding.ivYhk.setOnClickListener {
            yhk()
        }
        binding.btnSub.setOnClickListener {
            addCard()
        }

        // Switching tabs only swaps the styles, the visible panel and `type`; text already entered
        // in the hidden panel is kept.
        binding.tvCard.setOnClickListener {
            binding.tvCard.setTextColor(Color.parseColor("#ff00ff00"))
            binding.tvCard.setBackgroundResource(R.drawable.shape_circle_card_green)
            binding.tvZfb.setTextColor(Color.parseColor("#ff888888"))
            binding.tvZfb.setBackgroundResource(R.drawable.shape_circle_card_gray)
            binding.consZfb.visibility = View.GONE
            binding.consYhk.visibility = View.VISIBLE
            type = 0
        }
        binding.tvZfb.setOnClickListener {
            binding.tvCard.setTextColor(Color.parseColor("#ff888888"))
            binding.tvCard.setBackgroundResource(R.drawable.shape_circle_card_gray)
            binding.tvZfb.setTextColor(Color.parseColor("#ff00ff00"))
            binding.tvZfb.setBackgroundResource(R.drawable.shape_circle_card_green)
            binding.consZfb.visibility = View.VISIBLE
            binding.consYhk.visibility = View.GONE
            type = 1
        }
        observe()
    }

    private fun observe() {
        model.loadingTag.observe(this) { loadingShow(it) }
        model.toastMsg.observe(this) { toast(it) }
        // A failed recognition still reveals `consYhkInfo`, so the bank fields are shown whether
        // or not reading the image succeeded.
        model.errCard.observe(this) {
            toast(it)
            binding.consYhkInfo.visibility = View.VISIBLE
        }
        model.card.observe(this) {
            binding.card = it
            binding.consYhkInfo.visibility = View.VISIBLE
        }
        // Any emission counts as success: it posts 1 under the tag "refreshCards" so listening
        // screens reload, then it closes.
        model.addCard.observe(this) {
            EventBus.getDefault().post(1, "refreshCards")
            finish()
        }
        model.cardDetail.observe(this) {
            showDetail(it)
        }

        // Each finished upload stores the filename for submission, previews it, and asks the model
        // to read the card details from that image.
        commonModel.upPic.observe(this) {
            imgUrl = it.filename
            Glide.with(this).load(it.filename).into(binding.ivYhk)
            model.getCardInfo(imgUrl)
        }

        commonModel.loadingTag.observe(this) { loadingShow(it) }
        commonModel.toastMsg.observe(this) { toast(it) }
    }

    /**
     * Mirrors the tab click handlers for the record's type. Type 0 also reuses `bankImg` as
     * `imgUrl`, so saving without a new photo keeps the old image.
     */
    private fun showDetail(it: CardItem) {
        if (it.type == 0) {
            binding.tvCard.setTextColor(Color.parseColor("#ff00ff00"))
            binding.tvCard.setBackgroundResource(R.drawable.shape_circle_card_green)
            binding.tvZfb.setTextColor(Color.parseColor("#ff888888"))
            binding.tvZfb.setBackgroundResource(R.drawable.shape_circle_card_gray)
            binding.consYhk.visibility = View.VISIBLE
            binding.consZfb.visibility = View.GONE
            imgUrl = it.bankImg
            Glide.with(this).load(it.bankImg).into(binding.ivYhk)
            binding.tvName.text = it.name
            binding.tvYhk.text = it.bankAccount
            binding.tvYhkkh.text = it.bankName
            binding.consYhkInfo.visibility = View.VISIBLE
            type = 0
        } else {
            binding.tvCard.setTextColor(Color.parseColor("#ff888888"))
            binding.tvCard.setBackgroundResource(R.drawable.shape_circle_card_gray)
            binding.tvZfb.setTextColor(Color.parseColor("#ff00ff00"))
            binding.tvZfb.setBackgroundResource(R.drawable.shape_circle_card_green)
            binding.consYhk.visibility = View.GONE
            binding.consZfb.visibility = View.VISIBLE
            binding.etName.setText(it.name)
            binding.etCode.setText(it.bankAccount)
            type = 1
        }
    }

    private fun yhk() {
        permission()
    }

    /**
     * All three permissions must be granted; with a partial grant only a toast is shown and the
     * picker never opens.
     */
    private fun permission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.CAMERA)
        PermissionX.init(this).permissions(permissions)
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }


    /**
     * Picks exactly one image, allows taking a photo with the camera, and uses request code 0,
     * which `onActivityResult` matches.
     */
    private fun zhihu() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Because `maxSelectable(1)` is set, index 0 is the only selected item.
            val uri: Uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    /**
     * Reads the fields of the active panel, then checks name, code and bank in that order; the
     * first empty one shows a toast and stops the submit. For type 1 the bank is a fixed literal,
     * so only type 0 can fail the bank check. For example, type 1 with an empty `etCode` shows the
     * account toast and sends no request.
     */
    private fun addCard() {
        var name: String
        var code: String
        var bank: String
        if (type == 0) {//银行卡
            name = binding.tvName.text.toString()
            code = binding.tvYhk.text.toString()
            bank = binding.tvYhkkh.text.toString()
        } else {//支付宝
            name = binding.etName.text.toString()
            code = binding.etCode.text.toString()
            bank = "支付宝"
        }
        if (name == "") {
            toast("姓名不能为空")
            return
        }
        if (code == "") {
            toast("银行账户不能为空")
            return
        }
        if (bank == "") {
            toast("开户银行不能为空")
            return
        }
        // Tag 0 creates a new record, and any other tag edits the record `id` read in `init`.
        if (tag == 0) {
            if (imgUrl == null) {
                imgUrl = ""
            }
            model.addCard(name, imgUrl, code, bank, type)
        } else {
            if (imgUrl == null) {
                imgUrl = ""
            }
            model.editCard(name, imgUrl, code, bank, id, type)
        }
    }
}
