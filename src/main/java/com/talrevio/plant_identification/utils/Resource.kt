/*
 * Wraps an optional value with a Status and an optional message. The factories fix the status:
 * success and loading never carry a message, and error always does, while data may be null in
 * every case.
 */
package com.talrevio.plant_identification.utils

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(
                status = Status.SUCCESS,
                data = data,
                message = null
            )
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(
                status = Status.ERROR,
                data = data,
                message = msg
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                status = Status.LOADING,
                data = data,
                message = null
            )
        }
    }
}
