package com.orange.mobileconnect.common.hsm;

/**
 * A key created by the HSM: its reference and its hex value.
 */
public class Key {

	private final String reference;
	private final String value;

	public Key(String reference, String value) {
		this.reference = reference;
		this.value = value;
	}

	public String getReference() {
		return reference;
	}

	public String getValue() {
		return value;
	}
}
