/*
 * Stateless session bean registered as ConnectivityUtilHandler; it declares no methods of its own
 * beyond FndImplementationBean.
 */
package ifs.application.connectivityservices;

import ifs.fnd.sf.j2ee.FndImplementationBean;

import javax.ejb.Stateless;

@Stateless(name = "ConnectivityUtilHandler")
public class ConnectivityUtilHandlerBean extends FndImplementationBean implements ConnectivityUtilHandlerLocal
{
}
