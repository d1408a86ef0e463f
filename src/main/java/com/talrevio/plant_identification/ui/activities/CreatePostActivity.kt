/*
 * Runs the screen where a user builds a post: an image is taken by camera or picked from
 * GalleryActivity, cropped with UCrop, compressed, and uploaded through CreatePostViewModel, then
 * title, category, location and description are sent as a CreatePostModel. Image data flows from
 * the camera or gallery launchers to the cropper, back through onActivityResult to
 * handleCropResult, and on to setAndUploadImage. The uploaded path returns through
 * viewModel.getImagePath() into imagePath. createPost only submits when imageUploadingStatus or
 * imagePath shows an image exists. Location autofill runs a chain of permission check, GPS
 * settings prompt, last known location, then a one-shot fresh request, each step re-entering
 * getCurrentLocation.
 */
package com.talrevio.plant_identification.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdSize
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityCreatePostBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.fragments.ImageChooserBSFragment
import com.talrevio.plant_identification.ui.viewModels.CreatePostViewModel
import com.talrevio.plant_identification.utils.ImageUploadingStatus
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.PermissionsUtil
import com.talrevio.plant_identification.utils.Utils
import com.talrevio.plant_identification.utils.displayLocationSettingsRequest
import com.talrevio.plant_identification.utils.logd
import com.talrevio.plant_identification.utils.makeToastShort
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies the CreatePostViewModel that the viewModels() delegate below creates, so the
 * activity must stay an Android entry point.
 */
@AndroidEntryPoint
class CreatePostActivity : Hilt_CreatePostActivity() {

    private val viewModel: CreatePostViewModel by viewModels()
    private val TAG = "CreatePostActivity"
    lateinit var binding: ActivityCreatePostBinding
    lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var activityResultForCropper: ActivityResultLauncher<Intent>
    private val permissionCode = 101
    private var mImageChooserBSFragment: ImageChooserBSFragment? = null
    /**
     * Carries the camera output path from startCameraIntent to the camera result, where it is
     * handed to initCropper; the camera is only launched once that file exists.
     */
    private var currentPhotoPath: String = ""
    /**
     * Starts as FAILED_UPLOADING so createPost refuses to submit until an upload reports success
     * or imagePath has been filled.
     */
    private var imageUploadingStatus = ImageUploadingStatus.FAILED_UPLOADING
    var postCount = 1
    /**
     * Filled by the observer on viewModel.getImagePath(); createPost sends it as the post's
     * imageUrl and treats a non-empty value as proof an image exists.
     */
    var imagePath = ""
    /**
     * Recreated at the start of every getCurrentLocation call; it is set to null after the
     * location settings prompt succeeds.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Matched in onRequestPermissionsResult to resume the location lookup after the user answers.
     */
    private var PERMISSION_REQUEST_CODE = 1023
    private var lat = 0.0
    private var lng = 0.0
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    /**
     * Passed to displayLocationSettingsRequest and matched in onActivityResult when the settings
     * prompt returns.
     */
    private var GPS_REQUEST_CODE = 1024
    /**
     * label and detail come from the "LABEL" and "DETAIL" intent extras and prefill the title and
     * description fields.
     */
    private var label = ""
    private var detail = ""
    /**
     * Registered as a field initializer, which satisfies the rule that registerForActivityResult
     * runs before the activity is started. It receives the multi-permission result for the image
     * chooser.
     */
    private val permissionLauncherCam =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            // Handle Permission granted/rejected
            val permissionGranted =
                permissions.filterValues { granted -> granted }.keys.toList()
            val permissionDenied =
                permissions.filterValues { granted -> !granted }.keys.toList()

            // When every requested permission is granted, nothing else happens here, so the
            // chooser does not open by itself and the user taps the card again.
            if (permissionGranted.isNotEmpty() && permissionGranted.size == permissions.size) {

            } else if (permissionDenied.isNotEmpty()) {
                // A denial that still allows a rationale asks again through checkPermissionToScan.
                // For example, a camera permission denied once is re-requested, while one denied
                // with "don't ask again" returns false and falls through to the custom dialog.
                for (permission in permissionDenied) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkPermissionToScan()
                        return@registerForActivityResult
                    }
                }
                Log.d(TAG, "SHOW_DIALOGUE_PERMISSION: ")

                lifecycleScope.launch(Dispatchers.Main) {
                    PermissionsUtil.showCustomDialog(this@CreatePostActivity)
                }
            }
        }

    /**
     * The order matters: the language is applied before inflating so strings resolve in the chosen
     * locale. Launchers are registered before anything can launch them. The chooser fragment
     * exists before its listener is attached. setImage runs last because it may start an upload
     * that updates views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityCreatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerActivityResults()
        showAd()
        mImageChooserBSFragment = ImageChooserBSFragment()
        mImageChooserBSFragmentListener()
        initSpinner()
        initViews()
        setImage()
        // Tapping the image card first checks the camera and media permissions, and only then
        // opens the image chooser.
        binding.cardView3.setOnClickListener {
            Log.d("TAG", "initSpinner: cardView3")
            checkPermissionToScan()
        }
    }

    /**
     * Delegates to the application-wide ads manager, which fills adFram with a large banner and
     * uses shimmerLayout as the placeholder.
     */
    private fun showAd() {
        MyApplication.mInstance.adsManager.showBanner(
            this,
            AdSize.LARGE_BANNER,
            binding.adFram,
            getString(R.string.ADMOB_BANNER_V2),
            binding.shimmerLayout
        )
    }

    /**
     * Sets up the white status bar with dark icons, prefill from extras, length limits on title
     * and location, button handlers, and the image path observer.
     */
    private fun initViews() {
        try {
            window.statusBarColor = Color.WHITE

            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }
        } catch (e: Exception) {
            // Any failure while styling the status bar is swallowed so the rest of the setup still
            // runs.
            e.localizedMessage
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        viewModel.getCurrentUser()
        // Retrieve the arguments from the intent extras
        val extras = intent.extras
        // Without extras, label and detail stay empty, the description stays blank, and the title
        // shows a hint.
        if (extras != null) {
            label = extras.getString("LABEL", "")
            detail = extras.getString("DETAIL", "")
        }

        Log.d(TAG, "initViews DETAIL__ : $detail ")

        // Update UI with the detail and label if present
        if (detail.isNotEmpty()) {
            binding.postDescription.setText(detail)

        }
        if (label.isNotEmpty()) {
            binding.postTitle.setText(label)

        } else {
            val text: String = getString(R.string.enter_title_here)
            val ss = SpannableString(text)
            // The span covers the first 16 characters or the whole hint if it is shorter; minOf
            // keeps the end inside the string, so a 10-character hint gets a span over 0..10.
            ss.setSpan(RelativeSizeSpan(1f), 0, minOf(16, ss.length), 0) // set size
            binding.postTitle.hint = ss
        }

        binding.postTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Caps the title at 80 characters. Pasting 85 characters gives remainWords -5,
            // disables the field, and deletes indices 80..85. That deletion fires this callback
            // again with length 80, giving remainWords 0, which re-enables the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val remainWords = 80 - s!!.length
                binding.postTitle.isEnabled = remainWords > -1
                if (!binding.postTitle.isEnabled) {
                    binding.postTitle.text.delete(80, binding.postTitle.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.postLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same cap at 35 characters for the location. It also trims the "City, Country" text
            // that getCurrentLocation writes into this field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val remainWords = 35 - s!!.length
                binding.postLocation.isEnabled = remainWords > -1
                if (!binding.postLocation.isEnabled) {
                    binding.postLocation.text.delete(35, binding.postLocation.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.postBtn.setOnClickListener { createPost() }
        binding.getAutoLocation.setOnClickListener { getLocationAuto() }
        // Keeps imagePath in step with whatever image path the view model publishes after an
        // upload.
        viewModel.getImagePath().observe(this@CreatePostActivity, Observer {
            imagePath = it
        })
    }

    /**
     * Fills the spinner from viewModel.getCategoriesList(). A selection is mirrored into
     * spinnerTV, which becomes visible. createPost reads the spinner's selected item directly as
     * the category.
     */
    private fun initSpinner() {
        val spinnerAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, viewModel.getCategoriesList())
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    val selectedItem = parent?.getItemAtPosition(position) as String
                    binding.spinnerTV.visibility = View.VISIBLE
                    binding.spinnerTV.text = selectedItem
                    Log.d("SpinnerExample", "Selected item: $selectedItem")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Only proceeds when some app can handle ACTION_IMAGE_CAPTURE. The photo goes to a file from
     * viewModel.createImageFile, exposed through a FileProvider URI as EXTRA_OUTPUT so the camera
     * writes the full image there. If file creation throws IOException, photoFile stays null and
     * nothing is launched.
     */
    private fun startCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (packageManager != null && takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = viewModel.createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            currentPhotoPath = photoFile?.absolutePath.toString()
            if (photoFile != null) {
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.plantidentifier.treeidpicture.naturescanner.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Launched through activityResultForCropper, whose callback reads currentPhotoPath
                // because the camera returns no URI when EXTRA_OUTPUT is set.
                activityResultForCropper.launch(takePictureIntent)
            }
        }
    }

    /**
     * Both launchers must be registered during onCreate, before the activity starts.
     * startForResult handles GalleryActivity, which returns the chosen image as the result's data
     * URI. activityResultForCropper handles the camera.
     */
    private fun registerActivityResults() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val imageUri = result.data?.data
                    // A missing data URI is ignored, so the cropper is not started.
                    imageUri?.let {
                        initCropperWithUri(it)
                    }
                }

            }

        activityResultForCropper =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    initCropper(currentPhotoPath)
                }

            }

    }

    /**
     * UCrop.start(this) delivers its result through this legacy callback under UCrop.REQUEST_CROP,
     * so the crop output arrives here rather than through the launchers above.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                data?.let {
                    // A failed crop comes back under REQUEST_CROP with RESULT_ERROR.
                    if (resultCode == UCrop.RESULT_ERROR) handleCropError(it) else handleCropResult(it)
                }

            }

            UCrop.RESULT_ERROR -> {
                data?.let { handleCropError(it) }

            }

            // The location settings prompt returns here. When location was turned on, the client is
            // reset and the whole lookup runs again from the permission check.
            GPS_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                fusedLocationProviderClient = null
                getCurrentLocation()
            }

        }

    }

    // The permission dialog answers here, not through onActivityResult.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One granted entry is enough. For example, coarse granted with fine denied still
        // proceeds, which matches getCurrentLocation's check that needs only one of the two.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED)) getCurrentLocation()
    }

    /**
     * Closes the chooser sheet when the user comes back, for example from the camera or the
     * gallery, if it is still attached.
     */
    override fun onResume() {
        super.onResume()
        if (mImageChooserBSFragment?.isAdded == true) mImageChooserBSFragment?.dismiss()
    }

    /**
     * When started with image_to_post set to 1, the image_uri extra is uploaded at once, without
     * going through the cropper.
     */
    private fun setImage() {
        if (intent.getIntExtra("image_to_post", 0) == 1){
            val uri = Uri.parse(intent.getStringExtra("image_uri"))
            Log.d("IMAGE_PATH__  ", "  " + uri.path)

            setAndUploadImage(uri)
        }



    }


    /**
     * Only dismisses the chooser when it is currently visible.
     */
    private fun setPostImageVisible() {
        if (mImageChooserBSFragment?.isVisible == true) mImageChooserBSFragment?.dismiss()
    }

    /**
     * Copies the URI's content into a cache file, previews the URI, shrinks the copy in place, and
     * uploads it. Each call observes a fresh LiveData from uploadPostImage, and every emitted
     * status is stored in imageUploadingStatus for createPost to check.
     */
    private fun setAndUploadImage(data: Uri?) {
        setPostImageVisible()
        // A null URI, or a stream that cannot be opened, yields null and ends in the error log
        // below without an upload.
        val imageFile: File? = data?.let { getFileFromUri(this, it) }

        if (imageFile != null) {
            Log.d("ImageFile", "Resolved path: ${imageFile.absolutePath} ___ ${imageFile.exists()}")
            binding.postImg.setImageURI(data)

            // Compress the image before upload, falling back to the original file
            val compressedImageFile = compressAndReplaceImageFile(imageFile, maxWidth = 800, maxHeight = 800, quality = 80)
            // compressAndReplaceImageFile returns the same file on success or null on failure, so
            // the uncompressed copy is uploaded when compression fails.
            var newCreatedImageFile = compressedImageFile ?: imageFile
            Log.d("IMAGE_PATH__  new", newCreatedImageFile.absolutePath + " _____ " + newCreatedImageFile.exists() + " _____ " + imageFile.exists() + " ____ " + data?.path)

            val uploadingStatus: LiveData<ImageUploadingStatus> =
                viewModel.uploadPostImage(newCreatedImageFile)
            // Bound to the activity lifecycle, so status updates stop reaching the views once the
            // activity is destroyed.
            uploadingStatus.observe(this@CreatePostActivity) { status ->
                imageUploadingStatus = status
                when (status) {
                    ImageUploadingStatus.UPLOADING -> {
                        binding.imageUploadProgressBar.visibility = View.VISIBLE

                    }

                    ImageUploadingStatus.FAILED_UPLOADING -> {
                        binding.imageUploadProgressBar.visibility = View.GONE
                        Toast.makeText(this@CreatePostActivity, "Failed ti upload", Toast.LENGTH_SHORT)
                            .show()
                    }

                    ImageUploadingStatus.UPLOADED_SUCCESSFULLY -> {
                        binding.imageUploadProgressBar.visibility = View.INVISIBLE
                        Toast.makeText(this@CreatePostActivity, "Uploaded", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        } else {
            Log.e("ImageFile", "Failed to resolve URI to file path")
        }
    }

    /**
     * Always writes to the same cache file, image.jpg, so each call overwrites the previous copy.
     * use closes both streams even if copying fails. It returns null only when openInputStream
     * returns null; exceptions from opening or copying are not caught here.
     */
    private fun getFileFromUri(context: Context, uri: Uri): File? {
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "image.jpg")
        inputStream.use { input -> file.outputStream().use {
            input.copyTo(it)
        } }
        return file
    }

    /**
     * Uses two decode passes. The first reads only the dimensions, the second decodes with a
     * sample size, and the result overwrites the input file as JPEG at the given quality. For a
     * 4000x3000 image with 800 limits, the scale factor is 5. BitmapFactory rounds inSampleSize
     * down to a power of two, so it decodes at 1000x750.
     */
    private fun compressAndReplaceImageFile(imageFile: File, maxWidth: Int = 800, maxHeight: Int = 800, quality: Int = 80): File? {
        return try {
            // Decode the file into a Bitmap with optional sampling
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, no pixels are allocated and only outWidth and outHeight
            // are filled; for an undecodable file they are -1, and calculateScaleFactor then
            // returns 1.
            BitmapFactory.decodeFile(imageFile.absolutePath, options)

            val scaleFactor = calculateScaleFactor(options.outWidth, options.outHeight, maxWidth, maxHeight)
            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = scaleFactor
            }

            // An image that cannot be decoded is left as it is, and the caller uploads it.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, decodeOptions) ?: return null
            // Compress the Bitmap to a smaller quality and save to the same file path
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            }

            // Recycle the Bitmap after compression
            bitmap.recycle()

            // Return the same file path
            imageFile
        } catch (e: Exception) {
            // Any exception, including a failed write, leads to null, and the caller then falls
            // back to the file as it is on disk.
            e.printStackTrace()
            null // Return null if compression fails
        }
    }

    /**
     * Divides each dimension by its limit, takes the larger ratio, rounds it up, and never returns
     * less than 1. A 600x400 image gives 0.75 and 0.5, and ceil(0.75) is 1, so no downsampling
     * happens; 1700x900 gives 2.125, which becomes 3.
     */
    private fun calculateScaleFactor(imageWidth: Int, imageHeight: Int, maxWidth: Int, maxHeight: Int): Int {
        val widthScale = imageWidth.toFloat() / maxWidth
        val heightScale = imageHeight.toFloat() / maxHeight
        val maxScale = maxOf(widthScale, heightScale)
        return max(1, Math.ceil(maxScale.toDouble()).toInt())
    }



    /**
     * Validates first. An empty title sets an error on the field. The image check fails only when
     * the upload did not succeed and imagePath is also empty, so either one is enough. When
     * offline, only the network toast is shown; otherwise submission happens only if both checks
     * passed.
     */
    private fun createPost() {

        var proceed = true
        if (binding.postTitle.text.toString().isEmpty()) {
            binding.postTitle.error = getString(R.string.title_is_empty)
            proceed = false
        }
        if (imageUploadingStatus != ImageUploadingStatus.UPLOADED_SUCCESSFULLY && imagePath.isEmpty()) {
            Toast.makeText(this, getString(R.string.image_selection_error), Toast.LENGTH_SHORT)
                .show()
            proceed = false
        }
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.internet_not_available_msg), Toast.LENGTH_SHORT)
                .show()
        } else if (proceed) {
            binding.progressBar.visibility = View.VISIBLE
            val post = CreatePostModel()
            // Runs in a coroutine because translatedString suspends. Title and description are
            // translated before sending, while location and category are sent as typed or
            // selected.
            lifecycleScope.launch {
                post.title = translatedString(binding.postTitle.text.toString())
                post.category = binding.spinner.selectedItem.toString()
                post.location = binding.postLocation.text.toString()
                post.imageUrl = imagePath
                post.description = translatedString(binding.postDescription.text.toString())

                val postCreationResult =
                    viewModel.createPost(post)
                // On a non-null response, the post is stored locally, the progress bar is hidden,
                // other screens are notified by broadcast, and the success dialog and toast wait
                // for the interstitial ad loader's callback.
                postCreationResult.observe(this@CreatePostActivity) {
                    if (it != null) {
                        viewModel.insertPostInDB(it)
                        binding.progressBar.visibility = View.GONE
                        sendPostCreationBroadCast()
                        postCount -= 1
                        MyApplication.mInstance.adsManager.loadInterstitialAd(this@CreatePostActivity, false) {

                        showDialogue(it)
                        Toast.makeText(this@CreatePostActivity, "Post Created", Toast.LENGTH_SHORT)
                            .show()
                    }

                    }

                }
            }


        }
    }

    /**
     * Runs the text through MLKitTranslationManager, built with targetLanguage(this) and "en". If
     * translateText returns null, the original text is kept. Callers here always pass non-null
     * strings, so the toString of a null result does not arise.
     */
    suspend fun translatedString(title: String?): String {
        val manager = MLKitTranslationManager(this, targetLanguage(this), "en")
        val translated = title?.let { manager.translateText(it) ?: it }
        return translated.toString()
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app's process registered for
     * "NEW_POST_LOCAL_EVENT" get the refresh flag.
     */
    fun sendPostCreationBroadCast() {
        val intent = Intent("NEW_POST_LOCAL_EVENT")
        intent.putExtra("REFRESH_POST_EXTRA", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * The isAdded check avoids showing a fragment that is already attached, which the fragment
     * manager rejects with an exception.
     */
    private fun showImageChooserDialogFragment() {
        if (mImageChooserBSFragment != null && mImageChooserBSFragment?.isAdded != true) mImageChooserBSFragment?.show(
            supportFragmentManager,
            "mImageChooserBSFragment"
        )
    }
    /**
     * Camera clicks go to startCameraIntent. Gallery clicks open GalleryActivity tagged with the
     * "activity" extra through startForResult, so the picked URI goes straight to
     * initCropperWithUri.
     */
    private fun mImageChooserBSFragmentListener() {
        mImageChooserBSFragment?.setIChooserClick(object : ImageChooserBSFragment.IChooserClick {
            override fun onCameraClick() {
                startCameraIntent()
            }

            override fun onGalleryClick() {
                val intent = Intent(
                    this@CreatePostActivity,
                    GalleryActivity::class.java
                )
                intent.putExtra("activity", "CREATE_POST_ACTIVITY")
                startForResult.launch(intent)
            }
        })
    }

    /**
     * Crops the camera photo into a new temp file in the cache directory, keeping the source
     * aspect ratio and capping the output at 720x720. Each call creates another temp file.
     */
    private fun initCropper(imagePath: String) {
        val tempFile = File.createTempFile(packageName, ".jpg", this.cacheDir)

        val uri = Uri.fromFile(tempFile)
        val imageFile = File(imagePath)

        UCrop.of(Uri.fromFile(imageFile), uri)
            .useSourceImageAspectRatio()
            .withMaxResultSize(720, 720)
            .start(this)
    }

    /**
     * A crop result without an output URI shows a short toast and uploads nothing.
     */
    private fun handleCropResult(data: Intent) {
        val resultUri = UCrop.getOutput(data)
        if (resultUri != null) {
            setAndUploadImage(resultUri)
        } else makeToastShort("Cannot retrieve cropped image")
    }

    /**
     * Only logs under TAG; the user sees no message for a failed crop.
     */
    private fun handleCropError(data: Intent) {
        val error = UCrop.getError(data)
        if (error != null) logd("cropped error", TAG)
        else logd("cropped error", TAG)
    }


    /**
     * Same crop settings as initCropper, but starts from the gallery's content URI instead of a
     * file path.
     */
    private fun initCropperWithUri(sourceUri: Uri) {
        val tempFile = File.createTempFile(packageName, ".jpg", this.cacheDir)

        val uri = Uri.fromFile(tempFile)

        UCrop.of(sourceUri, uri)
            .useSourceImageAspectRatio()
            .withMaxResultSize(720, 720)
            .start(this)
    }

    private fun getLocationAuto() {
        getCurrentLocation()
    }

    /**
     * Resolves the location in stages, each able to end early. Without fine or coarse permission,
     * it requests both and resumes from onRequestPermissionsResult. If GPS status is off, it shows
     * the settings prompt and resumes from onActivityResult. Otherwise it reads the last known
     * location, falling back to makeLocationRequest when that is null.
     */
    private fun getCurrentLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )
        } else {
            if (Utils.getStatusOfGPS()) {

                Log.d(
                    TAG,
                    "getCurrentLocation: Utils.getStatusOfGPS()" + fusedLocationProviderClient?.lastLocation
                )
                val task = fusedLocationProviderClient?.lastLocation
                task?.addOnSuccessListener(this@CreatePostActivity,
                    OnSuccessListener<Location> { location ->
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            lat = location.latitude
                            lng = location.longitude
                            // Joins the reverse-geocoded city and country as "City, Country";
                            // writing it to postLocation passes through the 35-character watcher.
                            val locationString =
                                Utils.getCityName(lat, lng, this) + ", " + Utils.getCountryName(
                                    lat,
                                    lng,
                                    this
                                )
                            binding.postLocation.setText(locationString)

                            Log.d(
                                TAG,
                                "getCurrentLocation:  lat " + lat + " lng: " + lng + "  locationString " + locationString
                            )
                        } else {
                            makeLocationRequest()
                        }
                    })
            } else {
                displayLocationSettingsRequest(GPS_REQUEST_CODE)
            }

        }
    }


    // Request a fresh location when no last known location is available
    private fun makeLocationRequest() {
        // Asks for a single high-accuracy update, with a 10000 ms interval and a 5000 ms fastest
        // interval. The callback does not use the delivered location directly; it calls
        // getCurrentLocation again, which reads it back through lastLocation. The permission check
        // is repeated because requestLocationUpdates needs a granted location permission.
        Log.d(TAG, "makeLocationRequest: ")
        locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.setNumUpdates(1)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    getCurrentLocation()
                    Log.d(TAG, "makeLocationRequest:  for (location in locationResult.locations) {")
                }
            }


        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (::locationCallback.isInitialized && ::locationRequest.isInitialized) {
            fusedLocationProviderClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }





    /**
     * Shows a non-cancelable success dialog with a transparent window background. Both buttons
     * dismiss it and call onBackPressed, so this screen is left either way.
     */
    @SuppressLint("MissingInflatedId")
    fun showDialogue(postData: ResponsePostModel) {

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.successfully_postrd_dialogue_box, null)

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(dialogView)

        val homeTextView = dialogView.findViewById<TextView>(R.id.go_home)
        val viewButton= dialogView.findViewById<TextView>(R.id.view_post_button)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()

        homeTextView.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()
        }
        viewButton.setOnClickListener {

            // getCurrentUser is called once per field; if it returns null, the matching extras are
            // put as null for PostDetailsActivity.
            val uimg = viewModel.getCurrentUser()?.imageUrl
            val uName = viewModel.getCurrentUser()?.name
            val uId = viewModel.getCurrentUser()?.userId
            val uBio = viewModel.getCurrentUser()?.bio
            val intent = Intent(this@CreatePostActivity, PostDetailsActivity::class.java)

            intent.putExtra("my_post_data", postData)
            intent.putExtra("user_image", uimg)
            intent.putExtra("user_name", uName)
            intent.putExtra("my_user_id", uId)
            intent.putExtra("my_user_bio", uBio)
            Log.d("CAMERA_IMAGE", " Camera image uri::  $postData")
            startActivity(intent)

            alertDialog.dismiss()
            onBackPressed()
        }

    }

    /**
     * The chooser opens here only when permissions are already held; a fresh grant goes through
     * permissionLauncherCam instead, which does not open it.
     */
    private fun checkPermissionToScan() {
        requestCameraPermissions {
            showImageChooserDialogFragment()
        }
    }

    /**
     * Android 13 (TIRAMISU) and above checks and requests REQUIRED_PERMISSIONS_13, while older
     * versions use REQUIRED_PERMISSIONS. onPermissionGiven runs immediately only when the matching
     * set is already granted.
     */
    private fun requestCameraPermissions(onPermissionGiven: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionsUtil.allPermissionsGranted13(this)) {
                permissionLauncherCam.launch(PermissionsUtil.REQUIRED_PERMISSIONS_13)
            } else {
                onPermissionGiven()
            }
        } else {
            if (!PermissionsUtil.allPermissionsGranted(this)) {
                permissionLauncherCam.launch(PermissionsUtil.REQUIRED_PERMISSIONS)
            } else {
                onPermissionGiven()
            }
        }
    }




}
