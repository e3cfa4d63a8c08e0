package com.ixrovel.homerlearning.hmp.config

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class HMPConfig() : Parcelable {

    // The config options
    var configJson: JSONObject = JSONObject()

    /**
     * Parcelable android method for recreating from parcelable
     */
    constructor(parcel: Parcel) : this() {
        // Reads the string writeToParcel wrote; a null string throws, and malformed JSON throws
        // JSONException.
        configJson = JSONObject(parcel.readString()!!)
    }

    /**
     * Method to add a config property and its corresponding value to the config
     */
    fun addConfiguration(property: HMPConfigProperty, value: Any): HMPConfig {
        // Keys are the enum constant names; put replaces any value already stored for that
        // property.
        configJson.put(property.toString(), value)

        return this
    }

    /**
     * Return the built configuration.
     */
    fun build(): JSONObject {
        // Returns the live object, not a copy, so later addConfiguration calls still change it.
        return configJson
    }

    /**
     * Get config property value from the configJson
     */
    fun getConfiguration(property: HMPConfigProperty): Any {
        // Throws JSONException when the property is absent; check hasConfiguration first.
        return configJson.get(property.toString())
    }

    /**
     * Check to determine if there is a value set for a given HMPConfigProperty.
     */
    fun hasConfiguration(property: HMPConfigProperty): Boolean {
        return configJson.has(property.toString())
    }

    /**
     * Remove a config property and value from the config
     */
    fun removeConfiguration(property: HMPConfigProperty): HMPConfig {
        if(configJson.has(property.toString())) {
            configJson.remove(property.toString())
        }
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configJson.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HMPConfig> {
        override fun createFromParcel(parcel: Parcel): HMPConfig {
            return HMPConfig(parcel)
        }

        override fun newArray(size: Int): Array<HMPConfig?> {
            return arrayOfNulls(size)
        }
    }
}
