/*
 * Runs a callback once a group of runtime permissions is held, asking through the AndroidX
 * multiple-permissions contract only when some are missing.
 */
package com.evraria.module_permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs onGranted once every permission is granted, asking for them first if needed. Each pair is a
 * permission and the reason shown to the user when it is refused. Call it before the activity starts.
 */
fun ComponentActivity.requestPermission(permissions: List<Pair<String, String>>, onGranted: () -> Unit) {
    val names = permissions.map { it.first }
    // When all the permissions are already held, nothing is registered and onGranted runs at once,
    // inside this call.
    if (names.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (names.all { result[it] == true }) {
            onGranted()
        } else {
            // A permission absent from the result counts as refused. A reason shared by two
            // refused permissions appears only once, so fine and coarse location with the same
            // text give a one-line toast.
            val reasons = permissions.filter { result[it.first] != true }.map { it.second }.distinct()
            Toast.makeText(this, reasons.joinToString("\n"), Toast.LENGTH_LONG).show()
        }
    }.launch(names.toTypedArray())
}
