/*
 * Holds one registered entry: a name, registration date, scope list, logo bytes and flags for
 * default and source. Its natural ordering puts default entries first, sorted by name, and then
 * the rest with the newest first. A sorted list therefore needs no extra comparator.
 */
package com.orange.mobileconnect.common.portal.services.responses;

import java.util.Date;
import java.util.List;

public class SPRegisteredDto implements Comparable<SPRegisteredDto> {

	private String spRegisteredName;
	private Date spRegisteredDate;
	private List<SPScopeDto> scopes;
	private boolean defaultSp;
	private String id;
	private boolean sourceOidc;
    /**
     * Raw logo bytes; the setter and getter pass the same array reference, so callers share one
     * instance.
     */
    private byte[] spLogo;
	
    public final String getSpRegisteredName() {
        return spRegisteredName;
    }

    
    public final void setSpRegisteredName(String spRegisteredName) {
        this.spRegisteredName = spRegisteredName;
    }

    public final Date getSpRegisteredDate() {
        return spRegisteredDate;
    }
    
    public final void setSpRegisteredDate(Date spRegisteredDate) {
        this.spRegisteredDate = spRegisteredDate;
    }
    
    public List<SPScopeDto> getScopes() {
        return scopes;
    }

    public void setScopes(List<SPScopeDto> scopes) {
        this.scopes = scopes;
    }

    public boolean isDefaultSp() {
        return defaultSp;
    }

    public void setDefaultSp(boolean defaultSp) {
        this.defaultSp = defaultSp;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSourceOidc() {
        return sourceOidc;
    }

    public void setSourceOidc(boolean sourceOidc) {
        this.sourceOidc = sourceOidc;
    }
    
    public byte[] getSpLogo() {
		return spLogo;
	}

	public void setSpLogo(byte[] spLogo) {
		this.spLogo = spLogo;
	}

    
	/**
	 * Default entries always come before non-default ones (-1 / 1). Two defaults compare by name,
	 * ignoring case, so both names must be non-null. Two non-defaults compare the other's date
	 * against this one's, which reverses date order, so both dates must be non-null. Example: if
	 * non-default A is dated earlier than B, A.compareTo(B) > 0, which places B before A.
	 */
	@Override
    public int compareTo(SPRegisteredDto o) {
        if (this.defaultSp) {
            if (o.isDefaultSp()) {
                return this.getSpRegisteredName().compareToIgnoreCase(o.getSpRegisteredName());
            }
            else {
                return -1;
            }
        }
        else {
            if (o.isDefaultSp()) {
                return 1;
            }
            else {
                return o.getSpRegisteredDate().compareTo(this.spRegisteredDate);
            }
        }
    }
    
}
