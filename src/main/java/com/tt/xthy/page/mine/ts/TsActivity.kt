/*
 * Shows a complaint form where the user types the complaint content and its target, picks one of
 * five reason tags and attaches pictures before submitting through TsViewModel. Picture flow: the
 * add button requests storage and camera permissions, opens a one-item Matisse picker, and hands
 * the chosen Uri to CommonViewModel for upload. The uploaded file name then comes back through the
 * upPic observer and is added to pzs. pzs backs the grid adapter and is also read by sub() to
 * build the picture list, so both screens of state stay in step. On the server's submit result the
 * activity closes.
 */
package com.tt.xthy.page.mine.ts

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityTsBinding
import com.tt.xthy.databinding.ItemPzBinding
import com.tt.xthy.main.App
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.ts.entity.Pz
import com.tt.xthy.page.mine.ts.model.TsViewModel
import com.yinglan.keyboard.HideUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TsActivity : BaseActivity<ActivityTsBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityTsBinding {
        return ActivityTsBinding.inflate(layoutInflater)
    }

    /**
     * Backing list shared with pzAdapter; every change to it must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private val pzs = mutableListOf<Pz>()
    private val commonModel: CommonViewModel by viewModels()
    private lateinit var pzAdapter:PzAdapter
    private val model: TsViewModel by viewModels()
    // Reason code sent with the complaint, chosen via tv_yy1..tv_yy5
    private var yuanyin="149"
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
       super.immersionBar()
       super.loadingInit()
        initOnClick()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // adapter() must run before observe() so that pzAdapter is initialised by the time an
        // upPic value is delivered.
        adapter()
        observe()
        binding.btnTj.setOnClickListener { sub() }
        // The ViewModel outlives configuration changes, so the record count is only fetched when
        // no list has been loaded yet.
        if(model.tsList.value==null){
            model.getTsList()
        }
        binding.tvSee.setOnClickListener {
            startActivity(Intent(this,TsListActivity::class.java))
        }
    }

    private fun initOnClick() {
        binding.tvYy1.setOnClickListener(this)
        binding.tvYy2.setOnClickListener(this)
        binding.tvYy3.setOnClickListener(this)
        binding.tvYy4.setOnClickListener(this)
        binding.tvYy5.setOnClickListener(this)
    }
    /**
     * Checks content, target and reason in that order and stops at the first empty one with a
     * toast, so subInfo is only called with all three filled.
     */
    private fun sub(){
        val content=binding.edContent.text.toString()
        if(content==""){
            toast("请输入投诉内容")
            return
        }
        val objectt=binding.etDx.text.toString()
        if(objectt==""){
            toast("请输入投诉对象")
            return
        }
        if(yuanyin==""){
            toast("请选择原因")
            return
        }
        var stringList =""
        // The list always holds the "add" placeholder; join the uploaded picture names with commas
        if(pzs.size>=2){
            pzs.forEach { it ->
                if(it.del){
                    stringList +="${it.pic},"
                }
            }
            // Drops the trailing comma, e.g. uploaded names a.jpg and b.jpg build "a.jpg,b.jpg,"
            // and become "a.jpg,b.jpg".
            stringList = stringList.substring(0,stringList.length-1)
        }
        model.subInfo(stringList ,content,yuanyin,objectt)
    }
    private fun observe(){
        commonModel.upPic.observe(this, {
            // Inserting at index 0 keeps the add placeholder at the end of the grid, after every
            // uploaded picture.
            pzs.add(0,Pz(it.filename,true))
            pzAdapter.notifyDataSetChanged()
        })
        commonModel.loadingTag.observe(this, {
            loadingShow(it)
        })
        commonModel.toastMsg.observe(this, {
            toast(it)
        })
        model.loadingTag.observe(this, {
            loadingShow(it)
        })
        model.toastMsg.observe(this, {
            toast(it)
        })
        // Any emission of sub is taken as a finished submission and closes the screen.
        model.sub.observe(this, {
            finish()
        })
        model.tsList.observe(this, {
            // The record summary is only made visible when at least one record exists; an empty
            // list leaves the layout's own visibility.
            if(it.size>0){
                binding.tvTsNum.text="您有${it.size}条投诉与评价记录"
                binding.linSee.visibility=View.VISIBLE
            }
        })
    }

    private fun adapter() {
        // Placeholder item that shows the "add picture" button
        pzs.add(Pz("${R.mipmap.ic_pz}",false))
        pzAdapter = PzAdapter(R.layout.item_pz,pzs).apply {
            addChildClickViewIds(R.id.iv_add)
            addChildClickViewIds(R.id.iv_del)
            setOnItemChildClickListener { adapter, view, position ->
                if(view.id==R.id.iv_add){
                    permission()
                }
                if(view.id==R.id.iv_del){
                    // Removes by adapter position, which matches pzs because the adapter was built
                    // on this same list.
                    pzs.removeAt(position)
                    pzAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.recycPz.apply {
            layoutManager = GridLayoutManager(this@TsActivity, 3)
            adapter =pzAdapter
        }
    }

    private fun zhihu() {
        // Allows a single item with camera capture enabled; request code 0 is matched in
        // onActivityResult.
        Matisse.from(this)
            .choose(MimeType.ofAll())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(CaptureStrategy(false, "com.tt.cthy.provider"))
            .imageEngine(GlideEngine())
            .forResult(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles the picker's request code 0 and a confirmed selection; a cancelled picker
        // leaves the form unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val list = Matisse.obtainResult(data)
            // The picker allows one item, so only the first Uri is uploaded.
            val uri = list[0]
            // The upload result is not handled here; it arrives through the upPic observer set up
            // in observe().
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
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The picker is opened only when all three permissions are granted; any
                    // refusal shows a toast instead.
                    zhihu()
                } else {
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_yy1,R.id.tv_yy2,R.id.tv_yy3,R.id.tv_yy4,R.id.tv_yy5->{
                // Resets all five reason tags to the gray style before the clicked one is
                // highlighted, so at most one appears selected.
                binding.tvYy1.setTextColor(Color.GRAY)
                binding.tvYy2.setTextColor(Color.GRAY)
                binding.tvYy3.setTextColor(Color.GRAY)
                binding.tvYy4.setTextColor(Color.GRAY)
                binding.tvYy5.setTextColor(Color.GRAY)
                binding.tvYy1.setBackgroundResource(R.drawable.shape_circle_ts_gray)
                binding.tvYy2.setBackgroundResource(R.drawable.shape_circle_ts_gray)
                binding.tvYy3.setBackgroundResource(R.drawable.shape_circle_ts_gray)
                binding.tvYy4.setBackgroundResource(R.drawable.shape_circle_ts_gray)
                binding.tvYy5.setBackgroundResource(R.drawable.shape_circle_ts_gray)
                (v as TextView).setTextColor(Color.GREEN)
                v.setBackgroundResource(R.drawable.shape_circle_ts)
                // Maps the clicked tag to its reason code, e.g. tv_yy3 sets yuanyin to "151".
                when(v.id){
                    R.id.tv_yy1->yuanyin="149"
                    R.id.tv_yy2->yuanyin="150"
                    R.id.tv_yy3->yuanyin="151"
                    R.id.tv_yy4->yuanyin="152"
                    R.id.tv_yy5->yuanyin="153"
                }
            }
        }
    }
    class PzAdapter(layoutId:Int,list:MutableList<Pz>):
        BaseQuickAdapter<Pz, BaseDataBindingHolder<ItemPzBinding>>(layoutId,list){
        override fun convert(holder: BaseDataBindingHolder<ItemPzBinding>, item: Pz) {
            val binding=holder.dataBinding
            // Binds the Pz to the item layout and runs the binding at once, so the row shows the
            // right state before Glide starts loading.
            binding!!.pz=item
            binding.executePendingBindings()
            // Glide is given the application context, so the image load is not tied to the
            // activity's lifecycle.
            Glide.with(App.context).load(item.pic).into(binding.pic)
        }

    }
}
