package com.talrevio.plant_identification.network.models

/**
 * State of the identification exchange: the messages so far, whether a reply is awaited, and the
 * last error, if any.
 */
data class ChatState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val messages: List<Message> = emptyList()
)
