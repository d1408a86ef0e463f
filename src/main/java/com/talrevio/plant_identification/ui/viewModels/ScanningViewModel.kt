/*
 * Runs the plant-scan screen's pipeline: ML Kit object detection and image labelling on a picked
 * image, saving the crop to a shared file, then sending it with a fixed prompt to a Gemini model
 * and publishing the reply in chat state. A successful detection calls labelMLKitWithCropper, then
 * labelMLKit, bitmapToUri, moveNext, hitGeminiApi, onEventBitmap, startResponseTaskForBitmap and
 * getResponseForImageAndPrompt in that order. A separate main-thread loop animates a seek bar,
 * creeping to 70 and finishing to 100 once continueProgress(true) is called. startProgress must
 * run first, since it stores the binding and activityContext that moveNext and hitGeminiApi read;
 * onCleared drops both.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.content
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.talrevio.plant_identification.databinding.ActivityScanningBinding
import com.talrevio.plant_identification.network.models.ChatState
import com.talrevio.plant_identification.network.models.Message
import com.talrevio.plant_identification.network.models.MessageBitmap
import com.talrevio.plant_identification.ui.activities.ScanningActivity
import com.talrevio.plant_identification.ui.interfaces.ChatEvents
import com.talrevio.plant_identification.ui.interfaces.CropperCallBack
import com.talrevio.plant_identification.utils.MsgType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ScanningViewModel @Inject constructor() : ViewModel(){
    val tag = "SCANNING_VIEW_MODEL"
    /**
     * Current image as a string; moveNext replaces it with the FileProvider URI, and labelMLKit's
     * failure path hands it to the cropper.
     */
    var imageUri: String = ""
    private var fileName: String = ""
    private var originalImageUri: String = ""
    /**
     * Parent of the ad-hoc scopes in labelMLKit and moveNext; processTimeChecker cancels it, and a
     * cancelled Job stays cancelled, so later launches under it do not run.
     */
    val job: CompletableJob = Job()
    private var firebaseImageUrl = ""



    /**
     * Filled with postValue, which may be called from any thread; observers get it on the main
     * thread, and posts made before delivery collapse to the last one.
     */
    private val _croppedBitmap = MutableLiveData<Bitmap>()
    val croppedBitmap: LiveData<Bitmap> get() = _croppedBitmap

    /**
     * Human-readable outcome of each detection step, including error text from exceptions.
     */
    private val _mlKitStatus = MutableLiveData<String>()
    val mlKitStatus: LiveData<String> get() = _mlKitStatus

    private val _boundingBox = MutableLiveData<Rect>()
    val boundingBox: LiveData<Rect> get() = _boundingBox

    /**
     * Receives the FileProvider URI that moveNext switches to.
     */
    private val _imageUriLiveData = MutableLiveData<String>()
    val imageUriLiveData: LiveData<String> get() = _imageUriLiveData

    /**
     * Holds the messages, the isLoading flag that onEventBitmap uses as a gate, and the last error
     * text.
     */
    private val _chatState = MutableStateFlow(ChatState())
    val chatState: StateFlow<ChatState> = _chatState.asStateFlow()

    /**
     * The Gemini request now running; cancelResponseTask cancels it, and the request's own cancel
     * handler compares against it.
     */
    private var responseJob: Job? = null


    /**
     * Told to open the manual cropper with a URI when detection finds nothing or labelling fails.
     */
    var callback: CropperCallBack? = null
    /**
     * False makes the loop creep by 1 per tick and stop at 70; true makes it add 5 per tick up to
     * 100.
     */
    private var continueProgress = false
    private var binding: ActivityScanningBinding? = null
    /**
     * Kept between calls and never reset, so another startProgress resumes from the current value.
     */
    private var currentProgress = 0
    var activityContext: Context? = null
    private var isProcessDone = false
    /**
     * Bound to the main looper so the progress runnable touches views only on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Ticks every 200 ms after a 100 ms start. From 0, one step per tick reaches 70 after 70
     * ticks, about 14 s, then re-posts at 70 until continueProgress(true). The loop ends once 100
     * is reached, because it stops re-posting.
     */
    fun startProgress(binding: ActivityScanningBinding, activityContext: Context) {
        this.activityContext = activityContext
        this.binding = binding
        setSeekBar()
        // Each call posts a new runnable; continueProgress(true) calls back into here, so the loop
        // still posting, if any, is removed first.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (continueProgress) {
                    // Continue progress to 100
                    currentProgress += 5
                    // A fast phase started below 70 can overshoot: from 43 it steps 48, 53 … 98,
                    // then 103, which is clamped to 100.
                    if (currentProgress > 100) {
                        currentProgress = 100 // Ensure progress stops at 100
                    }
                }  else {
                    if (currentProgress < 70) {
                        currentProgress++
                    }
                }

                binding.seekBar.progress = currentProgress

                // Only fires if a +5 step lands exactly on 70. It clears the flag and re-enters
                // through continueProgress(true), which sets it again and restarts the loop.
                if (currentProgress == 70 && continueProgress) {
                    continueProgress=false
                    continueProgress(true)
                }
                if (currentProgress < 100) {
                    handler.postDelayed(this, 200)

                }
            }
        }, 100)
    }

    /**
     * Setting false only slows a loop that is still posting. Setting true restarts through
     * startProgress, which clears pending posts so one loop runs; with no binding or context only
     * the flag changes.
     */
    fun continueProgress(shouldContinue: Boolean) {
        continueProgress = shouldContinue
        if (continueProgress) {
            binding?.let {
                if (activityContext != null) {
                    startProgress(it, activityContext!!)
                }

            }
        }
    }

    /**
     * Places the percent label over the thumb. With width 1000, thumbOffset 20, max 100 and
     * progress 50, x = 960*50/100 = 480, so the label sits at seekBar.x + 490. Each startProgress
     * call installs a new listener.
     */
    private fun setSeekBar() {
        binding?.apply {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    Log.d(tag, "Progress change listener is working")
                    val x =
                        (seekBar.width - 2 * seekBar.thumbOffset) * progress / seekBar.max
                    progressTextView.text = "$progress%"
                    progressTextView.x = seekBar.x + x + seekBar.thumbOffset / 2
                }
            })
        }
    }

    /**
     * A 20 s watchdog started by every labelMLKit call; unless isProcessDone is true by then, it
     * finishes the scanning activity and cancels job, stopping pending labelling and moveNext
     * coroutines.
     */
    private fun processTimeChecker() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(20000)
            if (isProcessDone) {
                return@launch
            }
            withContext(Dispatchers.Main) {

            }

            (activityContext as ScanningActivity).finish()
            job.cancel()
        }
    }

    // ML kit objectDetection implementation

    fun initMLKit(resultUri: Uri, context: Context, contentResolver: ContentResolver) {
        // Single-image mode with several objects and classification; only the first detected
        // object is used below.
        val options = ObjectDetectorOptions.Builder()
            .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
            .enableMultipleObjects()
            .enableClassification()
            .build()

        val objectDetector = ObjectDetection.getClient(options)

        try {
            // A URI that cannot be opened throws here, before detection starts, and lands in the
            // outer catch.
            val image = InputImage.fromFilePath(context, resultUri)

            objectDetector.process(image)
                .addOnSuccessListener { detectedObjects ->
                    try {
                        // Load the original bitmap
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)

                        // Nothing detected sends the original URI to the cropper, and labelling is
                        // skipped.
                        if (detectedObjects.isEmpty()) {
                            callback?.onCropperTriggered(resultUri.toString())
                            _mlKitStatus.postValue("No objects detected")
                        } else {
                            // Get bounding box of the first detected object
                            val boundingBox = detectedObjects[0].boundingBox

                            // Calculate the crop dimensions with bounds checking
                            val left = max(0, boundingBox.left)
                            // Clamps the box to the bitmap: a box (-10, 5, 900, 700) on an 800x600
                            // image gives left 0, top 5, width 800, height 595.
                            val top = max(0, boundingBox.top)
                            val width = min(bitmap.width, boundingBox.right) - left
                            val height = min(bitmap.height, boundingBox.bottom) - top

                            // Ensure the calculated dimensions do not exceed the bitmap dimensions
                            val croppedBitmap = Bitmap.createBitmap(
                                bitmap,
                                left,
                                top,
                                width,
                                height
                            )

                            // Optionally rotate the cropped bitmap
                            val matrix = Matrix().apply { postRotate(0f) }
                            // A zero-degree matrix with filtering on yields a same-sized copy of
                            // the crop.
                            val rotatedBitmap = Bitmap.createBitmap(
                                croppedBitmap, 0, 0,
                                croppedBitmap.width, croppedBitmap.height,
                                matrix, true
                            )

                            // Post cropped bitmap and status
                            _croppedBitmap.postValue(rotatedBitmap)
                            _mlKitStatus.postValue("Object detected and cropped successfully")
                            // Labelling reloads the image from resultUri and takes a centred crop;
                            // the detected crop posted above is not what gets labelled.
                            labelMLKitWithCropper(resultUri, context, contentResolver)

                        }

                    } catch (e: Exception) {
                        // Also catches non-IO exceptions thrown from labelMLKitWithCropper, since
                        // that call runs inside this try.
                        _mlKitStatus.postValue("Error processing object: ${e.localizedMessage}")
                    }
                }
                .addOnFailureListener { e ->
                    _mlKitStatus.postValue("Detection failed: ${e.localizedMessage}")

                }
        } catch (e: Exception) {
            _mlKitStatus.postValue("Initialization error: ${e.localizedMessage}")
        }
    }

    fun labelMLKit(bitmap: Bitmap, context: Context) {
        // Each call starts another 20 s watchdog.
        processTimeChecker()
        // Label names compared exactly, including case, with ML Kit's default labeller output.
        val allowedLabels = setOf("Plant", "Petal", "Leaf", "Flower", "Flowerpot", "Pattern", "Food")
        try {
            val inputImage = InputImage.fromBitmap(bitmap, 0)
            val imageLabeler =
                ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
            imageLabeler.process(inputImage)
                .addOnSuccessListener { labels ->
                    Log.d(tag, "inside ML Label $labels")
                    Log.d(tag, "on correct path")
                    // Runs under job, so the watchdog's cancel stops it before the file is
                    // written.
                    CoroutineScope(Dispatchers.IO + job).launch {
                        // A matching label only ends the scan early; the steps after the loop run
                        // whether or not any label matched.
                        for (label in labels) {
                            if (label.text in allowedLabels) {
                                Log.d(tag, "Due to Loop starting methods")
                                break
                            }
                        }
                        withContext(Dispatchers.Main) {

                            // Writes the labelled crop to the shared JPEG and gets a content URI
                            // for it.
                            val bitmapUri = bitmapToUri(context, bitmap)

                            // A null URI means the write failed, and the pipeline stops here
                            // without an error state.
                            if (bitmapUri!=null) {
                                Log.d(tag,"inside call back")
                                moveNext(bitmapUri)
                            }
                        }
                    }
                }
                .addOnFailureListener { e ->
                    callback?.onCropperTriggered(imageUri)
                    Log.d(tag, "ERROR ML : ${e.localizedMessage}")
                }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(tag, "ERROR ML : ${e.localizedMessage}")
        }
    }

    /**
     * Hands the saved crop to Gemini and shows it in the scanned-image view.
     */
    fun moveNext(uri: Uri) {
        Log.d("AI_RESPONCE", "moveNext: "+uri)
        CoroutineScope(Dispatchers.IO + job).launch {

                // The previous URI is kept in originalImageUri before imageUri switches to the
                // FileProvider URI. Glide below reads imageUri, so the update must come first.
                originalImageUri = imageUri
                imageUri = uri.toString()
            // postValue is needed here because this block runs on an IO thread.
            _imageUriLiveData.postValue(imageUri)

            withContext(Dispatchers.Main){
                // Reads the image from the uri parameter, not from the imageUri field; it needs
                // activityContext to open the stream.
                hitGeminiApi(uri)
                binding?.imageScanned?.apply {
                    activityContext?.let {
                        Glide.with(it).load(imageUri).into(this)
                    }
                }
            }



            Log.d(tag, "IMAGE URL = $uri")

        }
    }



    /**
     * Crops a centred square of side 2 × (shorter side / 3) and labels it. For 3000x2000, the
     * centre is (1500, 1000) and cropSize is 666, giving left 834, top 334 and a 1332x1332 crop.
     */
    private fun labelMLKitWithCropper(resultUri: Uri, context: Context, contentResolver: ContentResolver) {
        try {
            val image = InputImage.fromFilePath(context, resultUri)

            // Load the original bitmap
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)

            // Calculate centered crop dimensions
            val centerX = image.width / 2
            // The centre comes from the InputImage size, while the clamps below use the decoded
            // bitmap's size.
            val centerY = image.height / 2
            val cropSize = min(image.width, image.height) / 3

            val left = max(0, centerX - cropSize)
            val top = max(0, centerY - cropSize)
            val width = min(bitmap.width, centerX + cropSize) - left
            val height = min(bitmap.height, centerY + cropSize) - top

            // Create cropped bitmap
            val croppedBitmap = Bitmap.createBitmap(bitmap, left, top, width, height)

            // Optionally rotate the cropped bitmap
            val matrix = Matrix().apply { postRotate(0f) }
            val rotatedBitmap = Bitmap.createBitmap(
                croppedBitmap, 0, 0,
                croppedBitmap.width, croppedBitmap.height,
                matrix, true
            )

            // Proceed with labeling
            labelMLKit(rotatedBitmap, context)

        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(tag, "ERROR ML : ${e.localizedMessage}")
        }
    }

    /**
     * Always writes to the same image.jpg in the app's external files directory, so each call
     * overwrites the last, and every URI returned points at the newest image.
     */
    fun bitmapToUri(context: Context, bitmap: Bitmap): Uri? {
        try {
            // Create a temporary file to hold the bitmap data
            val tempFile = File(context.getExternalFilesDir(null), "image.jpg")
            val fileOutputStream = FileOutputStream(tempFile)

            // Compress the bitmap to JPEG and write it to the file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()

            // Use FileProvider to get the URI from the file
            return FileProvider.getUriForFile(
                context,
                "com.plantidentifier.treeidpicture.naturescanner.fileprovider", // Make sure this matches your manifest
                tempFile
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException maps to null; other exceptions from getUriForFile reach the caller.
            return null
        }
    }

    // Api Callings Scope

    fun onEventBitmap(event: ChatEvents) {
        // A send while a request is loading is not queued; it only sets a warning, and the running
        // request continues.
        when (event) {
            is ChatEvents.OnMessageSendBitmap -> {
                Log.d("AI_RESPONCE", "onEventBitmap: "+chatState.value.isLoading)
                if (chatState.value.isLoading) {
                    // If already processing, ignore the new message and show a warning
                    _chatState.update {
                        it.copy(
                            error = "Please wait for the current response to complete."
                        )
                    }
                    return
                }
                    // isLoading is set before the task starts, so a second send in the meantime
                    // hits the gate above.
                    _chatState.update {
                        it.copy(
                            isLoading = true,
                            error = null // Clear any previous error
                        )
                    }

                    startResponseTaskForBitmap(
                        prompt = event.message.bitmap
                    )

            }

            ChatEvents.CancelResponse -> {
                cancelResponseTask()
            }
        }
    }

    /**
     * Runs in viewModelScope, so onCleared's cancellation also ends it. Only the model's reply is
     * appended, as a RECEIVER message; the sent bitmap is not added to messages.
     */
    private fun startResponseTaskForBitmap(prompt: Bitmap) {
        responseJob = viewModelScope.launch {
            try {
                Log.d("AI_RESPONCE", "Hitting for GEMINI")
                // The image is bounded to 1024x1024 first, and the fixed prompt asks for a "no
                // plant found" answer or ten numbered sections.
                val response = getResponseForImageAndPrompt(
                    resizeBitmap(prompt, 1024, 1024),
                    "Identify if it is an plant or not. If not, provide the result as no plant found. If it is a plant, provide (don't place extra spaces and extra line breaks): -1: Name (Only name) -2: Detail about this particular plant (in 10 lines) -3: Classifications (Scientific Name, Common Name, Genus, Family, Plant Type, Native Habitat (with same titles)) -4: Characteristics (Adult Size height only in number don't explain(in feet) with title size, Shape (Description of the leaves, flowers, or overall structure) with title Shape, Color (Typical colors of leaves, flowers, or fruits), Colors code of that colors (give me similar color code if natural organic variations are unable to find) with title Colors code, Growth Rate (Slow, medium, or fast-growing), Life Cycle (Annual, biennial, or perennial)) -5: Environmental Requirements (Sunlight Needs (Full sun, partial shade, or full shade), Watering Needs (Drought-tolerant, medium, or frequent watering), Soil Type (Sand, clay, loam, or specific pH preferences), Temperature Range (Minimum and maximum temperatures it can tolerate), Humidity Requirements (Low, medium, or high humidity) (with same titles)) -6: Care Instructions (Watering Schedule (How often to water the plant), Fertilizer Requirements (Type and frequency of fertilizer use), Pruning Guidelines (How and when to prune), Pest Control (Common pests and treatments)) -7: Uses and Benefits (Medicinal Uses (Traditional or modern medicinal applications), Edible Parts (Information about edible leaves, fruits, seeds, etc), Cultural Significance (Use in rituals, festivals, or symbolism), Aesthetic Uses (Ornamental or landscaping purposes), Air Purification (Plants known for improving air quality)) -8: Growth Stages (Germination (Seed sprouting time and conditions), Maturity Time (How long it takes to reach maturity), Flowering Period (Time of year the plant flowers), Harvesting Information (If applicable (e.g., fruits or flowers))) -9: Geographic Data (Distribution (Global or regional spread), Threat Status (Whether the plant is endangered, rare, or invasive), Conservation Efforts (Ongoing protection measures)) -10: Fun Facts (Historical Uses (How it was used historically by humans), Unique Adaptations (Features like carnivory (e.g., Venus Flytrap)))"
                )
                Log.d("AI_RESPONCE", "startResponseTaskForBitmap: "+response)
                    _chatState.update {
                        it.copy(
                            messages = it.messages + Message(
                                response,
                                MsgType.RECEIVER
                            ),
                            isLoading = false,
                            error = null // Clear any error
                        )
                    }


            } catch (e: CancellationException) {
                    // kotlinx coroutine cancellation uses this same exception type on the JVM, so
                    // cancelling responseJob lands here.
                    Log.d("AI_RESPONCE", "startResponseTaskForBitmap:Exception "+e.message)
                // A newer request may already be running; only the current one clears isLoading.
                if (responseJob === coroutineContext[Job]) _chatState.update {
                    it.copy(
                        isLoading = false,
                        error = "Response canceled."
                    )
                }
            } catch (e: Exception) {
                // Network failures and a reply with no text, thrown by
                // getResponseForImageAndPrompt, both end here.
                Log.d("AI_RESPONCE", "startResponseTaskForBitmap:Exception "+e.message)
                _chatState.update {
                    it.copy(
                        isLoading = false,
                        error = "Error generating response."
                    )
                }
            }
        }
    }


    private fun resizeBitmap(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // Width over height, used to keep the shape when either side is capped.
        val aspectRatio = image.width.toFloat() / image.height

        // Keep the width within maxWidth and derive the height from the aspect ratio, capped at maxHeight
        val newWidth = if (image.width <= maxWidth) image.width else maxWidth
        // The height follows the aspect ratio and is then capped, and a capped height scales the
        // width with it. 3000x2000 becomes 1024x682. 800x2400 becomes 341x1024. The width is
        // never enlarged.
        val newHeight = (newWidth / aspectRatio).toInt().coerceAtMost(maxHeight)
        val scaledWidth = if (newHeight == maxHeight) (maxHeight * aspectRatio).toInt().coerceAtMost(newWidth) else newWidth
        // Filtering smooths the downscaled pixels instead of using nearest-neighbour sampling.
        return Bitmap.createScaledBitmap(image, scaledWidth, newHeight, true)
    }

    /**
     * Builds a new model client on every call and runs the request on the IO dispatcher.
     */
    private suspend fun getResponseForImageAndPrompt(image: Bitmap, prompt: String): String {
        val generativeModel = GenerativeModel(
            // For text-and-image input (multimodal), use the gemini-1.5-flash model
            modelName = "gemini-1.5-flash-latest",
            apiKey = "YOUR_API_KEY"
        )
        return withContext(Dispatchers.IO) {
            // The image is added before the text, so the model receives them in that order.
            val inputContent = content {
                addImage(image)
                addText(prompt)
            }
            val response = generativeModel.generateContent(inputContent)
            // A missing text reply becomes an exception, which the caller turns into an error
            // state.
            response.text ?: throw Exception("Response is null or empty")
        }
    }

    /**
     * Nulls responseJob before the cancelled coroutine's catch runs, so that catch's identity
     * check fails and the message set here is the one that remains.
     */
    private fun cancelResponseTask() {
        responseJob?.cancel()
        responseJob = null
        _chatState.update {
            it.copy(
                isLoading = false,
                error = "Response generation canceled."
            )
        }
    }


    fun hitGeminiApi(imgUri:Uri){
        // Logs the imageUri field, which moveNext has already set to the same URI.
        Log.d("AI_RESPONCE", "hitGeminiApi:IMG URI " + imageUri)

        try {
            val inputStream = activityContext?.contentResolver?.openInputStream(imgUri)
            // The stream is null when activityContext is null, and decodeStream returns null for
            // undecodable data. The !! then throws, and the catch below reports an error.
            val bitmap: Bitmap? = inputStream?.use { BitmapFactory.decodeStream(it) }
            onEventBitmap(
                ChatEvents.OnMessageSendBitmap(
                    MessageBitmap(
                        bitmap!!,
                        MsgType.SENDER
                    )
                )
            )
        } catch (e: Exception) {
            Log.d("AI_RESPONCE", "initViews: EXCEPTIOn FOR GEMINI " + imageUri +" \n "+ e.localizedMessage)
            // Clears isLoading as well, in case an earlier send left it set.
            _chatState.update { it.copy(isLoading = false, error = "Error generating response.") }
        }
    }

    // The progress loop and the screen it draws on go with the screen.
    override fun onCleared() {
        super.onCleared()
        // The posted runnable holds the binding it was given directly, so removing it stops view
        // updates that nulling the field alone would not stop.
        handler.removeCallbacksAndMessages(null)
        binding = null
        activityContext = null
    }
}
