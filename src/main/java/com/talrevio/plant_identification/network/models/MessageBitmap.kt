/*
 * Same shape as Message, but it carries a Bitmap instead of text; MsgType defaults to SENDER.
 */
package com.talrevio.plant_identification.network.models

import android.graphics.Bitmap
import com.talrevio.plant_identification.utils.MsgType

data class MessageBitmap(
    val bitmap: Bitmap,
    val msgType: MsgType = MsgType.SENDER
)
