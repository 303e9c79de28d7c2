/*
 * Holds the statistics counters for one name: total, valid and rejected transactions,
 * subscriptions and active users. An instance is built empty and filled through setters, or filled
 * at once through the full constructor. Identity rests on the name alone, so collections merge
 * rows by name.
 */
package com.orange.mobileconnect.common.portal.services.responses;

public class StatsSPDto {
	
	private String spName;
	private long totalTx;
	private long validTx;
	private long subscriptions;
	private long rejectedTx;
	private long activeUser;
	
	public StatsSPDto() {
		
	}
	
	public StatsSPDto(String spName, long totalTx, long validTx, long subscriptions, long rejectedTx, long activeUser) {
		this.spName = spName;
		this.totalTx = totalTx;
		this.validTx = validTx;
		this.subscriptions = subscriptions;
		this.rejectedTx = rejectedTx;
		this.activeUser = activeUser;
	}
	
	public String getSpName() {
		return spName;
	}
	
	public void setSpName(String spName) {
		this.spName = spName;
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
	
	public long getSubscriptions() {
		return subscriptions;
	}
	
	public void setSubscriptions(long subscriptions) {
		this.subscriptions = subscriptions;
	}
	
	public long getRejectedTx() {
		return rejectedTx;
	}
	
	public void setRejectedTx(long rejectedTx) {
		this.rejectedTx = rejectedTx;
	}
	
	public long getActiveUser() {
		return activeUser;
	}
	
	public void setActiveUser(long activeUser) {
		this.activeUser = activeUser;
	}
	
	/**
	 * Matches any StatsSPDto with an equal spName and ignores every counter, so two rows with the
	 * same name but different totals are equal and a HashSet keeps only one of them. When this
	 * object's spName is null, the result is false whatever obj is.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null || !(obj instanceof StatsSPDto) || spName == null) {
			return false;
		}else {
			return spName.equals(((StatsSPDto)obj).getSpName());
		}
		
	}
	
	@Override
	public int hashCode() {
		// consistent with equals, which compares by spName only
		return spName != null ? spName.hashCode() : super.hashCode();
	}

}
