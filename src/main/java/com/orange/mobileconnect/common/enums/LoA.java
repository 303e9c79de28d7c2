/*
 * Levels of assurance carried as integers, with a reverse map from int to constant built once when
 * the enum loads; fromValue returns the constant for 0, 2 or 3 and null for any other value,
 * including null.
 */
package com.orange.mobileconnect.common.enums;

import com.orange.mobileconnect.common.exception.TechnicalException;

import java.util.HashMap;
import java.util.Map;

public enum LoA 
{
	OIDC(0),
	CLICK_OK(2),
	PERSONAL_CODE(3);
	
	private final int intValue;
	private static final Map<Integer, LoA> internalMap;
	
	static 
	{
		internalMap = new HashMap<Integer, LoA>();
		for (LoA object : LoA.values())
		{
			// If two constants share an int, class initialisation fails with TechnicalException,
			// so each new constant needs a distinct value.
			if (internalMap.containsKey(object.getIntValue())) 
			{
				throw new TechnicalException("Value is already set ("+object.getIntValue()+") in"+LoA.class);
			}
		    internalMap.put(object.getIntValue(), object);
		}
	}
	
	
	private LoA (int intVal)
	{
		this.intValue = intVal;
	}

	public int getIntValue() 
	{
		return intValue;
	}
	
	public static LoA fromValue(Integer value)
	{
		return internalMap.get(value);
	}
}
