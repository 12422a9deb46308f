/*
 * Shows a list of image file paths as thumbnails in a RecyclerView and turns taps into index
 * callbacks. The host supplies paths through getImagesList, onBindViewHolder loads each path into
 * the item's image, and item or delete taps pass the bound position to the host's lambdas, which
 * decide what happens next.
 */
package com.example.magnifyingglass.views.activities.savedimages.adapter

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.magnifyingglass.databinding.ViewGelleryitemBinding
import com.example.magnifyingglass.utilz.OnSingleClickListener

import java.io.File

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Myholder>() {
    var onItemClickListiner: ((Int) -> Unit)? = null
    private var fileList: List<String> = arrayListOf()
    var delClickListiner:((Int)-> Unit)? = null
    var shareClickListiner:((String)-> Unit)? = null
    /**
     * Swaps the backing list by reference without notifying the RecyclerView, so the caller must
     * trigger a refresh for the change to show.
     */
    fun getImagesList(list: List<String>) {
        fileList = list
    }


    class Myholder(val binding: ViewGelleryitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Myholder {
        val inflater = ViewGelleryitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Myholder(inflater)
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    override fun onBindViewHolder(holder: Myholder, position: Int) {
        // The path becomes a file URI, so entries must be absolute file paths, such as those
        // GalleryViewModel returns.
        holder.binding.thumbImage.setImageURI(Uri.fromFile(File(fileList[position])))
        holder.itemView.setOnClickListener {
            // The position is the one captured when this holder was bound, not re-read at tap
            // time.
            onItemClickListiner?.invoke(position)
        }
        holder.binding.ivDeleteSavedimg.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(v: View)
            {
                // Block item clicks for a second while the delete is handled
                holder.itemView.isClickable = false

                // Re-enables the item after 1000 ms on the main thread, whatever the delete
                // callback did meanwhile.
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.itemView.isClickable = true
                }, 1000)
                delClickListiner?.invoke(position)
            }
        })


    }


}
