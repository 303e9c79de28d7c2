package com.orange.mobileconnect.common.monitoring;

import com.orange.mobileconnect.common.cypher.GlobalCypher;

import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Check the status of different element for monitoring usage.
 */
public class MonitoringUtils {

  /** Logger. */
  private static final Logger LOGGER = LoggerFactory.getLogger(MonitoringUtils.class);

  /**
   * Monitoring result.
   */
  public static class MonitoringResult {

    /** Status message. */
    private final String message;
    /** Status. */
    private final boolean status;

    /**
     * Constructor.
     * 
     * @param message
     *          message result
     * @param status
     *          status result
     */
    public MonitoringResult(final String message, final boolean status) {
      this.message = message;
      this.status = status;
    }

    /**
     * @return the message
     */
    public String getMessage() {
      return message;
    }

    /**
     * @return the status
     */
    public final boolean getStatus() {
      return status;
    }

  }

  /**
   * Get the message of response for the periodic monitoring requests.
   * 
   * @param results
   *          test results
   * @return response message
   */
  public static ResponseEntity<String> getResultMessage(final List<MonitoringResult> results) {
    // aggregate all messages
    final StringBuilder message = new StringBuilder();
    // Messages are joined with no separator, so each result must carry its own delimiter. An empty
    // list gives an empty body with status 200.
    for (final MonitoringResult monitoringResult : results) {
      message.append(monitoringResult.getMessage());
    }

    // check the status
    ResponseEntity<String> result;
    // Starts at 200. A single false status switches to 503, with every message kept. For example,
    // results true, false, true give 503.
    result = new ResponseEntity<String>(new String(message), HttpStatus.OK);
    for (final MonitoringResult monitoringResult : results) {
      if (!monitoringResult.getStatus()) {
        result = new ResponseEntity<String>(new String(message), HttpStatus.SERVICE_UNAVAILABLE);
        break;
      }
    }

    return result;
  }

  /** Connect and read timeout of the URL check, in milliseconds. */
  private static final int URL_TIMEOUT = 10000;

  /** Query used to check the status of the AE database. */
  private static final String QUERY = "select 1 from dual";

  /**
   * Check the status of database to be executed by periodic monitoring requests.
   * 
   * @param datasource
   *          JPA data source
   * @return True if the database is available
   */
  public static boolean isDatabaseAlive(final DataSource datasource) {

    LOGGER.debug("Access to AE database");
    boolean response = false;
    try {
      final JdbcTemplate jdbcTemplate = new JdbcTemplate(datasource);
      // Any failure counts as down and is logged, never thrown. That includes an unreachable pool,
      // no row, or a null value when unboxing to int.
      final int result = jdbcTemplate.queryForObject(QUERY, Integer.class);
      response = (result == 1);
    } catch (Exception exception) {
      LOGGER.error("Access to AE database", exception);
    }

    return response;
  }

  /**
   * Check the status of HSM to be executed by periodic monitoring requests.
   * 
   * @param globalCypher
   *          cypher object
   * @return True if the HSM is available
   */
  public static boolean isHsmAlive(final GlobalCypher globalCypher) {

    LOGGER.debug("Access to HSM");
    boolean response = false;
    try {
      // Any non-empty cipher output counts as alive; the output itself is not checked.
      final String cipherResult = globalCypher.globalCypher("DataForMonitoring");
      response = StringUtils.isNotEmpty(cipherResult);
    } catch (Exception exception) {
      LOGGER.error("Access to HSM", exception);
    }

    return response;
  }

  /**
   * Check the status of URL to be executed by periodic monitoring requests.
   * 
   * @param testDescription
   *          description of testing request
   * @param url
   *          HTTP url
   * @return True if the URL is available
   */
  public static boolean isServerAlive(final String testDescription, final String url) {
    LOGGER.debug("Test the availability of the url : {}", url);
    boolean response = false;
    try {
      // check status of the URL
      final URL u = new URL(url);
      // A non-HTTP URL fails this cast. The exception is caught, so it reports not alive.
      final HttpURLConnection httpURLConnection = (HttpURLConnection) u.openConnection();
      httpURLConnection.setRequestMethod(HttpMethod.GET.toString());
      // A server that takes the connection and never answers counts as down after the timeout.
      httpURLConnection.setConnectTimeout(URL_TIMEOUT);
      httpURLConnection.setReadTimeout(URL_TIMEOUT);
      httpURLConnection.connect();
      // Only exactly 200 means alive. Any other code, including 204, counts as down.
      final int code = httpURLConnection.getResponseCode();
      httpURLConnection.disconnect();
      // only HTTP 200 means available
      response = code == HttpStatus.OK.value();
    } catch (Exception exception) {
      LOGGER.error("The URL {} is not responding : {}", url, exception.getMessage());
    }

    return response;
  }

  /**
   * Get profiling informations of the application.
   * 
   * @return MBeans list
   */
  public static Map<String, Map<String, String>> getApplicationProfilingInformations() {
    // Keys are full ObjectName strings, and only Hikari pool and pool-config MBeans are kept.
    final Map<String, Map<String, String>> response = new HashMap<String, Map<String, String>>();
    try {
      // Retrieve Mbean server
      final MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
      // Query all possible Mbeans
      final Set<ObjectName> allObjectNames = mBeanServer.queryNames(null, null);
      // For all Mbean ...
      for (ObjectName name : allObjectNames) {
        // One map per MBean. Non-Hikari MBeans leave it empty, and empty maps are dropped below.
        final Map<String, String> infos = new HashMap<String, String>();
        // ... if the Mbean is the one which can contain statistics
        if (name.toString().contains("com.zaxxer.hikari:type=PoolConfig (")
            || name.toString().contains("com.zaxxer.hikari:type=Pool (")) {
          // Retrieve informations about the Mbean
          final MBeanInfo hikariConfigMBean = mBeanServer.getMBeanInfo(name);
          // From attributes ...
          for (MBeanAttributeInfo attribute : hikariConfigMBean.getAttributes()) {
            // ... if one is readable ...
            if (attribute.isReadable()) {
              // ... retrieve the attribute value ...
              Object value = mBeanServer.getAttribute(name, attribute.getName());
              // ... and stores it in the informations map
              infos.put(attribute.getName(), String.valueOf(value));
            }
          }
        }

        // A Hikari MBean with no readable attributes is also left out.
        if (infos.size() > 0) {
          response.put(name.toString(), infos);
        }
      }
    } catch (IntrospectionException | InstanceNotFoundException | ReflectionException
        | AttributeNotFoundException | MBeanException ex) {
      // A JMX failure stops the scan. The map then holds only the MBeans processed before the
      // error.
      LOGGER.error("Error occured while getting MBean statistics", ex);
    }
    return response;
  }
}
