package com.moengage.core.internal.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import org.json.JSONException
import org.json.JSONObject
import unnamed.AttributeValidator
import unnamed.EventDataPoints
import unnamed.toJsonObject

/**
 * Internal class that represents an event. This class breaks into 5 different components
 *      1. name : Represent the name of the event
 *      2. attributes : Represents the json attributes for the particular event
 *      3. time : time at which the event occurred
 *      4. dataPoint: String representation of the event built from its name and attributes
 *      5. isInteractiveEvent : Flag to represent if the event is interactive or not
 *
 * @see JsonObject
 */
@Serializable
internal class Event(
    val name: String,
    val attributes: JsonObject,
    @Transient
    val dataPoint: String = EventDataPoints.dataPointOf(name, attributes).toString(),
    val time: Long = System.currentTimeMillis()
) {

    /**
     * Computed once at construction from dataPoint. It relies on dataPoint being initialised
     * first, which the constructor parameter order guarantees.
     */
    val isInteractiveEvent: Boolean = AttributeValidator().isEnabledPayload(dataPoint)

    @Throws(JSONException::class)
    constructor(
        name: String,
        attributes: JSONObject
    ) : this(name, attributes.toJsonObject())

    override fun toString(): String {
        return "Event(name='$name', attributes=$attributes, dataPoint='$dataPoint', " +
                "time=$time, isInteractiveEvent=$isInteractiveEvent)"
    }
}
