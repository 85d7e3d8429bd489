// Stand-in for the Batch push and in-app messaging SDK, which no registry serves. It keeps what the app
// configures and answers the notification-permission request from the system's own permission state;
// no push message is ever received.
package com.batch.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build

object Batch {
    var apiKey: String? = null
        private set

    @JvmStatic
    fun start(apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent) {
        activity.intent = intent
    }

    object Push {
        var smallIconResourceId: Int = 0
        var notificationsColor: Int = 0

        /** Told whether the app may now show notifications. */
        fun interface PermissionListener {
            fun onPermissionResult(granted: Boolean)
        }

        @JvmStatic
        fun setSmallIconResourceId(resourceId: Int) {
            smallIconResourceId = resourceId
        }

        @JvmStatic
        fun setNotificationsColor(color: Int) {
            notificationsColor = color
        }

        @JvmStatic
        fun getChannelsManager(): ChannelsManager = ChannelsManager

        @JvmStatic
        fun requestNotificationPermission(context: Context, listener: PermissionListener?) {
            val granted = Build.VERSION.SDK_INT < 33 ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            listener?.onPermissionResult(granted)
        }
    }

    object ChannelsManager {
        var channelName: String? = null

        fun setChannelName(context: Context, nameResId: Int) {
            channelName = context.getString(nameResId)
        }
    }

    object Messaging {
        var typefaces: Pair<Typeface?, Typeface?> = null to null

        @JvmStatic
        fun setTypefaceOverride(regular: Typeface?, bold: Typeface?) {
            typefaces = regular to bold
        }
    }

    object Profile {
        var customUserId: String? = null

        @JvmStatic
        fun identify(userId: String?) {
            customUserId = userId
        }
    }
}
