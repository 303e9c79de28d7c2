package com.orange.mobileconnect.common.hsm.dto;

/**
 * Key returned by the HSM: its reference and its hex value.
 */
public class KeyDto {

	private String reference;
	private String value;

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
