/*
 * Local EJB view of ConnectivityUtilHandlerBean; it adds nothing to FndImplementationLocal.
 */
package ifs.application.connectivityservices;

import ifs.fnd.sf.j2ee.FndImplementationLocal;

import javax.ejb.Local;

@Local
public interface ConnectivityUtilHandlerLocal extends FndImplementationLocal
{
}
