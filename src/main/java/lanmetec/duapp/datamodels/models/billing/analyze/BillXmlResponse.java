/*
 * Models a bill document as nested holder classes that Gson fills by reflection from a JSON
 * payload, matching each JSON key to the field whose @SerializedName carries it. Data enters at
 * the root Document key and flows into DocumentBean, which splits into call-detail pages, a first
 * page (customer, address, balance, totals, dates), itemized pages and invoice data. Deeper
 * classes nest customer references, contracts, charge groups and service lines. List fields marked
 * @JsonAdapter are read and written by the named adapter classes instead of Gson's default
 * collection handling. No class keeps shared state or needs a call order: every getter returns its
 * field and every setter stores it.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import lanmetec.duapp.datamodels.datautils.convertors.ContractBeanJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ContractBeanXJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceBeanJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceBeanXJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceBeanXXJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceBeanXXXJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson's reflective binding also covers fields inherited from BaseResponse, so the root JSON
 * object may carry those keys next to Document. A payload with no Document key leaves
 * getDocument() returning null, and every deeper level behaves the same way, so callers must
 * null-check each step.
 */
public class BillXmlResponse extends BaseResponse {

    /**
     * Key matching is exact and case-sensitive and comes only from the annotation string. The Java
     * field name can be renamed freely, but a payload using "document" in lowercase would leave
     * this field null.
     */
    @SerializedName("Document")
    private DocumentBean Document;

    public DocumentBean getDocument() {
        return Document;
    }

    /**
     * Gson writes fields directly by reflection and does not call setters while parsing, so logic
     * added to this or any other setter in the file would not run on parsed data.
     */
    public void setDocument(DocumentBean Document) {
        this.Document = Document;
    }

    /**
     * Holds four separate sections of one bill. Any of them may be absent from the payload and
     * then stays null. The class is static so it can be created through its implicit no-argument
     * constructor without an enclosing BillXmlResponse instance, which all nested classes here
     * rely on.
     */
    public static class DocumentBean {

        /**
         * Filled from the "CallDetailsPages" object. If the payload puts a string or an array
         * under this key, Gson's reflective reading fails the whole parse rather than skipping the
         * field.
         */
        @SerializedName("CallDetailsPages")
        private CallDetailsPagesBean CallDetailsPages;

        @SerializedName("FirstPage")
        private FirstPageBean FirstPage;

        /**
         * Both this section and CallDetailsPagesBean carry their own String ItemizedBill value
         * beside a page object, so a caller must pick the section it means; the two values are
         * stored separately.
         */
        @SerializedName("ItemizedPages")
        private ItemizedPagesBean ItemizedPages;

        /**
         * Invoice identifiers and flags, kept apart from the first-page totals; nothing in this
         * class links them.
         */
        @SerializedName("Invoice")
        private InvoiceBean Invoice;

        public CallDetailsPagesBean getCallDetailsPages() {
            return CallDetailsPages;
        }

        public void setCallDetailsPages(CallDetailsPagesBean CallDetailsPages) {
            this.CallDetailsPages = CallDetailsPages;
        }

        public FirstPageBean getFirstPage() {
            return FirstPage;
        }

        public void setFirstPage(FirstPageBean FirstPage) {
            this.FirstPage = FirstPage;
        }

        @SerializedName("ItemizedPages")
        public ItemizedPagesBean getItemizedPages() {
            return ItemizedPages;
        }

        public void setItemizedPages(ItemizedPagesBean ItemizedPages) {
            this.ItemizedPages = ItemizedPages;
        }

        public InvoiceBean getInvoice() {
            return Invoice;
        }

        public void setInvoice(InvoiceBean Invoice) {
            this.Invoice = Invoice;
        }

        /**
         * Groups a header of per-service totals with the summary items of one customer reference.
         * It is a static holder like the others, so it can also be built outside a DocumentBean.
         */
        public static class SummaryPagesBean {
            @SerializedName("SummaryHeader")
            private SummaryHeaderBean SummaryHeader;
            @SerializedName("SummaryItems")
            private SummaryItemsBean SummaryItems;

            public SummaryHeaderBean getSummaryHeader() {
                return SummaryHeader;
            }

            /**
             * The parameter name differs in case from the field, so the bare assignment reaches
             * the field. Renaming the parameter to SummaryHeader would make this line assign the
             * parameter to itself and leave the field unchanged.
             */
            public void setSummaryHeader(SummaryHeaderBean summaryHeader) {
                SummaryHeader = summaryHeader;
            }

            public SummaryItemsBean getSummaryItems() {
                return SummaryItems;
            }

            public void setSummaryItems(SummaryItemsBean summaryItems) {
                SummaryItems = summaryItems;
            }

            public static class SummaryHeaderBean {

                /**
                 * Gson gives this field to ServiceBeanJsonAdapter for both reading and writing.
                 * The JSON shapes accepted under "Service" are therefore set by that adapter
                 * class, not by Gson's default list reading, and a change of element type has to
                 * agree with what the adapter produces.
                 */
                @JsonAdapter(ServiceBeanJsonAdapter.class)
                @SerializedName("Service")
                private List<ServiceBean> Service;

                public List<ServiceBean> getService() {
                    return Service;
                }

                public void setService(List<ServiceBean> Service) {
                    this.Service = Service;
                }

                /**
                 * One summary header line: a contract number, a display name and a total, all kept
                 * as text with no parsing or validation.
                 */
                public static class ServiceBean {
                    @SerializedName("contractNum")
                    private String contractNum;
                    @SerializedName("Name")
                    private String Name;
                    /**
                     * Amounts in this file stay as String. Gson's String reading also accepts a
                     * JSON number or boolean, so 12.5 arrives as "12.5", but an object or array
                     * under a String-typed key makes the parse fail.
                     */
                    @SerializedName("total")
                    private String total;

                    public String getContractNum() {
                        return contractNum;
                    }

                    public void setContractNum(String contractNum) {
                        this.contractNum = contractNum;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getTotal() {
                        return total;
                    }

                    public void setTotal(String total) {
                        this.total = total;
                    }
                }
            }

            /**
             * Wraps the single customer reference found under the summary items.
             */
            public static class SummaryItemsBean {

                @SerializedName("CustRef")
                private CustRefBean CustRef;

                public CustRefBean getCustRef() {
                    return CustRef;
                }

                public void setCustRef(CustRefBean CustRef) {
                    this.CustRef = CustRef;
                }

                /**
                 * Customer reference inside the summary items. It holds the customer-level
                 * summary, the contract list and two identifying strings. CustRefBeanX has the
                 * same CustCode, Id and Contract keys but no summary, so the two cannot be swapped
                 * in code.
                 */
                public static class CustRefBean {
                    @SerializedName("CUST_Summary")
                    private CUSTSummaryBean CUSTSummary;
                    /**
                     * The contract list is read and written through ContractBeanJsonAdapter, so
                     * how one or many contracts in the payload become list elements is set by that
                     * adapter. If the key is absent, the list stays null, not empty.
                     */
                    @JsonAdapter(ContractBeanJsonAdapter.class)
                    @SerializedName("Contract")
                    private List<ContractBean> Contract;
                    @SerializedName("CustCode")
                    private String CustCode;
                    /**
                     * The key here is "Id", while ContractBean and CustomerBean use "ID". Each
                     * annotation must match its payload exactly, because a key that differs only
                     * in case leaves the field null.
                     */
                    @SerializedName("Id")
                    private String Id;

                    public CUSTSummaryBean getCUSTSummary() {
                        return CUSTSummary;
                    }

                    public void setCUSTSummary(CUSTSummaryBean CUSTSummary) {
                        this.CUSTSummary = CUSTSummary;
                    }

                    public List<ContractBean> getContract() {
                        return Contract;
                    }

                    public void setContract(List<ContractBean> Contract) {
                        this.Contract = Contract;
                    }

                    public String getCustCode() {
                        return CustCode;
                    }

                    public void setCustCode(String CustCode) {
                        this.CustCode = CustCode;
                    }

                    public String getId() {
                        return Id;
                    }

                    public void setId(String Id) {
                        this.Id = Id;
                    }

                    /**
                     * Customer-wide summary: an overall total, payments received and VAT charges.
                     * Each part is optional and null when its key is absent.
                     */
                    public static class CUSTSummaryBean {
                        /**
                         * Typed Object, so Gson picks the runtime type from the JSON value. A
                         * string gives a String, a number gives a Double (250 arrives as 250.0),
                         * an object gives a Map and an array a List. Callers must check the type
                         * before casting.
                         */
                        @SerializedName("total")
                        private Object total;

                        /**
                         * The key has an underscore ("Payment_received") and the Java name does
                         * not. Only the annotation string decides the binding.
                         */
                        @SerializedName("Payment_received")
                        private PaymentReceivedBean PaymentReceived;

                        /**
                         * The key is "VATCharges" in upper case. BillTotalCHARGESBean reads a
                         * different key, "VatCharges", into a plain String, so the two are not
                         * interchangeable.
                         */
                        @SerializedName("VATCharges")
                        private VATChargesBean VATCharges;

                        public Object getTotal() {
                            return total;
                        }

                        public void setTotal(Object total) {
                            this.total = total;
                        }

                        public PaymentReceivedBean getPaymentReceived() {
                            return PaymentReceived;
                        }

                        public void setPaymentReceived(PaymentReceivedBean PaymentReceived) {
                            this.PaymentReceived = PaymentReceived;
                        }

                        public VATChargesBean getVATCharges() {
                            return VATCharges;
                        }

                        public void setVATCharges(VATChargesBean VATCharges) {
                            this.VATCharges = VATCharges;
                        }

                        /**
                         * Payments received: a total string plus the service lines that make it
                         * up. Nothing here checks that the lines add up to the total.
                         */
                        public static class PaymentReceivedBean {
                            @SerializedName("total")
                            private String total;

                            /**
                             * The service lines pass through ServiceBeanXJsonAdapter, which
                             * decides how the "Service" value maps onto this list.
                             */
                            @JsonAdapter(ServiceBeanXJsonAdapter.class)
                            @SerializedName("Service")
                            private List<ServiceBeanX> Service;

                            public String getTotal() {
                                return total;
                            }

                            public void setTotal(String total) {
                                this.total = total;
                            }

                            public List<ServiceBeanX> getService() {
                                return Service;
                            }

                            public void setService(List<ServiceBeanX> Service) {
                                this.Service = Service;
                            }

                            /**
                             * A payment line with capping size, name and amount as text.
                             */
                            public static class ServiceBeanX {
                                /**
                                 * The payload key is spelled "CapingSize", and ServiceBeanXXXXXX
                                 * uses the same spelling. The annotation must keep that exact
                                 * spelling for the value to bind.
                                 */
                                @SerializedName("CapingSize")
                                private String CapingSize;
                                @SerializedName("Name")
                                private String Name;
                                @SerializedName("Amount")
                                private String Amount;

                                public String getCapingSize() {
                                    return CapingSize;
                                }

                                public void setCapingSize(String CapingSize) {
                                    this.CapingSize = CapingSize;
                                }

                                public String getName() {
                                    return Name;
                                }

                                public void setName(String Name) {
                                    this.Name = Name;
                                }

                                public String getAmount() {
                                    return Amount;
                                }

                                public void setAmount(String Amount) {
                                    this.Amount = Amount;
                                }
                            }
                        }

                        /**
                         * VAT charges of the customer summary: a total string and its service
                         * lines.
                         */
                        public static class VATChargesBean {
                            @SerializedName("total")
                            private String total;

                            /**
                             * The VAT service lines go through ServiceBeanXXJsonAdapter instead of
                             * Gson's default list reading.
                             */
                            @JsonAdapter(ServiceBeanXXJsonAdapter.class)
                            @SerializedName("Service")
                            private List<ServiceBeanXX> Service;

                            public String getTotal() {
                                return total;
                            }

                            public void setTotal(String total) {
                                this.total = total;
                            }

                            public List<ServiceBeanXX> getService() {
                                return Service;
                            }

                            public void setService(List<ServiceBeanXX> Service) {
                                this.Service = Service;
                            }

                            /**
                             * A VAT line reduced to a name and an amount string.
                             */
                            public static class ServiceBeanXX {
                                @SerializedName("Name")
                                private String Name;
                                @SerializedName("Amount")
                                private String Amount;

                                public String getName() {
                                    return Name;
                                }

                                public void setName(String Name) {
                                    this.Name = Name;
                                }

                                public String getAmount() {
                                    return Amount;
                                }

                                public void setAmount(String Amount) {
                                    this.Amount = Amount;
                                }
                            }
                        }
                    }

                    /**
                     * One contract in the summary items. It holds identifiers, product type,
                     * benefit summary and the charge breakdown. Flagged_MRC is untyped, unlike the
                     * other scalar values.
                     */
                    public static class ContractBean {
                        /**
                         * Typed Object like CUSTSummaryBean.total, so the runtime type follows the
                         * JSON value: a String, a Double, a Map, a List or null.
                         */
                        @SerializedName("Flagged_MRC")
                        private Object FlaggedMRC;
                        @SerializedName("ID")
                        private String ID;
                        @SerializedName("Num")
                        private String Num;
                        @SerializedName("ProdType")
                        private String ProdType;

                        /**
                         * Benefit summary of this contract. When the payload omits it, the field
                         * stays null, so callers must check before reaching ElitePrivileges.
                         */
                        @SerializedName("MobileBenefitSummary")
                        private MobileBenefitSummaryBean MobileBenefitSummary;

                        /**
                         * Filled from "CONT_charges"; holds the monthly, usage and other charge
                         * groups of this contract.
                         */
                        @SerializedName("CONT_charges")
                        private CONTChargesBean CONTCharges;

                        public Object getFlaggedMRC() {
                            return FlaggedMRC;
                        }

                        public void setFlaggedMRC(Object FlaggedMRC) {
                            this.FlaggedMRC = FlaggedMRC;
                        }

                        public String getID() {
                            return ID;
                        }

                        public void setID(String ID) {
                            this.ID = ID;
                        }

                        public String getNum() {
                            return Num;
                        }

                        public void setNum(String Num) {
                            this.Num = Num;
                        }

                        public String getProdType() {
                            return ProdType;
                        }

                        public void setProdType(String ProdType) {
                            this.ProdType = ProdType;
                        }

                        public MobileBenefitSummaryBean getMobileBenefitSummary() {
                            return MobileBenefitSummary;
                        }

                        public void setMobileBenefitSummary(MobileBenefitSummaryBean MobileBenefitSummary) {
                            this.MobileBenefitSummary = MobileBenefitSummary;
                        }

                        public CONTChargesBean getCONTCharges() {
                            return CONTCharges;
                        }

                        public void setCONTCharges(CONTChargesBean CONTCharges) {
                            this.CONTCharges = CONTCharges;
                        }

                        /**
                         * Holds only the ElitePrivileges block; any other key inside the benefit
                         * summary is ignored by Gson's reflective reading.
                         */
                        public static class MobileBenefitSummaryBean {

                            @SerializedName("ElitePrivileges")
                            private ElitePrivilegesBean ElitePrivileges;

                            public ElitePrivilegesBean getElitePrivileges() {
                                return ElitePrivileges;
                            }

                            public void setElitePrivileges(ElitePrivilegesBean ElitePrivileges) {
                                this.ElitePrivileges = ElitePrivileges;
                            }

                            /**
                             * A benefit total with one service entry.
                             */
                            public static class ElitePrivilegesBean {
                                @SerializedName("total")
                                private String total;

                                /**
                                 * A single object, not a list, and no adapter is attached. If the
                                 * payload sends an array under "Service", Gson's reflective
                                 * reading fails instead of taking the first element.
                                 */
                                @SerializedName("Service")
                                private ServiceBeanXXX Service;

                                public String getTotal() {
                                    return total;
                                }

                                public void setTotal(String total) {
                                    this.total = total;
                                }

                                public ServiceBeanXXX getService() {
                                    return Service;
                                }

                                public void setService(ServiceBeanXXX Service) {
                                    this.Service = Service;
                                }

                                /**
                                 * Benefit line with amount, label and sort priority, all as text.
                                 */
                                public static class ServiceBeanXXX {
                                    @SerializedName("Amount")
                                    private String Amount;
                                    @SerializedName("label")
                                    private String label;
                                    /**
                                     * Kept as String. A caller that orders by it must parse it
                                     * first, because as text "10" sorts before "9".
                                     */
                                    @SerializedName("sortPriority")
                                    private String sortPriority;

                                    public String getAmount() {
                                        return Amount;
                                    }

                                    public void setAmount(String Amount) {
                                        this.Amount = Amount;
                                    }

                                    public String getLabel() {
                                        return label;
                                    }

                                    public void setLabel(String label) {
                                        this.label = label;
                                    }

                                    public String getSortPriority() {
                                        return sortPriority;
                                    }

                                    public void setSortPriority(String sortPriority) {
                                        this.sortPriority = sortPriority;
                                    }
                                }
                            }
                        }

                        /**
                         * Three charge groups for one contract. Each carries its own total string.
                         * This class does no summing and does not compare them with
                         * BillTotalCHARGESBean.
                         */
                        public static class CONTChargesBean {

                            @SerializedName("MonthlyCharges")
                            private MonthlyChargesBean MonthlyCharges;

                            @SerializedName("UsageCharges")
                            private UsageChargesBean UsageCharges;

                            @SerializedName("OtherCC")
                            private OtherCCBean OtherCC;

                            public MonthlyChargesBean getMonthlyCharges() {
                                return MonthlyCharges;
                            }

                            public void setMonthlyCharges(MonthlyChargesBean MonthlyCharges) {
                                this.MonthlyCharges = MonthlyCharges;
                            }

                            public UsageChargesBean getUsageCharges() {
                                return UsageCharges;
                            }

                            public void setUsageCharges(UsageChargesBean UsageCharges) {
                                this.UsageCharges = UsageCharges;
                            }

                            public OtherCCBean getOtherCC() {
                                return OtherCC;
                            }

                            public void setOtherCC(OtherCCBean OtherCC) {
                                this.OtherCC = OtherCC;
                            }

                            /**
                             * Monthly charges of a contract: a total and a list of service lines.
                             */
                            public static class MonthlyChargesBean {
                                @SerializedName("total")
                                private String total;

                                /**
                                 * The element type is ServiceBeanXXXX, yet the field is tied to
                                 * ServiceBeanXXXJsonAdapter. When renaming either class, the
                                 * annotation has to keep naming the adapter that produces these
                                 * elements.
                                 */
                                @JsonAdapter(ServiceBeanXXXJsonAdapter.class)
                                @SerializedName("Service")
                                private List<ServiceBeanXXXX> Service;

                                public String getTotal() {
                                    return total;
                                }

                                public void setTotal(String total) {
                                    this.total = total;
                                }

                                public List<ServiceBeanXXXX> getService() {
                                    return Service;
                                }

                                public void setService(List<ServiceBeanXXXX> Service) {
                                    this.Service = Service;
                                }

                                /**
                                 * A monthly charge line with start and end dates, amount, the SN,
                                 * TM and service_SP values, and the element's #text value.
                                 */
                                public static class ServiceBeanXXXX {
                                    /**
                                     * Dates stay as raw strings with no format enforced here. Any
                                     * comparison or calendar arithmetic needs parsing by the
                                     * caller.
                                     */
                                    @SerializedName("ENDdate")
                                    private String ENDdate;
                                    @SerializedName("SN")
                                    private String SN;
                                    @SerializedName("Amount")
                                    private String Amount;
                                    @SerializedName("STARTdate")
                                    private String STARTdate;
                                    @SerializedName("TM")
                                    private String TM;
                                    /**
                                     * The key has an underscore ("service_SP"); the camel-case
                                     * Java name has no bearing on binding.
                                     */
                                    @SerializedName("service_SP")
                                    private String serviceSP;
                                    // Text content of the XML element
                                    @SerializedName("#text")
                                    private Object _$Text163;

                                    public String getENDdate() {
                                        return ENDdate;
                                    }

                                    public void setENDdate(String ENDdate) {
                                        this.ENDdate = ENDdate;
                                    }

                                    public String getSN() {
                                        return SN;
                                    }

                                    public void setSN(String SN) {
                                        this.SN = SN;
                                    }

                                    public String getAmount() {
                                        return Amount;
                                    }

                                    public void setAmount(String Amount) {
                                        this.Amount = Amount;
                                    }

                                    public String getSTARTdate() {
                                        return STARTdate;
                                    }

                                    public void setSTARTdate(String STARTdate) {
                                        this.STARTdate = STARTdate;
                                    }

                                    public String getTM() {
                                        return TM;
                                    }

                                    public void setTM(String TM) {
                                        this.TM = TM;
                                    }

                                    public String getServiceSP() {
                                        return serviceSP;
                                    }

                                    public void setServiceSP(String serviceSP) {
                                        this.serviceSP = serviceSP;
                                    }

                                    /**
                                     * Returns the "#text" value as Gson typed it: a String for a
                                     * JSON string, a Double for a number, a Map or List for
                                     * structured values, and null when the key is absent.
                                     */
                                    public Object get_$Text163() {
                                        return _$Text163;
                                    }

                                    public void set_$Text163(Object _$Text163) {
                                        this._$Text163 = _$Text163;
                                    }
                                }
                            }

                            /**
                             * Usage charges of a contract: a total and one service entry.
                             */
                            public static class UsageChargesBean {
                                @SerializedName("total")
                                private String total;

                                /**
                                 * A single object with no adapter. Unlike MonthlyChargesBean, an
                                 * array here breaks the parse, so the two groups accept different
                                 * shapes under the same "Service" key.
                                 */
                                @SerializedName("Service")
                                private ServiceBeanXXXXX Service;

                                public String getTotal() {
                                    return total;
                                }

                                public void setTotal(String total) {
                                    this.total = total;
                                }

                                public ServiceBeanXXXXX getService() {
                                    return Service;
                                }

                                public void setService(ServiceBeanXXXXX Service) {
                                    this.Service = Service;
                                }

                                /**
                                 * A usage line with name, amount and sort priority strings.
                                 */
                                public static class ServiceBeanXXXXX {
                                    @SerializedName("Name")
                                    private String Name;
                                    @SerializedName("Amount")
                                    private String Amount;
                                    @SerializedName("sortPriority")
                                    private String sortPriority;

                                    public String getName() {
                                        return Name;
                                    }

                                    public void setName(String Name) {
                                        this.Name = Name;
                                    }

                                    public String getAmount() {
                                        return Amount;
                                    }

                                    public void setAmount(String Amount) {
                                        this.Amount = Amount;
                                    }

                                    public String getSortPriority() {
                                        return sortPriority;
                                    }

                                    public void setSortPriority(String sortPriority) {
                                        this.sortPriority = sortPriority;
                                    }
                                }
                            }

                            /**
                             * Other charges of a contract: a total and one service entry.
                             */
                            public static class OtherCCBean {
                                @SerializedName("total")
                                private String total;

                                /**
                                 * A single object read by Gson's default reflective handling, so
                                 * the JSON value must be an object or null.
                                 */
                                @SerializedName("Service")
                                private ServiceBeanXXXXXX Service;

                                public String getTotal() {
                                    return total;
                                }

                                public void setTotal(String total) {
                                    this.total = total;
                                }

                                public ServiceBeanXXXXXX getService() {
                                    return Service;
                                }

                                public void setService(ServiceBeanXXXXXX Service) {
                                    this.Service = Service;
                                }

                                /**
                                 * An other-charge line. Its getters appear in a different order
                                 * from the fields, which has no effect on Gson, because binding
                                 * goes by annotation, not by declaration order.
                                 */
                                public static class ServiceBeanXXXXXX {
                                    @SerializedName("CapingSize")
                                    private String CapingSize;
                                    @SerializedName("Name")
                                    private String Name;
                                    @SerializedName("Amount")
                                    private String Amount;
                                    /**
                                     * The key is "Text", which is not the same key as "#text" used
                                     * by ServiceBeanXXXX and CustomerBean; each is bound
                                     * separately.
                                     */
                                    @SerializedName("Text")
                                    private String Text;
                                    @SerializedName("Date")
                                    private String Date;
                                    @SerializedName("Time")
                                    private String Time;

                                    public String getAmount() {
                                        return Amount;
                                    }

                                    public void setAmount(String Amount) {
                                        this.Amount = Amount;
                                    }

                                    public String getCapingSize() {
                                        return CapingSize;
                                    }

                                    public void setCapingSize(String CapingSize) {
                                        this.CapingSize = CapingSize;
                                    }

                                    public String getDate() {
                                        return Date;
                                    }

                                    /**
                                     * The lowercase parameter keeps the bare assignment pointing
                                     * at the field. Naming the parameter Date would turn this into
                                     * a self-assignment and leave the field unchanged; the same
                                     * holds for setText and setTime.
                                     */
                                    public void setDate(String date) {
                                        Date = date;
                                    }

                                    public String getName() {
                                        return Name;
                                    }

                                    public void setName(String Name) {
                                        this.Name = Name;
                                    }

                                    public String getText() {
                                        return Text;
                                    }

                                    public void setText(String text) {
                                        Text = text;
                                    }

                                    public String getTime() {
                                        return Time;
                                    }

                                    public void setTime(String time) {
                                        Time = time;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Call-detail section: one detail page plus an ItemizedBill string.
         */
        public static class CallDetailsPagesBean {

            @SerializedName("CallDetailPage")
            private CallDetailPageBean CallDetailPage;
            /**
             * A plain String, so an object under "ItemizedBill" would fail the parse, while a
             * number or boolean is accepted and turned into text.
             */
            @SerializedName("ItemizedBill")
            private String ItemizedBill;

            public CallDetailPageBean getCallDetailPage() {
                return CallDetailPage;
            }

            public void setCallDetailPage(CallDetailPageBean CallDetailPage) {
                this.CallDetailPage = CallDetailPage;
            }

            public String getItemizedBill() {
                return ItemizedBill;
            }

            public void setItemizedBill(String ItemizedBill) {
                this.ItemizedBill = ItemizedBill;
            }

            /**
             * Holds only the summary of the call-detail page.
             */
            public static class CallDetailPageBean {

                @SerializedName("Summary")
                private SummaryBean Summary;

                public SummaryBean getSummary() {
                    return Summary;
                }

                public void setSummary(SummaryBean Summary) {
                    this.Summary = Summary;
                }

                /**
                 * Wraps one CustRefBeanX, the customer reference used in the call details.
                 */
                public static class SummaryBean {

                    @SerializedName("CustRef")
                    private CustRefBeanX CustRef;

                    public CustRefBeanX getCustRef() {
                        return CustRef;
                    }

                    public void setCustRef(CustRefBeanX CustRef) {
                        this.CustRef = CustRef;
                    }

                    /**
                     * Customer reference for call details: code, id and contracts, without the
                     * customer summary carried by CustRefBean.
                     */
                    public static class CustRefBeanX {
                        @SerializedName("CustCode")
                        private String CustCode;
                        @SerializedName("Id")
                        private String Id;

                        /**
                         * ContractBeanXJsonAdapter handles this list. ItemizedPageBean uses the
                         * same adapter and element type, so any change to that adapter affects
                         * both sections together.
                         */
                        @JsonAdapter(ContractBeanXJsonAdapter.class)
                        @SerializedName("Contract")
                        private List<ContractBeanX> Contract;

                        public String getCustCode() {
                            return CustCode;
                        }

                        public void setCustCode(String CustCode) {
                            this.CustCode = CustCode;
                        }

                        public String getId() {
                            return Id;
                        }

                        public void setId(String Id) {
                            this.Id = Id;
                        }

                        public List<ContractBeanX> getContract() {
                            return Contract;
                        }

                        public void setContract(List<ContractBeanX> Contract) {
                            this.Contract = Contract;
                        }


                    }
                }
            }
        }

        /**
         * First page of the bill: customer, address, balance, total charges, dates and billing
         * mode. Each part is null when its key is missing.
         */
        public static class FirstPageBean {

            @SerializedName("Customer")
            private CustomerBean Customer;

            @SerializedName("Address")
            private AddressBean Address;

            @SerializedName("Balance")
            private BalanceBean Balance;

            @SerializedName("BillTotalCHARGES")
            private BillTotalCHARGESBean BillTotalCHARGES;

            @SerializedName("BillDates")
            private BillDatesBean BillDates;
            /**
             * Billing mode kept as raw text; no set of allowed values is enforced here.
             */
            @SerializedName("BillingMode")
            private String BillingMode;


            public CustomerBean getCustomer() {
                return Customer;
            }

            public void setCustomer(CustomerBean Customer) {
                this.Customer = Customer;
            }

            public AddressBean getAddress() {
                return Address;
            }

            public void setAddress(AddressBean Address) {
                this.Address = Address;
            }

            public BalanceBean getBalance() {
                return Balance;
            }

            public void setBalance(BalanceBean Balance) {
                this.Balance = Balance;
            }

            public BillTotalCHARGESBean getBillTotalCHARGES() {
                return BillTotalCHARGES;
            }

            public void setBillTotalCHARGES(BillTotalCHARGESBean BillTotalCHARGES) {
                this.BillTotalCHARGES = BillTotalCHARGES;
            }

            public BillDatesBean getBillDates() {
                return BillDates;
            }

            public void setBillDates(BillDatesBean BillDates) {
                this.BillDates = BillDates;
            }

            public String getBillingMode() {
                return BillingMode;
            }

            public void setBillingMode(String BillingMode) {
                this.BillingMode = BillingMode;
            }

            /**
             * Customer header: ID, bill medium, payment method, a type string and the element's
             * #text value.
             */
            public static class CustomerBean {
                @SerializedName("ID")
                private String ID;
                @SerializedName("BillMed")
                private String BillMed;
                @SerializedName("PayMeth")
                private String PayMeth;
                // Text content of the XML element
                @SerializedName("#text")
                private Object _$Text50;
                /**
                 * The key is lowercase "type", unlike the capitalised keys around it; the
                 * annotation must keep that case.
                 */
                @SerializedName("type")
                private String type;

                public String getID() {
                    return ID;
                }

                /**
                 * The parameter is named id, and this.ID names the field explicitly, so the
                 * assignment reaches the field whatever the parameter is called.
                 */
                public void setID(String id) {
                    this.ID = id;
                }

                public String getBillMed() {
                    return BillMed;
                }

                public void setBillMed(String BillMed) {
                    this.BillMed = BillMed;
                }

                public String getPayMeth() {
                    return PayMeth;
                }

                public void setPayMeth(String PayMeth) {
                    this.PayMeth = PayMeth;
                }

                /**
                 * The #text value is untyped, so callers receive a String, Double, Map, List or
                 * null depending on the payload.
                 */
                public Object get_$Text50() {
                    return _$Text50;
                }

                public void set_$Text50(Object _$Text50) {
                    this._$Text50 = _$Text50;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Postal and tax details of the customer as text. InternationalAdd and Cust_TaxRegNo
             * are untyped Object fields, unlike VATRegNo and the other values.
             */
            public static class AddressBean {
                @SerializedName("VATRegNo")
                private String VATRegNo;
                @SerializedName("LastName")
                private String LastName;
                @SerializedName("FirstName")
                private String FirstName;
                /**
                 * Typed Object, so an object-shaped value here is accepted as a Map instead of
                 * failing the parse as it would for a String field.
                 */
                @SerializedName("InternationalAdd")
                private Object InternationalAdd;
                @SerializedName("HouseNo")
                private String HouseNo;
                @SerializedName("Street")
                private String Street;
                @SerializedName("City")
                private String City;
                @SerializedName("Emirate")
                private String Emirate;
                @SerializedName("CustGroup")
                private String CustGroup;
                @SerializedName("POBox")
                private String POBox;
                /**
                 * Untyped like InternationalAdd; the value may arrive as a String, Double, Map,
                 * List or null.
                 */
                @SerializedName("Cust_TaxRegNo")
                private Object CustTaxRegNo;
                @SerializedName("Title")
                private String Title;

                public String getVATRegNo() {
                    return VATRegNo;
                }

                public void setVATRegNo(String VATRegNo) {
                    this.VATRegNo = VATRegNo;
                }

                public String getLastName() {
                    return LastName;
                }

                public void setLastName(String LastName) {
                    this.LastName = LastName;
                }

                public String getFirstName() {
                    return FirstName;
                }

                public void setFirstName(String FirstName) {
                    this.FirstName = FirstName;
                }

                public Object getInternationalAdd() {
                    return InternationalAdd;
                }

                public void setInternationalAdd(Object InternationalAdd) {
                    this.InternationalAdd = InternationalAdd;
                }

                public String getHouseNo() {
                    return HouseNo;
                }

                public void setHouseNo(String HouseNo) {
                    this.HouseNo = HouseNo;
                }

                public String getStreet() {
                    return Street;
                }

                public void setStreet(String Street) {
                    this.Street = Street;
                }

                public String getCity() {
                    return City;
                }

                public void setCity(String City) {
                    this.City = City;
                }

                public String getEmirate() {
                    return Emirate;
                }

                public void setEmirate(String Emirate) {
                    this.Emirate = Emirate;
                }

                public String getCustGroup() {
                    return CustGroup;
                }

                public void setCustGroup(String CustGroup) {
                    this.CustGroup = CustGroup;
                }

                public String getPOBox() {
                    return POBox;
                }

                public void setPOBox(String POBox) {
                    this.POBox = POBox;
                }

                public Object getCustTaxRegNo() {
                    return CustTaxRegNo;
                }

                public void setCustTaxRegNo(Object CustTaxRegNo) {
                    this.CustTaxRegNo = CustTaxRegNo;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }
            }

            /**
             * Balance figures as text, including previous amount, adjustment, payment received,
             * previous deposits, remaining total, grand total and currency code. No arithmetic
             * links them here, so a caller computing one from the others must parse each string.
             */
            public static class BalanceBean {
                @SerializedName("prevamount")
                private String prevamount;
                /**
                 * The Java names copy the key spellings "adjustmnt" and "paymntreceived" exactly.
                 * Changing the annotation spelling would stop these values from binding.
                 */
                @SerializedName("adjustmnt")
                private String adjustmnt;
                @SerializedName("paymntreceived")
                private String paymntreceived;
                @SerializedName("prevdeposits")
                private String prevdeposits;
                @SerializedName("totalrem")
                private String totalrem;
                /**
                 * The key "grand_total" binds to grandTotal only through this annotation; Gson
                 * applies no naming policy that would map it otherwise.
                 */
                @SerializedName("grand_total")
                private String grandTotal;
                /**
                 * Currency code stored as given; the amount strings in this class carry no
                 * currency of their own.
                 */
                @SerializedName("CurrCode")
                private String CurrCode;

                public String getPrevamount() {
                    return prevamount;
                }

                public void setPrevamount(String prevamount) {
                    this.prevamount = prevamount;
                }

                public String getAdjustmnt() {
                    return adjustmnt;
                }

                public void setAdjustmnt(String adjustmnt) {
                    this.adjustmnt = adjustmnt;
                }

                public String getPaymntreceived() {
                    return paymntreceived;
                }

                public void setPaymntreceived(String paymntreceived) {
                    this.paymntreceived = paymntreceived;
                }

                public String getPrevdeposits() {
                    return prevdeposits;
                }

                public void setPrevdeposits(String prevdeposits) {
                    this.prevdeposits = prevdeposits;
                }

                public String getTotalrem() {
                    return totalrem;
                }

                public void setTotalrem(String totalrem) {
                    this.totalrem = totalrem;
                }

                public String getGrandTotal() {
                    return grandTotal;
                }

                public void setGrandTotal(String grandTotal) {
                    this.grandTotal = grandTotal;
                }

                public String getCurrCode() {
                    return CurrCode;
                }

                public void setCurrCode(String CurrCode) {
                    this.CurrCode = CurrCode;
                }
            }

            /**
             * Bill-wide totals, each a single string. CONTChargesBean instead nests per-contract
             * charge objects with their own lines.
             */
            public static class BillTotalCHARGESBean {
                @SerializedName("total")
                private String total;
                @SerializedName("SubtotalNonTaxable")
                private String SubtotalNonTaxable;
                @SerializedName("SubtotalTaxable")
                private String SubtotalTaxable;
                /**
                 * The key here is "VatCharges", not "VATCharges" as read by CUSTSummaryBean; the
                 * case difference is what keeps them apart.
                 */
                @SerializedName("VatCharges")
                private String VatCharges;
                /**
                 * The same key "MonthlyCharges" means a String here but a MonthlyChargesBean
                 * object in CONTChargesBean. Gson resolves the type from the declaring class, so
                 * the payload must match each place separately.
                 */
                @SerializedName("MonthlyCharges")
                private String MonthlyCharges;
                @SerializedName("UsageCharges")
                private String UsageCharges;
                @SerializedName("OtherCC")
                private String OtherCC;
                @SerializedName("Discounts")
                private String Discounts;

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getSubtotalNonTaxable() {
                    return SubtotalNonTaxable;
                }

                public void setSubtotalNonTaxable(String SubtotalNonTaxable) {
                    this.SubtotalNonTaxable = SubtotalNonTaxable;
                }

                public String getSubtotalTaxable() {
                    return SubtotalTaxable;
                }

                public void setSubtotalTaxable(String SubtotalTaxable) {
                    this.SubtotalTaxable = SubtotalTaxable;
                }

                public String getVatCharges() {
                    return VatCharges;
                }

                public void setVatCharges(String VatCharges) {
                    this.VatCharges = VatCharges;
                }

                public String getMonthlyCharges() {
                    return MonthlyCharges;
                }

                public void setMonthlyCharges(String MonthlyCharges) {
                    this.MonthlyCharges = MonthlyCharges;
                }

                public String getUsageCharges() {
                    return UsageCharges;
                }

                public void setUsageCharges(String UsageCharges) {
                    this.UsageCharges = UsageCharges;
                }

                public String getOtherCC() {
                    return OtherCC;
                }

                public void setOtherCC(String OtherCC) {
                    this.OtherCC = OtherCC;
                }

                public String getDiscounts() {
                    return Discounts;
                }

                public void setDiscounts(String Discounts) {
                    this.Discounts = Discounts;
                }
            }

            /**
             * Bill dates kept as raw strings: bill date, start, end and due date. Any ordering
             * check, such as start before end, has to be done by the caller after parsing.
             */
            public static class BillDatesBean {
                @SerializedName("billdate")
                private String billdate;
                @SerializedName("billstartdate")
                private String billstartdate;
                @SerializedName("billenddate")
                private String billenddate;
                @SerializedName("billduedate")
                private String billduedate;

                public String getBilldate() {
                    return billdate;
                }

                public void setBilldate(String billdate) {
                    this.billdate = billdate;
                }

                public String getBillstartdate() {
                    return billstartdate;
                }

                public void setBillstartdate(String billstartdate) {
                    this.billstartdate = billstartdate;
                }

                public String getBillenddate() {
                    return billenddate;
                }

                public void setBillenddate(String billenddate) {
                    this.billenddate = billenddate;
                }

                public String getBillduedate() {
                    return billduedate;
                }

                public void setBillduedate(String billduedate) {
                    this.billduedate = billduedate;
                }
            }
        }

        /**
         * Itemized section: one itemized page plus its own ItemizedBill string.
         */
        public static class ItemizedPagesBean {

            @SerializedName("ItemizedPage")
            private ItemizedPageBean ItemizedPage;
            @SerializedName("ItemizedBill")
            private String ItemizedBill;

            public ItemizedPageBean getItemizedPage() {
                return ItemizedPage;
            }

            public void setItemizedPage(ItemizedPageBean ItemizedPage) {
                this.ItemizedPage = ItemizedPage;
            }

            public String getItemizedBill() {
                return ItemizedBill;
            }

            public void setItemizedBill(String ItemizedBill) {
                this.ItemizedBill = ItemizedBill;
            }

            /**
             * Holds only the contract list of the itemized page.
             */
            public static class ItemizedPageBean {

                /**
                 * Read and written by ContractBeanXJsonAdapter, like the call-detail contract
                 * list. If the key is absent, the field stays null, not an empty list.
                 */
                @JsonAdapter(ContractBeanXJsonAdapter.class)
                @SerializedName("Contract")
                private List<ContractBeanX> Contract;

                public List<ContractBeanX> getContract() {
                    return Contract;
                }

                public void setContract(List<ContractBeanX> Contract) {
                    this.Contract = Contract;
                }

            }
        }

        /**
         * Invoice identifiers and flags, all stored as text.
         */
        public static class InvoiceBean {
            @SerializedName("RunningNum")
            private String RunningNum;
            @SerializedName("RefNum")
            private String RefNum;
            /**
             * These flags are Strings, not booleans. A JSON true arrives as "true" through Gson's
             * String reading, so callers compare text, not a boolean value.
             */
            @SerializedName("BillOnDemand")
            private String BillOnDemand;
            @SerializedName("FinalBill")
            private String FinalBill;
            /**
             * Language code taken as given; nothing in this class checks it against a set of known
             * values.
             */
            @SerializedName("Lang")
            private String Lang;

            public String getRunningNum() {
                return RunningNum;
            }

            public void setRunningNum(String RunningNum) {
                this.RunningNum = RunningNum;
            }

            public String getRefNum() {
                return RefNum;
            }

            public void setRefNum(String RefNum) {
                this.RefNum = RefNum;
            }

            public String getBillOnDemand() {
                return BillOnDemand;
            }

            public void setBillOnDemand(String BillOnDemand) {
                this.BillOnDemand = BillOnDemand;
            }

            public String getFinalBill() {
                return FinalBill;
            }

            public void setFinalBill(String FinalBill) {
                this.FinalBill = FinalBill;
            }

            public String getLang() {
                return Lang;
            }

            public void setLang(String Lang) {
                this.Lang = Lang;
            }

        }
    }
}
