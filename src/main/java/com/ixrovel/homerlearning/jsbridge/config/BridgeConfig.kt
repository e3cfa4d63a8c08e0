package com.ixrovel.homerlearning.jsbridge.config

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration object for Bridge
 */
open class BridgeConfig: Parcelable {
    /**
     * Keys are the BridgeConfigProperty constant names, for example "autoStart", because the enum
     * does not override toString.
     */
    var configJson: JSONObject = JSONObject()

    constructor()

    constructor(parcel: Parcel): this() {
        // A malformed string throws JSONException. A null string leaves the config empty.
        parcel.readString()?.let { configJson = JSONObject(it) }
    }

    /**
     * Add configuration property
     *
     * @param property : the property [BridgeConfigProperty]
     * @param value : value of property
     *
     * @return builder object
     */
    @Throws(JSONException::class)
    fun addConfiguration(property: BridgeConfigProperty, value: Any): BridgeConfig {
        // A key that already exists is overwritten. JSONObject rejects NaN and infinite numbers
        // with JSONException.
        configJson.put(property.toString(), value)
        return this
    }

    /**
     * Remove configuration property
     *
     * @param property : the property
     *
     * @return builder object
     */
    fun removeConfiguration(property: BridgeConfigProperty): BridgeConfig {
        if (configJson.has(property.toString()))
            configJson.remove(property.toString())
        return this
    }

    /**
     * Has configuration property
     *
     * @param property : the property
     *
     * @return BOOL true if key exists, otherwise false
     */
    fun hasConfiguration(property: BridgeConfigProperty): Boolean {
        return configJson.has(property.toString())
    }

    /**
     * Get configuration for property
     *
     * @param property : the property
     *
     * @return value of property
     */
    @Throws(JSONException::class)
    fun getConfiguration(property: BridgeConfigProperty): Any {
        // Throws JSONException when the key is absent, so check hasConfiguration first.
        return configJson.get(property.toString())
    }

    /**
     * Build the configuration JSON
     *
     * @return Formatted JSON object of configuration
     */
    fun build(): JSONObject {
        // Returns the live object, not a copy. Later add or remove calls change a JSON object that
        // was already handed out.
        return configJson
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the JSON text goes into the parcel. CREATOR always rebuilds a plain BridgeConfig,
        // so subclass fields do not survive.
        parcel.writeString(configJson.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BridgeConfig> {
        override fun createFromParcel(parcel: Parcel): BridgeConfig {
            return BridgeConfig(parcel)
        }

        override fun newArray(size: Int): Array<BridgeConfig?> {
            return arrayOfNulls(size)
        }
    }


}
