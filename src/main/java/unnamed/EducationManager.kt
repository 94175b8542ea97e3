/*
 * Posts a one-time education notification and returns an EducationResult saying whether it was
 * posted or why not. maybePostEducationNotification is the entry point. It returns early in the
 * private compute core process. Otherwise, under a mutex, it checks the posted flag, the tether
 * state and the feature flag in that order, posts, and only then records the flag.
 * postEducationNotification first fills a compat-style NotificationBuilder with the content,
 * style, extras and a settings action. It then copies those fields onto a platform
 * Notification.Builder and posts the result under a fixed id.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.graphics.drawable.IconCompat
import com.google.android.apps.personalcontext.wsi.R
import java.util.ArrayList
import kotlinx.coroutines.sync.Mutex

/**
 * The mutex is per instance, so the check-then-post sequence is serialized only among callers that
 * share this instance, while the posted flag itself lives in settings.
 */
class EducationManager(
    private val context: Context,
    private val settings: SettingsDataStore,
    private val tetherStateReader: TetherStateReader,
    private val featureFlags: MagicCueFeatureFlags,
) {
    /**
     * The posted-flag check, the post and the flag write all run between mutex.lock() and mutex.unlock(),
     * so concurrent callers take turns on that sequence.
     */
    private val mutex = Mutex()

    /**
     * The checks run in a fixed order and the first failing one decides the result. For example,
     * with the flag unset and a supported tether state but isMagicCueEnabled() false, the result
     * is MAGIC_CUE_DISABLED and nothing is written to settings.
     */
    suspend fun maybePostEducationNotification(): EducationResult {
        // This returns before mutex.lock(), so the PCC process never touches the lock or the
        // settings.
        if (RoomSupport.isPrivateComputeCore()) {
            logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "maybePostEducationNotification", 76, "EducationManager.kt")
                .log("Skipping education notification check in the PCC process.")
            return EducationResult.SKIPPED_IN_PRIVATE_COMPUTE_CORE
        }
        // mutex.unlock() is in finally, so it runs on every return and on any exception from posting.
        mutex.lock()
        try {
            if (settings.getEducationNotificationPosted()) {
                logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "maybePostEducationNotification\$<anonymous>", 82, "EducationManager.kt")
                    .log("Education notification already posted.")
                return EducationResult.ALREADY_POSTED
            }
            if (!tetherStateReader.readTetherState()) {
                logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "maybePostEducationNotification\$<anonymous>", 86, "EducationManager.kt")
                    .log("Tether mode is unsupported. Not posting education notification.")
                return EducationResult.TETHER_MODE_UNSUPPORTED
            }
            if (!featureFlags.isMagicCueEnabled()) {
                logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "maybePostEducationNotification\$<anonymous>", 90, "EducationManager.kt")
                    .log("Magic Cue is disabled. Not posting education notification.")
                return EducationResult.MAGIC_CUE_DISABLED
            }
            // If postEducationNotification throws, setEducationNotificationPosted is skipped and
            // the exception propagates after the unlock, so the flag stays false and a later call
            // can try again.
            postEducationNotification()
            logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "maybePostEducationNotification\$<anonymous>", 95, "EducationManager.kt")
                .log("Posted Magic Cue education notification.")
            settings.setEducationNotificationPosted(true)
            return EducationResult.POSTED
        } finally {
            mutex.unlock()
        }
    }

    private fun postEducationNotification() {
        // The secure setting is read with default 0, so only a stored value of exactly 1 selects
        // the proactive-assistance strings. An absent setting or any other value selects the magic
        // cue strings for both the channel name and the title.
        val proactiveAssistanceEnabled = Settings.Secure.getInt(context.getContentResolver(), "proactiveAssistanceEnabled", 0) == 1
        // A missing NotificationManager throws IllegalStateException here, before anything is
        // posted, so the posted flag is not written.
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: throw IllegalStateException("Required value was null.")
        // The channel id matches the one passed to NotificationBuilder below. On a repeated call,
        // createNotificationChannel updates the existing channel with that id instead of failing.
        NotificationChannel("magic_cue_education", context.getString(if (proactiveAssistanceEnabled) R.string.proactive_assistance_education_channel_name else R.string.magic_cue_education_channel_name), NotificationManager.IMPORTANCE_DEFAULT).also {
            notificationManager.createNotificationChannel(it)
        }
        logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager", "postEducationNotification", 128, "EducationManager.kt")
            .log("Using settings deeplink intent.")
        // The explicit package together with the action targets one settings activity. The pending
        // intent uses request code 0 and is immutable.
        val intent = Intent("com.google.android.clockwork.settings.MAGIC_CUE_SETTINGS")
        intent.setPackage("com.google.android.apps.wearable.settings")
        val flags = PendingIntentFlags.IMMUTABLE
        val settingsPendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
        // This content-URI icon only feeds the big picture below. The small icon is the drawable
        // set separately on notification.icon.
        val icon = Icon.createWithContentUri(Uri.Builder().scheme("android.resource").authority(context.getPackageName()).path("2131165278").build())
        val compatBuilder = NotificationBuilder(context, "magic_cue_education")
        // The condition is negated here: the magic cue title is used when proactive assistance is
        // off, which matches the channel-name choice above.
        compatBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(if (!proactiveAssistanceEnabled) R.string.magic_cue_welcome_notification_title else R.string.proactive_assistance_welcome_notification_title))
        compatBuilder.contentText = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.magic_cue_welcome_notification_text))
        compatBuilder.notification.icon = R.drawable.gs_shape_detect_vd_theme_24
        val pictureStyle = BigPictureStyle()
        // Converts the platform icon into an IconCompat according to its type.
        pictureStyle.picture = when (icon.type) {
            Icon.TYPE_RESOURCE -> IconCompat.createWithResource(IconApi.getResPackage(icon), IconApi.getResId(icon))
            // Icon.createWithContentUri yields TYPE_URI, so for the icon built above this branch
            // runs, producing IconCompat(4) with the URI string in obj1.
            Icon.TYPE_URI -> {
                val uri = IconApi.getUri(icon)
                Preconditions.checkNotNull(uri)
                val uriString = uri.toString()
                Preconditions.checkNotNull(uriString)
                IconCompat(4).also { it.obj1 = uriString }
            }
            Icon.TYPE_URI_ADAPTIVE_BITMAP -> {
                val uri = IconApi.getUri(icon)
                Preconditions.checkNotNull(uri)
                val uriString = uri.toString()
                Preconditions.checkNotNull(uriString)
                IconCompat(6).also { it.obj1 = uriString }
            }
            else -> IconCompat(-1).also { it.obj1 = icon }
        }
        // Setting the style here makes compatBuilder.style non-null in the final block, which is
        // what applies the big picture to the platform builder.
        compatBuilder.setStyle(pictureStyle)
        // The substName extra is merged into compatBuilder.extras. A new Bundle is created only when extras
        // is null, so any existing extras are kept.
        val substNameExtras = Bundle()
        val substAppName = context.getString(R.string.magic_cue_welcome_notification_subst_app_name)
        substNameExtras.putString("android.substName", substAppName)
        if (compatBuilder.extras == null) {
            compatBuilder.extras = Bundle(substNameExtras)
        } else {
            compatBuilder.extras.putAll(substNameExtras)
        }
        val buttonText = context.getString(R.string.magic_cue_welcome_go_to_settings_button)
        val actionExtras = Bundle()
        val buttonTitle = NotificationBuilder.limitCharSequenceLength(buttonText)
        val textInputs = ArrayList<RemoteInputCompat>()
        val dataOnlyInputs = ArrayList<RemoteInputCompat>()
        if (!textInputs.isEmpty()) {
            textInputs.toTypedArray()
        }
        // dataOnlyInputs is always empty here, so the action is built with null as its last argument.
        val settingsAction = NotificationAction(buttonTitle, settingsPendingIntent, actionExtras, if (dataOnlyInputs.isEmpty()) null else dataOnlyInputs.toTypedArray())
        // Adding the action to compatBuilder.actions is what gets it onto the notification,
        // because the loop below copies each entry of that list to the platform builder.
        compatBuilder.actions.add(settingsAction)
        val builderExtras = Bundle()
        // The platform builder takes its context and channel id from compatBuilder. template is
        // the compat builder's notification, and its when, small icon, flags, sound and lights are
        // copied next.
        val builder = Notification.Builder(compatBuilder.context, compatBuilder.channelId)
        val template = compatBuilder.notification
        // Ongoing, only-alert-once and auto-cancel come from masking template.flags; for example,
        // flags that include FLAG_AUTO_CANCEL give setAutoCancel(true). The content intent is
        // null, so settingsPendingIntent is reachable only through the action button.
        builder.setWhen(template.`when`).setSmallIcon(template.icon, template.iconLevel).setContent(template.contentView).setTicker(template.tickerText, null as RemoteViews?).setVibrate(template.vibrate).setLights(template.ledARGB, template.ledOnMS, template.ledOffMS).setOngoing((template.flags and Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((template.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((template.flags and Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(template.defaults).setContentTitle(compatBuilder.contentTitle).setContentText(compatBuilder.contentText).setContentInfo(null as CharSequence?).setContentIntent(null as PendingIntent?).setDeleteIntent(template.deleteIntent).setFullScreenIntent(null as PendingIntent?, (template.flags and Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false)
        builder.setLargeIcon(null as Icon?)
        builder.setSubText(null as CharSequence?).setUsesChronometer(false).setPriority(Notification.PRIORITY_DEFAULT)
        val iterator = compatBuilder.actions.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            val actionIcon = action.getIcon()
            // The action icon is converted only when present; otherwise the platform action is
            // built with a null icon.
            val platformIcon: Icon? = if (actionIcon != null) NotificationApi.createIcon(actionIcon) else null
            val actionBuilder = Notification.Action.Builder(platformIcon, action.title, action.actionIntent)
            val remoteInputs = action.remoteInputs
            if (remoteInputs != null) {
                val platformRemoteInputs = arrayOfNulls<RemoteInput>(remoteInputs.size)
                if (remoteInputs.size > 0) {
                    remoteInputs[0]
                    throw NullPointerException()
                }
                val count = platformRemoteInputs.size
                for (index in 0 until count) {
                    actionBuilder.addRemoteInput(platformRemoteInputs[index])
                }
            }
            // The action's extras are copied into a new Bundle before the support keys are added,
            // so action.extras itself is left unchanged.
            val platformActionExtras = Bundle(action.extras)
            val allowGeneratedReplies = action.allowGeneratedReplies
            // Both the extras and the builder always get generated replies allowed and semantic
            // action 0, whatever action.allowGeneratedReplies holds.
            platformActionExtras.putBoolean("android.support.allowGeneratedReplies", true)
            actionBuilder.setAllowGeneratedReplies(true)
            platformActionExtras.putInt("android.support.action.semanticAction", 0)
            actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
            actionBuilder.setContextual(false)
            actionBuilder.setAuthenticationRequired(false)
            // showsUserInterface is the only per-action value taken from the compat action rather
            // than fixed.
            platformActionExtras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(platformActionExtras)
            builder.addAction(actionBuilder.build())
        }
        if (compatBuilder.extras != null) {
            builderExtras.putAll(compatBuilder.extras)
        }
        builder.setShowWhen(true)
        builder.setLocalOnly(false)
        builder.setGroup(null as String?)
        builder.setSortKey(null as String?)
        builder.setGroupSummary(false)
        builder.setCategory(null as String?)
        builder.setColor(Notification.COLOR_DEFAULT)
        builder.setVisibility(Notification.VISIBILITY_PRIVATE)
        builder.setPublicVersion(null as Notification?)
        // Because this notification's channel id is non-empty, the sound set here, along with the
        // defaults, lights and vibration, is cleared again further down.
        builder.setSound(template.sound, template.audioAttributes)
        val people = compatBuilder.people
        // Each entry of compatBuilder.people is added as it is, and an empty list adds nothing.
        if (!people.isEmpty()) {
            val personIterator = compatBuilder.people.iterator()
            while (personIterator.hasNext()) {
                builder.addPerson(personIterator.next())
            }
        }
        // This runs only when compatBuilder.invisibleActions is non-empty. Each entry is stored under its index
        // as a string key ("0", "1", ...), and the same bundle goes into both compatBuilder.getOrCreateExtras()
        // and builderExtras.
        if (compatBuilder.invisibleActions.size > 0) {
            var carExtensions = compatBuilder.getOrCreateExtras().getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before invisible_actions is added, and both bundles then get the
            // same invisibleActionBundles. The original goes back into compatBuilder's extras and
            // the copy into builderExtras.
            val carExtensionsCopy = Bundle(carExtensions)
            val invisibleActionBundles = Bundle()
            for (index in compatBuilder.invisibleActions.indices) {
                val key = index.toString()
                val invisibleAction = compatBuilder.invisibleActions.get(index)
                val invisibleActionBundle = Bundle()
                val iconCompat = invisibleAction.getIcon()
                // An invisible action without an icon is stored with resource id 0.
                invisibleActionBundle.putInt("icon", if (iconCompat != null) iconCompat.getResId() else 0)
                invisibleActionBundle.putCharSequence("title", invisibleAction.title)
                invisibleActionBundle.putParcelable("actionIntent", invisibleAction.actionIntent)
                val invisibleActionExtras = Bundle(invisibleAction.extras)
                val allowGeneratedReplies = invisibleAction.allowGeneratedReplies
                invisibleActionExtras.putBoolean("android.support.allowGeneratedReplies", true)
                invisibleActionBundle.putBundle("extras", invisibleActionExtras)
                val invisibleRemoteInputs = invisibleAction.remoteInputs
                if (invisibleRemoteInputs == null) {
                    invisibleActionBundle.putParcelableArray("remoteInputs", null)
                } else {
                    val bundles = arrayOfNulls<Bundle>(invisibleRemoteInputs.size)
                    if (invisibleRemoteInputs.size > 0) {
                        invisibleRemoteInputs[0]
                        Bundle()
                        throw NullPointerException()
                    }
                    invisibleActionBundle.putParcelableArray("remoteInputs", bundles)
                }
                invisibleActionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface)
                invisibleActionBundle.putInt("semanticAction", 0)
                invisibleActionBundles.putBundle(key, invisibleActionBundle)
            }
            carExtensions.putBundle("invisible_actions", invisibleActionBundles)
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionBundles)
            compatBuilder.getOrCreateExtras().putBundle("android.car.EXTENSIONS", carExtensions)
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        // compatBuilder.extras carries the substName extra set above.
        builder.setExtras(compatBuilder.extras)
        builder.setRemoteInputHistory(null as Array<CharSequence?>?)
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
        builder.setSettingsText(null as CharSequence?)
        builder.setShortcutId(null as String?)
        builder.setTimeoutAfter(0L)
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
        // compatBuilder.channelId is the value given as the channel id. When it is non-empty,
        // per-notification sound, defaults, lights and vibration are cleared.
        if (!TextUtils.isEmpty(compatBuilder.channelId)) {
            builder.setSound(null as Uri?).setDefaults(0).setLights(0, 0, 0).setVibrate(null as LongArray?)
        }
        val persons = compatBuilder.persons
        if (persons.size > 0) {
            val first = persons.get(0)
            throw NullPointerException()
        }
        // System-generated contextual actions are allowed, and no bubble metadata is attached.
        builder.setAllowSystemGeneratedContextualActions(true)
        builder.setBubbleMetadata(null as Notification.BubbleMetadata?)

        // The big picture style is applied only when compatBuilder.style is set. Its picture is
        // converted only when non-null.
        val style = compatBuilder.style
        if (style != null) {
            // Constructing Notification.BigPictureStyle with builder attaches the style to it, so
            // the later build() applies the style without a separate setStyle call.
            val bigPictureStyle = Notification.BigPictureStyle(builder).setBigContentTitle(null as CharSequence?)
            // The cast holds because style was set to pictureStyle earlier in this method.
            val picture = (style as BigPictureStyle).picture
            if (picture != null) {
                NotificationApi.setBigPicture(bigPictureStyle, NotificationApi.createIcon(picture))
            }
            // The picture is not shown in the collapsed view, and no content description is set.
            NotificationApi.showBigPictureWhenCollapsed(bigPictureStyle, false)
            NotificationApi.setContentDescription(bigPictureStyle, null as CharSequence?)
        }
        val notification = builder.build()
        if (style != null) {
            val extras = notification.extras
            if (extras != null) {
                // The compat style class name is written into the built notification's extras
                // after build(), so it is present on the notification that gets posted.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat\$BigPictureStyle")
            }
        }
        // With the fixed id 1 and no tag, a later post replaces any earlier one of these
        // notifications instead of adding a second one.
        notificationManager.notify(1, notification)
    }

    companion object {
        private val logger = AppLogger.forName("com/google/android/apps/personalcontext/wsi/magiccue/EducationManager")
    }
}
