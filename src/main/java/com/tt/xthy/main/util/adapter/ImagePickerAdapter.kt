/*
 * A RecyclerView adapter for picking up to maxCount image Uris. While the list is below maxCount,
 * position 0 is an add button and image i sits at position i + 1; once the list is full, the
 * button goes away and positions match list indices. Each change through addImage, addImageAll,
 * removeImage or clearAll notifies RecyclerView. Taps are passed back through onAddClick and
 * onDeleteClick, and onDeleteClick gets the list index, not the adapter position.
 */
package com.tt.xthy.main.util.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tt.xthy.R

class ImagePickerAdapter(
    private val maxCount: Int, private val onAddClick: () -> Unit, private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ADD_BUTTON = 0
        const val TYPE_IMAGE = 1
    }

    private val imageList = ArrayList<Uri>()

    override fun getItemViewType(position: Int): Int {
        // For example, with maxCount 3 and two images, position 0 is the button and positions 1
        // and 2 are images; with three images, position 0 is an image.
        return if (position == 0 && imageList.size < maxCount) {
            TYPE_ADD_BUTTON
        } else {
            TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD_BUTTON) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_button, parent, false)
            AddButtonViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddButtonViewHolder) {
            holder.itemView.setOnClickListener {
                onAddClick()
            }
        } else if (holder is ImageViewHolder) {
            // Maps the adapter position back to a list index, e.g. position 2 is index 1 while the
            // button is shown.
            val index = if (imageList.size < maxCount) position - 1 else position
            val imagePath = imageList[index]
            // 使用 Glide 加载图片
            Glide.with(holder.imageView.context).load(imagePath).placeholder(R.mipmap.ic_noimg)
                .into(holder.imageView)
            // The index is captured at bind time, so later removals must rebind the shifted rows
            // to keep it correct.
            holder.deleteButton.setOnClickListener {
                onDeleteClick(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (imageList.size < maxCount) {
            imageList.size + 1
        } else {
            imageList.size
        }
    }

    fun addImage(imagePath: Uri?) {
        if (imageList.size < maxCount && imagePath != null) {
            // The new image lands at adapter position imageList.size, after the button; e.g. the
            // first image goes in at position 1.
            imageList.add(imagePath)
            // The add button gives way to the last image once the list is full.
            if (imageList.size < maxCount) notifyItemInserted(imageList.size) else notifyDataSetChanged()
        }
    }

    fun clearAll(){
        imageList.clear()
        notifyDataSetChanged()
    }

    fun addImageAll(imagePath: List<Uri>?) {
        // Does nothing once the list is full; otherwise appends the given Uris and refreshes every
        // row.
        if (imageList.size >= maxCount) return
        imagePath?.let { imageList.addAll(imagePath) }
        notifyDataSetChanged()

    }


    fun removeImage(position: Int) {
        if (position >= 0 && position < imageList.size) {
            val wasFull = imageList.size >= maxCount
            imageList.removeAt(position)
            // A full list had no add button, which comes back now.
            if (wasFull) return notifyDataSetChanged()
            notifyItemRemoved(position + 1)
            // Rebinds every row after the removed one so its captured delete index moves down;
            // e.g. maxCount 5 with three images, removing index 0 removes position 1 and rebinds
            // positions 1 and 2.
            notifyItemRangeChanged(position + 1, imageList.size - position)
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        val deleteButton: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    inner class AddButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
