/*
 * Has no fields and stands for a removeData response that carries no values.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_removeData_ResponseStruct
 {
}
