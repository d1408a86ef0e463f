/*
 * Shows a fixed list of image Uris, one cell each, loaded with Glide through the adapter's
 * context. A cell's tap passes the Uri as a string to galleryRvClick.onItemSelected, so the
 * receiver works with text rather than a Uri object.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrevio.plant_identification.databinding.LayoutOneImageBinding
import com.talrevio.plant_identification.ui.interfaces.GalleryRvClick

/**
 * The device's images in a grid; a tap hands the image's Uri string to galleryRvClick.
 */
class ImagesAdapter(
    private val arrayList: List<Uri>,
    private val context: Context,
    private val galleryRvClick: GalleryRvClick
) : RecyclerView.Adapter<ImagesAdapter.ModRvViewHolder>() {

    class ModRvViewHolder(val binding: LayoutOneImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding = LayoutOneImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {
        val uri = arrayList[position]
        // Calling into() on a recycled cell replaces that cell's pending load, so a scrolled-away
        // image does not land in the wrong cell.
        Glide.with(context).load(uri).into(holder.binding.img)
        holder.binding.img.setOnClickListener {
            // The click captures this row's uri at bind time. The receiver must call Uri.parse to
            // get the Uri back.
            galleryRvClick.onItemSelected(uri.toString())
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
