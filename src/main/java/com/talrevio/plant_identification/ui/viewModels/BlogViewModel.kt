/*
 * Builds the fixed content for the blog screen. Each add method appends a hard-coded set of
 * entries to one of three lists, and titles are resolved through the application context at the
 * moment of the call. Callers invoke addSmallBanner and addPopularImages, then read
 * selectionArrayList and popularArrayList directly, since both are public and mutable.
 * addBlogsData fills the private blogsArrayList. Nothing clears the lists, so they live as long as
 * the ViewModel and each call appends to whatever earlier calls left.
 */
package com.talrevio.plant_identification.ui.viewModels

import androidx.lifecycle.ViewModel

import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.dataClass.BlogsDataClass
import com.talrevio.plant_identification.ui.dataClass.CategoriesDataClass
import com.talrevio.plant_identification.ui.dataClass.PopularDataClass

import java.util.ArrayList

import javax.inject.Inject

/**
 * Injected with no dependencies; every entry comes from string and drawable resources rather than
 * a repository.
 */
class BlogViewModel @Inject constructor() : ViewModel() {
    /**
     * Category entries for the blog screen; as a public var, a caller can replace the whole list
     * as well as read or modify it.
     */
    var selectionArrayList: ArrayList<CategoriesDataClass> = ArrayList()
    var popularArrayList: ArrayList<PopularDataClass> = ArrayList()
    private var blogsArrayList: ArrayList<BlogsDataClass> = ArrayList()

    /**
     * Appends five categories in a fixed order, starting with the all-blogs entry, all sharing one
     * gradient background. A second call leaves ten entries with the five repeated, so a screen
     * that rebuilds has to avoid calling it again on the same ViewModel.
     */
    fun addSmallBanner() {
        // Strings are looked up on the application instance, so the text follows the locale in
        // force when this runs, not when the list is displayed.
        selectionArrayList.add(
            CategoriesDataClass(
                MyApplication.mInstance.getString(R.string.all_blogs),
                R.drawable.green_grad_bg
            )
        )
        selectionArrayList.add(
            CategoriesDataClass(
                MyApplication.mInstance.getString(R.string.indoor_plants),
                R.drawable.green_grad_bg
            )
        )
        selectionArrayList.add(
            CategoriesDataClass(
                MyApplication.mInstance.getString(R.string.plant_care),
                R.drawable.green_grad_bg
            )
        )
        selectionArrayList.add(
            CategoriesDataClass(
                MyApplication.mInstance.getString(R.string.plant_diseases),
                R.drawable.green_grad_bg
            )
        )
        selectionArrayList.add(
            CategoriesDataClass(
                MyApplication.mInstance.getString(R.string.plants_for_gifts),
                R.drawable.green_grad_bg
            )
        )
    }

    /**
     * Appends five entries that share the same title string and drawable, so only the count, not
     * the content, differs between items; a repeated call makes it ten.
     */
    fun addPopularImages() {
        popularArrayList.add(
            PopularDataClass(
                MyApplication.mInstance.getString(R.string.flower_of_the_day),
                R.drawable.post_dummy
            )
        )
        popularArrayList.add(
            PopularDataClass(
                MyApplication.mInstance.getString(R.string.flower_of_the_day),
                R.drawable.post_dummy
            )
        )
        popularArrayList.add(
            PopularDataClass(
                MyApplication.mInstance.getString(R.string.flower_of_the_day),
                R.drawable.post_dummy
            )
        )
        popularArrayList.add(
            PopularDataClass(
                MyApplication.mInstance.getString(R.string.flower_of_the_day),
                R.drawable.post_dummy
            )
        )
        popularArrayList.add(
            PopularDataClass(
                MyApplication.mInstance.getString(R.string.flower_of_the_day),
                R.drawable.post_dummy
            )
        )
    }

    /**
     * Appends five identical blog entries, each with a remote image address instead of a drawable,
     * the care-guide label and false as the last argument.
     */
    fun addBlogsData() {
        blogsArrayList.add(
            BlogsDataClass(
                MyApplication.mInstance.getString(R.string.aloe_vera_perfect_plants_for_summer),
                "https://housing.com/news/wp-content/uploads/2022/11/succulent-plant-compressed.jpg",
                MyApplication.mInstance.getString(R.string.care_guide),
                false
            )
        )
        blogsArrayList.add(
            BlogsDataClass(
                MyApplication.mInstance.getString(R.string.aloe_vera_perfect_plants_for_summer),
                "https://housing.com/news/wp-content/uploads/2022/11/succulent-plant-compressed.jpg",
                MyApplication.mInstance.getString(R.string.care_guide),
                false
            )
        )
        blogsArrayList.add(
            BlogsDataClass(
                MyApplication.mInstance.getString(R.string.aloe_vera_perfect_plants_for_summer),
                "https://housing.com/news/wp-content/uploads/2022/11/succulent-plant-compressed.jpg",
                MyApplication.mInstance.getString(R.string.care_guide),
                false
            )
        )
        blogsArrayList.add(
            BlogsDataClass(
                MyApplication.mInstance.getString(R.string.aloe_vera_perfect_plants_for_summer),
                "https://housing.com/news/wp-content/uploads/2022/11/succulent-plant-compressed.jpg",
                MyApplication.mInstance.getString(R.string.care_guide),
                false
            )
        )
        blogsArrayList.add(
            BlogsDataClass(
                MyApplication.mInstance.getString(R.string.aloe_vera_perfect_plants_for_summer),
                "https://housing.com/news/wp-content/uploads/2022/11/succulent-plant-compressed.jpg",
                MyApplication.mInstance.getString(R.string.care_guide),
                false
            )
        )
    }
}
