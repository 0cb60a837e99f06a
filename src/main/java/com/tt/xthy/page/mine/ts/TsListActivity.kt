/*
 * Shows a scrolling list of entries from TsListViewModel, and each entry has a three-column grid
 * of images that open in PhotoActivity on tap. init asks the view model for data only when it
 * holds none yet. It then registers the observers and attaches TsAdapter to a local list. Each
 * tsList emission is added to that same list before the adapter is told to redraw.
 */
package com.tt.xthy.page.mine.ts

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityTsListBinding
import com.tt.xthy.databinding.ItemImgBinding
import com.tt.xthy.databinding.ItemTsBinding
import com.tt.xthy.main.App
import com.tt.xthy.page.common.PhotoActivity
import com.tt.xthy.page.mine.ts.entity.Ts
import com.tt.xthy.page.mine.ts.model.TsListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TsListActivity : BaseActivity<ActivityTsListBinding>() {

    /**
     * Obtained via viewModels(), so its data outlives configuration changes of this activity.
     */
    private val model: TsListViewModel by viewModels()

    /**
     * Shared with TsAdapter by reference and filled in place, so the adapter always sees current
     * items.
     */
    private var tsList:MutableList<Ts> = mutableListOf()



    override fun getViewBinding(): ActivityTsListBinding {
        return ActivityTsListBinding.inflate(layoutInflater);
    }

    override fun init(savedInstanceState: Bundle?) {
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener { finish() }

        model.apply {
            // Skipping the fetch when a value exists avoids a repeat request after the activity is
            // recreated.
            if(tsList.value == null){
                fetchTsList()
            }
        }

        observe()

        binding.recyc.layoutManager = LinearLayoutManager(this)
        binding.recyc.adapter = TsAdapter(this, R.layout.item_ts,tsList)

    }

    private fun observe(){
        model.loadingTag.observe(this, this::loadingShow)

        model.toastMsg.observe(this, this::toast)

        model.tsList.observe(this) {

            // Adds rather than replaces, so new items go after those already present.
            tsList.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
        }
    }

    class TsAdapter(context: Context, layoutResId: Int, data: MutableList<Ts>) :
        BaseQuickAdapter<Ts, BaseDataBindingHolder<ItemTsBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemTsBinding>, item: Ts) {
            val binding = holder.dataBinding!!
            binding.ts = item
            binding.executePendingBindings()
            binding.recyc.apply {
                // Builds a fresh grid and adapter on every bind, because recycled rows show
                // another entry's images.
                layoutManager= GridLayoutManager(context,3)
                adapter=ImgAdapter(R.layout.item_img,item.image as MutableList<String>)
            }

        }
    }

    class ImgAdapter( layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemImgBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemImgBinding>, item: String) {
            val binding = holder.dataBinding!!
            binding.img = item
            binding.executePendingBindings()
            // Shows ic_noimg until Glide has loaded the image string.
            Glide.with(App.context).load(item).placeholder(R.mipmap.ic_noimg).into(binding.pic)
            binding.pic.setOnClickListener {
                // Opens the tapped image by passing its string to PhotoActivity.
                PhotoActivity.start(context,item)
            }
        }
    }



}
