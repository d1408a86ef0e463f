// Stand-in for com.google.ai.client.generativeai.GenerativeModel (the Google generative AI client
// is not served, and no model can be reached). It answers the app's plant-identification prompt
// from the last picture in the prompt: the picture's dominant colour picks an entry of a small
// table of plants (PlantAnswers), written in the numbered sections "-1:" to "-10:" that the prompt
// asks for. A plain picture, or a colour with no entry, gets the prompt's "no plant found" answer.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import standin.PictureColours

class GenerativeModel(private val modelName: String, private val apiKey: String) {

    /**
     * Contacts no service and ignores modelName and apiKey; the real client sends the prompt to
     * Gemini.
     */
    suspend fun generateContent(prompt: Content): GenerateContentResponse {
        val kind = prompt.images.lastOrNull()?.let { PictureColours.analyse(it).dominantKind }
        val plant = kind?.let { PlantAnswers.byColour[it] }
        return GenerateContentResponse(plant?.answer() ?: PlantAnswers.NO_PLANT_FOUND)
    }
}
