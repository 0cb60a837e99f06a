/*
 * Shows one waybill's goods and lets the driver record pickup, unloading or receipt, depending on
 * the waybill's current state. init wires the views, asks the view model for the goods detail of
 * the intent's id, and then registers the observers. Most of the screen is set up in the hwDetail
 * observer: it fills the goods list, sets which quantity fields can be edited, and attaches the
 * single action button's click handler. That handler checks the quantity, location services and a
 * stored driver id before calling th, xh or hd on the model. Photos picked from camera or album go
 * both to the picker adapter and to the model's uri list, and the two are kept in the same order.
 */
package com.tt.xthy.page.yd.operation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYdProcessBinding
import com.tt.xthy.databinding.ItemYdHwBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.main.util.adapter.ImagePickerAdapter
import com.tt.xthy.main.util.results.TakePictureFromAlbum
import com.tt.xthy.main.util.results.TakePictureFromCamera
import com.tt.xthy.page.yd.operation.entity.HwInfo
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.model.YdProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class YdProcessActivity : BaseActivity<ActivityYdProcessBinding>() {
    /**
     * Read once on first use; a missing extra gives 0, which is still passed to getHwDetailData
     * and to th, xh and hd.
     */
    private val id: Int by lazy { intent.getIntExtra(EXTRA_ID, 0) }
    private val model by viewModels<YdProcessViewModel>()
    /**
     * The same list instance is handed to YdHwAdapter, so the hwDetail observer shows new rows by
     * appending here and calling notifyDataSetChanged rather than replacing the adapter's data.
     */
    private val hwListData: MutableList<HwInfo> = mutableListOf()
    /**
     * First read inside the hwDetail observer, so a YdDetail must be available by the time
     * hwDetail emits, or the lateinit access throws.
     */
    private lateinit var ydDetail: YdDetail
    val REQUEST_MANAGE_FILES_ACCESS = 2
    private var adapter: ImagePickerAdapter? = null
    /**
     * Text for the distance dialog shown by the operationgap observer; the pickup and unloading
     * branches overwrite it, while the receipt state keeps this default.
     */
    private var localTipStr = "距离打点位置超过3公里"
    override fun getViewBinding(): ActivityYdProcessBinding = ActivityYdProcessBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.hwRv.layoutManager = LinearLayoutManager(binding.hwRv.context)
        // hwListData is still empty here; rows appear only after the hwDetail observer appends to
        // it.
        binding.hwRv.adapter = YdHwAdapter(R.layout.item_yd_hw, hwListData)
        binding.uploadArea.setOnClickListener {
            // From Android 11 the picker runs only once all-files access is granted; otherwise a
            // dialog offers the system settings page for this package. openImagePicker repeats the
            // same check for taps inside the photo grid.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
                //先判断有没有权限
                if (Environment.isExternalStorageManager()) {
                    showPictureDialog()
                } else {
                    DialogUtil.showDialog(
                        this@YdProcessActivity,
                        getString(R.string.app_name) + "需要您同意所有文件访问权限才能正常使用",
                        object : DialogUtil.OnDialogListener {
                            override fun onPositive() {
                                // Opening settings does not open the picker; the user has to tap
                                // again after granting access.
                                startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                        Uri.parse("package:${packageName}")
                                    ), REQUEST_MANAGE_FILES_ACCESS
                                )
                            }

                            override fun onNegative() {}
                        })
                }

            } else {
                showPictureDialog()
            }

        }
        initRecyclerView()
        // The request goes out before observe registers the observers; a LiveData still hands its
        // latest value to an observer registered later, so a fast reply is not lost.
        model.getHwDetailData(id, this)
        observe()
        // Starts disabled, so nothing can be submitted before the detail has loaded and the
        // hwDetail observer has decided on the button state.
        setBtnProcessEnabled(false)
    }

    private fun initRecyclerView() {
        binding.rvList.run {
            // Three photo thumbnails per row; nested scrolling is off so the grid scrolls together
            // with its parent.
            layoutManager = GridLayoutManager(this@YdProcessActivity, 3)
            isNestedScrollingEnabled = false
        }

        // 9 is the same total the album launcher subtracts the current photo count from when it
        // limits a new selection.
        adapter = ImagePickerAdapter(
            9,
            ::openImagePicker
        ) { position ->
            adapter?.removeImage(position)
            // Removing the same position from the adapter and from the model keeps the shown
            // thumbnails and the uploaded uris at matching indices.
            model.deleteUriList(position)
        }.apply { binding.rvList.adapter = this }
    }

    private fun openImagePicker() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                showPictureDialog()
            } else {
                DialogUtil.showDialog(
                    this@YdProcessActivity,
                    getString(R.string.app_name) + "需要您同意所有文件访问权限才能正常使用",
                    object : DialogUtil.OnDialogListener {
                        override fun onPositive() {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                    Uri.parse("package:${packageName}")
                                ), REQUEST_MANAGE_FILES_ACCESS
                            )
                        }

                        override fun onNegative() {}
                    })
            }

        } else {
            showPictureDialog()
        }
    }

    private fun observe() {
        // Every emission re-sets the header binding, appends the goods rows and adds new
        // TextWatchers, so the steps below run again on each update.
        model.hwDetail.observe(this) {
            binding.hw = it
            hwListData.addAll(it.list)
            binding.hwRv.adapter?.notifyDataSetChanged()
            // ydDetail is lateinit and set by the model.ydDetail observer further down. Its
            // current value is also taken here, since that observer may not have been called yet.
            model.ydDetail.value?.let { detail -> ydDetail = detail }
            // Pickup and unloading quantities share the single unit taken from the waybill detail.
            binding.tvNumberThUnit.text = ydDetail.unit
            binding.tvNumberXhUnit.text = ydDetail.unit
            when (it.state) {
                //未到达提货地，显示提货界面
                YdStatus.YJD.status -> {
                    // Pickup state: only the pickup quantity can be edited, and it is prefilled
                    // with the waybill's chargeNum.
                    binding.groupTh.visibility = View.VISIBLE
                    binding.groupXh.visibility = View.GONE
                    binding.etNumberTh.isEnabled = true
                    binding.etNumberXh.isEnabled = false
                    binding.etNumberTh.setText(ydDetail.chargeNum)
                }
                //司机已提货，提货数量仅显示，卸货数量可编辑
                YdStatus.YZH.status -> {
                    // The pickup amount is shown as a read-only tag while its EditText is hidden,
                    // yet still filled so its text stays in step with the tag.
                    binding.groupTh.visibility = View.VISIBLE
                    binding.groupXh.visibility = View.VISIBLE
                    binding.etNumberXh.setText(ydDetail.dischargeNum)
                    binding.etNumberTh.setText(ydDetail.chargeNum)
                    binding.tvNumberThTag.text = ydDetail.chargeNum
                    //是否展示这个字段
                    binding.tvNumberThTag.visibility = View.VISIBLE
                    binding.etNumberTh.visibility = View.GONE
                    binding.etNumberTh.isEnabled = false
                    binding.etNumberXh.isEnabled = true
                    binding.etNumberTh.background =
                        null
                }
                //司机已卸货，信息均不可编辑，仅显示
                YdStatus.YXH.status -> {
                    // Both amounts are shown only as tags; the EditTexts are still filled but
                    // hidden and disabled.
                    binding.groupTh.visibility = View.VISIBLE
                    binding.groupXh.visibility = View.VISIBLE
                    binding.etNumberTh.isEnabled = false
                    binding.etNumberXh.isEnabled = false
                    binding.etNumberTh.background =
                        null
                    binding.etNumberXh.background =
                        null
                    binding.tvNumberThTag.text = ydDetail.chargeNum
                    binding.tvNumberXhTag.text = ydDetail.dischargeNum
                    //是否展示这个字段
                    binding.tvNumberThTag.visibility = View.VISIBLE
                    binding.tvNumberXhTag.visibility = View.VISIBLE
                    binding.etNumberXh.visibility = View.GONE
                    binding.etNumberTh.visibility = View.GONE
                    binding.etNumberXh.setText(ydDetail.dischargeNum)
                    binding.etNumberTh.setText(ydDetail.chargeNum)
                }
                else -> {}
            }

            binding.etNumberTh.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // The unescaped dot matches any one character, so text of digits plus one more
                    // character matches; for example "12." or "123" (length 3) sets a length limit
                    // of 5, leaving room for two more characters. The limit is replaced on each
                    // match and is never removed.
                    var pattern: Pattern = Pattern.compile("^\\d+.\$")
                    if (pattern.matcher(p0).matches()) {
                        binding.etNumberTh.filters = arrayOf(
                            InputFilter.LengthFilter(p0.length + 2)
                        )
                    }


                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
            binding.etNumberXh.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // Same rule as the pickup field: once the text matches, the unloading quantity
                    // is capped at its current length plus 2.
                    var pattern: Pattern = Pattern.compile("^\\d+.\$")
                    if (pattern.matcher(p0).matches()) {
                        binding.etNumberXh.filters = arrayOf(
                            InputFilter.LengthFilter(p0.length + 2)
                        )
                    }


                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // Enabled right away only outside the pickup and unloading states; for those two it
            // stays disabled until the operationgap or btnEnabled observer turns it on.
            setBtnProcessEnabled(!(it.state == YdStatus.YJD.status || it.state == YdStatus.YZH.status))

            // Each state gets its own title, photo captions, distance tip and click handler, and
            // the button's label copies the toolbar title.
            when (it.state) {
                YdStatus.YJD.status -> {
                    binding.toolbar.title = getString(R.string.th)
                    binding.tvScTag.text = getString(R.string.photo_upload, getString(R.string.th))
                    binding.tvXhssTag.text =
                        getString(R.string.photo_upload_tag, getString(R.string.th))
                    binding.btnProcess.text = binding.toolbar.title
                    localTipStr = "距离提货地址不在五公里以内！"
                    binding.btnProcess.setOnClickListener {
                        var etNumberTh = binding.etNumberTh.text.toString()
                        // isNumber is true for anything that is not a number above 0, so "", "abc"
                        // and "0" are rejected while "2.5" passes.
                        if (isNumber(etNumberTh)) {
                            toast("请输入合理的提货数量")
                            return@setOnClickListener
                        }
                        //获取GPS状态
                        if (!isOPen(this)) {
                            // Location services are checked after the quantity; the dialog only
                            // opens the settings screen, and the tap has to be repeated
                            // afterwards.
                            DialogUtil.showGpsDialog(this, "请打开GPS!", object :
                                DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    //跳转到GPS设置界面
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivityForResult(intent, 0)
                                }

                                override fun onNegative() {
                                }

                            })
                            return@setOnClickListener
                        }
                        // With no stored driver id, getSjInfo_2 is requested and this tap ends;
                        // the sjInfo observer stores the id and clicks the button again, so the
                        // whole handler re-runs and passes this check.
                        val mmkv: MMKV = MMKV.defaultMMKV()
                        val driverId: String? = mmkv.decodeString("driver_id","")
                        if (driverId.isNullOrEmpty()) {
                            model.getSjInfo_2()
                            return@setOnClickListener
                        }
                        // A single-element ShippingNoteInfo array is built from the waybill's
                        // start and end codes, place text and coordinates, and is sent together
                        // with the plate number and the quantity text.
                        var t = ShippingNoteInfo()
                        t.shippingNoteNumber = ydDetail.shippingNoteNumber
                        t.serialNumber = "0000"
                        t.startCountrySubdivisionCode = ydDetail.startCode
                        t.endCountrySubdivisionCode = ydDetail.endCode
                        t.startLocationText = ydDetail.ner_deliveryarea
                        t.endLocationText = ydDetail.nee_deliveryarea
                        t.startLongitude = ydDetail.ner_lng
                        t.startLatitude = ydDetail.ner_lat
                        t.endLongitude = ydDetail.nee_lng
                        t.endLatitude = ydDetail.nee_lat
                        model.th(
                            id,
                            arrayOf(t),
                            ydDetail.licensePlateNo,
                            binding.etNumberTh.text.toString()
                        )
                    }
                }

                YdStatus.YZH.status -> {
                    binding.toolbar.title = getString(R.string.xh)
                    binding.tvScTag.text = getString(R.string.photo_upload, getString(R.string.xh))
                    binding.tvXhssTag.text =
                        getString(R.string.photo_upload_tag, getString(R.string.xh))
                    binding.btnProcess.text = binding.toolbar.title
                    localTipStr = "距离卸货地址不在五公里以内！"
                    // Same checks in the same order as pickup (quantity, then location services,
                    // then driver id), but the unloading field is read and xh is called.
                    binding.btnProcess.setOnClickListener {
                        var etNumberXh = binding.etNumberXh.text.toString()
                        if (isNumber(etNumberXh)) {
                            toast("请输入合理的卸货数量")
                            return@setOnClickListener
                        }
                        //获取GPS状态
                        if (!isOPen(this)) {
                            DialogUtil.showGpsDialog(this, "请打开GPS!", object :
                                DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    //跳转到GPS设置界面
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivityForResult(intent, 0)
                                }

                                override fun onNegative() {
                                }

                            })
                            return@setOnClickListener
                        }
                        val mmkv: MMKV = MMKV.defaultMMKV()
                        val driverId: String? = mmkv.decodeString("driver_id","")
                        if (driverId.isNullOrEmpty()) {
                            model.getSjInfo_2()
                            return@setOnClickListener
                        }
                        var t = ShippingNoteInfo()
                        t.shippingNoteNumber = ydDetail.shippingNoteNumber
                        t.serialNumber = "0000"
                        t.startCountrySubdivisionCode = ydDetail.startCode
                        t.endCountrySubdivisionCode = ydDetail.endCode
                        t.startLocationText = ydDetail.ner_deliveryarea
                        t.endLocationText = ydDetail.nee_deliveryarea
                        t.startLongitude = ydDetail.ner_lng
                        t.startLatitude = ydDetail.ner_lat
                        t.endLongitude = ydDetail.nee_lng
                        t.endLatitude = ydDetail.nee_lat
                        model.xh(
                            id,
                            arrayOf(t),
                            ydDetail.licensePlateNo,
                            binding.etNumberXh.text.toString()
                        )
                    }
                }
                YdStatus.YXH.status -> {
                    binding.toolbar.title = getString(R.string.hd)
                    binding.tvScTag.text = getString(R.string.photo_upload, getString(R.string.hd))
                    binding.tvXhssTag.text =
                        getString(R.string.photo_upload_tag, getString(R.string.hd))
                    binding.btnProcess.text = binding.toolbar.title
                    binding.clCthyImg.visibility = View.GONE
                    // Receipt has no quantity check and hides the photo area; only location
                    // services and the driver id are checked before hd.
                    binding.btnProcess.setOnClickListener {

                        //获取GPS状态
                        if (!isOPen(this)) {
                            DialogUtil.showGpsDialog(this, "请打开GPS!", object :
                                DialogUtil.OnDialogListener {
                                override fun onPositive() {
                                    //跳转到GPS设置界面
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivityForResult(intent, 0)
                                }

                                override fun onNegative() {
                                }

                            })
                            return@setOnClickListener
                        }
                        val mmkv: MMKV = MMKV.defaultMMKV()
                        val driverId: String? = mmkv.decodeString("driver_id","")
                        if (driverId.isNullOrEmpty()) {
                            model.getSjInfo_2()
                            return@setOnClickListener
                        }
                        // Only the waybill id is sent for receipt; no ShippingNoteInfo is built.
                        model.hd(id)
                    }
                }
            }
        }

        model.toastMsg.observe(this) {
            // The remaining observers route model events to toasts, loading views, the activity
            // result and finishing the screen.
            toast(it)
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.loadingString.observe(this) {
            loadingShow(0, it)
        }

        model.success.observe(this) {
            if (it == true) {
                // Android passes a result only if setResult runs before finish, so RESULT_OK
                // reaches the caller only when success is set before over.
                setResult(Activity.RESULT_OK)
            }
        }
        model.over.observe(this) {
            if (it == true) {
                finish()
            }
        }
        model.ydDetail.observe(this) {
            // Keeps the field current for the click handlers, which read ydDetail only when
            // tapped.
            ydDetail = it
        }
        model.sjInfo.observe(this, Observer {
            var sint = it.identityNo
            // A non-empty identityNo is saved as driver_id, and callOnClick re-runs whichever
            // handler the current state attached, so the driver does not have to tap a second
            // time.
            if (!sint.isNullOrEmpty()) {
                val mmkv: MMKV = MMKV.defaultMMKV()
                mmkv.encode("driver_id", it.identityNo)
                binding.btnProcess.callOnClick()
            } else {
                toast("司机身份信息获取失败!")
            }
        })
        model.operationgap.observe(this, {
            // State 1 shows the distance dialog with localTipStr: confirming enables the button
            // and closing leaves the screen; any other state enables the button at once.
            if (it.state == 1) {
                // The flag and its negation are passed as the dialog's two boolean arguments.
                var b = it.operation == 0
                DialogUtil.showDialogToastOpe2(
                    this,
                    localTipStr,
                    b, !b,
                    "确定", "关闭",
                    object : DialogUtil.OnDialogListener {
                        override fun onPositive() {
                            setBtnProcessEnabled(true)
                        }

                        override fun onNegative() {
                            finish()
                        }

                    },
                    object : DialogInterface.OnDismissListener {
                        override fun onDismiss(p0: DialogInterface?) {
                        }
                    })
            } else {
                setBtnProcessEnabled(true)
            }
        })
        model.errorMsg.observe(this, {
            // Both buttons of the error dialog close the screen.
            DialogUtil.showDialogToastOpe(
                this, it, "", "确定",
                object : DialogUtil.OnDialogListener {
                    override fun onPositive() {
                        finish()
                    }

                    override fun onNegative() {
                        finish()
                    }

                })
        })
        model.btnEnabled.observe(this, {
            // Lets the model enable or disable the button directly, for example around a request.
            setBtnProcessEnabled(it)
        })
    }

    private val cameraLauncher =
        registerForActivityResult(TakePictureFromCamera()) {
            // The model is updated with whatever the camera returns, but the adapter shows an
            // image only when a Uri came back.
            model.updatePhoto(listOf(it))
            it?.let { uri -> adapter?.addImage(uri) }
        }

    /**
     * 相机权限请求结果
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGrant ->
        if (isGrant) {
            // The camera opens only once the CAMERA permission is granted.
            cameraLauncher.launch(null)
        } else {
            toast("请同意相关权限，才能保证功能正常使用")
        }
    }

    /**
     * 打开多选相册回调方法
     */
    private val albumLauncher =
        registerForActivityResult(TakePictureFromAlbum()) { uriList ->
            model.updatePhoto(uriList)
            // The adapter is only given a list when the album returned one.
            uriList?.let { adapter?.addImageAll(it) }
        }
    private val albumPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGrant ->
        // Android 10 and later grant no write permission, and the album needs none there.
        if (isGrant || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Limits the album to the remaining slots out of 9, e.g. with 3 photos already chosen
            // at most 6 can be picked; it has to be set on the contract before launch to take
            // effect.
            val count = 9 - (model.uri.value?.size ?: 0)
            (albumLauncher.contract as TakePictureFromAlbum).maxSelection = count
            albumLauncher.launch(null)
        } else {
            toast("请同意相关权限，才能保证功能正常使用")
        }
    }

    private fun showPictureDialog() {
        // Bottom sheet with a camera choice and an album choice; each choice starts its permission
        // request and then closes the sheet.
        BottomSheetDialog(this).run {
            setDismissWithAnimation(true)
            val view = layoutInflater.inflate(R.layout.dialog_choose_picture, null)
            view.findViewById<TextView>(R.id.camera_tv).setOnClickListener {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                dismiss()
            }
            view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
                // The album asks for WRITE_EXTERNAL_STORAGE, but from Android 10 its result is
                // ignored and the album opens either way.
                albumPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                dismiss()
            }
            this.setContentView(view)
            this.show()
        }
    }

    /**
     * 输入不是大于0的数字时返回true
     */
    fun isNumber(num: String): Boolean {
        // The inner return leaves isNumber directly with this <= 0; the elvis part only runs when
        // the text does not parse as a Double.
        return num.toDoubleOrNull()?.run {
            return this <= 0
        } ?: true
    }

    /**
     * A press outside the focused EditText hides the keyboard and clears focus, and the event is
     * always passed on so the touched view still gets it.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideInput(currentFocus, motionEvent)) {
                hideSoftInput(currentFocus!!.windowToken)
                currentFocus.clearFocus()
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Checks against the EditText's window rectangle with strict bounds, e.g. left 100, top 200,
     * 300 wide and 50 high hides only if x is not in (100,400) or y not in (200,250); presses on
     * the edge count as outside. A focused view that is not an EditText gives false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token, when no view has focus, does nothing.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断是否打开GPS或网络定位
     */
    fun isOPen(context: Context): Boolean {
        val locationManager =
            context.getSystemService(LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络确定的位置
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough, so network location alone passes the check before pickup,
        // unloading and receipt.
        return gps || network
    }

    /**
     * Goods rows bound through ItemYdHwBinding; the activity appends to the list it was given and
     * calls notifyDataSetChanged.
     */
    class YdHwAdapter constructor(@LayoutRes layoutResId: Int, data: MutableList<HwInfo>) :
        BaseQuickAdapter<HwInfo, BaseDataBindingHolder<ItemYdHwBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemYdHwBinding>, item: HwInfo) {
            holder.dataBinding!!.run {
                this.hwInfo = item
                // Applies the binding at once so a recycled row does not show the previous item's
                // values for a frame.
                executePendingBindings()
            }

        }

    }

    /**
     * Keeps the button's enabled state and its background in step: shape_btn when enabled,
     * shape_btn_gray when disabled.
     */
    internal fun setBtnProcessEnabled(b: Boolean) {
        binding.btnProcess.isEnabled = b
        binding.btnProcess.setBackgroundResource(if (b) R.drawable.shape_btn else R.drawable.shape_btn_gray)
    }

    companion object {
        /**
         * Key for the waybill id read by the id field; when it is missing the id is 0.
         */
        const val EXTRA_ID = "id"
    }
}
