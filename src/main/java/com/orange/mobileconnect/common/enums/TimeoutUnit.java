package com.orange.mobileconnect.common.enums;

import com.orange.mobileconnect.common.exception.TechnicalException;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration used to identify the type of time unit used.
 */
public enum TimeoutUnit
{
	/** Time unit in minute. */
	MINUTE("00"),

	/** Time unit in second. */
	SECONDE("01"),

	/** Time unit in tenth of second. */
	TENTH_OF_SECONDE("02");

	private final String strValue;
	private static final Map<String, TimeoutUnit> internalMap;

	/**
	 * Runs once at class load; a repeated code throws here, so the enum fails to initialize rather
	 * than letting one unit shadow another.
	 */
	static
	{
		internalMap = new HashMap<String, TimeoutUnit>();
		for (TimeoutUnit object : TimeoutUnit.values())
		{
			if (internalMap.containsKey(object.getValue()))
			{
				throw new TechnicalException("Value is already set (" + object.getValue() + ") in" + LoA.class);
			}
			internalMap.put(object.getValue(), object);
		}
	}

	private TimeoutUnit(String value)
	{
		strValue = value;
	}

	public String getValue()
	{
		return strValue;
	}

	/**
	 * Exact string match on the two-digit code: "01" gives SECONDE, while "1" or null gives null.
	 */
	public static TimeoutUnit fromValue(String value)
	{
		return internalMap.get(value);
	}
}
