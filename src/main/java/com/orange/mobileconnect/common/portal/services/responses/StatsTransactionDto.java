/*
 * Holds the total and valid transaction counts and the registration count for a single date, set
 * one by one or together through the four-argument constructor.
 */
package com.orange.mobileconnect.common.portal.services.responses;

import java.util.Date;

public class StatsTransactionDto {
	
	private Date date;
	private long totalTx;
	private long validTx;
	private long registrations;
	public StatsTransactionDto() {
		
	}
	
	/**
	 * The Date reference is stored, not copied, so later changes to the caller's Date show through
	 * getDate.
	 */
	public StatsTransactionDto(Date date,long totalTx,long validTx,long registrations) {
		this.date = date;
		this.totalTx = totalTx;
		this.validTx = validTx;
		this.registrations = registrations;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public long getTotalTx() {
		return totalTx;
	}
	public void setTotalTx(long totalTx) {
		this.totalTx = totalTx;
	}
	public long getValidTx() {
		return validTx;
	}
	public void setValidTx(long validTx) {
		this.validTx = validTx;
	}
	public long getRegistrations() {
		return registrations;
	}
	public void setRegistrations(long registrations) {
		this.registrations = registrations;
	}

}
