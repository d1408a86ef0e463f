/*
 * Holds nullable like and watcher counts, each defaulting to zero.
 */
package com.talrevio.plant_identification.database.entities

data class LikeViewsModel(val likeCount: Int? = 0, val watcherCount: Int ? =0)
