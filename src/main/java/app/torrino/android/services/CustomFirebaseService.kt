/*
 * Turns each incoming push message into a system notification and plays the default notification
 * sound. onMessageReceived logs the message and hands it to sendNotification, which builds the
 * notification, makes sure its channel exists and posts it. Failures on this path are caught and
 * logged, not thrown. onNewToken only logs the new token.
 */
package app.torrino.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import app.torrino.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("DEPRECATION")
class CustomFirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("MessageNotification", remoteMessage.toString())
        Log.e("MessageNotification", remoteMessage.notification?.body.toString())

        try {
            sendNotification(remoteMessage)
        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
        }

    }


    /**
     * Called when a new messaging token is generated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            Log.e("Token", token)
        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
        }
    }


    private fun sendNotification(remoteMessage: RemoteMessage) {
        try {
            // A message without a notification payload, such as a data-only message, throws at the
            // !! and lands in the outer catch, so no notification is shown and no sound plays.
            val contentTitle = remoteMessage.notification!!.title
            val contentText = remoteMessage.notification!!.body
            val mBuilder = NotificationCompat.Builder(applicationContext, "my_channel_01")
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher_main))
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_main)
            mBuilder.setContentTitle(contentTitle)
            mBuilder.setContentText(contentText)
            mBuilder.setSubText("")
            mBuilder.setAutoCancel(true)
            mBuilder.setChannelId("my_channel_01")


            // The sound is played here in its own try, so a ringtone failure still lets the
            // notification post.
            try{        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r = RingtoneManager.getRingtone(applicationContext, notification)
                r.play()}catch (e:Exception){
                e.printStackTrace()
            }

            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created before notify on every message, and its id matches the one
            // the builder targets.
            val channel = NotificationChannel(
                    "my_channel_01",
                    "title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)

            // The current time truncated to Int serves as the id, so messages that arrive in
            // different milliseconds get separate notifications and do not replace each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), mBuilder.build())
        } catch (e:Exception){
            Log.e("Error", e.message.toString())
        }

    }


}
