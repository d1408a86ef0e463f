/*
 * Shared string keys for extras and events, ad status values, in-app product ids and the fixed
 * list of plant categories.
 */
package com.talrevio.plant_identification.utils

object Constants {
    const val ACTIVITY = "activity"
    const val USER_ID = "USER_ID"
    const val MY_PROFILE = "myprofile"
    const val CREATE_STORY_CAMERA_ACTIVITY = "CREATE_STORY_CAMERA_ACTIVITY"
    const val MY_POST_DATA = "my_post_data"
    const val MY_USER_ID = "my_user_id"
    const val MY_USER_BIO = "my_user_bio"
    const val USER_NAME = "user_name"
    const val USER_IMAGE = "user_image"
    const val IMAGE_TO_POST = "image_to_post"
    const val IMAG_URI = "image_uri"
    const val SHOW_INTERSTITIAL = "SHOW_INTERSTITIAL"
    const val CREATE_POST_ACTIVITY = "CREATE_POST_ACTIVITY"
    const val NEW_POST_LOCAL_EVENT = "NEW_POST_LOCAL_EVENT"
    const val IMAGE_URL_EXTRA = "IMAGE_URL_EXTRA"
    const val USERS_ACTIVITY_TYPE = "USERS_ACTIVITY_TYPE"
    const val REFRESH_POST_EXTRA = "REFRESH_POST_EXTRA"
    const val POSITION = "POSITION"
    const val FOLLOWERS_EXTRA_KEY = "FOLLOWERS_EXTRA_KEY"
    const val FOLLOWING_EXTRA_KEY = "FOLLOWING_EXTRA_KEY"

    //    Drawer Menu
    const val DRAWER_UPDATE_EVENT = "DRAWER_UPDATE_EVENT"

    const val REFRESH_DRAWER_EXTRA = "REFRESH_DRAWER_EXTRA"
    /**
     * These ad values are vars, not constants, so any code can reassign them and every reader in
     * the process sees the change.
     */
    var AD_LOADED = 0
    var LOAD_AD_REQUEST = 0
    var LOAD_AD_FAILED = 0
    var DISPLAY_AD_FAILED = 0
    var AD_DISPLAYED = 0
    var AD_HIDDEN = 0
    var SHOW_AD = 0

    /**
     * This product id and the trial id below are vars and can be reassigned at runtime, unlike the
     * other product ids.
     */
    var ITEM_SKU_PRO_USER_SUB = "pro_version"
    const val ITEM_SKU_REMOVE_ADS_ONLY = "remove_ads"
    const val ITEM_SKU_GET_PREMIUM = "get_premium"
    const val LOGIN_RESULT_EXTRA_KEY = "LOGIN_RESULT_EXTRA_KEY"
    var ITEM_SKU_PRO_USER_SUB_TRAIL = "pro_version_trial"


    /**
     * The getter builds a new list on every read, so a caller that changes its list does not
     * affect later reads.
     */
    val categoriesList: ArrayList<String>
        get() = arrayListOf("Plants", "Succulent", "Herbs", "Foliage", "Mushrooms", "Trees", "Shrubs", "Vegetables")
}
