/*
 * Sums and filters a list of usage items by unit of measurement to report data, SMS and voice
 * balances and allowances. The list comes in through setConsumptionItems, and the query methods
 * walk it, so it must be set before any query or a NullPointerException follows. Data figures are
 * first summed in bytes from the kb, mb and gb unit spellings. They are then divided down to GB or
 * MB and turned into short text by getRoundedVal. The Cummulative variants do the same sums but
 * skip items whose install status is C04.
 */
package lanmetec.duapp.datamodels.datautils;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Consumption {

    /**
     * Install status compared ignoring case; the Cummulative sums leave out items carrying it,
     * while items with a null status are kept.
     */
    public static final String INST_STATUS_C04 = "C04";
    /**
     * Unit spellings accepted for data. Every match uses equalsIgnoreCase on the constant, so an
     * item with a null unit matches none of them and is ignored.
     */
    private static final String KBYTE = "kbyte";
    private static final String MBYTE = "Mbyte";
    private static final String GBYTE = "Gbyte";

    private static final String KB = "kb";
    private static final String MB = "mb";
    private static final String GB = "gb";

    public static final String SEC = "sec";
    public static final String MIN = "min";
    private static final String SMS = "sms";
    private static final String MSG = "msg";

    /**
     * Byte sizes held as doubles; 1024*1024*1024 = 1073741824 still fits in an int, so the product
     * is exact before it is widened.
     */
    public final double _1GB = 1024 * 1024 * 1024;
    public final double _1MB = 1024 * 1024;

    private List<ConsumptionItem> consumptionItems;

    public Consumption() {
    }

    /**
     * Formats to two decimals with an English locale so the separator is a dot, then drops a
     * trailing .00. For example 1.5 gives 1.50 and 2.0 gives 2, while 0 returns 0 at once.
     */
    public static String getRoundedVal(double val) {
        if (val == 0)
            return "0";

        String value = String.format(Locale.ENGLISH, "%.2f", val);
        if (value.endsWith(".00")) {
            value = value.replace(".00", "");
        }

        return value;
    }

    public List<ConsumptionItem> getConsumptionItems() {
        return consumptionItems;
    }

    /**
     * Keeps items whose unit is any of the six data spellings, except those whose service
     * description equals PPU Link Quota ignoring case; a null description is kept. The result is a
     * new list, so the stored list is left as it is.
     */
    public List<ConsumptionItem> getDataConsumptionItems() {
        List<ConsumptionItem> newList = new ArrayList<ConsumptionItem>();
        for (ConsumptionItem item : consumptionItems) {
            if ((GBYTE.equalsIgnoreCase(item.getUnitOfMeasurement()) ||
                    GB.equalsIgnoreCase(item.getUnitOfMeasurement())
                    || MB.equalsIgnoreCase(item.getUnitOfMeasurement())
                    || MBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())
                    || KB.equalsIgnoreCase(item.getUnitOfMeasurement())
                    || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement()))
                    && (item.getServiceDescription() == null
                    || !item.getServiceDescription().equalsIgnoreCase("PPU Link Quota"))) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * With isBytes true the result is always in GB; otherwise it falls back to MB below 1 GB.
     * Example: 500 MB plus 1 GB of balance is 1598029824 bytes, which is 1.48828125 GB, giving
     * 1.49. A lone 300 MB balance is about 0.29 GB, so with isBytes false it returns 300. No unit
     * label is appended.
     */
    public String getRemainingData(boolean isBytes) {
        double remData = getRemainingDataBytes() / _1GB;

        if (isBytes) {
            return getRoundedVal(remData);
        } else {
            if (remData < 1) {
                remData = getRemainingDataBytes() / _1MB;
                return getRoundedVal(remData);
            } else {

                return getRoundedVal(remData);
            }

        }
    }

    /**
     * Converts each data item's balance to bytes by its unit: kb times 1024, mb times 1048576, gb
     * times 1073741824. The unit checks exclude each other, so an item is counted once. No
     * service-description filter is applied here.
     */
    public double getRemainingDataBytes() {
        double remData = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (KB.equalsIgnoreCase(item.getUnitOfMeasurement()) || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                remData += (item.getBalance() * 1024);
            }
            if (MB.equalsIgnoreCase(item.getUnitOfMeasurement()) || MBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                remData += (item.getBalance() * _1MB);
            }
            if (GB.equalsIgnoreCase(item.getUnitOfMeasurement()) || GBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                remData += (item.getBalance() * 1024 * _1MB);
            }
        }
        return remData;
    }

    /**
     * Same byte sum as getRemainingDataBytes, but C04 items are skipped before any unit check.
     */
    public double getRemainingDataBytesCummulative() {
        double remData = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (item.getInstStatus() != null && item.getInstStatus().equalsIgnoreCase(INST_STATUS_C04)) {
                continue;
            } else {

                if (KB.equalsIgnoreCase(item.getUnitOfMeasurement()) || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    remData += (item.getBalance() * 1024);
                }
                if (MB.equalsIgnoreCase(item.getUnitOfMeasurement()) || MBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    remData += (item.getBalance() * _1MB);
                }
                if (GB.equalsIgnoreCase(item.getUnitOfMeasurement()) || GBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    remData += (item.getBalance() * 1024 * _1MB);
                }
            }
        }
        return remData;
    }

    /**
     * Cummulative counterpart of getRemainingData, with the same choice between GB and MB.
     */
    public String getRemainingDataCummulative(boolean isBytes) {
        double remData = getRemainingDataBytesCummulative() / _1GB;

        if (isBytes) {
            return getRoundedVal(remData);
        } else {
            if (remData < 1) {
                remData = getRemainingDataBytesCummulative() / _1MB;
                return getRoundedVal(remData);
            } else {

                return getRoundedVal(remData);
            }

        }
    }

    /**
     * Unrounded GB figure; for example, 536870912 bytes gives 0.5.
     */
    public double getRemainingDataGB() {
        return getRemainingDataBytes() / _1GB;
    }

    /**
     * Adds the balance of every sms or msg item into an int count; an empty list gives 0.
     */
    public int getRemainingSms() {
        int remSms = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (SMS.equalsIgnoreCase(item.getUnitOfMeasurement()) || MSG.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                remSms += item.getBalance();
            }
        }
        return remSms;
    }

    /**
     * Sums through the item's voice-minute balance accessor rather than getBalance, over the min
     * and sec items from getVoiceConsumptionItems.
     */
    public double getRemainingVoiceMins() {
        double remVoiceMins = 0;
        for (ConsumptionItem item : getVoiceConsumptionItems()) {
            remVoiceMins += item.getBalanceVoiceMinutes();
        }
        return remVoiceMins;
    }

    public List<ConsumptionItem> getSmsConsumptionItems() {
        List<ConsumptionItem> newList = new ArrayList<ConsumptionItem>();
        for (ConsumptionItem item : consumptionItems) {
            if (MSG.equalsIgnoreCase(item.getUnitOfMeasurement()) || SMS.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Shows the granted allowance with a unit label and switches to MB below 1 GB. For example,
     * 512 MB granted is 0.5 GB, so the text is 512 MB, while 2 GB granted gives 2 GB.
     */
    public String getTotalData() {
        double totData = getTotalDataBytes() / _1GB;
        if (totData < 1) {
            totData = getTotalDataBytes() / _1MB;
            return getRoundedVal(totData) + " MB";
        } else {
            return getRoundedVal(totData) + " GB";
        }
    }

    /**
     * Same unit conversion as getRemainingDataBytes, but it sums getFreeUnitGranted, the
     * allowance, instead of the balance left.
     */
    public double getTotalDataBytes() {
        double totData = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (KB.equalsIgnoreCase(item.getUnitOfMeasurement()) || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                totData += (item.getFreeUnitGranted() * 1024);
            }
            if (MB.equalsIgnoreCase(item.getUnitOfMeasurement()) || MBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                totData += (item.getFreeUnitGranted() * _1MB);
            }
            if (GB.equalsIgnoreCase(item.getUnitOfMeasurement()) || GBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                totData += (item.getFreeUnitGranted() * 1024 * _1MB);
            }
        }
        return totData;
    }

    /**
     * Allowance in bytes with C04 items skipped, mirroring getRemainingDataBytesCummulative.
     */
    public double getTotalDataBytesCummulative() {
        double totData = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (item.getInstStatus() != null && item.getInstStatus().equalsIgnoreCase(INST_STATUS_C04)) {
                continue;
            } else {
                if (KB.equalsIgnoreCase(item.getUnitOfMeasurement()) || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    totData += (item.getFreeUnitGranted() * 1024);
                }
                if (MB.equalsIgnoreCase(item.getUnitOfMeasurement()) || MBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    totData += (item.getFreeUnitGranted() * _1MB);
                }
                if (GB.equalsIgnoreCase(item.getUnitOfMeasurement()) || GBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                    totData += (item.getFreeUnitGranted() * 1024 * _1MB);
                }
            }
        }
        return totData;
    }

    /**
     * Labelled cumulative allowance, choosing GB or MB as getTotalData does.
     */
    public String getTotalDataCummualtive() {
        double totData = getTotalDataBytesCummulative() / _1GB;
        if (totData < 1) {
            totData = getTotalDataBytesCummulative() / _1MB;
            return getRoundedVal(totData) + " MB";
        } else {
            return getRoundedVal(totData) + " GB";
        }
    }

    /**
     * Sums the granted units of sms and msg items.
     */
    public int getTotalSms() {
        int totSms = 0;
        for (ConsumptionItem item : consumptionItems) {
            if (SMS.equalsIgnoreCase(item.getUnitOfMeasurement()) || MSG.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                totSms += item.getFreeUnitGranted();
            }
        }
        return totSms;
    }

    /**
     * Totals granted voice units over min and sec items through the voice-specific accessor.
     */
    public double getTotalVoiceMins() {
        double totVoiceMins = 0;
        for (ConsumptionItem item : getVoiceConsumptionItems()) {
            totVoiceMins += item.getFreeVoiceUnitGranted();
        }
        return totVoiceMins;
    }

    /**
     * Builds a new list of items measured in min or sec; both voice totals iterate this list.
     */
    public List<ConsumptionItem> getVoiceConsumptionItems() {
        List<ConsumptionItem> newList = new ArrayList<ConsumptionItem>();
        for (ConsumptionItem item : consumptionItems) {
            if (MIN.equalsIgnoreCase(item.getUnitOfMeasurement()) || SEC.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Returns true at the first item whose unit is kb, kbyte or mb, and false on an empty list.
     */
    public boolean hasRemainingData() {
        for (ConsumptionItem item : consumptionItems) {
            if (KB.equalsIgnoreCase(item.getUnitOfMeasurement()) || KBYTE.equalsIgnoreCase(item.getUnitOfMeasurement())
                    || MB.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first sms or msg item, and false on an empty list.
     */
    public boolean hasSms() {
        for (ConsumptionItem item : consumptionItems) {
            if (MSG.equalsIgnoreCase(item.getUnitOfMeasurement()) || SMS.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first min or sec item, and false on an empty list.
     */
    public boolean hasVoice() {
        for (ConsumptionItem item : consumptionItems) {
            if (MIN.equalsIgnoreCase(item.getUnitOfMeasurement()) || SEC.equalsIgnoreCase(item.getUnitOfMeasurement())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show up in every query.
     */
    public void setConsumptionItems(List<ConsumptionItem> consumptionItems) {
        this.consumptionItems = consumptionItems;
    }

}
