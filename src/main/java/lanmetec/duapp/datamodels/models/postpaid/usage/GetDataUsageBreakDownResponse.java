/*
 * Holds the usage breakdown reply that Gson builds from JSON, filling each field from the key
 * named in its @SerializedName. The nested ListofCounters carries the per-counter byte figures.
 * Callers reach those figures through getListofCounters().getCounter(). Values come straight from
 * the payload and nothing here computes or checks them, so a key absent from the JSON leaves its
 * field null, or false for Persistent.
 */
package lanmetec.duapp.datamodels.models.postpaid.usage;

import lanmetec.duapp.datamodels.datautils.convertors.DataUsageCounterJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GetDataUsageBreakDownResponse extends BaseResponse
{
    @SerializedName("TransactionID")
    private String TransactionID;

    @SerializedName("MSISDN")
    private String MSISDN;

    @SerializedName("BillingID")
    private String BillingID;

    /**
     * Null when the reply has no ListofCounters object, so callers must check it before calling
     * getCounter().
     */
    @SerializedName("ListofCounters")
    private ListofCounters ListofCounters;

    @SerializedName("ParentObjectid")
    private String ParentObjectid;

    @SerializedName("Service")
    private String Service;

    @SerializedName("CreationTime")
    private String CreationTime;

    @SerializedName("UpdateTime")
    private String UpdateTime;

    @SerializedName("Persistent")
    private boolean Persistent;

    public String getBillingID()
    {
        return BillingID;
    }

    public String getCreationTime()
    {
        return CreationTime;
    }

    public ListofCounters getListofCounters()
    {
        return ListofCounters;
    }

    public String getMSISDN()
    {
        return MSISDN;
    }

    public String getParentObjectid()
    {
        return ParentObjectid;
    }

    public String getService()
    {
        return Service;
    }

    public String getTransactionID()
    {
        return TransactionID;
    }

    public String getUpdateTime()
    {
        return UpdateTime;
    }

    public boolean isPersistent()
    {
        return Persistent;
    }

    public void setBillingID(String billingID)
    {
        BillingID = billingID;
    }

    public void setCreationTime(String creationTime)
    {
        CreationTime = creationTime;
    }

    public void setListofCounters(ListofCounters listofCounters)
    {
        ListofCounters = listofCounters;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would only overwrite the parameter and the field would keep its old value.
     */
    public void setMSISDN(String MSISDN)
    {
        this.MSISDN = MSISDN;
    }

    public void setParentObjectid(String parentObjectid)
    {
        ParentObjectid = parentObjectid;
    }

    public void setPersistent(boolean persistent)
    {
        Persistent = persistent;
    }

    public void setService(String service)
    {
        Service = service;
    }

    public void setTransactionID(String transactionID)
    {
        TransactionID = transactionID;
    }

    public void setUpdateTime(String updateTime)
    {
        UpdateTime = updateTime;
    }

    //inner elements
    public static class ListofCounters
    {
        /**
         * Starts as an empty list, so a ListofCounters built without a Counter key still returns a
         * non-null list. The JSON under this key is read through DataUsageCounterJsonAdapter
         * rather than Gson's default list handling. setCounter can still replace the list with
         * null.
         */
        @SerializedName("Counter")
        @JsonAdapter(DataUsageCounterJsonAdapter.class)
        private List<Counter> Counter = new ArrayList<>();

        public List<Counter> getCounter()
        {
            return Counter;
        }

        public void setCounter(List<Counter> counter)
        {
            Counter = counter;
        }

        /**
         * One named counter with its incoming, outgoing and total byte counts.
         */
        public static class Counter
        {

            /**
             * Byte counts are long, so usage above 2,147,483,647 bytes (about 2 GiB) does not
             * overflow as an int would.
             */
            @SerializedName("IncomingBytes")
            private long IncomingBytes;

            @SerializedName("Name")
            private String Name;

            @SerializedName("OutgoingBytes")
            private long OutgoingBytes;

            /**
             * Taken as sent and not computed from IncomingBytes and OutgoingBytes, so the three
             * values agree only if the payload makes them agree.
             */
            @SerializedName("TotalBytes")
            private long TotalBytes;

            public long getIncomingBytes()
            {
                return IncomingBytes;
            }

            public String getName()
            {
                return Name;
            }

            public long getOutgoingBytes()
            {
                return OutgoingBytes;
            }

            public long getTotalBytes()
            {
                return TotalBytes;
            }

            public void setIncomingBytes(long incomingBytes)
            {
                IncomingBytes = incomingBytes;
            }

            public void setName(String name)
            {
                Name = name;
            }

            public void setOutgoingBytes(long outgoingBytes)
            {
                OutgoingBytes = outgoingBytes;
            }

            public void setTotalBytes(long totalBytes)
            {
                TotalBytes = totalBytes;
            }
        }
    }

}
