/*
 * Drives a driver-registration screen. It reads the verification state from SjViewModel, loads the
 * stored driver details when that state is nonzero, and sets the form and review panels to match.
 * Front and back ID card images are picked through Matisse after a permission request and uploaded
 * through CommonViewModel. Once both filenames are held, the card is sent for recognition, and the
 * result fills the form and is kept for submission. The fields state, sfz, sfzf, imgTag and id
 * carry data between these callbacks, so observe runs before the first fetch.
 */
package com.tt.xthy.page.mine.sj

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivitySjBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.common.entity.Id
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.mine.sw.SwActivity
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.simple.eventbus.EventBus

@AndroidEntryPoint
class SjActivity : BaseActivity<ActivitySjBinding>(), View.OnClickListener {
    private val model: SjViewModel by viewModels()//司机
    private val commonModel: CommonViewModel by viewModels()
    /**
     * djState branches on this value: 0 unfilled, 1 pending, 2 approved, 3 rejected.
     */
    private var state = 0//身份状态
    /**
     * Only the sjInfo observer assigns this, and showInfo reads it, so showInfo must not run
     * before that observer has fired or lateinit throws.
     */
    private lateinit var driver: Driver
    /**
     * Holds the uploaded front image filename (sfzf holds the back). Empty means not uploaded yet,
     * and both must be nonempty before recognition or submission.
     */
    private var sfz = ""
    private var sfzf = ""
    /**
     * Recognition result for the current image pair. Submission is refused while this is null.
     */
    private var id: Id? = null
    /**
     * Set just before the permission request so the upload observer knows which slot the returned
     * filename fills.
     */
    private var imgTag = 0//0身份证前  1身份证反
    override fun getViewBinding(): ActivitySjBinding {
        return ActivitySjBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener { finish() }
        observe()
        // Skips the fetch when the view model already holds a state, such as after a configuration
        // change, because the observer replays the held value.
        if (model.sjState.value == null) {
            model.getSjState_2()
        }
        binding.btnSjAuth.setOnClickListener(this)
        binding.btnCheckAuth.setOnClickListener(this)
        binding.btnSw.setOnClickListener(this)
        binding.btnSub.setOnClickListener(this)
        binding.ivSfz.setOnClickListener(this)
        binding.ivSfzF.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvTime2.setOnClickListener(this)
    }

    private fun observe() {
        // A nonzero state means details exist, so they are fetched and djState runs once they
        // arrive. State 0 configures the empty form directly.
        model.sjState.observe(this) {
            state = it.state
            if (state != 0) {
                model.getSjInfo_2()
            } else {
                djState()
            }
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.toastMsg.observe(this) {
            toast(it)
        }
        model.sjInfo.observe(this) {
            // Stores the identity number under driver_id in the default MMKV store before the UI
            // is updated.
            MMKV.defaultMMKV().encode("driver_id", it.identityNo)
            driver = it
            showInfo()
            djState()
        }
        commonModel.upPic.observe(this) {
            // imgTag picks the slot. For example, tapping ivSfzF sets it to 1, so the next upload
            // fills sfzf and the back image view.
            if (imgTag == 0) {
                sfz = it.filename
                Glide.with(this).load(it.filename).into(binding.ivSfz)
            } else {
                sfzf = it.filename
                Glide.with(this).load(it.filename).into(binding.ivSfzF)
            }
            // Recognition is requested on every upload once both slots are filled, so replacing
            // one image re-runs it with the other image kept.
            if (sfz != "" && sfzf != "") {
                commonModel.getIdData(sfz, sfzf)
            }
        }
        commonModel.errId.observe(this) {
            toast(it)
            // The info panel is shown even when recognition fails, so the fields can be typed by
            // hand.
            binding.consInfo.visibility = View.VISIBLE
        }
        commonModel.id.observe(this) {
            id = it
            binding.id = it
            // Applies the data-bound Id to the layout now rather than on the next frame.
            binding.executePendingBindings()
            binding.consInfo.visibility = View.VISIBLE
        }
        commonModel.loadingTag.observe(this) {
            loadingShow(it)
        }
        commonModel.toastMsg.observe(this) {
            toast(it)
        }
    }

    private fun showInfo() {
        // The placeholders show blank card outlines while the stored images load or if loading
        // fails.
        Glide.with(this).load(driver.justImg).placeholder(R.mipmap.ic_sfz).into(binding.ivSfz)
        Glide.with(this).load(driver.backImg).placeholder(R.mipmap.ic_sfz_f).into(binding.ivSfzF)
        binding.tvName.setText(driver.driverName)
        binding.tvId.setText(driver.identityNo)
        binding.tvAddress.setText(driver.Address)
        binding.tvTime.text = driver.effectiveStartDate
        binding.tvTime2.text = driver.effectiveEndDate
    }

    private fun djState() {
        // Both panels are hidden first, so each state only turns on what it shows. A state outside
        // 0 to 3 leaves them hidden.
        binding.consDj.visibility = View.GONE
        binding.btnSub.visibility = View.GONE
        when (state) {
            0//未填写
            -> {
                binding.consDj.visibility = View.VISIBLE
                binding.btnSub.visibility = View.VISIBLE
            }
            1//待审核
            -> {
                binding.btnSjAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnSjAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true
                binding.ivSfz.isEnabled = false
                binding.ivSfzF.isEnabled = false
                binding.tvShState.text = "待审核"
                binding.tvShTag.text = "请等待司机登记审核结果"
                binding.linSh.visibility = View.VISIBLE
                binding.consInfo.visibility = View.VISIBLE
            }
            2//审核通过
            -> {
                binding.btnSjAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnSjAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true
                binding.ivSfz.isEnabled = false
                binding.ivSfzF.isEnabled = false
                binding.tvShState.text = "恭喜您，审核通过"
                binding.tvShTag.text = "司机登记已完成，请尽快完成税务登记"
                binding.btnSw.visibility = View.VISIBLE
                binding.linSh.visibility = View.VISIBLE
                binding.consInfo.visibility = View.VISIBLE
                // On approval, the registered flag is saved and the value 1 is posted under the
                // refreshMine tag.
                MMKV.defaultMMKV().encode("driverRegister", true)
                EventBus.getDefault().post(1, "refreshMine")
            }
            3//审核失败
            -> {
                binding.btnSjAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnSjAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true
                // A rejected registration re-enables the image taps and the submit button so the
                // user can resubmit.
                binding.btnSub.visibility = View.VISIBLE
                binding.consDj.visibility = View.VISIBLE
                binding.ivSfz.isEnabled = true
                binding.ivSfzF.isEnabled = true
                binding.tvShState.text = "审核不通过"
                binding.tvShTag.text = "审核不通过，请联系客服或者重新审核"
                binding.linSh.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvTime -> {
                datePicker(0)
            }
            binding.tvTime2 -> {
                datePicker(1)
            }
            binding.btnSjAuth -> {
                // These two buttons switch between the registration form and the review-status
                // panel without changing state.
                binding.consDj.visibility = View.VISIBLE
                binding.linSh.visibility = View.GONE
            }
            binding.btnCheckAuth -> {
                binding.consDj.visibility = View.GONE
                binding.linSh.visibility = View.VISIBLE
            }
            binding.btnSw -> {
                startActivity(Intent(this, SwActivity::class.java))
                // Finishes this screen after starting the tax registration screen, so back does
                // not return here.
                finish()
            }
            binding.btnSub -> {//提交
                val name = binding.tvName.text.toString()
                // This local shadows the Id field, which is why this.id is used below for the
                // recognition result.
                val id = binding.tvId.text.toString()
                val address = binding.tvAddress.text.toString()
                val time = binding.tvTime.text.toString()
                val time2 = binding.tvTime2.text.toString()
                // Checks run in form order and stop at the first empty value, so each tap shows
                // one message.
                if (sfz == "") {
                    toast("请上传身份证正面")
                    return
                }
                if (sfzf == "") {
                    toast("请上传身份证反面")
                    return
                }
                if (name == "") {
                    toast("姓名不能为空")
                    return
                }
                if (id == "") {
                    toast("身份证号不能为空")
                    return
                }
                if (address == "") {
                    toast("地址不能为空")
                    return
                }
                if (time == "") {
                    toast("请选择身份证有效期开始日期")
                    return
                }
                if (time2 == "") {
                    toast("请选择身份证有效期结束日期")
                    return
                }
                // Even with every field filled, submission needs a recognition result from an
                // uploaded image pair.
                if (this.id != null) {
                    model.subId(name, id, address, time, time2, this.id!!, sfz, sfzf)
                } else {
                    toast("请先上传本人身份信息")
                }
            }
            binding.ivSfz    -> {
                imgTag = 0
                permission()
            }
            binding.ivSfzF   -> {
                imgTag = 1
                permission()
            }
        }
    }

    private fun zhihu() {
        // Opens a single-image picker with camera capture. The result returns to onActivityResult
        // under request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .countable(true) // 显示数量还是勾选顺序
                .maxSelectable(1) // 最大选择数量
                .capture(true)
                .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
                .imageEngine(GlideEngine())
                .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // With maxSelectable(1) there is at most one uri. It is uploaded, and the filename
            // arrives through the upPic observer.
            val uri = Matisse.obtainResult(data)[0]
            commonModel.upPicUri(uri)
        }
    }

    private fun permission() {
        // The picker opens only when the storage and camera permissions are all granted. Any
        // denial just shows a toast.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        zhihu()
                    } else {
                        toast("请同意相关权限，才能保证功能正常使用")
                    }
                }
    }

    private fun datePicker(tag: Int) {
        // The dialog starts at today's date.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { DatePicker, i, i2, i3 ->
                    if (tag == 0) {
                        // The picker's month is zero-based, so index 0 is written as 1. Month and
                        // day are not zero-padded.
                        binding.tvTime.text = "${i}-${i2 + 1}-${i3}"
                    } else {
                        binding.tvTime2.text = "${i}-${i2 + 1}-${i3}"
                    }
                },
                year, month, day
        )
        datePickerDialog.show()
    }

    private fun hf() {}
}
