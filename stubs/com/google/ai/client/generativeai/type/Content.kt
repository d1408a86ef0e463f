// Stand-in for com.google.ai.client.generativeai.type.Content and its content { } builder
// (the Google generative AI client is not served). A prompt made of pictures and text.
package com.google.ai.client.generativeai.type

import android.graphics.Bitmap

/**
 * Images and texts sit in two separate lists, so their order relative to each other is lost, while
 * the library's Content keeps one ordered list of parts and a role.
 */
class Content internal constructor(
    internal val images: List<Bitmap>,
    internal val texts: List<String>
) {
    class Builder {
        private val images = mutableListOf<Bitmap>()
        private val texts = mutableListOf<String>()

        fun addImage(image: Bitmap): Builder = apply { images.add(image) }

        fun addText(text: String): Builder = apply { texts.add(text) }

        fun build(): Content = Content(images.toList(), texts.toList())
    }
}

fun content(init: Content.Builder.() -> Unit): Content = Content.Builder().apply(init).build()
