/*
 * Runs a foreground service that listens on a real-time socket for a login token meant for this
 * device. Each start builds a new socket in setupSocket, which subscribes to a channel named from
 * the device's ANDROID_ID, and then posts a low-importance foreground notification. When an event
 * on that channel carries an access token, the service stores it in API.AMSAdminToken and in
 * Prefs, leaves the foreground, disconnects and opens AuthActivity in a fresh task. setupSocket
 * and onDestroy share the socket field, and bound clients reach the instance through the binder.
 */
package app.torrino.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import app.torrino.android.R
import app.torrino.android.network.API
import app.torrino.android.network.models.pusherResponse.PusherResponse
import app.torrino.android.ui.activities.AuthActivity
import app.torrino.android.utililty.Prefs
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange

class LoginService : Service() {

    /**
     * Every bind returns this binder, so a bound client can call getService and use this instance
     * directly.
     */
    private val mBinder = MyLocalBinder()

    /**
     * The socket opened by the last start; a new start or the service's end disconnects it.
     */
    private var socket: Pusher? = null


    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    inner class MyLocalBinder : Binder() {
        fun getService(): LoginService = this@LoginService
    }


    /**
     * Each start call replaces the socket with a new one and posts the foreground notification again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e(LoginService::class.java.name, "Inside the Login Service----------")

        setupSocket()

        val notificationManager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel("Foreground Service ID", "Foreground Service ID", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
        val contentText = "Running..."
        val mBuilder = Notification.Builder(applicationContext, "Foreground Service ID")
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher_main))
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_main)
        mBuilder.setContentTitle(resources.getString(R.string.app_name))
        mBuilder.setContentText(contentText)
        mBuilder.setSubText("")
        mBuilder.setAutoCancel(true)
        mBuilder.setChannelId("Foreground Service ID")
        val notification = mBuilder.build()
        // This uses foreground id 1 with the notification built above, and the socket is already
        // connecting here because setupSocket runs first.
        startForeground(1, notification)

        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        // Closes the socket from the last start; the field is still null if the service ends
        // before any start.
        socket?.disconnect()
        super.onDestroy()
    }

    /**
     * This only drops the foreground state and its notification; the service itself is not stopped
     * here.
     */
    private fun stopForegroundService() {
        // Stop foreground service and remove the notification.
        stopForeground(true)
    }


    private fun setupSocket() {
        val options = PusherOptions()
        options.setCluster("mt1")
        options.setWssPort(API.LOGIN_PUSHER_WSS_PORT)
        options.setWsPort(API.LOGIN_PUSHER_WS_PORT)
        options.setEncrypted(API.LOGIN_PUSHER_ENCRYPTED)
        options.setHost(API.LOGIN_PUSHER_HOST)
        val pusher = Pusher(API.LOGIN_PUSHER_KEY, options)
        // The previous socket is disconnected before the field is replaced, so a repeated start
        // does not leave the older connection open.
        socket?.disconnect()
        socket = pusher
        pusher.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                println("State_changed_to " + change.currentState + " from " + change.previousState)

                // Entering the RECONNECTING state triggers another connect call on this same
                // client.
                if (change.currentState == ConnectionState.RECONNECTING) {
                    pusher.connect()
                }

            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                println("There was a problem connecting! " + message + ", " + code)
                e?.printStackTrace()
                // Only error code 4009 triggers a fresh connect; every other error is just
                // printed.
                if (code == "4009") {
                    pusher.connect()
                }
            }
        }, ConnectionState.ALL)
        pusher.connect()

        // The channel name is a fixed prefix followed by this device's ANDROID_ID, so the
        // subscription is specific to the device.
        pusher.subscribe("ObvoMex" + Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID), object : ChannelEventListener {
            override fun onSubscriptionSucceeded(channelName: String) {
                println("Subscribed_to_channel: $channelName")
            }

            override fun onEvent(event: PusherEvent?) {
                Log.e("DataFromSocket", event.toString())
            }
        }).bindGlobal { event ->

            val EVENT_MSG = event.data.toString()
            try {
                // Malformed JSON throws here and the catch below prints it, while the socket stays
                // connected and waits for a later event.
                val pusherResponse = Gson().fromJson(EVENT_MSG, PusherResponse::class.java)
                // An event without a token is ignored, so a stored token is kept.
                val accessToken = pusherResponse?.token?.accessToken ?: return@bindGlobal
                Log.e("Pusher Response ----- ", "token received")
                // Once a token arrives, the notification is removed and the socket closed before
                // the token is stored and AuthActivity is launched.
                stopForegroundService()
                pusher.disconnect()
                val intent = Intent(applicationContext, AuthActivity::class.java)
                API.AMSAdminToken = accessToken
                // The same token goes to the in-memory API field and to Prefs under admin_token.
                Prefs.saveString(this@LoginService, "admin_token", API.AMSAdminToken)
                // A start from a service needs NEW_TASK, and CLEAR_TASK removes any activities
                // already in that task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }


}
