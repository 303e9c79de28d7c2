/*
 * Spring component, created lazily, that calls a remote HSM over HTTP with URLs taken from
 * ConfigurationCrypto. Key creation posts a form holding the algorithm and maps the reply to a
 * KeyDto. MAC, cipher and uncipher all go through callHsm, which sends a GET with algorithm,
 * keyReference and one data parameter per input string, and reads a JSON list back. Runtime
 * failures inside these HTTP calls surface as HSMConnectorException.
 */
package com.orange.mobileconnect.common.hsm.impl;

import com.orange.mobileconnect.common.configuration.ConfigurationCrypto;
import com.orange.mobileconnect.common.hsm.HSMConnector;
import com.orange.mobileconnect.common.hsm.dto.HsmAlgorithmValuesEnum;
import com.orange.mobileconnect.common.hsm.dto.KeyDto;
import com.orange.mobileconnect.common.hsm.exception.HSMConnectorException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

@Component("hsmConnector")
@Lazy
public class HSMConnectorImpl implements HSMConnector {

	private static final Logger LOGGER = LoggerFactory.getLogger(HSMConnectorImpl.class);

	private static final String PARAM_KEY_REFERENCE = "keyReference";
	private static final String PARAM_ALGORITHM = "algorithm";
	private static final String PARAM_DATA = "data";

	private ConfigurationCrypto configurationCrypto;
	
	@Qualifier("hsmRestTemplate")
	private RestTemplate hsmRestTemplate;

	@Autowired
	public HSMConnectorImpl(ConfigurationCrypto configurationCrypto, RestTemplate hsmRestTemplate) {
		this.configurationCrypto = configurationCrypto;
		this.hsmRestTemplate = hsmRestTemplate;
	}

	@Override
	public KeyDto key(HsmAlgorithmValuesEnum algorithm) throws HSMConnectorException {
		try {
			String url = configurationCrypto.getHsmKeyUrl();
			LOGGER.debug("calling HSM, url : {}", url);
			// A multi-value map is sent by RestTemplate as a form body, so the algorithm travels
			// as a form field rather than in the query.
			MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
			map.add(PARAM_ALGORITHM, algorithm.getValue());
			LOGGER.debug("calling HSM, parameters : {}", map);
			return hsmRestTemplate.postForObject(url, map, KeyDto.class);
		} catch (RuntimeException ex) {
			throw new HSMConnectorException("Exception in HSMConnector key", ex);
		}
	}

	@Override
	public List<String> mac(HsmAlgorithmValuesEnum algorithm, String keyReference, List<String> datas)
			throws HSMConnectorException {
		// The URL lookup sits outside callHsm's try block, so a failure here is not wrapped in
		// HSMConnectorException.
		String url = configurationCrypto.getHsmMacUrl();
		return callHsm("mac", url, algorithm, keyReference, datas);
	}

	@Override
	public List<String> cipher(String keyReference, List<String> datas) throws HSMConnectorException {
		String url = configurationCrypto.getHsmCipherUrl();
		// Cipher and uncipher always use AES whatever the key; the operation label only feeds the
		// exception message.
		return callHsm("cypher", url, HsmAlgorithmValuesEnum.ALG_AES, keyReference, datas);
	}

	@Override
	public List<String> uncipher(String keyReference, List<String> datas) throws HSMConnectorException {
		String url = configurationCrypto.getHsmUnCipherUrl();
		return callHsm("uncipher", url, HsmAlgorithmValuesEnum.ALG_AES, keyReference, datas);
	}

	/**
	 * Copies each entry unchanged into an array so that queryParam gets it as varargs and repeats
	 * the parameter; for example, ["a","b"] becomes data=a&data=b.
	 */
	private String[] buildHexDataParams(List<String> datas) {
		List<String> datasHex = new ArrayList<String>();
		for (String data : datas) {
			datasHex.add(data);
		}
		return datasHex.toArray(new String[0]);
	}

	private List<String> callHsm(String operation, String url, HsmAlgorithmValuesEnum algorithm, String keyReference,
			List<String> datas) {
		try {
			LOGGER.debug("calling HSM, url : {}", url);
			LOGGER.debug("calling HSM, parameters : {},{},{}", algorithm.getValue(), keyReference, datas);
		    // fromHttpUrl rejects a URL that is not http or https with an
		    // IllegalArgumentException, which the catch below wraps.
		    UriComponentsBuilder targetUrl = UriComponentsBuilder.fromHttpUrl(url);
			targetUrl.queryParam(PARAM_ALGORITHM, algorithm.getValue()).queryParam(PARAM_KEY_REFERENCE, keyReference)
					.queryParam(PARAM_DATA, buildHexDataParams(datas));
			 
			 UriComponents comp = targetUrl.build();
			 LOGGER.debug("calling HSM, url completed : {}", comp.toString());
			 // The body is read as a raw List, so the element types are not checked here; callers
			 // get whatever the JSON array holds.
			 return hsmRestTemplate.getForObject(comp.toString(), List.class);
		} catch (RuntimeException ex) {
			throw new HSMConnectorException("Exception in HSMConnector " + operation, ex);
		}
	}

}
