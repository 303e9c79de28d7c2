package com.orange.mobileconnect.common.placeholder;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.io.Closeables;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.io.ResourceLoader;
import org.springframework.http.HttpStatus;

/**
 * Read ciphered properties file
 * <p>
 * The ciphered properties are transformed to ensure a compatibility with the
 * {@link PropertySourcesPlaceholderConfigurer}.</p>
 */
public class CipheredPropertyPlaceholderConfigurer extends PropertySourcesPlaceholderConfigurer
		implements InitializingBean, ResourceLoaderAware {

	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(CipheredPropertyPlaceholderConfigurer.class);

	/** HSM specification connection url */
	private static final String HSM_URL = "hsm.url";

	/** HSM specification key reference */
	private static final String KEY_REFERENCE = "key.reference";

	/** HSM specification passphrase to uncipher */
	private static final String PASSPHRASE = "passphrase";

	/** Salt property key */
	private static final String SALT = "salt";

	/** Placeholder for HSM url parameter */
	private static final String PLACEHOLDER_KEY_REFERENCE = "{keyReference}";

	/** Placeholder for HSM url parameter */
	private static final String PLACEHOLDER_DATA = "{data}";

	/** Folder where are located the properties files */
	private String configurationPath;

	/** Array used for all properties files to be loaded : to be ciphered or not */
	private String[] configurationFiles;

	/** File used to store settings used to cipher properties */
	private String cipherSettingsFile;
	

	/** Settings used to cipher properties */
	private Properties cipherSettings;

	/** Array of ciphered properties files */
	private String[] cipheredFiles;

	/** HTTP client */
	private CloseableHttpClient httpClient;

	/** Cipherer class */
	private PropertyCipherer cipherer;

	/** Resource loader */
	private ResourceLoader resourceLoader;

	/** Uncipher all properties files */
	private List<Properties> uncipherAllFiles() throws Exception {
		InputStream is = null;
		Reader reader = null;
		// Prepare set of resources
		List<Properties> propertyList = new ArrayList<Properties>();
		// Initializa cipher
		init();
		// init() has already called the HSM before this loop runs. A null cipheredFiles array then
		// fails here with NullPointerException.
		for (String cipheredFile : cipheredFiles) {
			// Each file name is appended to configurationPath by plain concatenation, so the path
			// must end with its own separator, e.g. "conf/" + "db.properties".
			String cipheredResourceFullPath = configurationPath + cipheredFile;
			LOGGER.info("Loading ciphered resource : '{}'", cipheredResourceFullPath);

			// Prepare the property object
			Properties prop = new Properties();

			// Load the file
			is = resourceLoader.getResource(cipheredResourceFullPath).getInputStream();
			try {
				// read all file
				byte[] hexBytes = is.readAllBytes();
				// The whole file content, less surrounding whitespace such as a final newline, is
				// taken as one UTF-8 hex string. hexStr2Bytes turns it into the bytes handed to
				// uncipherAES.
				// transform hex bytes UTF-8 string to instance bytes
				byte[] cipheredText = BytesArrayUtils.hexStr2Bytes(new String(hexBytes, StandardCharsets.UTF_8).trim());
				// uncipher
				byte[] plainText = cipherer.uncipherAES(cipheredText);
				// read the file
				reader = new StringReader(new String(plainText));
				// load properties from stream
				prop.load(reader);
			} catch (IOException exception) {
				// The failure is reported to supervision and rethrown unchanged. Bean creation
				// stops at the first unreadable file, and later files are never read.
				SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, this.getClass(),
						"Failed to open ciphered resource : '{}'", cipheredResourceFullPath);
				throw exception;
			} catch (Exception exception) {
				// All other exceptions
				SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, this.getClass(),
						"Failed to unciphered resource : '{}'", cipheredResourceFullPath);
				// Hex decoding and cipher errors such as BadPaddingException are reported and
				// rethrown the same way.
				throw exception;
			} finally {
				// closeQuietly accepts null and swallows close errors, so a close failure never
				// hides the exception being rethrown.
				Closeables.closeQuietly(reader);
				Closeables.closeQuietly(is);
			}

			// Add the resource to the list
			propertyList.add(prop);
		}

		// Return resources
		return propertyList;
	}

	/** Initialize the cipher */
	private void init() throws Exception {
		// Initilize http Client
		initHttpClient();

		// Load static properties
		String hsmUrl = cipherSettings.getProperty(HSM_URL);
		// A missing key yields null. A null hsm.url, key.reference or passphrase fails in
		// callHSM's String.replace, and a null salt fails in the PropertyCipherer constructor.
		String cipheredPassphrase = cipherSettings.getProperty(PASSPHRASE);
		String salt = cipherSettings.getProperty(SALT);
		String keyReference = cipherSettings.getProperty(KEY_REFERENCE);

		// Initialize cipherer engine
		String uncipheredPassphrase = callHSM(hsmUrl, keyReference, cipheredPassphrase);
		// The key is derived once per init, and every ciphered file is unciphered with this same
		// key.
		cipherer = new PropertyCipherer(uncipheredPassphrase, salt);
	}

	/**
	 * Call HSM to decipher string.
	 * 
	 * @param url
	 * @param keyReference
	 * @param data
	 * 
	 * @return plain string
	 * 
	 * @throws Exception
	 */
	private String callHSM(String url, String keyReference, String data) throws Exception {
		// The placeholders are substituted as raw text with no URL encoding, so the key reference
		// and ciphered passphrase must already be valid URL characters, e.g.
		// ".../{keyReference}/{data}".
		String completedUrl = url.replace(PLACEHOLDER_KEY_REFERENCE, keyReference).replace(PLACEHOLDER_DATA, data);
		HttpGet request = new HttpGet(completedUrl);
		String uncipheredData = null;
		BufferedReader br = null;

		try {
			HttpResponse response = httpClient.execute(request);

			int statusCode = response.getStatusLine().getStatusCode();
			// Any non-2xx status aborts startup, and the message carries the completed URL.
			// HttpStatus.valueOf throws IllegalArgumentException for a code Spring does not
			// define.
			if (!HttpStatus.valueOf(statusCode).is2xxSuccessful()) {
				throw new Exception("Error while calling HSM: " + completedUrl);
			}

			// use a buffered reader to read the HTTPResponse
			br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			// Only the first line of the body is kept. The JSON array must fit on that line.
			uncipheredData = br.readLine();
			br.close();
		} finally {
			// The connection is released, and the client closed, even when execute or reading throws.
			request.releaseConnection();
			Closeables.closeQuietly(br);
			Closeables.close(httpClient, true);
		}

		ObjectMapper mapper = new ObjectMapper();
		// The body must be a JSON array of strings whose element 0 is the hex-encoded plain
		// passphrase. An empty array fails when element 0 is taken. The decoded bytes become a
		// String in the platform default charset.
		List<String> uncipheredList = mapper.readValue(uncipheredData, new TypeReference<List<String>>() {
		});

		// the result is hex-encoded and needs to be transformed back to
		// bytes
		return new String(BytesArrayUtils.hexStr2Bytes(uncipheredList.get(0)));
	}

	/** Initialize the http client */
	private void initHttpClient() {
		// Connect and socket timeouts are 10000 ms each, so an unresponsive HSM stalls startup
		// about 10 s per phase before failing. A new client is built on every init call.
		this.httpClient = HttpClientBuilder.create().setDefaultRequestConfig(RequestConfig.custom()
				.setSocketTimeout(10000).setConnectTimeout(10000)
				.build()).build();
	}

	/**
	 * 
	 * @param cipheredFiles
	 *            the cipheredFiles to set
	 */
	public void setCipheredFiles(String[] cipheredFiles) {
		this.cipheredFiles = cipheredFiles;
	}

	/**
	 * 
	 * @param configurationPath
	 *            the configurationPath to set
	 */
	public void setConfigurationPath(String configurationPath) {
		this.configurationPath = configurationPath;
	}

	/**
	 * Set files to read.
	 * 
	 * @param configurationFiles
	 */
	public void setConfigurationFiles(String[] configurationFiles) {
		this.configurationFiles = configurationFiles;
	}

	/**
	 * 
	 * @param cipherSettingsFile
	 *            the cipherSettingsFile to set
	 */
	public void setCipherSettingsFile(String cipherSettingsFile) {
		this.cipherSettingsFile = cipherSettingsFile;
	}

	/**
	 * 
	 * @param resourceLoader
	 *            the resourceLoader to set
	 */
	public void setResourceLoader(ResourceLoader resourceLoader) {
		this.resourceLoader = resourceLoader;
	}

	/**
	 * Bean initialization.
	 * 
	 * @throws Exception
	 */
	public void afterPropertiesSet() throws Exception {
		// The order matters: plain files first, then the cipher settings, then the ciphered files.
		// init() reads cipherSettings, so the settings must be loaded before uncipherAllFiles.
		InputStream stream = null;
		String file = "";
		// The final array follows the order of configurationFiles then cipheredFiles, and a later
		// file overrides an earlier one. Properties compare by content, so two files with
		// identical entries are stored once.
		Set<Properties> properties = new LinkedHashSet<Properties>();

		// Loads all properties (non-ciphered)
		try {
			for (String configurationFile : configurationFiles) {
				file = configurationPath + configurationFile;
				LOGGER.info("Loading non-ciphered resource : '{}'", file);
				stream = resourceLoader.getResource(file).getInputStream();
				Properties plainProperties = new Properties();
				plainProperties.load(stream);
				// Each stream is closed before the next file opens. The finally block only sees
				// the last stream, which matters when load throws.
				Closeables.closeQuietly(stream);
				properties.add(plainProperties);
			}
		} catch (IOException exception) {
			// file still holds the path being processed, because it is assigned before the stream
			// is opened.
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, this.getClass(),
					"Loading non-ciphered properties failed with file '{}'", file);
			throw exception;
		} finally {
			Closeables.closeQuietly(stream);
		}

		// Loads Ciphering settings properties (non-ciphered)
		try {
			file = configurationPath + cipherSettingsFile;
			LOGGER.info("Loading ciphering settings in resource : '{}'", file);
			stream = resourceLoader.getResource(file).getInputStream();
			cipherSettings = new Properties();
			// cipherSettings is replaced on every call. A failed load leaves it empty or partly
			// filled before the exception propagates.
			cipherSettings.load(stream);
		} catch (IOException exception) {
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, this.getClass(),
					"Loading ciphering settings failed with file '{}'", file);
			throw exception;
		} finally {
			Closeables.closeQuietly(stream);
		}

		// Loads ciphered properties resource
		List<Properties> propertiesArray = uncipherAllFiles();
		for (Properties prop : propertiesArray) {
			properties.add(prop);
		}

		// Build final array of properties used by PlaceholderConfigurer
		Properties[] propArray = properties.toArray(new Properties[properties.size()]);
		// The merged set becomes the local properties that PropertySourcesPlaceholderConfigurer
		// resolves placeholders from.
		setPropertiesArray(propArray);
	}
}
