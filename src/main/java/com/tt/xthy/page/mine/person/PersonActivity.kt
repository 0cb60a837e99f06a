/*
 * Shows the profile screen for the user detail passed in the intent and lets the user change the
 * avatar, move on to registration screens, rebind the phone or log out. Name and phone come from
 * UserInfoViewModel, fetched at start and again on every resume. Tapping the avatar runs a chain:
 * permission request, then the Matisse picker under request code 0, then onActivityResult uploads
 * the chosen uri through CommonViewModel, whose upPic result shows the new image and saves it as
 * the head picture.
 */
package com.tt.xthy.page.mine.person

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.databinding.ActivityPersonBinding
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.main.entity.UserDetail
import com.tt.xthy.page.mine.main.entity.UserInfo
import com.tt.xthy.page.mine.person.model.UserInfoViewModel
import com.tt.xthy.page.mine.sj.SjActivity
import com.tt.xthy.page.mine.sw.SwActivity
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonActivity : BaseVBActivity<ActivityPersonBinding>(), View.OnClickListener {
    /**
     * Set only from the "userInfo" extra; if that extra is missing, reading it in init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var u: UserDetail
    private var info: UserInfo? = null
    private val commonModel:CommonViewModel by viewModels<CommonViewModel>()
    private val userInfoModel:UserInfoViewModel by viewModels<UserInfoViewModel>()

    override fun getViewBinding() = ActivityPersonBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        //沉浸式
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.linState.setOnClickListener(this)
        binding.btnExist.setOnClickListener(this)
        binding.linPhone.setOnClickListener(this)
        binding.crlPhoto.setOnClickListener(this)
        //获取上个页面的数据
        intent.getParcelableExtra<UserDetail>("userInfo")?.let {
            u = it
        }
        intent.getParcelableExtra<UserInfo>("info")?.let {
            info = it
        }
        binding.user = u
        if (u.portrait != "") {
            Glide.with(this)
                .load(u.portrait)
                .into(binding.crlPhoto)
        }
        //上传修改头像成功回调
        commonModel.upPic.observe(this) {
            Glide.with(this)
                .load(it.filename)
                .into(binding.crlPhoto)
            commonModel.uploadHead(it.filename)
            toast("上传成功")
        }
        // The observer is registered after this call, but LiveData still hands it the latest value
        // once it arrives.
        userInfoModel.getDriverInfo_2()
        userInfoModel.driverInfo.observe(this){
            binding.tvName.text = it.identity.name
            binding.tvPhone.text = it.driver.phone
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on each resume makes name and phone refresh after coming back from another
        // screen, such as ChangeTelActivity.
        userInfoModel.getDriverInfo_2()
    }

    override fun onClick(v: View) {
        when (v) {
            //更多信息
            binding.linState -> {
                // The two state strings route to their screens and close this one; any other state
                // is only shown as a toast.
                if ("未税登" == u.state) {
                    startActivity(Intent(this, SwActivity::class.java))
                    finish()
                } else if ("未登记" == u.state) {
                    startActivity(Intent(this, SjActivity::class.java))
                    finish()
                } else {
                    toast(u.state)
                }
            }
            //退出登录
            binding.btnExist -> {
                // Logout hands control to MainActivity with goLogin set to true; this activity is
                // not finished here.
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("goLogin", true)
                startActivity(intent)
            }
            //修改绑定手机
            binding.linPhone -> {
                startActivity(Intent(this, ChangeTelActivity::class.java))
            }
            //上传图片
            binding.crlPhoto -> {
                permission()
            }
        }
    }

    //知乎——图片选择，请求码 0
    private fun zhihu() {
        // Request code 0 must match the check in onActivityResult, or the picked image is ignored.
        Matisse.from(this)
            .choose(MimeType.ofImage()) // 只选图片
            .countable(true) //显示每个图片的数字
            .maxSelectable(1) // 只能选择一个
            .capture(true)  //拍照
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))  //拍照使用的 FileProvider
            .imageEngine(GlideEngine()) // Glide 图片加载引擎
            .forResult(0)
    }

    //知乎回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Only the first uri is uploaded; the picker caps the selection at one.
            val uri = Matisse.obtainResult(data)
            commonModel.upPicUri(uri[0])
        }
    }


    //权限检查
    private fun permission() {
        // The picker opens only when storage and camera are all granted; a partial grant shows the
        // toast instead.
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
}
