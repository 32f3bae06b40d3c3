/*
 * Holds the display state of one card: a title, texts for a checking phase and an error phase,
 * three flags for which buttons to show, a numeric status and a type code. Every field is set and
 * read through plain accessors with no checks, so an instance carries whatever the caller last
 * stored. The five int constants 0 to 4 sit beside the status field as named values, but nothing
 * in this class ties them to it.
 */
package lanmetec.duapp.datamodels.models.roamingcallmeback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RoamingRenmeLixModel {

    /**
     * SOURCE retention means this annotation is dropped at compile time and cannot be read by
     * reflection at run time. It declares no members and no allowed values of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DiagnoseStatus {
    }

    /**
     * These are consecutive codes from 0 to 4. As compile-time constants they are inlined into
     * callers, so changing a value means callers must be recompiled.
     */
    public static final int PROCESSING = 0;
    public static final int COMPLETED = 1;
    public static final int DEACTIVE = 2;
    public static final int ERROR = 3;
    public static final int CHECK_ERROR = 4;

    private String cardTitle;
    private String checkingProcessMessage;
    private String checkingProcessTitle;
    private String errorTitle;
    private String errorMessage;
    private String checkingProcessActionText;
    private String errorActionText;
    /**
     * All three flags are false on a new instance until they are set.
     */
    private boolean showAction;
    private boolean showRetry;
    private boolean showSkip;
    /**
     * setStatus accepts any int, including values outside 0 to 4. A new instance starts at 0,
     * which equals PROCESSING.
     */
    private int status;
    private int typeCode;

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCheckingProcessActionText() {
        return checkingProcessActionText;
    }

    public String getCheckingProcessMessage() {
        return checkingProcessMessage;
    }

    public String getCheckingProcessTitle() {
        return checkingProcessTitle;
    }

    public String getErrorActionText() {
        return errorActionText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public boolean isShowAction() {
        return showAction;
    }

    public boolean isShowRetry() {
        return showRetry;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCheckingProcessActionText(String checkingProcessActionText) {
        this.checkingProcessActionText = checkingProcessActionText;
    }

    public void setCheckingProcessMessage(String checkingProcessMessage) {
        this.checkingProcessMessage = checkingProcessMessage;
    }

    public void setCheckingProcessTitle(String checkingProcessTitle) {
        this.checkingProcessTitle = checkingProcessTitle;
    }

    public void setErrorActionText(String errorActionText) {
        this.errorActionText = errorActionText;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
    }

    public void setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }
}
