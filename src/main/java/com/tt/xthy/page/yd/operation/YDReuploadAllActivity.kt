/*
 * Provides a screen that re-submits quantities and photos for one record, identified by the
 * integer extra under EXTRA_ID. Startup asks the view model for details and then observes its
 * data. Each hwDetail result rebuilds the stage list in the spinner and calls updateView. A
 * spinner selection also calls updateView, which shows the fields for that stage and points the
 * process button at model.th, model.xh or model.hd. Photos come from a bottom sheet: a permission
 * request runs first, then the camera or album contract, and each result goes both to the view
 * model and to the grid adapter.
 */
package com.tt.xthy.page.yd.operation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYdReuploadAllBinding
import com.tt.xthy.main.util.adapter.ImagePickerAdapter
import com.tt.xthy.main.util.results.TakePictureFromAlbum
import com.tt.xthy.main.util.results.TakePictureFromCamera
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdReuploadType
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.model.YdReuploadAllViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern

@AndroidEntryPoint
class YDReuploadAllActivity : BaseActivity<ActivityYdReuploadAllBinding>() {

    companion object {
        const val EXTRA_ID = "id"
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction; a missing extra yields
     * 0, which is still passed to the view model.
     */
    private val id: Int by lazy { intent.getIntExtra(EXTRA_ID, 0) }
    private val model by viewModels<YdReuploadAllViewModel>()
    private var imagePickerAdapter: ImagePickerAdapter? = null
    /**
     * Assigned only by the ydDetail observer, and updateView reads it without a check, so
     * updateView throws UninitializedPropertyAccessException if it runs before ydDetail has
     * arrived.
     */
    private lateinit var ydDetail: YdDetail
    /**
     * Shared with the spinner's ArrayAdapter, which keeps this same list, so the hwDetail observer
     * changes it in place and then calls notifyDataSetChanged instead of swapping the list.
     */
    private var tabs: MutableList<YdReuploadType> = mutableListOf()
    private lateinit var adapter: ArrayAdapter<YdReuploadType>
    private var selectState: Int = 0

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.uploadArea.setOnClickListener { showPictureDialog() }
        initRecyclerView()
        model.getHwDetailData(id)
        observe()

        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, tabs)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The position maps straight to a tabs entry, so the stage type, not the position,
                // decides the layout; for a YHD record, position 1 holds the YXH entry, so
                // updateView shows the unloading fields.
                selectState = position
                updateView(tabs[position].state)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.isNestedScrollingEnabled = false
        // The grid holds at most 9 images; the second callback handles deletion and removes the
        // image from the adapter and from the view model's list, so both stay the same length.
        imagePickerAdapter = ImagePickerAdapter(9, { showPictureDialog() }, {
            imagePickerAdapter?.removeImage(it)
            model.deleteUriList(it)
        })
        binding.rvList.adapter = imagePickerAdapter
    }

    private fun observe() {
        model.toastMsg.observe(this) { toast(it) }
        model.loadingTag.observe(this) { loadingShow(it) }
        model.over.observe(this) {
            // Only an explicit true closes the screen; false or null leave it open.
            if (it == true) finish()
        }
        model.ydDetail.observe(this) { ydDetail = it }
        model.hwDetail.observe(this) { hw ->
            binding.hw = hw
            // The current stage comes first, followed by every earlier stage, newest first; YHD
            // gives three entries (回单, 卸货, 提货) and YZH gives one; any other state leaves tabs as
            // they were.
            when (hw.state) {
                YdStatus.YZH.status -> {
                    tabs.clear()
                    tabs.add(
                        YdReuploadType(
                            "提货榜单", YdStatus.YZH.status
                        )
                    )
                    adapter.notifyDataSetChanged()
                    // Selecting position 0 may not fire onItemSelected when the spinner is already
                    // on position 0, which is why updateView is also called explicitly after the
                    // watchers are added.
                    binding.spinner.setSelection(0, true)
                }

                YdStatus.YXH.status -> {
                    tabs.clear()
                    tabs.add(
                        YdReuploadType(
                            "卸货榜单", YdStatus.YXH.status
                        )
                    )
                    tabs.add(
                        YdReuploadType(
                            "提货榜单", YdStatus.YZH.status
                        )
                    )
                    adapter.notifyDataSetChanged()
                    binding.spinner.setSelection(0, true)
                }

                YdStatus.YHD.status -> {
                    tabs.clear()
                    tabs.add(
                        YdReuploadType(
                            "回单榜单", YdStatus.YHD.status
                        )
                    )
                    tabs.add(
                        YdReuploadType(
                            "卸货榜单", YdStatus.YXH.status
                        )
                    )
                    tabs.add(
                        YdReuploadType(
                            "提货榜单", YdStatus.YZH.status
                        )
                    )
                    adapter.notifyDataSetChanged()
                    binding.spinner.setSelection(0, true)
                }
            }
            // The watcher is added inside the hwDetail observer, so every emission adds another
            // one to the same field.
            binding.etNumberTh.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The pattern is digits followed by exactly one character of any kind, not
                    // only a decimal point; for "12." (length 3) the limit becomes 5, so two more
                    // characters fit after the point.
                    val regex = "^\\d+.$"
                    val pattern = Pattern.compile(regex)
                    val matcher: Matcher = pattern.matcher(s)
                    if (matcher.matches()) {
                        val length = s.length + 2
                        // Assigning filters replaces every earlier filter, and the limit stays
                        // until another matching edit sets a new one, so text is capped at the
                        // length set by the last match.
                        binding.etNumberTh.filters = arrayOf(LengthFilter(length))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            binding.etNumberXh.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Uses the same rule as the pickup field: "7." sets a limit of 4 characters.
                    val regex = "^\\d+.$"
                    val pattern = Pattern.compile(regex)
                    val matcher: Matcher = pattern.matcher(s)
                    if (matcher.matches()) {
                        val length = s.length + 2
                        binding.etNumberXh.filters = arrayOf(LengthFilter(length))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            updateView(hw.state)
        }
    }

    private fun updateView(tabState: Int) {
        // Both unit labels come from ydDetail whatever the stage, so the unloading and pickup
        // quantities share one unit.
        binding.tvNumberThUnit.text = ydDetail.unit
        binding.tvNumberXhUnit.text = ydDetail.unit
        when (tabState) {
            YdStatus.YZH.status -> {
                // 提货
                binding.btnProcess.text = getString(R.string.photo_upload, getString(R.string.th))
                binding.tvXhssTag.text =
                    getString(R.string.photo_upload_tag, getString(R.string.th))
                binding.groupTh.visibility = View.VISIBLE
                binding.groupXh.visibility = View.GONE
                binding.clCthyImg.visibility = View.VISIBLE
                binding.etNumberTh.isEnabled = true
                binding.etNumberXh.isEnabled = false
                binding.etNumberTh.setText(ydDetail.chargeNum)
                // Each call to setOnClickListener replaces the previous listener, so the button
                // always acts for the stage that updateView last showed.
                binding.btnProcess.setOnClickListener {
                    // isNumber returns true when the text is not a positive number, so this branch
                    // rejects blank, non-numeric, zero and negative quantities before the view
                    // model is called.
                    if (isNumber(binding.etNumberTh.text.toString())) {
                        toast("请输入合理的提货数量")
                        return@setOnClickListener
                    }
                    model.th(id, binding.etNumberTh.text.toString())
                }
            }

            YdStatus.YXH.status -> {
                // 卸货
                binding.btnProcess.text = getString(R.string.photo_upload, getString(R.string.xh))
                binding.tvXhssTag.text =
                    getString(R.string.photo_upload_tag, getString(R.string.xh))
                binding.groupTh.visibility = View.GONE
                binding.groupXh.visibility = View.VISIBLE
                binding.clCthyImg.visibility = View.VISIBLE
                binding.etNumberXh.setText(ydDetail.dischargeNum)
                binding.etNumberTh.visibility = View.GONE
                binding.etNumberTh.isEnabled = false
                binding.etNumberXh.isEnabled = true
                binding.btnProcess.setOnClickListener {
                    // Applies the same check to the unloading quantity; for example "0" or ""
                    // shows the toast, while "3.5" goes on to model.xh.
                    if (isNumber(binding.etNumberXh.text.toString())) {
                        toast("请输入合理的卸货数量")
                        return@setOnClickListener
                    }
                    model.xh(id, binding.etNumberXh.text.toString())
                }
            }

            YdStatus.YHD.status -> {
                // 回单
                binding.btnProcess.text = getString(R.string.photo_upload, getString(R.string.hd))
                binding.tvXhssTag.text =
                    getString(R.string.photo_upload_tag, getString(R.string.hd))
                binding.groupTh.visibility = View.GONE
                binding.groupXh.visibility = View.GONE
                binding.clCthyImg.visibility = View.GONE
                // The return-receipt stage hides both quantity groups, so only the record id is
                // sent.
                binding.btnProcess.setOnClickListener {
                    model.hd(id)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityYdReuploadAllBinding =
        ActivityYdReuploadAllBinding.inflate(layoutInflater)

    /**
     * Both options dismiss the sheet right after asking for permission; the picture itself arrives
     * later through the matching result launcher.
     */
    private fun showPictureDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.dismissWithAnimation = true
        val view = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_choose_picture, null)
        view.findViewById<TextView>(R.id.camera_tv).setOnClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            bottomSheetDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            albumPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    private val cameraPermissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // The camera contract is launched with a null input.
                cameraLauncher.launch(null)
            } else {
                toast("请同意相关权限，才能保证功能正常使用")
            }
        }

    /**
     * The result is passed on to the view model as a one-item list, but only a non-null picture is
     * added to the grid.
     */
    private val cameraLauncher = registerForActivityResult(TakePictureFromCamera()) {
        model.updatePhoto(listOf(it))
        if (it != null) {
            imagePickerAdapter?.addImage(it)
        }
    }

    private val albumPermissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Android 10 and later grant no write permission, and the album needs none there.
            if (it || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (albumLauncher.contract as TakePictureFromAlbum).maxSelection =
                    9 - (model.uri.value?.size ?: 0)
                // The cast works because albumLauncher is registered with a TakePictureFromAlbum
                // contract; the limit is 9 minus the images the view model already holds, so with
                // 4 chosen at most 5 more can be picked.
                albumLauncher.launch(null)
            } else {
                toast("请同意相关权限，才能保证功能正常使用")
            }
        }

    /**
     * The view model receives the list as it comes back, and only a non-null list is added to the
     * grid in one call.
     */
    private val albumLauncher = registerForActivityResult(TakePictureFromAlbum()) {
        model.updatePhoto(it)
        if (it != null) {
            imagePickerAdapter?.addImageAll(it)
        }
    }

    /**
     * Returns true for input that should be rejected: "abc" gives true because parsing fails, "0"
     * and "-2" give true because they are not positive, and "1.5" gives false.
     */
    fun isNumber(num: String): Boolean {
        val doubleNumber = num.toDoubleOrNull()
        return if (doubleNumber == null) true else doubleNumber <= 0
    }
}
