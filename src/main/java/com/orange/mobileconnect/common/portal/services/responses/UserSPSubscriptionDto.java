/*
 * Reports whether a subscription exists, with its date kept as text and a loa string; unset fields
 * stay false or null.
 */
package com.orange.mobileconnect.common.portal.services.responses;

public class UserSPSubscriptionDto {

	private boolean subscribed;
	/**
	 * Kept as a string as given; nothing here parses or checks its format.
	 */
	private String dateISO8601;
	private String loa;

	public boolean isSubscribed() {
		return subscribed;
	}

	public void setSubscribed(boolean subscribed) {
		this.subscribed = subscribed;
	}

	public String getDateISO8601() {
		return dateISO8601;
	}

	public void setDateISO8601(String dateISO8601) {
		this.dateISO8601 = dateISO8601;
	}

	public String getLoa() {
		return loa;
	}

	public void setLoa(String loa) {
		this.loa = loa;
	}
	
}
