/*
 * On construction, registers a ShakeSensorListener on the default accelerometer at normal rate,
 * handing it this detector. The listener and the acceleration and gravity fields are public
 * mutable state reachable through that reference.
 */
package billing

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class ShakeDetector(context: Application) {

    interface OnShakeListener {
        fun onShake()
    }

    var listener: OnShakeListener? = null
    var acceleration: Float = 0f
    var lastGravity: Float = 0f
    var gravity: Float = 0f

    init {
        val sensorEventListener = ShakeSensorListener(this)
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        // Both gravity fields start at standard Earth gravity, so they are equal before any
        // reading arrives.
        gravity = SensorManager.GRAVITY_EARTH
        lastGravity = gravity
    }
}
