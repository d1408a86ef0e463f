/*
 * Marks which side of a conversation a message belongs to.
 */
package com.talrevio.plant_identification.utils

enum class MsgType {
    SENDER,
    RECEIVER
}
