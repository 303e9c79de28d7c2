/*
 * Contract for a remote key service: one call creates a key for an algorithm, and the others take
 * a key reference and a list of data strings and return a list of results; HSMConnectorImpl
 * implements it over HTTP.
 */
package com.orange.mobileconnect.common.hsm;

import com.orange.mobileconnect.common.hsm.dto.HsmAlgorithmValuesEnum;
import com.orange.mobileconnect.common.hsm.dto.KeyDto;
import com.orange.mobileconnect.common.hsm.exception.HSMConnectorException;

import java.util.List;

public interface HSMConnector {

	/**
	 * Ask HSM for generating a key.
	 * @return a Key object.
	 */
	public KeyDto key(HsmAlgorithmValuesEnum algorithm) throws HSMConnectorException ;
	
	public List<String> mac(HsmAlgorithmValuesEnum algorithm, String keyReference, List<String> datas) throws HSMConnectorException ;
	
	public List<String> cipher(String keyReference, List<String> datas) throws HSMConnectorException ;

	public List<String> uncipher(String keyReference, List<String> datas) throws HSMConnectorException ;
	
}
