/*
 * Events sent from the chat screen: sending a message that carries a bitmap, or cancelling the
 * response.
 */
package com.talrevio.plant_identification.ui.interfaces

import com.talrevio.plant_identification.network.models.MessageBitmap

sealed interface ChatEvents {
    data class OnMessageSendBitmap(
        val message: MessageBitmap
    ) : ChatEvents

    data object CancelResponse : ChatEvents
}
