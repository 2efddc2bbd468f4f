/*
 * Keeps one fault-detail value that was still pending during deserialization and sets it on the
 * SOAPFaultInfo when initialize is called. setInstance must come first, because initialize writes
 * through the stored instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_setValues_Fault_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Stays -1 until setMember runs, so initialize does nothing before that, and it also does
   * nothing for any index other than 0.
   */
  private int index = -1;
  
  public int memberGateType(int memberIndex)
  {
    // Every member index reports the same gate type, 18.
    return 18;
  }
  
  public void construct() {}
  
  public void setMember(int memberIndex, Object memberState)
  {
    index = memberIndex;
    detail = memberState;
  }
  
  public void initialize()
  {
    switch (index)
    {
    case 0: 
      instance.setDetail(detail);
    }
  }
  
  private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
  
  public void setInstance(Object instance)
  {
    this.instance = ((SOAPFaultInfo)instance);
  }
  
  public Object getInstance()
  {
    return instance;
  }
}
