/*
 * Shows category rows with an image, a title and a selector mark, and reports taps to a
 * CategoryInterface. As in the tab adapter, selectedPosition and isFirstLoad decide which row
 * shows its selector: row 0 on its first bind, and afterwards only the tapped row. A tap stores
 * the position, calls the listener, and then rebinds every row. The isCenter flag is fixed at
 * construction and only centres the title text.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.plant_identification.databinding.LayoutCategoriesBinding
import com.talrevio.plant_identification.ui.dataClass.CategoriesDataClass
import com.talrevio.plant_identification.ui.interfaces.CategoryInterface

import java.util.ArrayList

class CategoriesAdapter(
    private val context: Context,
    private var categoriesList: ArrayList<CategoriesDataClass>,
    private var isCenter: Boolean,
    private var categoryInterface: CategoryInterface
) : RecyclerView.Adapter<CategoriesAdapter.MyHolder>() {
    /**
     * -1 matches no index, so no selector is visible from a tapped row until the first click.
     */
    private var selectedPosition = -1
    private var isFirstLoad = true

    class MyHolder(binding: LayoutCategoriesBinding) : RecyclerView.ViewHolder(binding.root){
        val image=binding.image
        val title=binding.categoryName
        /**
         * The view whose visibility marks the selected row.
         */
        val selector=binding.selector
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val layoutInflater=LayoutInflater.from(context)
        return MyHolder(LayoutCategoriesBinding.inflate(layoutInflater,parent,false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        try {
            holder.image.setBackgroundResource(categoriesList[position].img)
            // The name is shown as given, with no translation step, unlike the tabs adapter.
            holder.title.text = categoriesList[position].name

            // The gravity is only set to centre and is never reset, so a recycled view keeps
            // whatever gravity it already had when isCenter is false.
            if (isCenter){
                Log.d("CATEGORY_ADAPTER","Working")
                holder.title.gravity= Gravity.CENTER
            }

            // The listener runs before notifyDataSetChanged, so it sees the new selection before
            // the rows are redrawn.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                categoryInterface.onCategoryClick(position)
                notifyDataSetChanged()
            }

            if (isFirstLoad && position == 0){
                holder.selector.visibility = View.VISIBLE
                isFirstLoad = false
            } else {
                if (position == selectedPosition) {
                    holder.selector.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the selector's space, so rows keep the same
                    // size whether they are selected or not.
                    holder.selector.visibility = View.INVISIBLE
                }
            }
        }catch (e : Exception){
            e.localizedMessage
        }
    }


    override fun getItemCount(): Int {
        return categoriesList.size
    }
}
