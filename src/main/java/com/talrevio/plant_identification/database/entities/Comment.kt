package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A comment of one post, stored locally from the server's PostCommentsDto.PostComment.
 */
@Entity
data class Comment(
    @PrimaryKey(autoGenerate = true)
    var commentId: Int? = null,
    var postId: Int = 0,
    var userId: Int = 0,
    var userName: String? = null,
    var userImageUrl: String? = null,
    var userBio: String? = null,
    var commentStr: String? = null,
    var dateTime: Long? = null
)
