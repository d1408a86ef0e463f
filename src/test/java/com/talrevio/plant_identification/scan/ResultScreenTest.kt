/*
 * Opens ScanningResultActivity through Scan.openResult with model answers written as
 * section-numbered text. It checks how the screen parses them into its fields, lists and fun fact.
 * Other tests cover the fade on a long description, the photo search by plant name against the
 * test backend, and opening the plant picture full screen. Native graphics mode runs real text
 * layout and bitmap code, which the fade and picture checks depend on.
 */
package com.talrevio.plant_identification.scan

import android.content.ClipboardManager
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.waitFor
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.ui.activities.PictureViewActivity
import com.talrevio.plant_identification.ui.activities.ScanningResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The identification result screen: its sections, the more-photos search and the full picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultScreenTest {

    /**
     * Runs before each test so every screen opens not premium, with the backend up and
     * isFromScanning false.
     */
    @Before
    fun setUp() = Scan.reset()

    private fun text(view: TextView) = view.text.toString()

    /**
     * Reads one row's title and description. The row must already be laid out, or
     * findViewHolderForAdapterPosition gives null, which is why callers settle first.
     */
    private fun rowTexts(rv: RecyclerView, position: Int): List<String> {
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.title, R.id.description).map { text(row.findViewById(it)) }
    }

    @Test
    fun resultShowsEverySectionCopiesOnLongPressExpandsAndUsesOneFreeScan() {
        val screen = Scan.openResult(Scan.label(Scan.ROSE))
        screen.binding.apply {
            assertEquals("Rose", text(title))
            assertEquals("A prickly shrub with fragrant flowers.", text(detailsTv))
            // The classification section splits into six values, taken in order.
            assertEquals(listOf("Rosa rubiginosa", "Sweet briar", "Rosa", "Rosaceae", "Shrub", "Europe"),
                listOf(scientificName, commonName, genus, family, plantType, nativeHabitate).map(::text))
            assertEquals(listOf("5", "Upright prickly canes.", "Pink flowers.", "Fast.", "Perennial."),
                listOf(size, shape, color, growthRate, lifeCycle).map(::text))
            // The three colour codes in section 4 give three swatches.
            assertEquals(3, Scan.itemCount(colorsRv))
            assertEquals(listOf("Full sun.", "Medium.", "Loam.", "5 to 30 C.", "Medium."),
                listOf(sunlight, water, soilType, temprature, humidity).map(::text))
            assertEquals(listOf("Weekly.", "Monthly.", "Late winter.", "Aphids."),
                listOf(watering, fertilizer, pruning, pestControl).map(::text))
            // Section 7's five titled entries give five rows, and section 8's four give four rows.
            assertEquals(5, Scan.itemCount(usesBenefitsRv))
            // Lets the RecyclerViews lay out their rows before single rows are read.
            Scan.settle()
            assertEquals(listOf("Medicinal Uses", "Hips for tea."), rowTexts(usesBenefitsRv, 0))
            assertEquals(4, Scan.itemCount(growthProcessRv))
            assertEquals(listOf("Germination", "Slow."), rowTexts(growthProcessRv, 0))
            assertEquals(listOf("Europe and Asia.", "Not threatened.", "None needed."),
                listOf(distributionValue, threatStatusValue, conservationEffortValue).map(::text))
            // Section 10 is shown whole as the fun fact.
            assertEquals("Historical Uses: Perfume. Unique Adaptations: Hooked prickles.", text(funFact))

            // A long press on the title copies its text to the clipboard and shows a toast.
            title.performLongClick()
            val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("Rose", clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals(screen.getString(R.string.text_copied_to_clipboard), ShadowToast.getTextOfLatestToast())

            // Two clicks end in the expanded state: the first collapses to five lines, as the next
            // test shows, and the second lifts the limit and shows read less.
            click(seeMore)
            click(seeMore)
            assertEquals(screen.getString(R.string.read_less), text(readMoreTxt))
            assertEquals(Int.MAX_VALUE, detailsTv.maxLines)
        }
        // Opening a result not from scanning still takes one of the default ten free scans: 10 - 1
        // = 9.
        assertEquals(9, Scan.freeScans())
    }

    @Test
    fun aLongDescriptionCollapsedWithAFadeIsWholeWhenExpandedAgain() {
        // Twelve repeats make the description long enough that collapsing cuts it and adds the
        // fade.
        val long = "A prickly shrub with fragrant flowers that grows along hedges and field edges. ".repeat(12).trim()
        val screen = Scan.openResult(Scan.label(Scan.ROSE.replace("A prickly shrub with fragrant flowers.", long)))
        screen.binding.apply {
            // The fade is a transparent ForegroundColorSpan on the collapsed text. Expanding must
            // drop it and restore the full string.
            fun fades() = (detailsTv.text as? Spanned)?.getSpans(0, detailsTv.text.length, ForegroundColorSpan::class.java)
                ?.any { it.foregroundColor == Color.TRANSPARENT } == true
            // Waits until the text is set and laid out before collapsing it.
            waitFor("the description") { text(detailsTv) == long && detailsTv.layout != null }
            click(seeMore)
            assertEquals(5, detailsTv.maxLines)
            assertTrue(fades())
            click(seeMore)
            assertEquals(Int.MAX_VALUE, detailsTv.maxLines)
            assertEquals(long, text(detailsTv))
            assertFalse(fades())
        }
    }

    @Test
    fun morePhotosAreSearchedByThePlantsName() {
        val rose = Scan.openResult(Scan.label(Scan.ROSE))
        // The search finishes off the main thread, so the test waits for rows instead of asserting
        // right after opening.
        waitFor("the photos") { Scan.itemCount(rose.binding.moreImagesRv) > 0 }
        // The image search has one photo tagged rose.
        assertEquals(1, Scan.itemCount(rose.binding.moreImagesRv))
        assertEquals(View.VISIBLE, rose.binding.moreImgLay.visibility)

        // For a name the image search has no photos of, the spinner goes away and the whole
        // more-images section is hidden.
        val unknown = Scan.openResult(Scan.label("-1: Welwitschia -2: A desert plant."))
        waitFor("the search to end") { unknown.binding.moreImagesLoading.visibility == View.GONE }
        assertEquals(View.GONE, unknown.binding.moreImgLay.visibility)
        assertEquals(0, Scan.itemCount(unknown.binding.moreImagesRv))
    }

    @Test
    fun thePlantsPictureOpensFullScreen() {
        val picture = Scan.picture(Color.RED)
        // The picture's Uri string reaches PictureViewActivity unchanged as IMAGE_URL_EXTRA.
        val screen = Scan.openResult(Scan.label(Scan.ROSE), picture)
        click(screen.binding.plantImage)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PictureViewActivity::class.java.name, next.component!!.className)
        assertEquals(picture, next.getStringExtra("IMAGE_URL_EXTRA"))

        val full = Robolectric.buildActivity(PictureViewActivity::class.java, next).setup().get()
        // The full picture loads asynchronously, so settle runs before its drawable is checked.
        Scan.settle()
        assertNotNull(full.findViewById<android.widget.ImageView>(R.id.imageView).drawable)
    }

    /** The rules the result screen parses the model's answer by. */
    @Test
    fun sectionsSplitOnDashMarkersOrElseOnAnyNumberAndColon() {
        // When dash markers are present, only -1, -2 and -10 split the text, and the bare 6:
        // inside section 2 stays in it.
        val dashed = Scan.openResult(Scan.label("-1: Rose -2: Opens at 6: dawn -10: Thorny."))
        assertEquals("Rose", text(dashed.binding.title))
        assertEquals("Opens at 6: dawn", text(dashed.binding.detailsTv))

        // With no dash markers, every number followed by a colon starts a section, so 6: cuts
        // section 2 down to "Opens at".
        val plain = Scan.openResult(Scan.label("1: Rose 2: Opens at 6: dawn"))
        assertEquals("Rose", text(plain.binding.title))
        assertEquals("Opens at", text(plain.binding.detailsTv))
    }

    @Test
    fun classificationGoesByPositionWhileOtherSectionsGoByTitle() {
        // Sections 4 and 5 are read by the title in front of each value. Their order in the answer
        // doesn't matter, and a missing title leaves its field empty.
        val screen = Scan.openResult(Scan.label(
            "-1: Rose -2: A shrub. -3: Scientific Name: Rosa canina, Genus: Rosa, Family: Rosaceae " +
                "-4: Life Cycle: Perennial. Size: 6 -5: Humidity Requirements: Low. Sunlight Needs: Full sun. " +
                "-6: Pest Control: Aphids."
        ))
        screen.binding.apply {
            // Common Name is missing, so the values after it move up one field.
            assertEquals(listOf("Rosa canina", "Rosa", "Rosaceae", ""),
                listOf(scientificName, commonName, genus, family).map(::text))
            assertEquals(listOf("6", "Perennial."), listOf(size, lifeCycle).map(::text))
            assertEquals(listOf("Full sun.", "Low.", ""), listOf(sunlight, humidity, water).map(::text))
        }
    }

    @Test
    fun colourSwatchesComeFromTheColourCodesAndTheFunFactDefaultsToNotFound() {
        // Only the codes after "Colors code:" count, so the #FF0000 given with "Color:" adds no
        // swatch and two remain.
        val screen = Scan.openResult(Scan.label(
            "-1: Rose -2: A shrub. -3: Genus: Rosa -4: Color: Red #FF0000 (Red) Colors code: #C62828 (Red), #2E7D32 (Green)"
        ))
        assertEquals(2, Scan.itemCount(screen.binding.colorsRv))
        // With no section 10, the fun fact shows the not_found string.
        assertEquals(screen.getString(R.string.not_found), text(screen.binding.funFact))
    }
}
