/*
 * Top-level fault codes stored in MSSPException and printed there by constant name.
 */
package com.orange.mobileconnect.common.exception.enums;

public enum MSSExceptionCodeEnum
{
	Sender
	, Receiver
	, VersionMismatch
	, MustUnderstand
	, DataEncodingUnknown
	;
}
