/*
 * Drives the main screen's bottom navigation. Each tab handler gives only its own button the
 * selected drawable, sets the toolbar title, toggles the premium badge and menu dot, and moves the
 * ViewPager2 to that tab's page, numbered 0 to 3. navBarSetter must be called with the activity's
 * binding before the tabs respond, because it applies the home state and wires every button to the
 * same handlers. setAnimation gives the scan view an endless pulse, and deleteUser hands user
 * removal to the repository on a background coroutine.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityMainBinding
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.repositories.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val userRepo: UserRepository):ViewModel() {
    @SuppressLint("StaticFieldLeak")
    var activityContext: Context? = null
    var TAG: String = "MainViewModelTag"


    /**
     * Applies the home state first so the screen opens on page 0 with matching icons and title,
     * then binds each nav button to its handler. The listeners capture this binding and activity,
     * so calling this again replaces the old listeners with new ones.
     */
    fun navBarSetter(binding: ActivityMainBinding, activity: Activity){
        makeHomeSelected(binding,binding.viewpager,activity)
        binding.home.setOnClickListener {
            makeHomeSelected(binding,binding.viewpager,activity)
        }
        binding.blog.setOnClickListener {
            makeBlogSelected(binding,binding.viewpager,activity)
        }
        binding.identify.setOnClickListener {
            makeIdentifySelected(binding,binding.viewpager,activity)
        }
        binding.profile.setOnClickListener {
            makeProfileSelected(binding,binding.viewpager,activity)
        }
    }

    /**
     * Resets all four icons on every call rather than tracking the previous tab, so the result is
     * the same whatever tab was shown before.
     */
    fun makeHomeSelected(binding: ActivityMainBinding, viewpager: ViewPager2, activity: Activity) {
        binding.home.setImageResource(R.drawable.selected_home)
        binding.blog.setImageResource(R.drawable.blogsicon)
        binding.identify.setImageResource(R.drawable.identify)
        binding.profile.setImageResource(R.drawable.profile)
        binding.menuDot.visibility = View.GONE
        binding.title.text = activity.getString(R.string.plants_id)
        // Check if premium icon is to be shown
        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            binding.premiumIcon.visibility = View.GONE
        } else {
            binding.premiumIcon.visibility = View.VISIBLE
        }
        viewpager.currentItem = 0
    }

    /**
     * Same steps as the home handler, with the blog icon, the blogs title and page 1.
     */
    fun makeBlogSelected(binding: ActivityMainBinding, viewpager: ViewPager2, activity: Activity) {
        binding.home.setImageResource(R.drawable.home)
        binding.blog.setImageResource(R.drawable.selected_blog)
        binding.identify.setImageResource(R.drawable.identify)
        binding.profile.setImageResource(R.drawable.profile)
        binding.menuDot.visibility = View.GONE
        binding.title.text = activity.getString(R.string.blogs)
        // Check if premium icon is to be shown
        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            binding.premiumIcon.visibility = View.GONE
        } else {
            binding.premiumIcon.visibility = View.VISIBLE
        }
        viewpager.currentItem = 1
    }

    fun makeIdentifySelected(binding: ActivityMainBinding, viewpager: ViewPager2, activity: Activity) {
        binding.home.setImageResource(R.drawable.home)
        binding.blog.setImageResource(R.drawable.blogsicon)
        binding.identify.setImageResource(R.drawable.selected_identify)
        binding.profile.setImageResource(R.drawable.profile)
        binding.menuDot.visibility = View.GONE
        // The identify tab takes its title from the history string, not an identify string.
        binding.title.text = activity.getString(R.string.history)
        // Check if premium icon is to be shown
        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            binding.premiumIcon.visibility = View.GONE
        } else {
            binding.premiumIcon.visibility = View.VISIBLE
        }
        viewpager.currentItem = 2
    }

    /**
     * Unlike the other three tabs, profile hides the premium badge without reading the preference,
     * and it is the only tab that shows the menu dot.
     */
    fun makeProfileSelected(binding: ActivityMainBinding, viewpager: ViewPager2, activity: Activity) {
        binding.home.setImageResource(R.drawable.home)
        binding.blog.setImageResource(R.drawable.blogsicon)
        binding.identify.setImageResource(R.drawable.identify)
        binding.profile.setImageResource(R.drawable.profile_selected)
        binding.premiumIcon.visibility = View.GONE
        binding.menuDot.visibility = View.VISIBLE
        binding.title.text = activity.getString(R.string.profile)
        viewpager.currentItem = 3
    }
    /**
     * Both animators scale the scan view between 0.9 and 1.0, and the REVERSE mode makes each
     * repeat run back the other way.
     */
    fun setAnimation(binding: ActivityMainBinding){
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.scan, "scaleX", 0.9f, 1.0f)

        // Scale Y (vertical scaling) in and out
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.scan, "scaleY", 0.9f, 1.0f)

        // Set the repeat count to infinite and mode to reverse
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE

        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE

        // Combine the scaling animations
        val animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet overrides its children's durations, so each grow or
        // shrink takes 500 ms and a full pulse, 0.9 to 1.0 and back, takes one second.
        animatorSet.duration = 500
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)

        // Start the animation
        animatorSet.start()
    }
    fun deleteUser(){
        // The IO dispatcher keeps the repository call off the main thread. The job belongs to
        // viewModelScope, so it is cancelled if the ViewModel is cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.deleteUser()
        }
    }


}
