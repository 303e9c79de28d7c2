package com.orange.mobileconnect.common.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON utilities.
 */
public class JsonUtils {
  /**
   * Logger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(JsonUtils.class);

  /**
   * Convert the object to JSON.
   * 
   * @param obj
   *          object
   * @return JSON string
   */
  public static String convertOptionallyToJson(final Object obj) {
    // Null input yields null. Any other input always yields a string: the JSON form, or toString()
    // if Jackson fails.
    String jsonObject = null;
    
    try {
      jsonObject = convertToJson(obj);
      LOGGER.debug("json object = {}", jsonObject);
    } catch (IOException e) {
      SupervisionLoggerImpl.getInstance().log(
          SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, JsonUtils.class,
          "Can not convert object to JSON {}", obj, e);
      // obj is non-null here, because convertToJson returns null without throwing for null input.
      jsonObject = obj.toString();
    }
    
    return jsonObject;
  }
  
  /**
   * Convert Json string to object.
   * 
   * @param obj
   *          JSON
   * @param type
   *          target type
   * @return object
   */
  public static <T> T convertOptionallyToObject(final String obj, final Class<T> type) {
    try {
      // Returns null both for null input and for unparseable JSON, so callers cannot tell the two
      // apart.
      return convertToObject(obj, type);
    } catch (IOException e) {
      SupervisionLoggerImpl.getInstance().log(
          SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, JsonUtils.class,
          "Can not convert object from JSON {}", obj, e);
      return null;
    }
  }

  /**
   * Convert the object to JSON.
   * 
   * @param obj
   *          object
   * @return JSON string
   */
  public static String convertToJson(final Object obj) throws JsonGenerationException,
      JsonMappingException, IOException {
    // any object can be NULL
    if (obj == null) {
      return null;
    }
    // A fresh mapper with default settings on each call, so no custom modules or features apply.
    final ObjectMapper mapper = new ObjectMapper();
    return mapper.writeValueAsString(obj);
  }

  /**
   * Convert Json string to object.
   * 
   * @param json
   *          JSON
   * @param type
   *          target type
   * @return object
   */
  public static <T> T convertToObject(final String json, final Class<T> type)
      throws JsonParseException, JsonMappingException, IOException {
    // any object can be NULL
    if (json == null) {
      return null;
    }
    final ObjectMapper mapper = new ObjectMapper();
    // With default settings, a JSON property that has no match on the target type fails with an
    // IOException.
    return mapper.readValue(json, type);
  }

}
