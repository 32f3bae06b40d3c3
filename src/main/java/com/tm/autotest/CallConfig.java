/*
 * Stores the settings of one automated call test through SettingsBase under shared "core.call.*"
 * keys, with a typed getter and setter for each. toJson and fromJson move those settings to and
 * from a JSONObject under the same keys, and reportCallConfig writes a short summary into a
 * MessageBuilder. Durations are kept in seconds, which CallGenerator turns into milliseconds.
 */
package com.tm.autotest;

import android.text.TextUtils;

import com.tm.message.MessageBuilder;
import com.tm.monitoring.ErrorReporter;
import com.tm.util.SettingsBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallConfig extends SettingsBase {
   /**
    * The call type is persisted as an int, so the default is the MO_CALL ordinal, 0.
    */
   private static final int defaultCallType = CallType.MO_CALL.ordinal();
   /**
    * One empty string rather than an empty array, used when no MT numbers are stored and when
    * imported numbers cannot be read.
    */
   private static final String[] defaultNumbers = new String[]{""};

   /**
    * The duration and number follow the call type. An MO call reports the MO duration and its
    * single number. An MT call reports the MT duration and every MT number joined with "|", so
    * {"111","222"} becomes "111|222". The duration is the stored seconds value.
    */
   public void reportCallConfig(MessageBuilder message) {
      MessageBuilder json = new MessageBuilder();
      json.putInt("ct", this.getCallType().ordinal()).putBoolean("mute", this.isMuted()).putInt("bl", this.getBatteryLimit());
      long dur = this.getCallType() == CallType.MO_CALL ? this.getMoDuration() : this.getMtDuration();
      String msisdn = this.getCallType() == CallType.MO_CALL ? this.getMoNumber() : TextUtils.join("|", this.getMtNumbers());
      json.putLong("dur", dur).putString("msisdn", msisdn);
      message.putMessage("callCfg", json);
   }

   public long getMoDuration() {
      return this.getLong("core.call.mo.dur", 0L);
   }

   public String getMoNumber() {
      return this.getString("core.call.mo.num", "");
   }

   public String[] getMtNumbers() {
      return this.getStringArray("core.call.mt.num", defaultNumbers);
   }

   public long getMtDuration() {
      return this.getLong("core.call.mt.dur", 0L);
   }

   public boolean isMuted() {
      return this.getBoolean("core.call.mute", false);
   }

   public int getBatteryLimit() {
      // -1 means no limit, and CallGenerator skips the battery check for it.
      return this.getInt("core.call.battlimit", -1);
   }

   /**
    * Mute is written as 1 or 0 and the MT numbers as a JSONArray, the forms fromJson reads back. A
    * failed put is reported and the partly filled object is still returned.
    */
   public JSONObject toJson() {
      JSONObject settings = new JSONObject();

      try {
         settings.put("core.call.gen", this.getCallType().ordinal());
         settings.put("core.call.mo.dur", this.getMoDuration());
         settings.put("core.call.mo.num", this.getMoNumber());
         settings.put("core.call.mt.dur", this.getMtDuration());
         settings.put("core.call.mt.num", new JSONArray(java.util.Arrays.asList(this.getMtNumbers())));
         settings.put("core.call.mute", this.isMuted() ? 1 : 0);
         settings.put("core.call.battlimit", this.getBatteryLimit());
      } catch (Exception e) {
         ErrorReporter.report(e);
      }

      return settings;
   }

   public CallType getCallType() {
      // The stored int indexes CallType.values(), so it must be 0 or 1.
      return CallType.values()[this.getInt("core.call.gen", defaultCallType)];
   }

   public void setMtDuration(long duration) {
      this.put("core.call.mt.dur", Long.valueOf(duration));
   }

   public void setMoDuration(long duration) {
      this.put("core.call.mo.dur", Long.valueOf(duration));
   }

   public void setMoNumber(String number) {
      this.put("core.call.mo.num", number);
   }

   public void setMtNumbers(String[] numbers) {
      this.put("core.call.mt.num", numbers);
   }

   public void setMuted(boolean muted) {
      this.put("core.call.mute", Boolean.valueOf(muted));
   }

   public void setBatteryLimit(int percent) {
      this.put("core.call.battlimit", Integer.valueOf(percent));
   }

   public void setCallType(CallType type) {
      this.put("core.call.gen", Integer.valueOf(type.ordinal()));
   }

   /**
    * Only keys present in settings are applied, and the others keep their stored values. A null or
    * empty object changes nothing. An exception escaping any step is reported and stops the keys
    * after it.
    */
   public void fromJson(JSONObject settings) {
      try {
         if (settings != null && settings.length() > 0) {
            if (settings.has("core.call.gen")) {
               this.setCallType(CallType.values()[settings.optInt("core.call.gen", defaultCallType)]);
            }

            if (settings.has("core.call.mo.dur")) {
               this.setMoDuration(settings.optLong("core.call.mo.dur", 0L));
            }

            if (settings.has("core.call.mo.num")) {
               this.setMoNumber(settings.optString("core.call.mo.num", ""));
            }

            if (settings.has("core.call.mt.dur")) {
               this.setMtDuration(settings.optLong("core.call.mt.dur", 0L));
            }

            if (settings.has("core.call.mt.num")) {
               try {
                  // a config read from its JSON text holds the numbers as a JSON array
                  JSONArray list = settings.optJSONArray("core.call.mt.num");
                  // Without an array the value is cast to String[], the form setMtNumbers stores
                  // directly. Any other type throws and falls back to defaultNumbers.
                  String[] numbers = list == null ? (String[])settings.opt("core.call.mt.num") : new String[list.length()];
                  for(int i = 0; list != null && i < list.length(); ++i) {
                     numbers[i] = list.getString(i);
                  }
                  this.setMtNumbers(numbers);
               } catch (Exception invalidNumbers) {
                  this.setMtNumbers(defaultNumbers);
               }
            }

            if (settings.has("core.call.mute")) {
               // Only 1 means muted, matching toJson. A missing value reads as 0.
               this.setMuted(settings.optInt("core.call.mute") == 1);
            }

            if (settings.has("core.call.battlimit")) {
               this.setBatteryLimit(settings.optInt("core.call.battlimit", -1));
            }
         }
      } catch (Exception e) {
         ErrorReporter.report(e);
      }

   }

   public static enum CallType {
      MO_CALL,
      MT_CALL;
   }
}
