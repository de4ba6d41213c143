/*
 * Sends analytics hits through a XitiClient configured once in the constructor. log builds a
 * screen-view event, copies its label into the static CurrentScreen and ScreenHistory fields, and
 * dispatches it. logWith builds a gesture event with action 1 and dispatches it. detach and attach
 * turn enum values into string resources and pass them to log and logWith. Both event paths create
 * their helper on the shared client on first use, stamp the optional level2 value taken from the
 * level resource, and store the event in the client's objects map before dispatching it.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.unipublic.vuelta.R;

import app.helpers.Helper;
import logging.Logger;
import app.model2.AppScreen;
import app.model2.InteractionType;
import app.model2.ViewerRole;
import app.repository.EventLogger;
import app.tracking.CurrentScreen;
import app.tracking.CustomData;
import app.tracking.CustomDataHelper;
import app.tracking.EventHelper;
import app.tracking.GestureEvent;
import app.tracking.ScreenEvent;
import app.tracking.ScreenHistory;
import app.tracking.XitiClient;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class XitiTracker implements EventLogger, app.repository.EventSink {
   public final XitiClient tracker;
   /**
    * Read once from the xiti_level_2 integer resource. A negative value gives events a null
    * level2; otherwise level2 is the decimal text, so 7 becomes "7".
    */
   public final int level;
   public static final XitiTracker.XitiCompanion Companion = new XitiTracker.XitiCompanion((DefaultConstructorMarker)null);
   public final Context context;

   @Override
   public void log(String eventLabel, Object... args) {
      // A blank or whitespace-only label produces no event, no screen-state update and no log
      // line.
      if(!StringsKt.isBlank(eventLabel)) {
         String level2 = (String)null;
         // The screen helper is created on first use and reused afterwards; it is built with
         // argument 1, while the gesture helper uses 0.
         if(this.tracker.screenHelper == null) {
            this.tracker.screenHelper = new EventHelper(this.tracker, 1);
         }

         Helper pageReporter = this.tracker.screenHelper;
         ScreenEvent hit = new ScreenEvent((XitiClient)pageReporter.owner);
         hit.name = eventLabel;
         hit.title = null;
         hit.title = null;
         hit.title = null;
         hit.title = eventLabel;
         // The label goes into static screen state before dispatch, so code reading CurrentScreen
         // or ScreenHistory sees the most recently logged screen.
         CurrentScreen.name = eventLabel;
         ScreenHistory.lastScreen = eventLabel;
         ((XitiClient)pageReporter.owner).objects.put(hit.id, hit);
         // level2 is set on both the event and CurrentScreen after the event is stored in the
         // objects map and before dispatch.
         int level = this.level;
         if(level >= 0) {
            level2 = String.valueOf(level);
         }

         hit.level2 = level2;
         CurrentScreen.level2 = level2;
         // Dispatch goes through the dispatcher of the client the event was built with.
         hit.client.dispatcher.dispatch(hit);
         Logger.log("send analytics: " + eventLabel);
      }

   }

   @Override
   public void logWith(InteractionType type, String eventLabel, Object... args) {
      // A blank label sends nothing, the same rule log applies.
      if(!StringsKt.isBlank(eventLabel)) {
         String level2 = (String)null;
         if(this.tracker.gestureHelper == null) {
            this.tracker.gestureHelper = new EventHelper(this.tracker, 0);
         }

         Helper tracker = this.tracker.gestureHelper;
         GestureEvent event = new GestureEvent((XitiClient)tracker.owner);
         event.name = eventLabel;
         ((XitiClient)tracker.owner).objects.put(event.id, event);
         int level = this.level;
         if(level >= 0) {
            level2 = String.valueOf(level);
         }

         event.level2 = level2;
         // Every gesture is given action 1 before dispatch.
         event.action = 1;
         event.client.dispatcher.dispatch(event);
         Logger.log("click analytics: " + eventLabel);
      }

   }

   @Override
   public void attach(ViewerRole role) {
      Number switchNum;
      // Only ordinal 0 maps to a label, the spectator click string. Every other role yields null
      // and logs nothing, so reordering ViewerRole changes which role is reported.
      switch(role.ordinal()) {
      case 0:
         switchNum = Integer.valueOf(R.string.click_event_spectator);
         break;
      default:
         switchNum = (Number)null;
      }

      if(switchNum != null) {
         int resId = switchNum.intValue();
         this.logWith(InteractionType.CLICK, this.context.getString(resId));
      }

   }

   @Override
   public void detach(AppScreen screen) {
      Number switchNum;
      // Ordinals 0 to 17 map to screen-name resources in declaration order, so reordering
      // AppScreen changes which label is sent. Any ordinal outside that range logs nothing.
      switch(screen.ordinal()) {
      case 0:
         switchNum = Integer.valueOf(R.string.splashscreen);
         break;
      case 1:
         switchNum = Integer.valueOf(R.string.ads);
         break;
      case 2:
         switchNum = Integer.valueOf(R.string.home);
         break;
      case 3:
         switchNum = Integer.valueOf(R.string.rankings);
         break;
      case 4:
         switchNum = Integer.valueOf(R.string.live);
         break;
      case 5:
         switchNum = Integer.valueOf(R.string.teams);
         break;
      case 6:
         switchNum = Integer.valueOf(R.string.menu);
         break;
      case 7:
         switchNum = Integer.valueOf(R.string.news);
         break;
      case 8:
         switchNum = Integer.valueOf(R.string.schedule);
         break;
      case 9:
         switchNum = Integer.valueOf(R.string.carousel);
         break;
      case 10:
         switchNum = Integer.valueOf(R.string.palmares);
         break;
      case 11:
         switchNum = Integer.valueOf(R.string.photo);
         break;
      case 12:
         switchNum = Integer.valueOf(R.string.videos);
         break;
      case 13:
         switchNum = Integer.valueOf(R.string.video);
         break;
      case 14:
         switchNum = Integer.valueOf(R.string.conditions);
         break;
      case 15:
         switchNum = Integer.valueOf(R.string.webview);
         break;
      case 16:
         switchNum = Integer.valueOf(R.string.authentication);
         break;
      case 17:
         switchNum = Integer.valueOf(R.string.preferences);
         break;
      default:
         switchNum = (Number)null;
      }

      if(switchNum != null) {
         int resId = switchNum.intValue();
         String label = this.context.getString(resId);
         // The label goes through log, so a detached screen is reported as a screen view, not as a
         // gesture.
         this.log(label);
      }

   }

   public XitiTracker(Context context) {
      super();
      this.context = context;
      this.level = context.getResources().getInteger(R.integer.xiti_level_2);
      // The device's ANDROID_ID serves both as the client's identifier setting and as the uuid in
      // the device-info payload.
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      Pair[] configPairs = new Pair[]{new Pair("log", "logc17"), new Pair("logSSL", "logs4"), new Pair("site", context.getString(R.string.xiti_site_id)), new Pair("identifier", androidId), new Pair("domain", "xiti.com"), new Pair("pixelPath", "/hit.xiti"), new Pair("secure", Boolean.valueOf(true)), new Pair("plugins", "tvtracking"), new Pair("enableCrashDetection", Boolean.valueOf(true)), new Pair("storage", "required"), new Pair("hashUserId", Boolean.valueOf(false)), new Pair("persistIdentifiedVisitor", Boolean.valueOf(true)), new Pair("campaignLifetime", Integer.valueOf(30)), new Pair("campaignLastPersistence", Boolean.valueOf(false)), new Pair("sessionBackgroundDuration", Integer.valueOf(60))};
      // There are fifteen pairs, matching mapCapacity(15), so the map is sized for every entry
      // before putAll fills it.
      HashMap<String, Object> config = new HashMap<>(MapsKt.mapCapacity(15));
      MapsKt.putAll(config, configPairs);

      this.tracker = new XitiClient(context, config);
      // The custom-data helper is created on first use, like the screen and gesture helpers.
      if(this.tracker.customDataHelper == null) {
         this.tracker.customDataHelper = new CustomDataHelper(this.tracker);
      }

      Helper eventReporter = this.tracker.customDataHelper;
      Pair[] deviceInfo = new Pair[4];
      // os_version is formatted as "Android SDK: <SDK_INT> (<RELEASE>)".
      deviceInfo[0] = new Pair("os_version", (new StringBuilder()).append("Android SDK: ").append(Build.VERSION.SDK_INT).append(" (").append(Build.VERSION.RELEASE).append(')').toString());
      deviceInfo[1] = new Pair("device_model", Build.MODEL);
      deviceInfo[2] = new Pair("device_constructor", Build.MANUFACTURER);
      deviceInfo[3] = new Pair("uuid", androidId);
      Map deviceInfoMap = MapsKt.mapOf(deviceInfo);
      // The four device fields are serialized into one JSON string, which becomes the custom-data
      // value; the event is then registered in the client's objects map under its id.
      String z = new JSONObject(deviceInfoMap).toString();
      CustomData event = new CustomData((XitiClient)eventReporter.owner);
      event.value = z;
      ((XitiClient)eventReporter.owner).objects.put(event.id, event);
   }

   public static final class XitiCompanion {
      public XitiCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      }
   }
}
