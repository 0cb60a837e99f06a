/*
 * A read-only RecyclerView adapter that shows a fixed list of image URLs, one row each, loaded
 * through Glide with a placeholder. An optional OnItemClickListener gets the row's position and
 * URL on tap; with no listener set, taps do nothing.
 */
package com.tt.xthy.main.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tt.xthy.R

class ImagePreviewAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, imageUrl: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_preview, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        // 使用 Glide 加载图片
        Glide.with(holder.imageView.context).load(imageUrl).placeholder(R.mipmap.ic_noimg)
            .into(holder.imageView)
        // The position is captured when the row is bound; because the list never changes here, it
        // stays correct.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, imageUrl)
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * Returns the same list this adapter was built with.
     */
    fun getList(): List<String> {
        return imageUrls
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_preview)
    }
}
