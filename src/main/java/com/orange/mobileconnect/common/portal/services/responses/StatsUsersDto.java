/*
 * Pairs two user counts, registered and active; both are primitive longs, so an unset count reads
 * as 0, never null.
 */
package com.orange.mobileconnect.common.portal.services.responses;

public class StatsUsersDto {
	
	private long registeredUsers;
	private long activeUsers;
	
	public long getRegisteredUsers() {
		return registeredUsers;
	}
	public void setRegisteredUsers(long registeredUsers) {
		this.registeredUsers = registeredUsers;
	}
	public long getActiveUsers() {
		return activeUsers;
	}
	public void setActiveUsers(long activeUsers) {
		this.activeUsers = activeUsers;
	}

}
