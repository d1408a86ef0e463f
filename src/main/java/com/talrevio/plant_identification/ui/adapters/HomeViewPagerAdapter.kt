/*
 * Supplies the four pages of the main screen's ViewPager2. FragmentStateAdapter asks
 * createFragment for each position it needs and keeps the state of the pages it removes.
 */
package com.talrevio.plant_identification.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrevio.plant_identification.ui.fragments.BlogFragment
import com.talrevio.plant_identification.ui.fragments.HistoryFragment
import com.talrevio.plant_identification.ui.fragments.HomeFragment
import com.talrevio.plant_identification.ui.fragments.ProfileFragment

/**
 * The main screen's four pages, in the order MainActivity's bottom bar selects them: 0 home,
 * 1 blogs, 2 history, 3 profile.
 */
class HomeViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Positions 0 to 3 are the only ones the pager asks for.
     */
    override fun getItemCount(): Int = 4

    /**
     * Any position outside 0–2, including 3, yields ProfileFragment, so a larger count would
     * repeat the profile page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> BlogFragment()
        2 -> HistoryFragment()
        else -> ProfileFragment()
    }
}
