/*
 * Lets the user add or edit an ID card record. The form is filled from an Identity passed in the
 * intent. Tapping a card image asks PermissionX for storage and camera access, opens the Matisse
 * picker, and uploads the chosen picture through CommonViewModel. imgTag, set on the tap, decides
 * which side the upload result fills, so it must be set before the picker opens. Once both image
 * filenames are present, EditClIdCardInfoViewModel parses the card and the form is refilled.
 * Submit copies the form into identity and calls edit or add by type, and a result with code 200
 * closes the screen.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEditClIdCardInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.model.EditClIdCardInfoViewModel
import com.tt.xthy.page.mine.person.entity.Identity
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class EditClIdCardInfoActivity : BaseActivity<ActivityEditClIdCardInfoBinding>(), View.OnClickListener {
    /**
     * Read only when upPic fires, so tapping the other image before an upload returns sends that
     * result to the newly chosen side.
     */
    private var imgTag = 0 //  0 正面   1 反面
    private var type = 0 // 0 增加  1 修改
    private val model by viewModels<EditClIdCardInfoViewModel>()
    private val commonModel by viewModels<CommonViewModel>()
    private var identityId = ""
    /**
     * Required intent extra: the !! in init throws if it is absent. It is replaced whole when
     * parsed info arrives.
     */
    private lateinit var identity: Identity
    override fun getViewBinding(): ActivityEditClIdCardInfoBinding {
        return ActivityEditClIdCardInfoBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        // If the extra is absent, toString on the null gives the text "null", not an empty string.
        identityId = (intent.getStringExtra("identityId") as String?).toString()
        identity = intent.getParcelableExtra("identity")!!
        binding.tvName.setText(identity.name)
        binding.tvCode.setText(identity.identityNo)
        binding.tvAddress.setText(identity.address)
        binding.tvDate.setText(identity.effectiveStartDate)
        binding.tvDateEnd.setText(identity.effectiveEndDate)
        // An empty filename means no image yet. The same check gates parsing and submission.
        if (identity.justImg != "") {
            Glide.with(this).load(identity.justImg).into(binding.ivSfz)
        }
        if (identity.backImg != "") {
            Glide.with(this).load(identity.backImg).into(binding.ivSfzF)
        }
        // Defaults to 0 (add) when absent. In add mode the info block stays hidden until a parse
        // result makes it visible.
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            binding.consInfo.visibility = View.VISIBLE
            binding.toolbar.title = "修改身份证信息"
        } else {
            binding.consInfo.visibility = View.GONE
            binding.toolbar.title = "新增身份证信息"
        }
        observe()
    }

    private fun observe() {
        model.loadingTag.observe(this) { loadingShow(it) }
        model.toastMsg.observe(this) { toast(it) }
        model.editResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) {
                finish()
            }
        }
        model.addResult.observe(this) {
            toast(it.msg)
            if (it.code == 200) {
                finish()
            }
        }
        // The parsed object's image fields are overwritten with the current filenames before it
        // replaces identity, so the uploaded images are not lost.
        model.identityInfo.observe(this) {
            binding.consInfo.visibility = View.VISIBLE
            it.backImg = identity.backImg
            it.justImg = identity.justImg
            identity = it
            binding.tvName.setText(it.name)
            binding.tvCode.setText(it.identityNo)
            binding.tvAddress.setText(it.address)
            binding.tvDate.setText(it.effectiveStartDate)
            binding.tvDateEnd.setText(it.effectiveEndDate)
        }
        // The returned filename goes to the side chosen by imgTag, and every upload retries
        // parsing.
        commonModel.upPic.observe(this) {
            if (imgTag == 0) {
                identity.justImg = it.filename
                Glide.with(this).load(identity.justImg).into(binding.ivSfz)
                getIdentityInfo()
            } else if (imgTag == 1) {
                identity.backImg = it.filename
                Glide.with(this).load(identity.backImg).into(binding.ivSfzF)
                getIdentityInfo()
            }

        }
    }

    /**
     * After only the front upload, backImg is empty and nothing is sent. After the back upload
     * both are set and parsing starts. Re-uploading either side parses again.
     */
    private fun getIdentityInfo() {
        if (identity.justImg == "" || identity.backImg == "")
            return
        model.analysisIdCardInfo(identity.justImg, identity.backImg)
    }

    private fun zhihu() {
        Matisse.from(this).choose(MimeType.ofImage()) // 选择 mime 的类型
            .countable(true) // 是否显示选择图片的数量
            .maxSelectable(1) // 最大选择数量为1
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine()) // 加载方式
            .forResult(0) // 请求码
    }

    /**
     * Request code 0 matches forResult(0) in zhihu, and -1 equals Activity.RESULT_OK. Only the
     * first item is used, in line with maxSelectable(1).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == -1) {
            val result = Matisse.obtainResult(data)
            val uri = result[0] as Uri
            commonModel.upPicUri(uri)
        }
    }

    private fun permission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

    override fun onClick(v: View) {
        if (v == binding.tvDate) {
            datePicker(0)
        } else if (v == binding.tvDateEnd) {
            datePicker(1)
        } else if (v == binding.btnSub) {
            // Both images are required. The form is read only after this check, so a rejected
            // submit leaves identity unchanged.
            if (identity.justImg == "" || identity.backImg == "") {
                toast("请上传照片")
                return
            }
            identity.name = binding.tvName.text.toString()
            identity.identityNo = binding.tvCode.text.toString()
            identity.address = binding.tvAddress.text.toString()
            identity.effectiveStartDate =
                binding.tvDate.text.toString()
            identity.effectiveEndDate =
                binding.tvDateEnd.text.toString()
            // identityId is sent only in edit mode.
            if (type == 1) {
                model.editIdCard(identity, identityId)
            } else {
                model.addIdCard(identity)
            }
        } else if (v == binding.ivSfz) {
            imgTag = 0
            permission()
        } else if (v == binding.ivSfzF) {
            imgTag = 1
            permission()
        }
    }

    /**
     * Tag 0 writes the start date and any other value writes the end date. The dialog opens on
     * today.
     */
    private fun datePicker(tag: Int) {
        val cal: Calendar = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR) //获取年月日
        val month = cal.get(Calendar.MONTH) //获取到的月份是从0开始计数
        val day = cal.get(Calendar.DAY_OF_MONTH) //默认当前日期
        val date = DatePickerDialog(this,
            { view, year, month, dayOfMonth ->//选择完毕后监听
                if (tag == 0) {
                    // The picker month is zero-based, hence the +1. There is no zero padding, so
                    // month 2 and day 5 give year-3-5.
                    binding.tvDate.setText("$year" + "-" + "${month + 1}" + "-" + "$dayOfMonth")
                } else {
                    binding.tvDateEnd.setText("$year" + "-" + "${month + 1}" + "-" + "$dayOfMonth")
                }

            }, year, month, day
        )
        date.show()
    }
}
