/*
 * Collects the analyzed billing results for one contract: voice calls (all, international, local
 * and per date), SMS messages, and local and roaming data usage. It exposes totals and rankings
 * computed from those lists. Callers fill the lists and maps through the public fields, and most
 * getters only read them. The exceptions are the top-five methods, which reorder totalCalls in
 * place, and getWeekWiseCalls, which groups dayWiseCallsMap into seven-day buckets starting at
 * startDate and caches the result in a private field. The whole object, cached week map included,
 * travels through an Android Parcel, so writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Analyzed Contract Holding Analyzed Contract information
 */
public class AnalyzedContract implements Parcelable {

    public String contractId;

    /**
     * All calls of the contract; the top-five methods sort this list in place, so its order
     * changes whenever they are called.
     */
    public List<VoiceCall> totalCalls = new ArrayList<>();

    public List<VoiceCall> internationalCallsList = new ArrayList<>();
    public List<VoiceCall> localCallsList = new ArrayList<>();
    /**
     * Calls grouped per day; getWeekWiseCalls only finds entries whose keys are in
     * requiredDateFormat's yyyyMMdd form.
     */
    public Map<String, DayWiseCalls> dayWiseCallsMap = new HashMap<>();

    public List<SMS> totalSMS = new ArrayList<>();

    public Data localData = new Data();
    /**
     * Data setters add to the stored totals, so a fresh Data starts at zero cost and zero size.
     */
    public Data roamingAction = new Data();

    /**
     * Expected in yyyyMMdd form; getWeekWiseCalls uses it as the first day of the first week.
     */
    private String startDate;
    /**
     * Holds the last result of getWeekWiseCalls and is what writeToParcel sends; it stays empty
     * until that method runs.
     */
    private Map<String, WeekWiseCalls> weekWiseCallsMap = new HashMap<>();

    /**
     * SimpleDateFormat instances keep mutable state, so sharing these formatters across threads
     * needs outside synchronization.
     */
    public SimpleDateFormat requiredDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    /**
     * No locale is given here, so month names in week labels follow the device's default locale.
     */
    public SimpleDateFormat weekFormat = new SimpleDateFormat("dd MMMM yyyy");
    public SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);

    public AnalyzedContract() {
    }

    public Map<String, DayWiseCalls> getDayWiseCallsMap() {
        return dayWiseCallsMap;
    }

    public Data getLocalData() {
        return localData;
    }

    public double getLocalDataCost() {
        return localData.getCost();
    }

    public Data getRoamingAction() {
        return roamingAction;
    }

    public double getRoamingDataCost() {
        return roamingAction.getCost();
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Delegates to a helper that sorts totalCalls by cost, so the list stays reordered afterwards
     * and the result may be a view over its first elements.
     */
    public List<VoiceCall> getTopNumbersByCallCost() {
        return AnalyzeUtil.getTop5NumbersByCost(totalCalls);
    }

    public List<VoiceCall> getTopNumbersByCallTime() {
        return AnalyzeUtil.getTop5NumbersByTime(totalCalls);
    }

    public double getTotalIntrnlCallCost() {
        return AnalyzeUtil.getTotalCallCost(internationalCallsList);
    }

    public long getTotalIntrnlCallTime() {
        return AnalyzeUtil.getTotalCallTime(internationalCallsList);
    }

    public double getTotalLocalCallCost() {
        return AnalyzeUtil.getTotalCallCost(localCallsList);
    }

    public long getTotalLocalCallTime() {
        return AnalyzeUtil.getTotalCallTime(localCallsList);
    }

    public double getTotalSmsCost() {
        return AnalyzeUtil.getTotalSmsCost(totalSMS);
    }

    /**
     * The number of weeks depends only on how many dates dayWiseCallsMap holds. For example, 10
     * entries give ceil(10 / 7.0) = 2 weeks, covering 14 days from startDate regardless of the
     * dates the keys carry. With an empty map no weeks are built, and an empty map is returned and
     * cached.
     */
    public Map<String, WeekWiseCalls> getWeekWiseCalls() {

        List<String> keysList = new ArrayList<>();
        keysList.addAll(dayWiseCallsMap.keySet());
        Collections.sort(keysList);

        int size = keysList.size();

        int numberOfWeeks = (int) Math.ceil(size / 7.0f);

        Map<String, WeekWiseCalls> weekWiseCallsMap = new LinkedHashMap<>();

        long millis;
        try {
            // If startDate is null or not in yyyyMMdd form, parsing throws and the walk starts at
            // epoch time zero instead.
            millis = requiredDateFormat.parse(startDate).getTime();
        } catch (Exception e) {
            millis = 0;
        }

        Date date = new Date(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Each outer pass covers seven consecutive days; the calendar is never reset, so each week
        // begins the day after the previous one ends.
        for (int week = 0; week < numberOfWeeks; week++) {
            WeekWiseCalls weekWiseCalls = new WeekWiseCalls();
            String weekLabel = null;
            for (int day = 0; day < 7; day++) {
                if (day == 0) {
                    // Adding zero days leaves the date unchanged, so the week's first day is the
                    // current calendar date: startDate on the first pass, and the day after the
                    // previous week's end on later passes.
                    calendar.add(Calendar.DATE, 0);
                    weekLabel = weekFormat.format(calendar.getTime());
                } else {
                    calendar.add(Calendar.DATE, 1);
                }
                // Uses the same yyyyMMdd form as the day map keys, so a date with no calls yields
                // null from the lookup below.
                String mapKey = requiredDateFormat.format(calendar.getTime());
                // Gives the day of the month without padding, such as "5"; seven consecutive dates
                // never repeat a day number, so keys do not collide within a week.
                String dayLabel = dayFormat.format(calendar.getTime());

                if (day == 6) {
                    // Appends the seventh day, giving a "first - last" label with both dates in dd
                    // MMMM yyyy form; this label becomes the week's key.
                    weekLabel = weekLabel.concat(" - ").concat(weekFormat.format(calendar.getTime()));
                }
                DayWiseCalls dayWiseCalls = dayWiseCallsMap.get(mapKey);

                // Dates without calls are stored with a null value, so readers of each week map
                // must handle missing days.
                weekWiseCalls.dayWiseCallsMap.put(dayLabel, dayWiseCalls);
            }
            // Each label spans distinct dates, so labels are unique, and the LinkedHashMap keeps
            // weeks in the order they were built.
            weekWiseCallsMap.put(weekLabel, weekWiseCalls);
            // Moves from the seventh day to the next week's first day.
            calendar.add(Calendar.DATE, 1);
        }

        // Caches the result so that writeToParcel can include it.
        this.weekWiseCallsMap = weekWiseCallsMap;
        return weekWiseCallsMap;
    }

    public void setLocalData(Data localData) {
        this.localData = localData;
    }

    public void setRoamingAction(Data roamingAction) {
        this.roamingAction = roamingAction;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Stateless helpers that total or rank call and SMS lists.
     */
    public static class AnalyzeUtil {

        /**
         * Sorts the calls by cost in descending order, in place, and returns at most the first five.
         */
        public static List<VoiceCall> getTop5NumbersByCost(List<VoiceCall> voiceCalls) {
            //Sort in descending order
            Collections.sort(voiceCalls, Collections.reverseOrder(new Comparator<VoiceCall>() {
                @Override
                public int compare(VoiceCall o1, VoiceCall o2) {
                    // Compares by cost in ascending order; wrapping the comparator in reverseOrder
                    // puts the highest cost first, so costs 2.0, 5.5, 1.0 become 5.5, 2.0, 1.0.
                    return Double.compare(o1.getCost(), o2.getCost());
                }
            }));

            // For more than five calls the result is a subList view backed by the sorted input, so
            // later changes to that list show through it. For five or fewer, the input list itself
            // is returned.
            return voiceCalls.size() > 5 ? voiceCalls.subList(0, 5) : voiceCalls;
        }

        /**
         * Ranks like the cost version but by duration, longest first, and likewise reorders the
         * given list in place.
         */
        public static List<VoiceCall> getTop5NumbersByTime(List<VoiceCall> voiceCalls) {
            //Sort in descending order
            Collections.sort(voiceCalls, Collections.reverseOrder(new Comparator<VoiceCall>() {
                @Override
                public int compare(VoiceCall o1, VoiceCall o2) {
                    return Long.compare(o1.getDuration(), o2.getDuration());
                }
            }));

            return voiceCalls.size() > 5 ? voiceCalls.subList(0, 5) : voiceCalls;
        }

        /**
         * For Call Details for Cost Calculation
         */
        public static double getTotalCallCost(List<VoiceCall> voiceCalls) {
            // An empty list gives 0.
            double totalCost = 0;
            for (VoiceCall voiceCall : voiceCalls) {
                totalCost += voiceCall.getCost();
            }
            return totalCost;
        }

        /**
         * For Call Details for Time Calculation
         */
        public static long getTotalCallTime(List<VoiceCall> voiceCalls) {
            // Durations are summed as a long; an empty list gives 0.
            long totalDuration = 0;
            for (VoiceCall voiceCall : voiceCalls) {
                totalDuration += voiceCall.getDuration();
            }
            return totalDuration;
        }

        /**
         * For SMS Details
         */
        public static double getTotalSmsCost(List<SMS> smsList) {
            double totalCost = 0;
            for (SMS sms : smsList) {
                totalCost += sms.getCost();
            }
            return totalCost;
        }
    }

    /**
     * Splits one day's calls into local and international lists. The parcel holds the local list
     * first, and the Parcel constructor reads them back in that order.
     */
    public static class DayWiseCalls implements Parcelable {

        public List<VoiceCall> localCalls = new ArrayList<>();
        public List<VoiceCall> internationalCalls = new ArrayList<>();

        public DayWiseCalls() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(localCalls);
            dest.writeTypedList(internationalCalls);
        }

        public DayWiseCalls(Parcel in) {
            localCalls = in.createTypedArrayList(VoiceCall.CREATOR);
            internationalCalls = in.createTypedArrayList(VoiceCall.CREATOR);
        }

        public static final Creator<DayWiseCalls> CREATOR = new Creator<DayWiseCalls>() {
            @Override
            public DayWiseCalls createFromParcel(Parcel in) {
                return new DayWiseCalls(in);
            }

            @Override
            public DayWiseCalls[] newArray(int size) {
                return new DayWiseCalls[size];
            }
        };
    }

    public static class WeekWiseCalls implements Parcelable {
        /**
         * Keyed by day-of-month label, in the order getWeekWiseCalls inserts the days; values may
         * be null for days without calls.
         */
        public Map<String, DayWiseCalls> dayWiseCallsMap = new LinkedHashMap<>();

        @Override
        public int describeContents() {
            return 0;
        }

        public WeekWiseCalls() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The entry count goes first so the Parcel constructor knows how many key/value pairs
            // to read.
            dest.writeInt(dayWiseCallsMap.size());
            for (Map.Entry<String, DayWiseCalls> entry : dayWiseCallsMap.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable records a null value as null, and readParcelable returns it as
                // null, so empty days survive the round trip.
                dest.writeParcelable(entry.getValue(), flags);
            }

        }

        public WeekWiseCalls(Parcel in) {
            int size = in.readInt();
            // A LinkedHashMap keeps the days in the order they were written.
            dayWiseCallsMap = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                DayWiseCalls dayWiseCalls = in.readParcelable(DayWiseCalls.class.getClassLoader());
                dayWiseCallsMap.put(key, dayWiseCalls);
            }
        }

        public static final Creator<WeekWiseCalls> CREATOR = new Creator<WeekWiseCalls>() {
            @Override
            public WeekWiseCalls createFromParcel(Parcel in) {
                return new WeekWiseCalls(in);
            }

            @Override
            public WeekWiseCalls[] newArray(int size) {
                return new WeekWiseCalls[size];
            }
        };
    }

    /**
     * PARCELABLE Implementation
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written in a fixed order that the Parcel constructor reads back one for one;
        // a new field must be added at the same position in both.
        dest.writeString(contractId);
        dest.writeTypedList(totalCalls);
        dest.writeTypedList(internationalCallsList);
        dest.writeTypedList(localCallsList);

        // Each map is written as a count followed by its key/value pairs.
        dest.writeInt(dayWiseCallsMap.size());
        for (Map.Entry<String, DayWiseCalls> entry : dayWiseCallsMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeTypedList(totalSMS);
        dest.writeParcelable(localData, flags);
        dest.writeParcelable(roamingAction, flags);

        // Writes whatever getWeekWiseCalls last cached; if it was never called, this is just a
        // zero count.
        dest.writeInt(weekWiseCallsMap.size());
        for (Map.Entry<String, WeekWiseCalls> entry : weekWiseCallsMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(startDate);
    }

    public AnalyzedContract(Parcel in) {
        contractId = in.readString();
        totalCalls = in.createTypedArrayList(VoiceCall.CREATOR);
        internationalCallsList = in.createTypedArrayList(VoiceCall.CREATOR);
        localCallsList = in.createTypedArrayList(VoiceCall.CREATOR);

        int size = in.readInt();
        // Restored into a HashMap, so iteration order follows hashing rather than the order of the
        // written entries.
        dayWiseCallsMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            DayWiseCalls value = in.readParcelable(DayWiseCalls.class.getClassLoader());
            dayWiseCallsMap.put(key, value);
        }

        totalSMS = in.createTypedArrayList(SMS.CREATOR);

        localData = in.readParcelable(Data.class.getClassLoader());
        roamingAction = in.readParcelable(Data.class.getClassLoader());

        size = in.readInt();
        // The restored week map is a HashMap, so weeks no longer iterate in their built order;
        // calling getWeekWiseCalls again rebuilds an ordered map.
        weekWiseCallsMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            WeekWiseCalls value = in.readParcelable(WeekWiseCalls.class.getClassLoader());
            weekWiseCallsMap.put(key, value);
        }
        startDate = in.readString();
    }

    public static final Creator<AnalyzedContract> CREATOR = new Creator<AnalyzedContract>() {
        @Override
        public AnalyzedContract createFromParcel(Parcel in) {
            return new AnalyzedContract(in);
        }

        @Override
        public AnalyzedContract[] newArray(int size) {
            return new AnalyzedContract[size];
        }
    };
}
