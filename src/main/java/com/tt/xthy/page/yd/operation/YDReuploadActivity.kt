/*
 * Screen for re-uploading photos of one record, whose int id arrives as an intent extra. init
 * requests the record's details from the view model and observes its LiveData. The record's state
 * then sets the labels and picks which model action, xh or hd, the main button runs. Photos come
 * from the camera or the album through a permission launcher, then a picker launcher. Each result
 * goes to both model.updatePhoto and the adapter, and deleting a photo removes it from both, so
 * the two lists stay in step under a shared cap of nine.
 */
package com.tt.xthy.page.yd.operation

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityYdReuploadBinding
import com.tt.xthy.main.util.adapter.ImagePickerAdapter
import com.tt.xthy.main.util.results.TakePictureFromAlbum
import com.tt.xthy.main.util.results.TakePictureFromCamera
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.model.YdReuploadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YDReuploadActivity : BaseActivity<ActivityYdReuploadBinding>() {
    private val model: YdReuploadViewModel by viewModels()

    /**
     * Lazy, so the intent is read only on first use inside init; a missing extra gives 0, which is
     * still passed to the model.
     */
    private val id by lazy { intent.getIntExtra(EXTRA_ID, 0) }

    private var adapter: ImagePickerAdapter? = null

    /**
     * Launchers are created as field initializers so they are registered before the activity
     * starts, as registerForActivityResult requires. A cancelled capture gives a null uri: the
     * model then gets an empty list and the adapter is left unchanged.
     */
    private val cameraLauncher = registerForActivityResult(TakePictureFromCamera()) { uri ->
        model.updatePhoto(listOfNotNull(uri))
        uri?.let { adapter?.addImage(it) }
    }

    private val albumLauncher = registerForActivityResult(TakePictureFromAlbum()) { uriList ->
        model.updatePhoto(uriList)
        uriList?.let { adapter?.addImageAll(it) }
    }

    private var ydDetail: YdDetail? = null

    /**
     * 相机权限申请
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // 获取相机权限成功
                cameraLauncher.launch(null)
            } else {
                // 权限拒绝
                toast("请同意相关权限，才能保证功能正常使用")
            }
        }

    /**
     * 相册权限申请
     */
    private val albumPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            run {
                // Android 10 and later grant no write permission, and the album needs none there.
                if (isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 获取相册权限成功，设置相册每次允许选择的最大个数
                    (albumLauncher.contract as TakePictureFromAlbum).maxSelection =
                        9 - (model.uri.value?.size ?: 0)
                    // The limit is recomputed on every launch from the photos the model already
                    // holds; for example, with 4 selected, 9 - 4 = 5 more may be picked. A null
                    // list counts as 0, allowing the full 9.
                    albumLauncher.launch(null)
                } else {
                    // 权限拒绝
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.uploadArea.setOnClickListener {
            showPictureDialog()
        }

        initRecyclerView()
        model.getHwDetailData(id)
        observe()
    }

    /**
     * 初始化照片列表
     */
    private fun initRecyclerView() {
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.isNestedScrollingEnabled = false
        // The 9 here is the same cap used for the album limit. The first callback opens the
        // picture chooser again; the second drops the image from both the adapter and the model so
        // they do not drift apart.
        adapter = ImagePickerAdapter(9, {
            showPictureDialog()
        }, {
            adapter?.removeImage(it)
            model.deleteUriList(it)
        })
        binding.rvList.adapter = adapter
    }

    /**
     * 监听数据变化
     */
    private fun observe() {
        model.hwDetail.observe(this) {
            binding.hw = it
        }

        model.toastMsg.observe(this) {
            toast(it)
        }

        model.loadingTag.observe(this) {
            loadingShow(it)
        }

        // Only an explicit true closes the screen; false or null is ignored.
        model.over.observe(this) {
            if (it == true) finish()
        }

        model.ydDetail.observe(this) {
            this.ydDetail = it
        }

        // States other than YXH and YHD change no labels and attach no click action to the button.
        model.hwDetail.observe(this) {
            binding.hw = it
            when (it.state) {
                YdStatus.YXH.status -> {
                    binding.toolbar.title = getString(R.string.xhzp)
                    binding.btnProcess.text =
                        getString(R.string.photo_upload, getString(R.string.xh))
                    binding.tvXhssTag.text =
                        getString(R.string.photo_upload_tag, getString(R.string.xh))
                    binding.tvScTag.text =
                        getString(R.string.photo_upload, getString(R.string.xh))
                    // The listener is replaced each time new details arrive, so the button runs
                    // only the action for the latest state.
                    binding.btnProcess.setOnClickListener {
                        model.xh(id)
                    }
                }

                YdStatus.YHD.status -> {
                    binding.toolbar.title = getString(R.string.hdzp)
                    binding.btnProcess.text =
                        getString(R.string.photo_upload, getString(R.string.hd))
                    binding.tvXhssTag.text =
                        getString(R.string.photo_upload_tag, getString(R.string.hd))
                    binding.tvScTag.text =
                        getString(R.string.photo_upload, getString(R.string.hd))
                    binding.btnProcess.setOnClickListener {
                        model.hd(id)
                    }
                }
            }
        }
    }


    override fun getViewBinding(): ActivityYdReuploadBinding {
        return ActivityYdReuploadBinding.inflate(layoutInflater)
    }

    /**
     * 图片选择框
     */
    private fun showPictureDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setDismissWithAnimation(true)
        // The view is inflated without a parent because setContentView below attaches it to the
        // dialog.
        val view = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_choose_picture, null)
        val cameraTv = view.findViewById<TextView>(R.id.camera_tv)
        val albumTv = view.findViewById<TextView>(R.id.album_tv)
        cameraTv.setOnClickListener {
            // The dialog is dismissed right away; the photo arrives later through the permission
            // callback and then the camera callback.
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            bottomSheetDialog.dismiss()
        }
        albumTv.setOnClickListener {
            // On Android 10 and later the callback continues to the album even if this permission
            // is refused.
            albumPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    companion object {
        /**
         * Callers must store the record id under this key as an Int, since it is read with
         * getIntExtra.
         */
        const val EXTRA_ID = "id"
    }
}
