/*
 * Local EJB interface combining ConnectAdministrationUtil with the framework's
 * FndImplementationLocal contract.
 */
package ifs.application.connectadministration;

import ifs.fnd.sf.j2ee.FndImplementationLocal;

import javax.ejb.Local;

@Local
public interface ConnectAdministrationUtilLocal extends ConnectAdministrationUtil, FndImplementationLocal
{
}
