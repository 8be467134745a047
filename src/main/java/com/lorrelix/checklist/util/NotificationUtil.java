/*
 * Builds app notifications and logs taps on push notifications. Calls flow from the service helper
 * to the resource-id createNotification, which resolves localized title and text and forwards to
 * the string version, which builds through createNotificationBuilder. The builder sets text, a
 * big-text style, sound, vibration and channel according to the platform version, and wraps an
 * optional tap Intent in an activity PendingIntent. PushLogService is an IntentService that
 * reports a push click to Analytics.
 */
package com.lorrelix.checklist.util;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.utils.Analytics;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {
    /**
     * Action and extra keys read by PushLogService; only intents carrying this action get logged.
     */
    private static final String LOG_ACTION = "LOG_ACTION";
    private static final String LOG_CONTENT = "LOG_CONTENT";
    
    public static class PushLogService extends IntentService {
        public PushLogService() {
            super(PushLogService.class.getSimpleName());
        }
        
        @Override
        protected void onHandleIntent(@Nullable Intent intent) {
            // The extra under LOG_CONTENT becomes the pushText attribute of the screen_push_click
            // event.
            if (LOG_ACTION.equals(intent.getAction())) {
                Map<Analytics.Attribute, String> attributes = new HashMap<>();
                attributes.put(Analytics.Attribute.pushText, intent.getStringExtra(LOG_CONTENT));
                Analytics.log(Analytics.Event.screen_push_click, attributes);
            }
        }
    }
    
    public static Notification createNotificationForService(Context context, @StringRes int serviceNameResId, String channelId, @Nullable Intent i) {
        // Service notifications use the app name as title and the given string as text, and are
        // silent with no vibration.
        return createNotification(context, R.string.app_name, serviceNameResId, R.drawable.ic_tasks, channelId, true, true, i);
    }
    
    public static Notification createNotification(Context context, @StringRes int titleId, @StringRes int textId, @DrawableRes int smallIcon, String channelId, boolean silent, boolean disableVibration, @Nullable Intent i) {
        String title = LocalizationUtil.getLocalizedString(titleId);
        String text = LocalizationUtil.getLocalizedString(textId);
        
        return createNotification(context, title, text, smallIcon, channelId, silent, disableVibration, i);
    }
    
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String text, @DrawableRes int smallIcon, String channelId, boolean silent, boolean disableVibration, @Nullable Intent i) {
        NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        
        builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(smallIcon);
        
        // The big-text style lets long text expand instead of being cut to one line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        builder.setStyle(bigTextStyle);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Sets up the channel
            if (mNotificationManager != null) {
                // A channel is created only when none exists for the id, and the id doubles as its
                // visible name; an existing channel keeps the importance it was made with, so the
                // silent flag only matters the first time an id is used.
                NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
                if (channel == null) {
                    if (silent) {
                        channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_MIN);
                        builder.setDefaults(0);
                    } else
                        channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                    
                    mNotificationManager.createNotificationChannel(channel);
                }
                
                if (!disableVibration) {
                    //start vibrating
                    Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                    // On Android 8.0 and later the device vibrates for one second right away,
                    // while the builder is being made, not when the notification is shown.
                    VibrationEffect effect = VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                }
            }
            
            // This sits outside the null check, so the channel id is attached even when no manager
            // was obtained.
            builder.setChannelId(channelId);
        } else {
            if (!disableVibration) {
                //vibration pattern
                long[] pattern = {1000, 1000, 1000, 1000, 1000};
                builder.setVibrate(pattern);
            }
            
            if (!silent) {
                //default notification sound
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            } else
                builder.setPriority(NotificationCompat.PRIORITY_MIN);
        }
        
        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);
        
        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent and
        // replaces it, so the newest intent extras are used; FLAG_IMMUTABLE stops the receiver
        // from altering the intent.
        if (i != null)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        
        return builder;
    }
    
    public static Notification createNotification(Context context, String title, String text, @DrawableRes int smallIcon, String channelId, boolean silent, boolean disableVibration, @Nullable Intent i) {
        return createNotificationBuilder(context, title, text, smallIcon, channelId, silent, disableVibration, i).build();
    }
}
