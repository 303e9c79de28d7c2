package com.orange.mobileconnect.common.logger;

import java.util.HashMap;
import java.util.Map;

/*
 * Codage d'un thread local pour le stockage des information à intégrer dans les logs d'exploitation McOperations
 * 
 */
public class HttpLogger {

  // Thread local concernant les requêtes HTTP, c'est à dire l'ensemble des
  // requêtes de type mobileconnect
  private static ThreadLocal<McOperationType> httpLoggerType = new ThreadLocal<McOperationType>();

  private static ThreadLocal<Map<String, String>> parameters = new ThreadLocal<Map<String, String>>();

  private HttpLogger() {
  }
  
  /**
   * Creates the map lazily, so callers that never ran initLogger still get a mutable map for this
   * thread.
   */
  public static Map<String, String> getParameters() {
    if (parameters.get() == null) {
      parameters.set(new HashMap<String, String>());
    }
    return parameters.get();
  }

  public static void initLogger(McOperationType loggerType) {
    httpLoggerType.set(loggerType);
    // Starts every operation with an empty map, dropping parameters left from earlier work on this
    // thread.
    parameters.set(new HashMap<String, String>());
  }

  public static McOperationType getHttpLoggerType() {
    return httpLoggerType.get();
  }

  public static void addParameter(String name, String value) {
    if (getParameters() != null) {
      getParameters().put(name, value);
    }
  }

  public static void clearThread() {
    httpLoggerType.remove();
    parameters.remove();
  }
}
