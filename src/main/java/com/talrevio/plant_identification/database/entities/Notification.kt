/*
 * Notification record in which every field except id may be null.
 */
package com.talrevio.plant_identification.database.entities

data class Notification(
    val id:Int,
    val userName:String?,
    val postId:Int?,
    val userImageUrl:String?,
    val action:String?,
    val dateTime:Long?
)
