/*
 * Screen for adding or editing a qualification certificate: it fills its fields from a
 * Qualification passed in the intent, lets the user pick or shoot a photo, uploads it and submits
 * the result through the view model. A tap on the main image runs permission() and then zhihu().
 * onActivityResult hands the chosen Uri to commonModel.upPicUri, and the upPic result stores the
 * uploaded filename, reloads the image and asks model.analysisZgzInfo to read the certificate.
 * Fields read from the picture arrive through identityInfo and replace the qualification but keep
 * its image filename. The type extra decides whether submit adds or edits.
 */
package com.tt.xthy.page.mine.cl

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEditClZgzInfoBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.model.EditClZgzInfoViewModel
import com.tt.xthy.page.mine.person.entity.Qualification
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class EditClZgzInfoActivity : BaseActivity<ActivityEditClZgzInfoBinding>(), View.OnClickListener {
    private val model: EditClZgzInfoViewModel by viewModels()
    private val commonModel:CommonViewModel by viewModels()
    /**
     * Set in init from the required "qualification" extra; the !! throws if the extra is absent,
     * so callers must pass it.
     */
    private lateinit var qualification:Qualification
    private var qualificationId = ""
    /**
     * In init only 1 shows the details block; on submit 0 calls addZgz and every other value calls
     * editZgz.
     */
    private var type = 0
    override fun getViewBinding(): ActivityEditClZgzInfoBinding {
        return ActivityEditClZgzInfoBinding.inflate(layoutInflater)
    }
    /**
     * Records which image view started the pick, 0 for ivSfz and 1 for ivSfzF; the upPic observer
     * acts only when it is 0.
     */
    private var imgTag = 0
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        qualificationId = (intent.getStringExtra("qualificationId") as String?).toString()
        qualification = intent.getParcelableExtra<Qualification>("qualification")!!
        binding.tvCode.setText(qualification.certificateNo)
        binding.tvDate.setText(qualification.effectiveStartDate)
        binding.tvDateEnd.setText(qualification.effectiveDate)
        // Glide is skipped when no image filename is stored yet, leaving the view as laid out.
        if(qualification.qualificationCertificateImg != ""){
            Glide.with(this)
                .load(qualification.qualificationCertificateImg)
                .into(binding.ivSfz)
        }
        type = intent.getIntExtra("type",0)
        if(type == 1){
            binding.consInfo.visibility = View.VISIBLE
            binding.toolbar.title = "修改资格证信息"
        }else{
            binding.consInfo.visibility = View.GONE
            binding.toolbar.title = "新增资格证信息"
        }
        observe()
    }

    private fun observe() {
        model.loadingTag.observe(this){
            loadingShow(it)
        }

        model.toastMsg.observe(
            this
        ) { toast(it) }

        // Both save results show the server message and close the screen only on code 200, so a
        // failed save leaves the form open for another try.
        model.editResult.observe(this){
            toast(it.msg)
            if(it.code == 200){
                finish()
            }
        }

        model.addResult.observe(this){
            toast(it.msg)
            if(it.code == 200){
                finish()
            }
        }

        model.identityInfo.observe(this){
            // The current filename is copied onto the parsed object before it replaces
            // qualification, so the uploaded image survives the swap and submit still passes the
            // empty-image check; the details block is shown even in add mode.
            it.qualificationCertificateImg = qualification.qualificationCertificateImg
            qualification = it
            binding.consInfo.visibility = View.VISIBLE
            binding.tvCode.setText(it.certificateNo)
            binding.tvDate.setText(it.effectiveStartDate)
            binding.tvDateEnd.setText(it.effectiveDate)
        }

        commonModel.upPic.observe(this){
            // An upload started from ivSfzF (imgTag 1) gets no handling here.
            if(imgTag == 0){
                qualification.qualificationCertificateImg = it.filename
                Glide.with(this)
                    .load(qualification.qualificationCertificateImg)
                    .into(binding.ivSfz)
                getQualificationInfo()
            }
        }

    }

    private fun getQualificationInfo() {
        // Returns early on an empty filename so no analysis is requested without an image.
        if(qualification.qualificationCertificateImg == "") return
        model.analysisZgzInfo(qualification.qualificationCertificateImg)
    }

    /**
     * 用知乎 Matisse 选择或拍摄一张图片
     */
    private fun zhihu() {
        // One image at most, with camera capture allowed; the pick comes back to onActivityResult
        // under request code 0.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(false, "com.tt.cthy.provider")
            )
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val mSelected = Matisse.obtainResult(data)

            // Taking the first entry is enough because maxSelectable is 1.
            val uri = mSelected[0]

            commonModel.upPicUri(uri)

        }
    }

    private fun permission(){
        // All three permissions must be granted before the picker opens; any denial only shows a
        // toast.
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

    override fun onClick(v: View?) {
        if(v == binding.btnSub){
            // An image is the only requirement; the text fields are copied as they are, without
            // checks.
            if (qualification.qualificationCertificateImg == "") {
                toast("请上传照片")
                return
            }
            qualification.certificateNo = binding.tvCode.text.toString()
            qualification.effectiveStartDate = binding.tvDate.text.toString()
            qualification.effectiveDate = binding.tvDateEnd.text.toString()
            if(type == 0){
                model.addZgz(qualification)
            }else{
                model.editZgz(qualification,qualificationId)
            }

        }else if(v == binding.ivSfz){
            imgTag = 0
            permission()
        }
        else if(v == binding.ivSfzF){
            imgTag = 1
            permission()
        }
        else if(v == binding.tvDate){
            datePicker(0)
        }
        else if(v == binding.tvDateEnd){
            datePicker(1)
        }

    }

    /**
     * tag 0 writes the chosen date to tvDate, any other value writes it to tvDateEnd.
     */
    private fun datePicker(tag:Int) {
        val c: Calendar = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR) //获取当前年份
        val mMonth = c.get(Calendar.MONTH) //获取当前月份
        val mDay = c.get(Calendar.DAY_OF_MONTH) //获取当前月份的日期号码

        // The dialog opens on today's date.
        DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                //显示日期
                if(tag == 0){
                    // month is zero-based, so 1 is added, and numbers are not zero-padded: picking
                    // month index 2, day 5 in year Y gives "Y-3-5".
                    binding.tvDate.setText(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)
                }else{
                    binding.tvDateEnd.setText(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)
                }
            }, mYear, mMonth, mDay
        ).show()
    }

}
