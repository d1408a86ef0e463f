/*
 * Shows the result of a plant scan: the photo from the "image_uri" extra and the text from the
 * "LABEL" extra, which holds numbered sections ("1:", "2:" … or "-1:", "-2:" …). initViews reads
 * the stored scan count, then splitStringOnNumbers cuts the label into an ordered list and setData
 * sends each position to a parser that pulls "Key: value" fields out with regexes and writes them
 * into the bound views. Every displayed field goes through the suspend translatedString inside
 * lifecycleScope coroutines, so it depends on translationManager, which onCreate assigns in a
 * coroutine launched before initViews. The screen also fetches extra photos for the plant name
 * through ImageViewModel, saves fresh scans to history, lowers the "Scan_count" value in the
 * "your_prefs" preferences and hands the shown title and details to CreatePostActivity.
 */
package com.talrevio.plant_identification.ui.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.ScanHistory
import com.talrevio.plant_identification.databinding.ActivityScanningResultBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.models.ImageData
import com.talrevio.plant_identification.network.models.UseAndBenefit
import com.talrevio.plant_identification.ui.adapters.BenefitsRvAdapter
import com.talrevio.plant_identification.ui.adapters.ColorsRvAdapter
import com.talrevio.plant_identification.ui.adapters.GrowthProcessRvAdapter
import com.talrevio.plant_identification.ui.adapters.MoreImagesAdapter
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.viewModels.HistoryViewModel
import com.talrevio.plant_identification.ui.viewModels.ImageViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanningResultActivity : Hilt_ScanningResultActivity() {

    /**
     * Read only by isUserSignedIn, where its currentUser must be non-null alongside the Firebase
     * user.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var adsManager: AdsManager

    lateinit var binding: ActivityScanningResultBinding
    /**
     * Raw "LABEL" extra; an empty value is the "no result" case that opens showDialogueNoResult
     * instead of parsing.
     */
    private var label: String = ""
    /**
     * Filled with toString() on the nullable extra, so a missing "image_uri" becomes the
     * four-letter text "null" rather than a Kotlin null; it is reused for the image click, history
     * and both post paths.
     */
    private var imgUri: String = ""
    val tag = "SCANNING_ACTIVITY"
    /**
     * Overwritten by getScanCount from the stored "Scan_count" (default 10), lowered by one in
     * initViews and written back by setScanCount.
     */
    private var scanCount: Int = 1

    /**
     * Toggle state for the see-more button: when true the next tap collapses the details to five
     * lines with the faded fourth line, when false the next tap expands them.
     */
    private var expandable = true
    private var postCount = 0
    private val historyViewModel: HistoryViewModel by viewModels()
    private val imageViewModel: ImageViewModel by viewModels()
    /**
     * Assigned in onCreate's coroutine; translatedString dereferences it, so any translation that
     * runs before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var translationManager: MLKitTranslationManager

    /**
     * Order matters: the language is set before the layout is inflated, the translation manager is
     * created before initViews starts the coroutines that translate, and the ad loads last into
     * the already-bound adFrame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityScanningResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.showBottomSheet = true



        // Builds a manager that translates from "en" to the language returned by targetLanguage
        // for this context; the result is what every translatedString call uses.
        lifecycleScope.launch {

            translationManager = MLKitTranslationManager(
                this@ScanningResultActivity,
                "en",
                targetLanguage(this@ScanningResultActivity)
            )
        }

        initViews()
        showAds()

    }

    /**
     * Signed in only when both sources agree: Firebase must have a current user and the injected
     * repository must hold one too; either missing sends the user to LoginActivity.
     */
    private fun isUserSignedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null && userRepository.currentUser != null
    }

    /**
     * Loads a medium native ad without media into adFrame through the application-wide AdsManager,
     * with shimmerLayout passed along as the loading placeholder.
     */
    private fun showAds() {

        MyApplication.mInstance.adsManager.loadNativeAd(this,
            binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            binding.shimmerLayout)

    }

    /**
     * Process-wide flag read here but set elsewhere; true marks the screen as opened by a new
     * scan, which gates the history save, the limit dialog in getScanCount and, for non-premium
     * users, the second parse in initViews.
     */
    companion object{
        var isFromScanning: Boolean = false
    }

    /**
     * Sets up the status bar, image, label parsing, scan bookkeeping and the back and post
     * buttons; must run after binding is inflated and after translationManager is assigned.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // To Change Statusbar color to White
        try {
            // Status bar turns white with dark icons; any exception from the window calls is
            // caught and ignored so the rest of setup still runs.
            window.statusBarColor = Color.WHITE
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }

        // Runs before the label is handled so scanCount holds the stored value before it is
        // decremented, and so the limit dialog can appear first for a spent free quota.
        getScanCount()

        imgUri = intent.getStringExtra("image_uri").toString()
        binding.plantImage.setOnClickListener {
            startImageDetailsActivity(imgUri)
        }
        try {
            // An unparsable or unreadable URI is caught here, leaving the image view empty while
            // the rest of the screen still loads.
            binding.plantImage.setImageURI(Uri.parse(imgUri))
        } catch (e: Exception) {
            e.localizedMessage
        }



        // With no extras at all none of the result logic runs: no parsing, no history and no
        // scan-count change.
        intent.extras?.let {
            label = it.getString("LABEL", "")
            if (label == "") {
                showDialogueNoResult()
            } else {
                textCopy()
                // Reads "Scan_count" again with the same key and default as getScanCount, so count
                // equals scanCount before the decrement below.
                val sharedPrefs: SharedPreferences = getSharedPreferences("your_prefs", MODE_PRIVATE)
                val count = sharedPrefs.getInt("Scan_count", 10)
                // Cases: count 4 parses here; count 0 puts the translated "Buy Premium" in the
                // title and leaves parsing to the premium or not-from-scanning checks below, so a
                // non-premium fresh scan with count 0 shows no parsed sections.
                if (count > 0) {
                    splitStringOnNumbers(label)
                } else {
                    lifecycleScope.launch {
                        binding.title.text = translatedString("Buy Premium")
                    }
                }



                // Premium is read from the app's PreferenceManager with false as default; a
                // non-premium result reopened with isFromScanning false is parsed here whatever
                // the count.
                if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM,false)){
                    splitStringOnNumbers(label)
                }else{
                    if (!isFromScanning){
                        splitStringOnNumbers(label)
                    }
                }
                // A fresh scan's result is saved to history when it is shown.
                if (isFromScanning && (count > 0 || MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM,false))) {
                    // Saved with the raw label text and type "Plant", not the translated title
                    // shown on screen.
                    saveHistory(label, imgUri, "Plant")
                }
                // Lowered for every non-empty label, premium or not and fresh or reopened; a
                // stored 10 becomes 9, and a stored 0 becomes -1, which still counts as spent in
                // the checks above.
                scanCount -= 1
                setScanCount()
                // Application-wide flag raised only on the non-empty path; the no-result path
                // leaves it untouched.
                MyApplication.scanSuccessful = true
            }
        }


        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Signed-in users go straight to CreatePostActivity with the currently shown title and
        // details; otherwise LoginActivity opens and this screen stays.
        binding.postIt.setOnClickListener {
            if (isUserSignedIn()) {
                getPostCount()
                openCreatePostActivity(false)
            } else {
                loginActivity()
            }
        }
    }

    private fun loginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Long-pressing the title or details copies exactly what the view shows, so after translation
     * the copied text is the translated text, and a short toast confirms it.
     */
    private fun textCopy() {
        binding.apply {
            title.setOnLongClickListener {
                val copiedText = title.text.toString()
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", copiedText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    applicationContext,
                    getString(R.string.text_copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
                // Returning true consumes the long press so no ordinary click is delivered after
                // it.
                true
            }

            detailsTv.setOnLongClickListener {
                val copiedText = detailsTv.text.toString()
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", copiedText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    applicationContext,
                    getString(R.string.text_copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
                true
            }
        }
    }

    /**
     * Registers a one-shot layout listener that collapses long details on first layout, then wires
     * the see-more button; splitStringOnNumbers calls this before setData so the listener is in
     * place before the details text arrives.
     */
    private fun detailTextSet() {
        val tvDescription = binding.detailsTv
        binding.detailsTv.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the fade is applied once; without it every later layout
                    // pass would re-run this and re-wrap the text.
                    binding.detailsTv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val lineCount = binding.detailsTv.lineCount

                    // Only text over five lines is collapsed; five lines or fewer stay as they are
                    // and see-more has nothing to hide.
                    if (lineCount > 5) {
                        binding.detailsTv.maxLines = 5
                        val layout = tvDescription.layout
                        // Index 3 is the fourth line. If it spans characters 120 to 160,
                        // middleIndex is 120 + 40 / 2 = 140 and characters 140 to 160 turn
                        // transparent, giving a fade before the cut-off.
                        val startIndex = layout.getLineStart(3)
                        val endIndex = layout.getLineEnd(3)
                        val middleIndex = startIndex + (endIndex - startIndex) / 2

                        // Apply transparency to the text from middleIndex to endIndex
                        val spannableString = SpannableString(tvDescription.text)
                        val transparentColor = Color.TRANSPARENT
                        val colorSpan = ForegroundColorSpan(transparentColor)
                        spannableString.setSpan(
                            colorSpan,
                            middleIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Replacing the text with the spanned copy keeps the characters and only
                        // changes their colour, so copying still yields the full text.
                        tvDescription.text = spannableString
                    }
                }
            })
        binding.seeMore.setOnClickListener {
            if (!expandable) {
                expandable = true
                // Integer.MAX_VALUE lifts the five-line cap, and clearing the paint shader drops
                // any gradient set on the text paint.
                binding.detailsTv.maxLines = Integer.MAX_VALUE
                binding.detailsTv.paint.shader = null
                // Plain text again, without the collapsed view's transparent fade.
                binding.detailsTv.text = binding.detailsTv.text.toString()
                binding.readMoreTxt.text = getString(R.string.read_less)
                binding.readMoreArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.arrow_up
                    )
                )
            } else {
                expandable = false
                // Collapsing reads tvDescription.layout again, so it works on the current line
                // breaks and needs at least four lines (index 3) to exist.
                binding.detailsTv.maxLines = 5

                val layout = tvDescription.layout
                // With three lines or fewer there is no fourth line to fade; the failure is logged
                // and shown as a toast, but the button text and arrow still switch to "read more".
                if (layout.lineCount > 3) {
                    val startIndex = layout.getLineStart(3)
                    val endIndex = layout.getLineEnd(3)
                    val middleIndex = startIndex + (endIndex - startIndex) / 2

                    if (middleIndex <= endIndex) {
                        // Apply transparency to the text from middleIndex to endIndex
                        val spannableString = SpannableString(tvDescription.text)
                        val transparentColor = Color.TRANSPARENT
                        val colorSpan = ForegroundColorSpan(transparentColor)
                        spannableString.setSpan(
                            colorSpan,
                            middleIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvDescription.text = spannableString
                    } else {
                        Log.e("SpanError", "Middle index exceeds end index")
                        Toast.makeText(this, getString(R.string.middle_index_exceeds_end_index), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.e("SpanError", "TextView has fewer than 4 lines")
                    Toast.makeText(this, getString(R.string.textview_has_fewer_than_4_lines), Toast.LENGTH_SHORT).show()
                }

                // Label and arrow flip together with the expandable flag, so they always describe
                // the action of the next tap.
                binding.readMoreTxt.text = getString(R.string.read_more)
                binding.readMoreArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.arrow_down
                    )
                )
            }
        }
    }

    /**
     * A null URL does nothing; otherwise PictureViewActivity receives the string under
     * "IMAGE_URL_EXTRA".
     */
    private fun startImageDetailsActivity(imageUrl: String?) {
        imageUrl?.let {
            val intent = Intent(this, PictureViewActivity::class.java)
            intent.putExtra("IMAGE_URL_EXTRA", imageUrl)
            startActivity(intent)
        }
    }


    /**
     * Splits the label at numbered markers and keeps only the texts between them, in order. For
     * "1: Rose 2: A shrub 3: Scientific Name: Rosa" the values become ["Rose", "A shrub",
     * "Scientific Name: Rosa"]; text before the first marker is dropped, and the numbers
     * themselves are only logged, so a missing marker shifts later sections down one position in
     * setData.
     */
    private fun splitStringOnNumbers(input: String) {
        detailTextSet()
        // A null regex (no "digits:" anywhere) leaves matches null, both lists empty and setData
        // called with an empty list.
        val regex = getRegexForNumberType(input)
        val matches = regex?.findAll(input)

        val numbers = mutableListOf<String>()
        val values = mutableListOf<String>()

        var lastIndex = 0
        var key: String? = null

        if (matches != null) {
            for (matchResult in matches) {
                // Group 1 holds the digits only, so "-3:" and "3:" both give key "3".
                val currentKey = matchResult.groupValues[1]
                val currentPos = matchResult.range.first

                // Each pair is emitted one step late: the text from the previous marker's end up
                // to this marker's start is the previous key's value.
                if (key != null) {
                    val value = input.substring(lastIndex, currentPos).trim()
                    numbers.add(key)
                    values.add(value)
                }

                key = currentKey.trim()
                // Points just past the colon, so the colon never appears in a value.
                lastIndex = matchResult.range.last + 1
            }
        }

        // Add the last key-value pair after the last match
        if (key != null && lastIndex < input.length) {
            // The last marker's value runs to the end of the input; if that marker ends the
            // string, lastIndex equals its length and no final pair is added.
            val value = input.substring(lastIndex).trim()
            numbers.add(key)
            values.add(value)
        }

        for (i in numbers.indices) {
            Log.d("PRINT_SPLIT_VALUE", "${numbers[i]}: ${values.getOrNull(i)}")
        }
        setData(values)
    }

    /**
     * Position decides the section: 0 name (title and photo search), 1 description, 2
     * classification, 3 characteristics, 4 requirements, 5 care, 6 uses and benefits, 7 growth
     * process, 8 distribution and status, 9 fun fact. Missing positions leave their views
     * untouched, except the title and details, which get empty text, and the fun fact, which gets
     * the not-found string.
     */
    private fun setData(list: List<String>) {

        list.getOrNull(0)?.trim()?.let {
            // The untranslated plant name is the photo search query, while the title shows the
            // translated name.
            hitApiGetPhoto(it)
        }

        list.getOrNull(2)?.trim()?.let {
            extractAndStoreClassificationsValues(it)
        }

        list.getOrNull(3)?.trim()?.let {
            extractAndStoreCharacteristics(it)
        }

        list.getOrNull(4)?.trim()?.let {
            extractAndStorePlantRequirements(it)
        }

        list.getOrNull(5)?.trim()?.let {
            extractCareInstructions(it)
        }

        val receivedUseAndBenefits: ArrayList<UseAndBenefit>? = list.getOrNull(6)?.trim()?.let {
            parseUsesAndBenefitsStringToList(it)
        }

        // An absent section 6 sets a null adapter and the list shows nothing; an adapter over an
        // empty list also shows nothing.
        binding.usesBenefitsRv.adapter = receivedUseAndBenefits?.let {
            BenefitsRvAdapter(this, it)
        }
        binding.usesBenefitsRv.layoutManager = LinearLayoutManager(this)

        val receivedGrowthProcess: ArrayList<UseAndBenefit>? = list.getOrNull(7)?.trim()?.let {
            parseDetailsStringToList(it)
        }
        binding.growthProcessRv.adapter = receivedGrowthProcess?.let {
            GrowthProcessRvAdapter(this, it)
        }
        binding.growthProcessRv.layoutManager = LinearLayoutManager(this)

        list.getOrNull(8)?.trim()?.let {
            parseAndDisplayDescriptions(it)
        }

        // Held in a local var so the coroutine below can tell a missing section 9 (null) from an
        // empty one.
        var funFact: String? = null
        list.getOrNull(9)?.trim()?.let {
            funFact = it
        }

        // This coroutine and those started by the parsers each suspend on translation, so the
        // views can fill in any order.
        lifecycleScope.launch {
            binding.apply {
                title.text = translatedString(list.getOrNull(0)?.trim())
                detailsTv.text = translatedString(list.getOrNull(1)?.trim())
                // Only a present fact goes through cleanString and translation; the not-found
                // resource is shown as is.
                funFact.let {
                    if (it == null) {
                        binding.funFact.text = getString(R.string.not_found)
                    } else {
                        binding.funFact.text = cleanString(it).trim()
                            .let { fact -> translatedString(fact.trim()) }
                    }
                }
            }
        }


    }

    /**
     * Unlike the other parsers this one is positional: values are taken between consecutive keys
     * in the order found and assigned by index, not by key. For "Scientific Name: Rosa, Common
     * Name: Rose" the list is ["Rosa", "Rose"]; if "Genus" were absent, the Family value would
     * land in the genus view.
     */
    private fun extractAndStoreClassificationsValues(input: String) {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Scientific Name",
            "Common Name",
            "Genus",
            "Family",
            "Plant Type",
            "Native Habitat"
        )

        // Regular expression to find the full keys with colon and space
        val regex = Regex("(${keys.joinToString("|")}):\\s")
        // Each key must be followed by a colon and exactly one whitespace character; newlines are
        // not replaced here, and "\s" matches a newline too.
        val matches = regex.findAll(input)

        val matchList = mutableListOf<String>()
        var lastMatchEnd = 0

        matches.forEach { matchResult ->
            // Add the value before the current key
            if (lastMatchEnd != 0) {
                // lastMatchEnd is 0 only before the first key, so the text before the first key is
                // skipped and values are added starting with the second match.
                val previousValue = input.substring(lastMatchEnd, matchResult.range.first)
                // Whitespace is trimmed before the comma, so "Rosa, " becomes "Rosa," and then
                // "Rosa".
                matchList.add(previousValue.trim().trim(',')) // Remove trailing comma if any
            }

            // Update last match end position
            lastMatchEnd = matchResult.range.last + 1
        }

        // Capture the last value
        if (lastMatchEnd < input.length) {
            val lastValue = input.substring(lastMatchEnd)
            matchList.add(lastValue.trim(',').trim()) // Remove trailing comma if any
        }

        // Map results to specific variables based on their order
        val scientificName = matchList.getOrNull(0) ?: ""
        // Fewer than six values leave the later fields empty; translatedString passes empty text
        // through, so those views are cleared.
        val commonName = matchList.getOrNull(1) ?: ""
        val genus = matchList.getOrNull(2) ?: ""
        val family = matchList.getOrNull(3) ?: ""
        val plantType = matchList.getOrNull(4) ?: ""
        val nativeHabitat = matchList.getOrNull(5) ?: ""

        // Use lifecycleScope to launch a coroutine
        lifecycleScope.launch {

            // Set text values to UI elements
            binding.apply {
                // Six suspending translations run one after another in this coroutine, each view
                // updated as soon as its own result returns.
                this.genus.text = translatedString(genus)
                this.commonName.text = translatedString(commonName)
                this.scientificName.text = translatedString(scientificName)
                this.plantType.text = translatedString(plantType)
                this.family.text = translatedString(family)
                nativeHabitate.text = translatedString(nativeHabitat)
            }
        }
    }

    /**
     * Keyed parse: each known key's text runs up to the next known key or the end. For "Sunlight
     * Needs: Full sun Watering Needs: Weekly" the map holds Sunlight Needs → "Full sun" and
     * Watering Needs → "Weekly"; a repeated key keeps its last value and a missing key shows empty
     * text.
     */
    private fun extractAndStorePlantRequirements(input: String) {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Sunlight Needs",
            "Watering Needs",
            "Soil Type",
            "Temperature Range",
            "Humidity Requirements"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        // Newlines were replaced first because "." in the lazy capture does not cross a line
        // break; "$" without multiline mode means the end of the whole input, and the "\b" keeps a
        // key embedded mid-word from cutting the previous value.
        val matches = regex.findAll(inputWithoutNewlines)

        val resultMap = mutableMapOf<String, String>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            val value = matchResult.groupValues[2].trim()

            resultMap[key] = value
        }

        // Map results to specific variables based on their keys
        val sunlightNeeds = resultMap["Sunlight Needs"] ?: ""
        val wateringNeeds = resultMap["Watering Needs"] ?: ""
        val soilType = resultMap["Soil Type"] ?: ""
        val temperatureRange = resultMap["Temperature Range"] ?: ""
        val humidityRequirements = resultMap["Humidity Requirements"] ?: ""

        // Use lifecycleScope to launch a coroutine
        lifecycleScope.launch {

            // Set text values to UI elements
            binding.apply {
                sunlight.text = translatedString(sunlightNeeds)
                water.text = translatedString(wateringNeeds)
                this.soilType.text = translatedString(soilType)
                temprature.text = translatedString(temperatureRange)
                humidity.text = translatedString(humidityRequirements)
            }
        }
    }

    /**
     * Same keyed parse as the requirements, with extra handling for "Color" and "Colors code". The
     * alternation tries "Color" before "Colors code", but "Color" fails on the following "s"
     * instead of a colon, so the regex backtracks to the longer key and both are found.
     */
    private fun extractAndStoreCharacteristics(input: String) {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Size",
            "Shape",
            "Color",
            "Colors code",
            "Growth Rate",
            "Life Cycle"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        val matches = regex.findAll(inputWithoutNewlines)

        val resultMap = mutableMapOf<String, String>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            var value = matchResult.groupValues[2].trim()

            // Rewrites each "#code(name)" or "#code  (name)" into "#code (name)" with exactly one
            // space; codes without a parenthesised name are left as written.
            if (key == "Color") {
                // Process the color values to include color codes
                val colorRegex = Regex("(#[A-Fa-f0-9]{6}|#[A-Fa-f0-9]{3})\\s*\\(([^)]+)\\)")
                value = colorRegex.replace(value) { colorMatch ->
                    val colorCode = colorMatch.groupValues[1]
                    val colorName = colorMatch.groupValues[2]
                    "$colorCode ($colorName)"
                }
            }

            if (key == "Colors code") {
                // Process the colors code values
                val colorRegex = Regex("(#[A-Fa-f0-9]{6}|#[A-Fa-f0-9]{3})\\s*\\(([^)]+)\\)")
                value = colorRegex.replace(value) { colorMatch ->
                    val colorCode = colorMatch.groupValues[1]
                    val colorName = colorMatch.groupValues[2]
                    "$colorCode ($colorName)"
                }
            }

            // A repeated key overwrites the earlier one, so only the last occurrence reaches the
            // views.
            resultMap[key] = value
        }

        // Map results to specific variables based on their keys
        val size = resultMap["Size"] ?: ""
        val shape = resultMap["Shape"] ?: ""
        val color = resultMap["Color"] ?: ""
        val colorsCode = resultMap["Colors code"] ?: ""
        val growthRate = resultMap["Growth Rate"] ?: ""
        val lifeCycle = resultMap["Life Cycle"] ?: ""

        lifecycleScope.launch {
            // Set text values to UI elements
            binding.apply {
                // The "Colors code" text is never shown as text; its codes only feed the colour
                // grid below.
                this.size.text = translatedString(size.trim())
                this.shape.text = translatedString(shape.trim())
                this.color.text = translatedString(color.trim())
                this.growthRate.text = translatedString(growthRate.trim())
                this.lifeCycle.text = translatedString(lifeCycle.trim())
            }
        }

        // Extract individual color codes from the colorsCode value
        val colorList = extractColorCodes(colorsCode.trim())

        // Built synchronously with untranslated codes, four swatches per row; an empty list gives
        // an empty grid.
        binding.colorsRv.apply {
            adapter = ColorsRvAdapter(colorList)
            layoutManager = GridLayoutManager(this@ScanningResultActivity, 4)
        }

        Log.d("PRINT_SPLIT_VALUE", "extractAndStoreCharacteristics: $size __ $shape __ $color __ $colorsCode __ $growthRate __ $lifeCycle")
    }

    /**
     * The six-digit form is tried first so "#A1B2C3" is not cut to "#A1B"; a run of seven hex
     * digits still yields only its first six, and a run of four or five yields its first three.
     */
    private fun extractColorCodes(input: String): List<String> {
        // Regular expression to find color codes in the format #RRGGBB or #RGB
        val colorRegex = Regex("#[A-Fa-f0-9]{6}|#[A-Fa-f0-9]{3}")
        return colorRegex.findAll(input).map { it.value }.toList()
    }

    /**
     * Keyed parse of the four care fields with the same regex shape as the requirements; missing
     * keys show empty text.
     */
    private fun extractCareInstructions(input: String) {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Watering Schedule",
            "Fertilizer Requirements",
            "Pruning Guidelines",
            "Pest Control"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        val matches = regex.findAll(inputWithoutNewlines)

        val resultMap = mutableMapOf<String, String>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            val value = matchResult.groupValues[2].trim()

            resultMap[key] = value
        }

        // Map results to specific variables based on their keys
        val wateringSchedule = resultMap["Watering Schedule"] ?: ""
        val fertilizerRequirements = resultMap["Fertilizer Requirements"] ?: ""
        val pruningGuidelines = resultMap["Pruning Guidelines"] ?: ""
        val pestControl = resultMap["Pest Control"] ?: ""


        Log.d("PRINT_SPLIT_VALUE", "extractCareInstructions: ${wateringSchedule} - ${fertilizerRequirements} - ${pruningGuidelines} - ${pestControl}")

        lifecycleScope.launch {
            // Set text values to UI elements
            binding.apply {
                watering.text = translatedString(wateringSchedule)
                fertilizer.text = translatedString(fertilizerRequirements)
                pruning.text = translatedString(pruningGuidelines)
                this.pestControl.text = translatedString(pestControl)
            }
        }
    }

    /**
     * Returns one UseAndBenefit per matched key in text order; unlike the map-based parsers,
     * duplicates are kept and an input with no known key yields an empty list rather than null.
     */
    private fun parseUsesAndBenefitsStringToList(input: String): ArrayList<UseAndBenefit> {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Medicinal Uses",
            "Edible Parts",
            "Cultural Significance",
            "Aesthetic Uses",
            "Air Purification"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        val matches = regex.findAll(inputWithoutNewlines)

        val resultList = ArrayList<UseAndBenefit>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            val value = matchResult.groupValues[2].trim()

            resultList.add(UseAndBenefit(key, value))
        }

        return resultList
    }

    /**
     * Same list-building parse as the uses and benefits, over the four growth-stage keys, feeding
     * GrowthProcessRvAdapter.
     */
    private fun parseDetailsStringToList(input: String): ArrayList<UseAndBenefit> {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Germination",
            "Maturity Time",
            "Flowering Period",
            "Harvesting Information"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        val matches = regex.findAll(inputWithoutNewlines)

        val resultList = ArrayList<UseAndBenefit>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            val value = matchResult.groupValues[2].trim()

            resultList.add(UseAndBenefit(key, value))
        }

        return resultList
    }

    /**
     * Parses the three status keys into a map and sends each value to its own view, with one
     * translation coroutine per entry.
     */
    private fun parseAndDisplayDescriptions(input: String) {
        // Define the keys we are specifically looking for
        val keys = listOf(
            "Distribution",
            "Threat Status",
            "Conservation Efforts"
        )

        // Remove newline characters from input
        val inputWithoutNewlines = input.replace("\n", " ").trim()

        // Regular expression to find the keys and capture values until the next key or end of input
        val regex = Regex("(${keys.joinToString("|")}):\\s*(.*?)(?=(?=\\s*\\b(${keys.joinToString("|")}):|$))")
        val matches = regex.findAll(inputWithoutNewlines)

        val resultMap = mutableMapOf<String, String>()

        matches.forEach { matchResult ->
            val key = matchResult.groupValues[1]
            val value = matchResult.groupValues[2].trim()

            resultMap[key] = value
        }

        resultMap.forEach { (key, value) ->
            val textView: TextView? = when (key) {
                "Threat Status" -> binding.threatStatusValue
                "Distribution" -> binding.distributionValue
                "Conservation Efforts" -> binding.conservationEffortValue
                else -> null
            }

            lifecycleScope.launch {
                textView?.text = translatedString(value)
            }
        }
    }

    /**
     * Cuts from ", msgType=RECEIVER)]" to the end of that line; "Roses bloom, msgType=RECEIVER)]
     * tail" becomes "Roses bloom". "." does not cross line breaks, so later lines survive.
     */
    private fun cleanString(input: String): String {
        return input.replace(Regex(",\\s*msgType=RECEIVER\\)].*"), "").trim()
    }

    /**
     * Falls back to the untranslated text when translateText returns null. For null input the
     * result is empty text.
     */
    suspend fun translatedString(title: String?): String {
        title?.let {
            // Suspends on the manager's translation, so this needs translationManager assigned and
            // a coroutine context, which every caller gets from lifecycleScope.
            val translated = translationManager.translateText(title)
            if (translated != null) {
                return translated
            }
            return title
        }

        return title.orEmpty()
    }

    /**
     * Registers three LiveData observers tied to this activity's lifecycle and then asks the view
     * model to fetch photos for the name; each call adds a further set of observers for as long as
     * the activity lives.
     */
    private fun hitApiGetPhoto(queryName: String) {
        // Observe the images LiveData
        imageViewModel.images.observe(this) { images ->

            images.forEach { image ->
                Log.d("SHOW_IMAGE_URL", "hitApiGetPhoto FOR $queryName: ${image.largeImageURL} \n ${image.tags}")
            }

            Log.d("SHOW_IMAGE_URL", " hitApiGetPhoto ${images.isEmpty()}")

            // A non-empty result shows the section and hides the spinner; if filtering then leaves
            // nothing, the whole section is hidden again, and an empty result hides it directly.
            if (images.isNotEmpty()) {
                binding.moreImgLay.visibility = View.VISIBLE
                binding.moreImagesLoading.visibility = View.GONE
                binding.moreImagesRv.visibility = View.VISIBLE
                // Keywords are substring matches against the tags string, ignoring case, so
                // "FLower" matches a tag "flowers" and "Plant" matches "plants".
                val filteredImages = filterImagesByKeywords(images, listOf("Plant", "Petal", "Leaf", "FLower", "Flowerpot", "Pattern", "Fruit", "Tree", "Food"))
                if (filteredImages.isNotEmpty()){
                    // Photos show in a horizontal list, and tapping one runs an empty callback.
                    binding.moreImagesRv.adapter = MoreImagesAdapter(this, filteredImages) {
                    }
                    binding.moreImagesRv.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                }else{
                    binding.moreImgLay.visibility = View.GONE
                }

            }else{
                binding.moreImgLay.visibility = View.GONE
            }
        }

        // Observe the isLoading LiveData
        imageViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.moreImagesLoading.visibility = View.VISIBLE
            }else{
                binding.moreImagesLoading.visibility = View.GONE
            }

            Log.d("SHOW_IMAGE_URL", "isLoading FOR $queryName: $isLoading")

        }

        // Observe the error LiveData
        imageViewModel.error.observe(this) { error ->
            Log.d("SHOW_IMAGE_URL", "error FOR $queryName: $error")

            binding.moreImagesLoading.visibility = View.GONE

            if (error != null) {
                binding.moreImgLay.visibility = View.GONE
            }
            error?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }

        // Call the ViewModel method
        imageViewModel.fetchImages(queryName)
    }

    /**
     * Keeps an image when any keyword is contained in its tags string; the order of the input list
     * is preserved.
     */
    private fun filterImagesByKeywords(imageList: List<ImageData>, keywords: List<String>): List<ImageData> {
        return imageList.filter { imageData ->
            keywords.any { keyword ->
                imageData.tags.contains(keyword, ignoreCase = true)
            }
        }
    }

    /**
     * The dash form wins whenever any "-digits:" appears. Because "\d+:" also matches inside
     * "-1:", the negative check must come first. For "-1: Rose 2: x" only "-1" splits, so "2: x"
     * stays inside the first value.
     */
    private fun getRegexForNumberType(input: String): Regex? {
        val regexNegativeNumbers = Regex("-\\d+:")
        val regexPositiveNumbers = Regex("\\d+:")

        return when {
            regexNegativeNumbers.containsMatchIn(input) -> {
                // If the string contains negative numbers
                Regex("-(\\d+):")
            }
            regexPositiveNumbers.containsMatchIn(input) -> {
                // If the string contains positive numbers
                Regex("(\\d+):")
            }
            else -> null // In case of no valid matches
        }
    }
    /**
     * Passes the translated title and details as shown, the raw image URI and "image_to_post" = 1,
     * then finishes so Back does not return to this result.
     */
    private fun openCreatePostActivity(showInterstitialAd: Boolean) {

        val detailPost: TextView = binding.detailsTv
        val detail = detailPost.text
        Log.d("DETAIL__", "openCreatePostActivity: $detail")

        val intent = Intent(this, CreatePostActivity::class.java)
        intent.putExtra("SHOW_INTERSTITIAL", showInterstitialAd)
        intent.putExtra("image_to_post", 1)
        intent.putExtra("image_uri", imgUri)
        intent.putExtra("LABEL", binding.title.text)
        intent.putExtra("DETAIL", detail.toString())
        startActivity(intent)
        finish()
    }

    /**
     * Reads "post_count" from the same preferences file, defaulting to 1, into postCount.
     */
    private fun getPostCount() {
        val sharedPrefs: SharedPreferences = getSharedPreferences("your_prefs", MODE_PRIVATE)
        postCount = sharedPrefs.getInt("post_count", 1)
        Log.d("POST_COUNT_IS ", postCount.toString())
    }

    private fun getScanCount() {
        val sharedPrefs: SharedPreferences = getSharedPreferences("your_prefs", MODE_PRIVATE)
        // Same key and default of 10 as initViews, so a first run starts with ten free scans.
        scanCount = sharedPrefs.getInt("Scan_count", 10)

        // The limit dialog appears only for non-premium users whose stored count is zero or less,
        // and only when isFromScanning is set. It opens from the buy-premium callback; the rewarded-ad
        // callback does nothing.
        if (!MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM,false) && scanCount <= 0 && isFromScanning){
            Utility.watchAdOrBuyPremium(this, onBuyPremium = {
                Log.d(tag,"before dialogue start ${isFromScanning}")
                showDialogueLimitComplete()
            }, afterAdSuccess = {
            })
        }

        Log.d("POST_COUNT_IS ", scanCount.toString())
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the next read in this process already sees the new count.
     */
    private fun setScanCount() {
        val sharedPrefs: SharedPreferences = getSharedPreferences("your_prefs", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putInt("Scan_count", scanCount)
        editor.apply()
        Log.d("POST_COUNT_IS ", scanCount.toString())
    }

    /**
     * True when the package manager resolves the package name; a NameNotFoundException means not
     * installed and gives false.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: NameNotFoundException) {
            false
        }
    }
    /**
     * Saves a ScanHistory whose date is "day-month-year" without zero padding; the month gets +1
     * because Calendar.MONTH counts from 0, so index 2 is stored as 3.
     */
    private fun saveHistory(label: String?, imgUri: String, type: String) {
        // get the current date and save it
        val sentTime = Calendar.getInstance()
        val currentYear = sentTime[Calendar.YEAR]
        val currentMonth = sentTime[Calendar.MONTH] + 1
        val currentDay = sentTime[Calendar.DATE]
        val date = "$currentDay-$currentMonth-$currentYear"
        // A null label gives a null ScanHistory, which is still passed on to the view model.
        val scanHistory = label?.let { ScanHistory( label = it, type = type,
            imageUri =  imgUri, date =   date) }
        historyViewModel.saveHistory(scanHistory)
    }

    /**
     * Non-cancelable dialog for an empty label: "scan again" and "go home" both dismiss and
     * finish, while "post" opens CreatePostActivity with only the image, leaving the dialog and
     * this screen open; any exception while building it is caught and ignored.
     */
    private fun showDialogueNoResult() {
        try {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.layout_no_result_dailog, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val scanAgain = view.findViewById<TextView>(R.id.scan_again)
            val postOnCommunity = view.findViewById<RelativeLayout>(R.id.post_community)
            val gotoHome = view.findViewById<LinearLayout>(R.id.go_home)
            val dialog = builder.create()
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            scanAgain.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            postOnCommunity.setOnClickListener {
                if (isUserSignedIn()) {
                    getPostCount()
                    Log.d("IMAGE_PATH__ SRA", imgUri)
                    val intent =
                        Intent(this@ScanningResultActivity, CreatePostActivity::class.java)
                    intent.putExtra("image_to_post", 1)
                    intent.putExtra("image_uri", imgUri)
                    intent.putExtra("SHOW_INTERSTITIAL", false)
                    startActivity(intent)
                } else {
                    loginActivity()
                }
            }
            gotoHome.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Non-cancelable dialog shown at the top of the screen when the free scans are spent; "not
     * now" dismisses and finishes, while "go premium" dismisses and opens PremiumActivity but
     * keeps this screen.
     */
    private fun showDialogueLimitComplete() {
        try {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.layout_free_scan, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val goPremium = view.findViewById<RelativeLayout>(R.id.go_premium)
            val notNow = view.findViewById<LinearLayout>(R.id.not_Now)
            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = dialog.window?.attributes
            windowParams?.gravity = Gravity.TOP
            dialog.setCancelable(false)

            val topMarginDp = resources.getDimensionPixelOffset(R.dimen.dialog_margin_top) // Get margin from resources
            val params = dialog.window?.attributes

            // With Gravity.TOP the window's y is an offset down from the top edge, so the dimen
            // value becomes the top margin; it must be set before show() to apply.
            params?.y = topMarginDp // Set top margin

            dialog.show()
            notNow.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            goPremium.setOnClickListener {
                dialog.dismiss()
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }



}
