/*
 * Pairs a text message with a MsgType, which defaults to SENDER when not given.
 */
package com.talrevio.plant_identification.network.models

import com.talrevio.plant_identification.utils.MsgType

data class Message(
    val message: String,
    val msgType: MsgType = MsgType.SENDER,
)
