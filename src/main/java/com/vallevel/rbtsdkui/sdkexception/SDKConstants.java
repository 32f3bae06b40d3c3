/*
 * Shared constants: content kinds that choose which title field the DTO mappers copy, numeric
 * error codes in the 900s, and deep link target kinds.
 */
package com.vallevel.rbtsdkui.sdkexception;

public class SDKConstants {

    public enum ETYPE {  MUSIC , NAMETUNE;}

    public interface ErrorCode {
         int NETWORK_ERROR =  901;
         int CONTENT_NOT_FOUND =  902;
         int SERVER_ERROR =  903;
         int INIT_ERROR =  904;
         int CONTENT_EXPIRED =  910;
         int RESTRICTED =  911;
         int INVALID_CONTENT_ID =  912;
    }

    public enum DEEPLINK_TYPE{CHART,CHART_PROFILE,CHART_AZAN,CHART_SHUFFLE,CHART_RECOMMENDATION,RINGBACK}

}
