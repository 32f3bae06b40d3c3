/*
 * Holds one customer's account record: the account code, the customer id, the customer type, the
 * segment and a list of MSISDNDetail entries. The fields are public, so they can be set directly
 * as well as through the setters.
 */
package com.vallevel.rbtsdk.dto;

import android.text.TextUtils;

import java.util.ArrayList;

public class UserDetails {

	public String account_code;
	public String customerId;
	public String customer_type;
	public String segment;
	public ArrayList<MSISDNDetail> msisdnDetail;

	/**
	 * Returns an empty string when the field is null or empty, so callers never receive null here.
	 * The segment and customer-type getters do the same, but getCustomerId and getMsisdnDetail
	 * return the raw field and can return null.
	 */
	public String getAccountCode() {
		return TextUtils.isEmpty(account_code) ? "" : account_code;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerType() {
		return TextUtils.isEmpty(customer_type) ? "" : customer_type;
	}

	public ArrayList<MSISDNDetail> getMsisdnDetail() {
		return msisdnDetail;
	}

	public String getSegment() {
		return TextUtils.isEmpty(segment) ? "" : segment;
	}

	public void setAccountCode(String account_code) {
		this.account_code = account_code;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerType(String customer_type) {
		this.customer_type = customer_type;
	}

	public void setMsisdnDetail(ArrayList<MSISDNDetail> msisdnDetail) {
		this.msisdnDetail = msisdnDetail;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

}
