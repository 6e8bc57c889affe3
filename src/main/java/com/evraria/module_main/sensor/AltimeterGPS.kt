/*
 * Listens for GPS fixes and hands each one to a single callback, latitude first, for example
 * [30.5, 114.25]. Fixes that arrive before a callback is set are dropped.
 */
package com.evraria.module_main.sensor

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

/**
 * GPS位置：each fix is handed on as [latitude, longitude].
 */
class AltimeterGPS(private val context: Context) : LocationListener {
    private var callbackData: ((DoubleArray) -> Unit)? = null

    fun setCallbackData(callback: (DoubleArray) -> Unit) {
        // A later call replaces the earlier callback.
        callbackData = callback
    }

    // Callers hold the location permission before starting.
    @SuppressLint("MissingPermission")
    fun start() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Asks for updates about once a second with a minimum distance of 0, so fixes keep coming
        // even when the device does not move.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0F, this)
    }

    override fun onLocationChanged(location: Location) {
        callbackData?.invoke(doubleArrayOf(location.latitude, location.longitude))
    }
}
