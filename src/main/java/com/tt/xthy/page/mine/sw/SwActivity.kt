/*
 * Runs a three-step verification form for a driver license, a bank card and a portrait, followed
 * by a result panel, with the starting step chosen from the state object that SwViewModel loads. A
 * picked or photographed image is previewed, uploaded through CommonViewModel, and the filename
 * that comes back is handed to the identify call of whichever step panel is visible at that
 * moment. Panel visibility is therefore shared state: onClick, swState and the success observers
 * set it, and loadImage and uploadImageSuccess read it. Success LiveData from the model moves the
 * form on by hiding the current panel and opening the next one.
 */
package com.tt.xthy.page.mine.sw

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivitySwBinding
import com.tt.xthy.main.util.results.TakePictureFromAlbumOne
import com.tt.xthy.main.util.results.TakePictureFromCamera
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.cl.AddClActivity
import com.tt.xthy.page.mine.sw.entity.SwState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwActivity : BaseActivity<ActivitySwBinding>(), View.OnClickListener {

    /**
     * Activity-scoped ViewModel that holds the state, the three records, the success flags and the
     * loading and toast events. Because it is retained across configuration changes, init can
     * check whether swState already has a value.
     */
    private val model: SwViewModel by viewModels()
    /**
     * Used only for image upload; its upPic result is sent on to one of model's identify calls.
     */
    private val commonModel: CommonViewModel by viewModels()

    override fun getViewBinding(): ActivitySwBinding = ActivitySwBinding.inflate(layoutInflater)

    /**
     * Observers are attached before the first state request, and clicks for the step buttons,
     * images, next buttons and btnCl all go to the single onClick below.
     */
    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        observe()

        binding.btnSfAuth.setOnClickListener(this)
        binding.btnYhkAuth.setOnClickListener(this)
        binding.btnPerAuth.setOnClickListener(this)
        binding.btnCheckAuth.setOnClickListener(this)
        binding.ivZj.setOnClickListener(this)
        binding.ivYhk.setOnClickListener(this)
        binding.ivYxx.setOnClickListener(this)

        binding.btnSfNext.setOnClickListener(this)
        binding.btnYhkNext.setOnClickListener(this)
        binding.btnXxNext.setOnClickListener(this)
        binding.btnCl.setOnClickListener(this)
        // The state is fetched only while swState is empty. After recreation the retained value is
        // replayed to the new observer, which runs swState again without a second request.
        if (model.swState.value == null) model.getSwState()
    }

    private fun observe() {
        // The upload result is ignored when it is null or has no filename, so no identify call
        // runs in that case.
        commonModel.upPic.observe(this) {
            it?.filename?.let { filename ->
                uploadImageSuccess(filename)
            }
        }
        model.swState.observe(this) {
            swState(it)
        }
        // Null fields become empty strings, so a null record clears the text fields. The image is
        // replaced only when licenseImg is non-null, which keeps a local preview shown by
        // loadImage otherwise.
        model.driverLicense.observe(this) {
            binding.tvHm.setText(it?.licenseNo ?: "")
            binding.tvDate.setText(it?.licenseFirstGentDate ?: "")
            binding.tvCx.setText(it?.licenseType ?: "")
            binding.tvThtStart.setText(it?.driveeffectiveStartDate ?: "")
            binding.tvThtEnd.setText(it?.driveeffectiveEndDate ?: "")
            binding.tvQf.setText(it?.approveOrganization ?: "")
            if (it?.licenseImg != null) {
                Glide.with(this).load(it.licenseImg).into(binding.ivZj)
            }
        }
        model.bankCard.observe(this) {
            binding.tvYhk.setText(it?.bankAccount ?: "")
            binding.tvYhkkh.setText(it?.bankName ?: "")
            if (it?.bankImg != null) {
                Glide.with(this).load(it.bankImg).into(binding.ivYhk)
            }
        }
        model.portraitInfo.observe(this) {
            if (it?.portraitImg != null) {
                Glide.with(this).load(it.portraitImg).into(binding.ivYxx)
            }
        }
        // After the license is accepted, the license panel closes and the bank panel opens. The
        // bank button is enabled so the user can move back and forth between the two steps.
        model.driverLicenseSuccess.observe(this) {
            if (it) {
                binding.consSf.visibility = View.GONE

                binding.btnSfAuth.isEnabled = true
                binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.consYhk.visibility = View.VISIBLE

                binding.btnYhkAuth.isEnabled = true
                // The bank icon is set to the proceed image only if its label is not already
                // green. If swState or bankCardSuccess already marked that step complete, the
                // completed icon is kept. The comparison works because parseColor returns an
                // opaque ARGB int that matches what setTextColor stored.
                if (binding.tvYhkAuth.currentTextColor != Color.parseColor("#4AC266")) {
                    binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_proceed)
                    binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                }

            }
        }
        // Does the same hand-over one step later: the bank panel closes and the portrait panel
        // opens, with the same colour check protecting a completed portrait icon.
        model.bankCardSuccess.observe(this) {
            if (it) {
                binding.consYhk.visibility = View.GONE

                binding.btnYhkAuth.isEnabled = true
                binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.consXx.visibility = View.VISIBLE

                binding.btnPerAuth.isEnabled = true
                if (binding.tvPerAuth.currentTextColor != Color.parseColor("#4AC266")) {
                    binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_proceed)
                    binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))
                }

            }
        }
        // After the portrait is accepted, all three steps show as complete and the result panel
        // appears with the check button in its proceed state.
        model.portraitSuccess.observe(this) {
            if (it) {
                binding.consXx.visibility = View.GONE

                binding.btnPerAuth.isEnabled = true
                binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_complete)
                binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.linSw.visibility = View.VISIBLE

                binding.btnCheckAuth.isEnabled = true
                binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_proceed)
                binding.tvCheckAuth.setTextColor(Color.parseColor("#4AC266"))
            }
        }
        // Closes the screen as soon as the model reports audit success as true; false is ignored.
        model.auditSuccess.observe(this) {
            if (it) this.finish()
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.toastMsg.observe(this) {
            toast(it)
        }
    }

    /**
     * The preview target is chosen by panel visibility. For example, if only consYhk is visible,
     * the picture goes to ivYhk. When no step panel is visible, such as while linSw is shown,
     * nothing is drawn.
     */
    private fun loadImage(uri: Uri) {
        if (binding.consSf.visibility == View.VISIBLE) {
            binding.ivZj.setImageURI(uri)
        } else if (binding.consYhk.visibility == View.VISIBLE) {
            binding.ivYhk.setImageURI(uri)
        } else if (binding.consXx.visibility == View.VISIBLE) {
            binding.ivYxx.setImageURI(uri)
        }
    }

    /**
     * The branch is picked when the upload result arrives, not when the picture was chosen. The
     * panel visible at that later moment decides which identify call receives the filename.
     */
    private fun uploadImageSuccess(imageUrl: String) {
        if (binding.consSf.visibility == View.VISIBLE) {
            model.identifyDriverLicense(imageUrl)
        } else if (binding.consYhk.visibility == View.VISIBLE) {
            model.identifyBankCard(imageUrl)
        } else if (binding.consXx.visibility == View.VISIBLE) {
            model.identifyPortrait(imageUrl)
        }
    }

    /**
     * Every button, image and field is first disabled and every panel hidden, so each state starts
     * from the same baseline. A state value outside 0 to 3 leaves the screen in that fully
     * disabled, empty form. btnCl is not part of this reset.
     */
    private fun swState(swState: SwState) {
        binding.btnSfAuth.isEnabled = false
        binding.btnYhkAuth.isEnabled = false
        binding.btnPerAuth.isEnabled = false
        binding.btnCheckAuth.isEnabled = false
        binding.ivZj.isEnabled = false
        binding.ivYhk.isEnabled = false
        binding.ivYxx.isEnabled = false
        binding.tvHm.isEnabled = false
        binding.tvDate.isEnabled = false
        binding.tvCx.isEnabled = false
        binding.tvThtStart.isEnabled = false
        binding.tvThtEnd.isEnabled = false
        binding.tvQf.isEnabled = false
        binding.tvYhk.isEnabled = false
        binding.tvYhkkh.isEnabled = false
        binding.consSf.visibility = View.GONE
        binding.consYhk.visibility = View.GONE
        binding.consXx.visibility = View.GONE
        binding.linSw.visibility = View.GONE
        binding.btnSfNext.visibility = View.GONE
        binding.btnYhkNext.visibility = View.GONE
        binding.btnXxNext.visibility = View.GONE
        when (swState.state) {
            0 -> swTjTag(swState)
            // State 1 fetches all three records for display and marks every step complete, with
            // the check step in its proceed icon. The images and text fields stay disabled from
            // the reset, so the data is read-only.
            1 -> {
                model.getDriveLicense()
                model.getBankCard()
                model.getPortrait()

                binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_complete)
                binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_proceed)
                binding.tvCheckAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.btnSfAuth.isEnabled = true
                binding.btnYhkAuth.isEnabled = true
                binding.btnPerAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true

                binding.tvSwState.text = "待审核"
                binding.tvSwTag.text = "请等待税务登记审核结果"

                binding.linSw.visibility = View.VISIBLE
            }
            // Same as state 1 except that the check step uses its complete icon and btnCl becomes
            // visible, leading on to AddClActivity.
            2 -> {
                model.getDriveLicense()
                model.getBankCard()
                model.getPortrait()

                binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_complete)
                binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_complete)
                binding.tvCheckAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.btnSfAuth.isEnabled = true
                binding.btnYhkAuth.isEnabled = true
                binding.btnPerAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true

                binding.tvSwState.text = "恭喜您，审核通过"
                binding.tvSwTag.text = "税务登记已完成，您还可以添加自己的车辆"

                binding.btnCl.visibility = View.VISIBLE

                binding.linSw.visibility = View.VISIBLE
            }
            // Same icons as state 1, but the images are re-enabled and all three next buttons are
            // shown. The text fields stay disabled from the reset, so new values can only come
            // from re-uploading an image and the identify result filling the fields.
            3 -> {
                model.getDriveLicense()
                model.getBankCard()
                model.getPortrait()

                binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_complete)
                binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_proceed)
                binding.tvCheckAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.btnSfAuth.isEnabled = true
                binding.btnYhkAuth.isEnabled = true
                binding.btnPerAuth.isEnabled = true
                binding.btnCheckAuth.isEnabled = true

                binding.ivZj.isEnabled = true
                binding.ivYhk.isEnabled = true
                binding.ivYxx.isEnabled = true
                binding.btnSfNext.visibility = View.VISIBLE
                binding.btnYhkNext.visibility = View.VISIBLE
                binding.btnXxNext.visibility = View.VISIBLE

                binding.tvSwState.text = "审核不通过"
                binding.tvSwTag.text = "审核不通过，请联系客服或者重新审核"

                binding.linSw.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Enables every image and text field, then opens the first step whose state is 0. Each earlier
     * step is fetched and marked complete. For example, with driveState 1 and bankState 0, the
     * license is fetched, btnSfAuth and btnYhkAuth are enabled, the bank panel opens, and
     * btnPerAuth stays disabled.
     */
    private fun swTjTag(swState: SwState) {
        binding.btnSfAuth.isEnabled = true
        binding.btnSfNext.visibility = View.VISIBLE
        binding.btnYhkNext.visibility = View.VISIBLE
        binding.btnXxNext.visibility = View.VISIBLE

        binding.ivZj.isEnabled = true
        binding.ivYhk.isEnabled = true
        binding.ivYxx.isEnabled = true
        binding.tvHm.isEnabled = true
        binding.tvDate.isEnabled = true
        binding.tvCx.isEnabled = true
        binding.tvThtStart.isEnabled = true
        binding.tvThtEnd.isEnabled = true
        binding.tvQf.isEnabled = true
        binding.tvYhk.isEnabled = true
        binding.tvYhkkh.isEnabled = true

        // With driveState 0 only the license step is reachable. The other step icons keep their
        // layout defaults, since nothing here sets them.
        if (swState.driveState == 0) {
            binding.consSf.visibility = View.VISIBLE
        } else {
            model.getDriveLicense()
            binding.btnYhkAuth.isEnabled = true
            // bankState is read only after driveState is non-zero, and portraitState only after
            // both are non-zero, so later flags have no effect while an earlier step is open.
            if (swState.bankState == 0) {

                binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_proceed)
                binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))

                binding.consYhk.visibility = View.VISIBLE
            } else {
                binding.btnPerAuth.isEnabled = true
                model.getBankCard()
                if (swState.portraitState == 0) {

                    binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                    binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                    binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                    binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                    binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_proceed)
                    binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))

                    binding.consXx.visibility = View.VISIBLE
                } else {
                    // All three steps are non-zero here, so the result panel opens and the check
                    // button becomes usable.
                    binding.btnCheckAuth.isEnabled = true
                    model.getPortrait()

                    binding.btnSfAuth.setBackgroundResource(R.mipmap.ic_sf_auth_complete)
                    binding.tvSfAuth.setTextColor(Color.parseColor("#4AC266"))
                    binding.btnYhkAuth.setBackgroundResource(R.mipmap.ic_yhk_complete)
                    binding.tvYhkAuth.setTextColor(Color.parseColor("#4AC266"))
                    binding.btnPerAuth.setBackgroundResource(R.mipmap.ic_per_complete)
                    binding.tvPerAuth.setTextColor(Color.parseColor("#4AC266"))
                    binding.btnCheckAuth.setBackgroundResource(R.mipmap.ic_check_proceed)
                    binding.tvCheckAuth.setTextColor(Color.parseColor("#4AC266"))

                    binding.linSw.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The four step buttons only switch which panel is visible. Disabled buttons receive no
     * clicks, so the enable flags set in swState and the success observers decide which panels the
     * user can reach.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnSfAuth -> {
                binding.consSf.visibility = View.VISIBLE
                binding.consYhk.visibility = View.GONE
                binding.consXx.visibility = View.GONE
                binding.linSw.visibility = View.GONE
            }
            binding.btnYhkAuth -> {
                binding.consSf.visibility = View.GONE
                binding.consYhk.visibility = View.VISIBLE
                binding.consXx.visibility = View.GONE
                binding.linSw.visibility = View.GONE
            }
            binding.btnPerAuth -> {
                binding.consSf.visibility = View.GONE
                binding.consYhk.visibility = View.GONE
                binding.consXx.visibility = View.VISIBLE
                binding.linSw.visibility = View.GONE
            }
            binding.btnCheckAuth -> {
                binding.consSf.visibility = View.GONE
                binding.consYhk.visibility = View.GONE
                binding.consXx.visibility = View.GONE
                binding.linSw.visibility = View.VISIBLE
            }
            // All three images open the same picker. The panel visible at that time later decides
            // where the picture is shown and which identify call runs.
            binding.ivZj, binding.ivYhk, binding.ivYxx -> {
                showPictureDialog()
            }
            // The current text of the six license fields is sent as plain strings, so an empty
            // field is sent as an empty string.
            binding.btnSfNext -> {
                model.postDriverLicense(
                    binding.tvHm.text.toString(),
                    binding.tvDate.text.toString(),
                    binding.tvCx.text.toString(),
                    binding.tvThtStart.text.toString(),
                    binding.tvThtEnd.text.toString(),
                    binding.tvQf.text.toString()
                )
            }
            binding.btnYhkNext -> {
                model.postBankCard(
                    binding.tvYhk.text.toString(),
                    binding.tvYhkkh.text.toString()
                )
            }
            binding.btnXxNext -> {
                // No field values are passed here, unlike the other two next buttons.
                model.postPortrait()
            }
            binding.btnCl -> {
                // This activity is finished after starting AddClActivity, so going back from there
                // does not return to this form.
                startActivity(Intent(this, AddClActivity::class.java))
                finish()
            }
        }
    }


    /**
     * The launchers are registered as property initializers, which happens during construction,
     * before the activity is started, as registerForActivityResult requires. The forward reference
     * to cameraLauncher is safe because the callback runs only after the property is set.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) cameraLauncher.launch(null)
        else toast("请同意相关权限，才能保证功能正常使用")
    }

    /**
     * A null Uri, such as from a cancelled capture, is ignored. Otherwise the preview is shown
     * first and the upload started next, and the upload result reaches uploadImageSuccess through
     * upPic.
     */
    private val cameraLauncher = registerForActivityResult(
        TakePictureFromCamera()
    ) { uri: Uri? ->
        uri?.let {
            loadImage(uri)
            commonModel.uploadImage(it)
        }
    }

    /**
     * Used only on releases below Q, where the album is opened after the storage permission
     * request succeeds.
     */
    private val albumPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) albumLauncher.launch(null)
        else toast("请同意相关权限，才能保证功能正常使用")
    }

    /**
     * Handles the album result the same way as the camera result: the preview goes to the visible
     * panel and the Uri is uploaded.
     */
    private val albumLauncher = registerForActivityResult(
        TakePictureFromAlbumOne()
    ) { uri: Uri? ->
        uri?.let {
            loadImage(uri)
            commonModel.uploadImage(uri)
        }
    }

    private fun showPictureDialog() {
        // A new bottom sheet is built on every call and dismissed right after either choice starts
        // its launcher.
        val dialog = BottomSheetDialog(this)
        dialog.dismissWithAnimation = true
        val view = dialog.layoutInflater.inflate(R.layout.dialog_choose_picture, null)
        // The camera permission is always requested first, and the camera is launched only from
        // that permission callback when access is granted.
        view.findViewById<TextView>(R.id.camera_tv).setOnClickListener {
            //摄像头权限申请
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            dialog.dismiss()
        }
        // On Q and above the album opens with no permission request. Below Q,
        // WRITE_EXTERNAL_STORAGE is requested first and the album opens only when it is granted.
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            //相册权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) albumLauncher.launch(null)
            else albumPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }
}
