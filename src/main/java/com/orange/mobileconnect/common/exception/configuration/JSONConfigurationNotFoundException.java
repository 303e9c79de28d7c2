/*
 * Failure for a JSON resource: the message is "Resource not found: " plus the path, and
 * getResourcePath returns the path, as JsonLoadersTest checks.
 */
package com.orange.mobileconnect.common.exception.configuration;

/**
 * A JSON configuration resource is missing or unreadable
 */
public class JSONConfigurationNotFoundException extends JSONConfigurationException
{
	private static final long serialVersionUID = 1L;

	private final String resourcePath;

	public JSONConfigurationNotFoundException(String resourcePath)
	{
		super("Resource not found: " + resourcePath);
		this.resourcePath = resourcePath;
	}

	public String getResourcePath()
	{
		return resourcePath;
	}
}
