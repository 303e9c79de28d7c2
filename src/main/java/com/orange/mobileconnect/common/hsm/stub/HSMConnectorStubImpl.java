/*
 * Adapts the HSMConnector interface to an in-process HSMService, so key creation, MAC, cipher and
 * uncipher run without a real HSM. Each method turns the algorithm enum into its value and the
 * input list into an array, calls the service, and wraps the array result back into a list. Any
 * exception from a call is rethrown as an HSMConnectorException with a message naming the method.
 */
package com.orange.mobileconnect.common.hsm.stub;

import com.orange.mobileconnect.common.hsm.HSMConnector;
import com.orange.mobileconnect.common.hsm.Key;
import com.orange.mobileconnect.common.hsm.dto.HsmAlgorithmValuesEnum;
import com.orange.mobileconnect.common.hsm.dto.KeyDto;
import com.orange.mobileconnect.common.hsm.exception.HSMConnectorException;
import com.orange.mobileconnect.common.hsm.service.HSMService;

import java.util.Arrays;
import java.util.List;

/**
 * HSM Connector Stub Impl.
 */
public class HSMConnectorStubImpl implements HSMConnector {

/**
 * Each instance keeps its own service, in the key mode given to its constructor.
 */
private final HSMService hsmService;
  

  /**
   * Constructor
   */
  public HSMConnectorStubImpl() {
    // Same as calling the one-argument constructor with false.
    this.hsmService = new HSMService(false);
  }
  
  /**
   * Constructor
   * @param useKeyValue mac used key value (else a key is defined using its reference) 
   */
  public HSMConnectorStubImpl(boolean useKeyValue) {
    this.hsmService = new HSMService(useKeyValue);
  }

  @Override
  public KeyDto key(HsmAlgorithmValuesEnum algorithm) throws HSMConnectorException {
    try {
      // The service's Key is copied field by field into a new KeyDto, which is the type the
      // interface returns.
      Key key = hsmService.create(algorithm.getValue());
      KeyDto keyDto = new KeyDto();
      keyDto.setReference(key.getReference());
      keyDto.setValue(key.getValue());
      return keyDto;
    } catch (Exception ex) {
      // A null algorithm also fails inside the try, through getValue, and is wrapped here like any
      // service error.
      throw new HSMConnectorException("Exception in HSMConnectorStub key", ex);
    }
  }

  @Override
  public List<String> mac(HsmAlgorithmValuesEnum algorithm, String keyReference, List<String> datas)
      throws HSMConnectorException {
    try {
      String[] mac = hsmService.mac(algorithm.getValue(), keyReference, datas.toArray(new String[0]));
      // Arrays.asList gives a fixed-size list backed by the service's array, so callers cannot add
      // or remove entries.
      return Arrays.asList(mac);
    } catch (Exception ex) {
      throw new HSMConnectorException("Exception in HSMConnectorStub mac", ex);
    }
  }

  @Override
  public List<String> cipher(String keyReference, List<String> datas) throws HSMConnectorException {
    try {
      // Cipher and uncipher always use ALG_AES, whatever the key reference, and pass null as the
      // service's last argument.
      String[] ciphered = hsmService.cipher(HsmAlgorithmValuesEnum.ALG_AES.getValue(), keyReference, datas.toArray(new String[0]), null);
      return Arrays.asList(ciphered);
    } catch (Exception ex) {
      throw new HSMConnectorException("Exception in HSMConnectorStub cipher", ex);
    }
  }

  @Override
  public List<String> uncipher(String keyReference, List<String> datas) throws HSMConnectorException {
    try {
      String[] unciphered = hsmService.uncipher(HsmAlgorithmValuesEnum.ALG_AES.getValue(), keyReference, datas.toArray(new String[0]), null);
      return Arrays.asList(unciphered);
    } catch (Exception ex) {
      throw new HSMConnectorException("Exception in HSMConnectorStub uncipher", ex);
    }
  }
}
