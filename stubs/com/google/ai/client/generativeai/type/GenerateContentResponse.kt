// Stand-in for com.google.ai.client.generativeai.type.GenerateContentResponse (the Google
// generative AI client is not served).
package com.google.ai.client.generativeai.type

/**
 * text is given directly here, while the library's response derives it from its first candidate.
 */
class GenerateContentResponse internal constructor(val text: String?)
